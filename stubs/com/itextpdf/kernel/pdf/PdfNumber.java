/*
 * Stand-in for iText's com.itextpdf.kernel.pdf.PdfNumber (iText may not be used here, AGPL): a PDF
 * integer, as Apache PDFBox's COSInteger.
 */
package com.itextpdf.kernel.pdf;

import org.apache.pdfbox.cos.COSInteger;

public class PdfNumber extends PdfObject {
    public final COSInteger cos;

    public PdfNumber(int value) {
        this.cos = COSInteger.get(value);
    }

    @Override
    public COSInteger toCos() {
        return cos;
    }
}
