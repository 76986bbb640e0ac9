/*
 * Stand-in for iText's com.itextpdf.kernel.contrast.ContrastAnalyzer (iText may not be used here,
 * AGPL). It holds the contrast ratio of two colours by the WCAG 2 formula (relative luminance of
 * the sRGB colours, (L1 + 0.05) / (L2 + 0.05)) and the two steps the code calls, under the names
 * R8 gave them (from the R8-merged holders unnamed/MappingFunction3 and unnamed/IndexedFunction2):
 * the ratio of an overlapping area, and the page that a page dictionary stands for.
 */
package com.itextpdf.kernel.contrast;

import com.itextpdf.kernel.pdf.PdfDictionary;
import com.itextpdf.kernel.pdf.PdfPage;

public class ContrastAnalyzer {

    /** The contrast ratio of two 0xRRGGBB colours, from 1 to 21, whichever order they come in. */
    public static double contrastRatio(int rgb1, int rgb2) {
        double l1 = relativeLuminance(rgb1);
        double l2 = relativeLuminance(rgb2);
        return (Math.max(l1, l2) + 0.05) / (Math.min(l1, l2) + 0.05);
    }

    /** WCAG relative luminance of a 0xRRGGBB colour. */
    public static double relativeLuminance(int rgb) {
        return 0.2126 * linear((rgb >> 16) & 0xFF) + 0.7152 * linear((rgb >> 8) & 0xFF) + 0.0722 * linear(rgb & 0xFF);
    }

    private static double linear(int channel) {
        double c = channel / 255.0;
        return c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }

    /** The contrast ratio of the text against one background under it. */
    public static Double a(ContrastResult.OverlappingArea area) {
        return area.contrastRatio;
    }

    /** The page of page's document whose dictionary this is; null for none. */
    public static PdfPage b(PdfPage page, PdfDictionary pageDictionary) {
        return page.document.getPage(pageDictionary);
    }
}
