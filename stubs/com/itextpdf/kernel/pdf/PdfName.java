/*
 * Stand-in for iText's com.itextpdf.kernel.pdf.PdfName (iText may not be used here, AGPL): a PDF name,
 * as Apache PDFBox's COSName.
 */
package com.itextpdf.kernel.pdf;

import org.apache.pdfbox.cos.COSName;

public class PdfName extends PdfObject {
    public final COSName cos;

    public PdfName(String value) {
        this.cos = COSName.getPDFName(value);
    }

    @Override
    public COSName toCos() {
        return cos;
    }
}
