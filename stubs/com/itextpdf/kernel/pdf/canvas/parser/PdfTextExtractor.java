/*
 * Stand-in for iText's com.itextpdf.kernel.pdf.canvas.parser.PdfTextExtractor (iText may not be
 * used here, AGPL): Apache PDFBox's PDFTextStripper reads the text of one page.
 */
package com.itextpdf.kernel.pdf.canvas.parser;

import com.itextpdf.kernel.pdf.PdfPage;
import com.itextpdf.kernel.pdf.canvas.parser.listener.SimpleTextExtractionStrategy;

import org.apache.pdfbox.text.PDFTextStripper;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class PdfTextExtractor {
    private PdfTextExtractor() {
    }

    /** The default reading puts the text in page order, top to bottom and left to right. */
    public static String getTextFromPage(PdfPage page) {
        PDFTextStripper stripper = new PDFTextStripper();
        stripper.setSortByPosition(true);
        return getTextFromPage(page, stripper);
    }

    /** The simple strategy keeps the order in which the page's content draws the text. */
    public static String getTextFromPage(PdfPage page, SimpleTextExtractionStrategy strategy) {
        return getTextFromPage(page, (PDFTextStripper) strategy);
    }

    private static String getTextFromPage(PdfPage page, PDFTextStripper stripper) {
        stripper.setStartPage(page.number);
        stripper.setEndPage(page.number);
        try {
            return stripper.getText(page.document.document);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
