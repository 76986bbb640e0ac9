/*
 * Stand-in for iText's com.itextpdf.kernel.contrast.ContrastResult (iText may not be used here,
 * AGPL): what the contrast analysis found for one piece of text, here only the type the code names,
 * OverlappingArea: a background that lies under the text, with the contrast ratio between the text
 * colour and that background colour.
 */
package com.itextpdf.kernel.contrast;

public class ContrastResult {

    public static class OverlappingArea {
        /** Text and background colours as 0xRRGGBB. */
        public final int textRgb;
        public final int backgroundRgb;
        /** The share of the text's area that this background covers, 0 to 1. */
        public final double overlapRatio;
        /** From 1 (no contrast) to 21 (black on white). */
        public final double contrastRatio;

        public OverlappingArea(int textRgb, int backgroundRgb, double overlapRatio) {
            this.textRgb = textRgb;
            this.backgroundRgb = backgroundRgb;
            this.overlapRatio = overlapRatio;
            this.contrastRatio = ContrastAnalyzer.contrastRatio(textRgb, backgroundRgb);
        }
    }
}
