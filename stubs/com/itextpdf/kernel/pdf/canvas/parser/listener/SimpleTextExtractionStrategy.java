/*
 * Stand-in for iText's SimpleTextExtractionStrategy (iText may not be used here, AGPL): Apache
 * PDFBox's text stripper left unsorted, so text comes out in the order the page content draws it.
 */
package com.itextpdf.kernel.pdf.canvas.parser.listener;

import org.apache.pdfbox.text.PDFTextStripper;

public class SimpleTextExtractionStrategy extends PDFTextStripper {
    public SimpleTextExtractionStrategy() {
        setSortByPosition(false);
    }
}
