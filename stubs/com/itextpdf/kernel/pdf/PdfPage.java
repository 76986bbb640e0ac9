/*
 * Stand-in for iText's com.itextpdf.kernel.pdf.PdfPage (iText may not be used here, AGPL): one
 * page of a PdfDocument, by its 1-based number, read through Apache PDFBox.
 */
package com.itextpdf.kernel.pdf;

public class PdfPage {
    public final PdfDocument document;
    public final int number;

    PdfPage(PdfDocument document, int number) {
        this.document = document;
        this.number = number;
    }
}
