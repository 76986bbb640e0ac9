/*
 * Stand-in for iText's com.itextpdf.kernel.pdf.function.PdfFunctionFactory (iText may not be used
 * here, AGPL): hands the function dictionary or stream to Apache PDFBox's PDFunction.
 */
package com.itextpdf.kernel.pdf.function;

import com.itextpdf.kernel.pdf.PdfObject;

import org.apache.pdfbox.pdmodel.common.function.PDFunction;

import java.io.IOException;

public final class PdfFunctionFactory {

    private PdfFunctionFactory() {
    }

    /** The function of pdfObject; an object that is no valid function fails with IllegalArgumentException. */
    public static IPdfFunction create(PdfObject pdfObject) {
        try {
            PDFunction function = PDFunction.create(pdfObject.toCos());
            return function::eval;
        } catch (IOException e) {
            throw new IllegalArgumentException("Not a PDF function: " + e.getMessage(), e);
        }
    }
}
