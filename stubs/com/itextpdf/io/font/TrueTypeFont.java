/*
 * Stand-in for iText's com.itextpdf.io.font.TrueTypeFont (iText may not be used here, AGPL): a
 * TrueType font program, read by Apache FontBox. The code calls only a(font, code), under the name
 * R8 gave a function of the class (from the R8-merged holder unnamed/XmlAccessFunction): the width
 * of the glyph that shows a Unicode code point, in the 1000-unit text space of PDF fonts.
 */
package com.itextpdf.io.font;

import org.apache.fontbox.ttf.TTFParser;
import org.apache.pdfbox.io.RandomAccessReadBuffer;

import java.io.IOException;
import java.io.UncheckedIOException;

public class TrueTypeFont {
    public final org.apache.fontbox.ttf.TrueTypeFont font;

    public TrueTypeFont(byte[] ttf) throws IOException {
        this.font = new TTFParser().parse(new RandomAccessReadBuffer(ttf));
    }

    /** The glyph width of codePoint in 1000ths of an em; 0 where the font has no glyph for it. */
    public static Integer a(TrueTypeFont trueTypeFont, Integer codePoint) {
        try {
            org.apache.fontbox.ttf.TrueTypeFont font = trueTypeFont.font;
            int gid = font.getUnicodeCmapLookup().getGlyphId(codePoint);
            if (gid == 0) {
                return 0;
            }
            return Math.round(font.getAdvanceWidth(gid) * 1000f / font.getUnitsPerEm());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
