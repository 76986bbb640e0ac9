/*
 * Stand-in for iText's com.itextpdf.kernel.pdf.function.PdfType0Function (iText may not be used
 * here, AGPL; PdfFunctionFactory hands sampled functions to Apache PDFBox). It holds only the
 * member the code calls (unnamed/PdfFunctionOperator): the fold step that multiplies the Size
 * entries of a sampled function into its number of samples.
 */
package com.itextpdf.kernel.pdf.function;

public final class PdfType0Function {

    private PdfType0Function() {
    }

    /** The product of the samples counted so far and the next dimension's size. */
    public static int a(int samples, int size) {
        return samples * size;
    }
}
