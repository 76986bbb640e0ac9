/*
 * Stand-in for iText's com.itextpdf.kernel.pdf.function.IPdfFunction (iText may not be used here,
 * AGPL): a PDF function (types 0, 2, 3, 4), evaluated by Apache PDFBox.
 */
package com.itextpdf.kernel.pdf.function;

import java.io.IOException;

public interface IPdfFunction {
    /** The function's outputs for the given inputs. */
    float[] calculate(float[] input) throws IOException;
}
