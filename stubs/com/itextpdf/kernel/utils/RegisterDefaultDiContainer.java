/*
 * Stand-in for iText's com.itextpdf.kernel.utils.RegisterDefaultDiContainer (iText may not be used
 * here, AGPL): the kernel's default services. The code calls only a(), under the name R8 gave the
 * supplier (from the R8-merged Supplier holder unnamed/RecordFactory5); the default it supplies
 * here is the one kernel service the stand-ins have, the PDF function factory that hands each
 * function object on to Apache PDFBox.
 */
package com.itextpdf.kernel.utils;

import com.itextpdf.kernel.pdf.function.IPdfFunctionFactory;
import com.itextpdf.kernel.pdf.function.PdfFunctionFactory;

public final class RegisterDefaultDiContainer {

    private RegisterDefaultDiContainer() {
    }

    /** A new default function factory. */
    public static IPdfFunctionFactory a() {
        return PdfFunctionFactory::create;
    }
}
