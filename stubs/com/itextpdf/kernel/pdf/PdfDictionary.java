/*
 * Stand-in for iText's com.itextpdf.kernel.pdf.PdfDictionary (iText may not be used here, AGPL): a PDF
 * dictionary, kept in Apache PDFBox's COSDictionary.
 */
package com.itextpdf.kernel.pdf;

import org.apache.pdfbox.cos.COSDictionary;

public class PdfDictionary extends PdfObject {
    public final COSDictionary cos;

    public PdfDictionary() {
        this(new COSDictionary());
    }

    /** The dictionary of an object PDFBox already holds (a page's, an annotation's). */
    public PdfDictionary(COSDictionary cos) {
        this.cos = cos;
    }

    public PdfObject put(PdfName key, PdfObject value) {
        cos.setItem(key.toCos(), value.toCos());
        return value;
    }

    @Override
    public COSDictionary toCos() {
        return cos;
    }
}
