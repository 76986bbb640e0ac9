/*
 * Stand-in for iText's com.itextpdf.kernel.pdf.PdfDictionary (iText may not be used here, AGPL): a PDF
 * dictionary, kept in Apache PDFBox's COSDictionary.
 */
package com.itextpdf.kernel.pdf;

import org.apache.pdfbox.cos.COSDictionary;

public class PdfDictionary extends PdfObject {
    public final COSDictionary cos = new COSDictionary();

    public PdfObject put(PdfName key, PdfObject value) {
        cos.setItem(key.toCos(), value.toCos());
        return value;
    }

    @Override
    public COSDictionary toCos() {
        return cos;
    }
}
