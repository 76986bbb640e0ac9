/*
 * Stand-in for iText's com.itextpdf.kernel.pdf.function.IPdfFunctionFactory (iText may not be used
 * here, AGPL): builds the function a PDF object describes.
 */
package com.itextpdf.kernel.pdf.function;

import com.itextpdf.kernel.pdf.PdfObject;

public interface IPdfFunctionFactory {
    IPdfFunction create(PdfObject pdfObject);
}
