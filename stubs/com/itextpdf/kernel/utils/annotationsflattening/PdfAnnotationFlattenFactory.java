/*
 * Stand-in for iText's com.itextpdf.kernel.utils.annotationsflattening.PdfAnnotationFlattenFactory
 * (iText may not be used here, AGPL). The code calls only the factory's flattener suppliers, under
 * the one-letter names R8 gave them (from the R8-merged Supplier holders in unnamed). The names no
 * longer say which annotation subtype each served, so every one gives a new default flattener,
 * which draws the annotation's appearance into the page with Apache PDFBox.
 */
package com.itextpdf.kernel.utils.annotationsflattening;

public class PdfAnnotationFlattenFactory {

    public static DefaultAnnotationFlattener a() {
        return new DefaultAnnotationFlattener();
    }

    public static DefaultAnnotationFlattener d() {
        return new DefaultAnnotationFlattener();
    }

    public static DefaultAnnotationFlattener g() {
        return new DefaultAnnotationFlattener();
    }

    public static DefaultAnnotationFlattener h() {
        return new DefaultAnnotationFlattener();
    }

    public static DefaultAnnotationFlattener i() {
        return new DefaultAnnotationFlattener();
    }

    public static DefaultAnnotationFlattener j() {
        return new DefaultAnnotationFlattener();
    }

    public static DefaultAnnotationFlattener l() {
        return new DefaultAnnotationFlattener();
    }

    public static DefaultAnnotationFlattener n() {
        return new DefaultAnnotationFlattener();
    }

    public static DefaultAnnotationFlattener s() {
        return new DefaultAnnotationFlattener();
    }

    public static DefaultAnnotationFlattener u() {
        return new DefaultAnnotationFlattener();
    }

    public static DefaultAnnotationFlattener w() {
        return new DefaultAnnotationFlattener();
    }

    public static DefaultAnnotationFlattener x() {
        return new DefaultAnnotationFlattener();
    }

    public static DefaultAnnotationFlattener z() {
        return new DefaultAnnotationFlattener();
    }
}
