/*
 * Stand-in for iText's com.itextpdf.kernel.pdf.DocumentProperties (iText may not be used here,
 * AGPL). The code calls only a(Object), under the name R8 gave a supplier of the class (from the
 * R8-merged Supplier holder unnamed/TypedSizeSupplier): it supplies the value it captured.
 */
package com.itextpdf.kernel.pdf;

public class DocumentProperties {

    /** The captured value, unchanged. */
    public static Object a(Object value) {
        return value;
    }
}
