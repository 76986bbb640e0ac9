/*
 * Stand-in for iText's com.itextpdf.layout.Document (iText may not be used here, AGPL). It sets
 * paragraphs on A4 pages of the PdfDocument's Apache PDFBox document: 12 pt text, 36 pt margins,
 * lines broken at spaces (or between any two characters where a word is wider than the line), new
 * pages as needed. The font is the first system font it finds that PDFBox can embed, so CJK text
 * prints where the device has a CJK font; Helvetica is the last resort. A character the font can't
 * show is written as '?'.
 */
package com.itextpdf.layout;

import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.layout.element.Paragraph;

import org.apache.fontbox.ttf.TrueTypeCollection;
import org.apache.fontbox.ttf.TrueTypeFont;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType0Font;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

public class Document implements Closeable {
    private static final float MARGIN = 36f;
    private static final float FONT_SIZE = 12f;
    private static final float LEADING = FONT_SIZE * 1.2f;
    private static final float PARAGRAPH_GAP = 4f;
    /** Android's CJK and fallback fonts first, then a Linux host's (where Robolectric runs). */
    private static final String[] FONT_FILES = {
            "/system/fonts/NotoSansCJK-Regular.ttc",
            "/system/fonts/DroidSansFallbackFull.ttf",
            "/system/fonts/DroidSansFallback.ttf",
            "/system/fonts/Roboto-Regular.ttf",
            "/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf",
    };

    private final PdfDocument pdfDocument;
    private PDFont font;
    private PDPageContentStream stream;
    private float y;

    public Document(PdfDocument pdfDocument) {
        this.pdfDocument = pdfDocument;
    }

    public Document add(Paragraph paragraph) {
        try {
            if (font == null) {
                font = loadFont();
            }
            float width = PDRectangle.A4.getWidth() - 2 * MARGIN;
            if (stream != null) {
                y -= PARAGRAPH_GAP;
            }
            for (String line : wrap(printable(paragraph.text == null ? "" : paragraph.text), width)) {
                if (stream == null || y - LEADING < MARGIN) {
                    newPage();
                }
                y -= LEADING;
                stream.beginText();
                stream.setFont(font, FONT_SIZE);
                stream.newLineAtOffset(MARGIN, y);
                stream.showText(line);
                stream.endText();
            }
            return this;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Ends the last page and saves and closes the PdfDocument. */
    @Override
    public void close() {
        try {
            if (stream != null) {
                stream.close();
                stream = null;
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        pdfDocument.close();
    }

    private void newPage() throws IOException {
        if (stream != null) {
            stream.close();
        }
        PDPage page = new PDPage(PDRectangle.A4);
        pdfDocument.document.addPage(page);
        stream = new PDPageContentStream(pdfDocument.document, page);
        y = PDRectangle.A4.getHeight() - MARGIN;
    }

    private PDFont loadFont() {
        for (String path : FONT_FILES) {
            File file = new File(path);
            if (!file.canRead()) {
                continue;
            }
            try {
                if (path.endsWith(".ttc")) {
                    TrueTypeFont[] first = new TrueTypeFont[1];
                    TrueTypeCollection collection = new TrueTypeCollection(file);
                    collection.processAllFonts(ttf -> {
                        if (first[0] == null) {
                            first[0] = ttf;
                        }
                    });
                    if (first[0] != null) {
                        return PDType0Font.load(pdfDocument.document, first[0], true);
                    }
                } else {
                    return PDType0Font.load(pdfDocument.document, file);
                }
            } catch (IOException | RuntimeException e) {
                // 换下一个字体
            }
        }
        return new PDType1Font(Standard14Fonts.FontName.HELVETICA);
    }

    /** Keeps line breaks, turns tabs into spaces, and puts '?' for what the font can't show. */
    private String printable(String text) {
        StringBuilder out = new StringBuilder(text.length());
        text.replace("\r\n", "\n").replace('\r', '\n').replace('\t', ' ').codePoints().forEach(cp -> {
            if (cp == '\n') {
                out.append('\n');
                return;
            }
            String s = new String(Character.toChars(cp));
            try {
                font.encode(s);
                out.append(s);
            } catch (IllegalArgumentException | IOException e) {
                out.append('?');
            }
        });
        return out.toString();
    }

    private List<String> wrap(String text, float width) throws IOException {
        List<String> lines = new ArrayList<>();
        for (String source : text.split("\n", -1)) {
            StringBuilder line = new StringBuilder();
            int i = 0;
            while (i < source.length()) {
                // 下一个词：空格本身，或到下一个空格为止的字符
                int end = source.charAt(i) == ' ' ? i + 1 : indexOrEnd(source, ' ', i);
                String word = source.substring(i, end);
                if (textWidth(line + word) <= width) {
                    line.append(word);
                    i = end;
                } else if (line.length() > 0) {
                    lines.add(line.toString().trim());
                    line.setLength(0);
                    if (word.equals(" ")) {
                        i = end;
                    }
                } else {
                    // 一个词比整行还宽（如没有空格的中文）：逐字断开
                    int cut = i + Character.charCount(source.codePointAt(i));
                    while (cut < end && textWidth(source.substring(i, cut + Character.charCount(source.codePointAt(cut)))) <= width) {
                        cut += Character.charCount(source.codePointAt(cut));
                    }
                    lines.add(source.substring(i, cut));
                    i = cut;
                }
            }
            lines.add(line.toString().trim());
        }
        return lines;
    }

    private static int indexOrEnd(String s, char c, int from) {
        int index = s.indexOf(c, from);
        return index < 0 ? s.length() : index;
    }

    private float textWidth(String s) throws IOException {
        return font.getStringWidth(s) / 1000f * FONT_SIZE;
    }
}
