/*
 * Stand-in for iText's com.itextpdf.kernel.pdf.PdfObject (iText may not be used here, AGPL): a PDF
 * object, holding the Apache PDFBox COS object that does the work.
 */
package com.itextpdf.kernel.pdf;

import org.apache.pdfbox.cos.COSBase;

public abstract class PdfObject {
    public abstract COSBase toCos();
}
