/*
 * Stand-in for iText's com.itextpdf.kernel.validation.Pdf20Checker (iText may not be used here,
 * AGPL): the checker of PDF 2.0 rules, which works on PDF names. The code calls only a(String),
 * under the name R8 gave a mapping step of the class (from the R8-merged holder
 * unnamed/FunctionDispatcher2): the PDF name for a name's text.
 */
package com.itextpdf.kernel.validation;

import com.itextpdf.kernel.pdf.PdfName;

public class Pdf20Checker {

    public static PdfName a(String name) {
        return new PdfName(name);
    }
}
