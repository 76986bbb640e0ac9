/*
 * Converts Word files into flat lists of DocumentItem records and back. parseDoc reads legacy .doc
 * through HWPF, parseDocx and its wrappers read .docx through XWPF, and writeDocx builds a .docx
 * from such a list. Both parsers first emit TOC items for headings (for .docx, only non-empty
 * ones), then HEADING and PARAGRAPH items carrying a TextStyle summarised from each paragraph's
 * runs; parseDocx adds TABLE items at the end. Parsed lists can be stored as JSON files in the app
 * cache directory under a key from cacheKey, and writeCache and readCache must be given the same
 * key to round-trip. Most entry points swallow exceptions and return an empty list, null or a
 * fallback value instead of throwing.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.hwpf.HWPFDocument;
import org.apache.poi.hwpf.usermodel.CharacterRun;
import org.apache.poi.hwpf.usermodel.Paragraph;
import org.apache.poi.hwpf.usermodel.Range;
import org.apache.poi.xwpf.usermodel.UnderlinePatterns;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableCell;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;

/**
 * 文档解析核心工具类
 */
public final class DocumentConverter {

    /**
     * Hex-encodes the MD5 digest of the string's UTF-8 bytes as 32 lowercase characters. If
     * hashing fails it returns the decimal String.hashCode instead, so callers cannot rely on the
     * result's length or format.
     */
    public static String md5(String s) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] hash = digest.digest(s.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                // Masking with 0xFF keeps a negative byte from being sign-extended, so byte -1
                // becomes "ff" rather than "ffffffff".
                String h = Integer.toHexString(0xFF & b);
                // Pads single-digit values so every byte takes two characters: byte 0x0A gives "a"
                // from toHexString and is written as "0a".
                if (h.length() == 1) hex.append('0');
                hex.append(h);
            }
            return hex.toString();
        } catch (Exception e) {
            e.getMessage();
            return String.valueOf(s.hashCode());
        }
    }

    /**
     * Any parse failure yields an empty list, never null, so malformed JSON looks the same as a
     * document with no items.
     */
    public static ArrayList<DocumentItem> fromJson(String json) {
        try {
            return JsonListParser.parseList(DocumentItem.class, json);
        } catch (Exception e) {
            e.getMessage();
            return new ArrayList<>();
        }
    }

    /**
     * Returns null on failure, which writeCache checks before writing anything.
     */
    public static String toJson2(List<DocumentItem> items) {
        try {
            Gson gson = new Gson();
            return gson.toJson(items);
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * Only PARAGRAPH, HEADING and TABLE items produce output, and TOC items are skipped. Each text
     * item becomes one paragraph with a single run carrying the item's font, size, bold, italic
     * and underline. Headings also get the Heading1 style id.
     */
    public static void writeDocx(java.util.List<DocumentItem> items, FileOutputStream fos) throws Exception {
        XWPFDocument doc = new XWPFDocument();
        for (DocumentItem item : items) {
            if (item.type == DocumentItem.ItemType.PARAGRAPH || item.type == DocumentItem.ItemType.HEADING) {
                XWPFParagraph p = doc.createParagraph();
                if (item.type == DocumentItem.ItemType.HEADING) {
                    p.setStyle("Heading1");
                }

                XWPFRun run = p.createRun();
                run.setText(item.text);

                run.setFontFamily(item.style.fontFamily);
                run.setFontSize(item.style.fontSize);
                run.setBold(item.style.bold);
                run.setItalic(item.style.italic);

                if (item.style.underline) {
                    run.setUnderline(UnderlinePatterns.SINGLE);
                }

            } else if (item.type == DocumentItem.ItemType.TABLE && item.data instanceof TableData) {
                TableData tableData = item.data;
                XWPFTable table = doc.createTable();
                boolean firstRow = true;

                for (java.util.List<String> rowData : tableData.rows) {
                    // createTable already made the first row, so it takes the first data row.
                    XWPFTableRow row = firstRow ? table.getRow(0) : table.createRow();
                    firstRow = false;
                    int cellIndex = 0;
                    for (String cellData : rowData) {
                        // A row may already contain cells, so existing cells are filled first and
                        // extra cells are appended only past that count. Longer data rows
                        // therefore gain cells, while shorter ones leave the remaining existing
                        // cells empty.
                        if (cellIndex < row.getTableCells().size()) {
                            row.getCell(cellIndex).setText(cellData);
                        } else {
                            XWPFTableCell cell = row.addNewTableCell();
                            cell.setText(cellData);
                        }
                        cellIndex++;
                    }
                }
            }
        }
        doc.write(fos);
        doc.close();
    }

    /**
     * Hashes name, size and URI together. For example, name report.doc and size 2048 give
     * "report.doc_2048_" followed by the URI string, which is then hashed and prefixed. A change
     * in any of the three yields a new key. The timestamp fallback differs from call to call, so
     * an entry stored under it will not normally be found by a later lookup.
     */
    public static String cacheKey(Context ctx, Uri src) {
        try {
            String name = getDisplayName(ctx, src);
            long size = getFileSize(ctx, src);
            String k = name + "_" + size + "_" + src.toString();
            return "doc_cache_" + md5(k);
        } catch (Exception e) {
            e.getMessage();
            return "doc_cache_" + System.currentTimeMillis();
        }
    }

    /**
     * For content URIs the provider's DISPLAY_NAME column is used. Otherwise, or when that lookup
     * yields nothing, the last path segment is taken: path /sdcard/docs/a.doc gives a.doc. The
     * result is null when neither source has a value.
     */
    public static String getDisplayName(Context ctx, Uri uri) {
        String name = null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor c = ctx.getContentResolver().query(uri, null, null, null, null)) {
                if (c != null && c.moveToFirst()) {
                    int i = c.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (i >= 0) name = c.getString(i);
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
        if (name == null) {
            name = uri.getPath();
            if (name != null) {
                int cut = name.lastIndexOf('/');
                if (cut != -1) name = name.substring(cut + 1);
            }
        }
        return name;
    }

    /**
     * Queries the SIZE column whatever the URI scheme is. A missing row, a missing column or a
     * failed query all give 0, and that 0 then becomes part of the cache key.
     */
    public static long getFileSize(Context ctx, Uri uri) {
        try (Cursor c = ctx.getContentResolver().query(uri, null, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                int i = c.getColumnIndex(OpenableColumns.SIZE);
                if (i >= 0) return c.getLong(i);
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return 0L;
    }

    /**
     * Returns null when no cache file exists but an empty list when reading or parsing fails. Only
     * null tells a caller that nothing was cached.
     */
    public static ArrayList<DocumentItem> readCache(Context ctx, String key) {
        try {
            File dir = new File(ctx.getCacheDir(), "doc_cache");
            File file = new File(dir, key.concat(".json"));

            if (!file.exists()) {
                file.getAbsolutePath();
                return null;
            }

            StringBuilder sb = new StringBuilder();
            BufferedReader br = new BufferedReader(new FileReader(file));
            String line;
            while ((line = br.readLine()) != null) sb.append(line);
            br.close();

            ArrayList<DocumentItem> result = fromJson(sb.toString());
            result.size();
            return result;

        } catch (Exception e) {
            e.getMessage();
            return new ArrayList<>();
        }
    }

    /**
     * Throws on unreadable input, and parseDocSafe wraps it. The first pass numbers TOC items 0,
     * 1, 2… in document order, and the second emits the body, so every TOC item comes before any
     * content item in the list.
     */
    public static ArrayList<DocumentItem> parseDoc(InputStream in) throws Exception {
        ArrayList<DocumentItem> items = new ArrayList<>();
        HWPFDocument doc = new HWPFDocument(in);
        Range range = doc.getRange();

        int t = 0;
        for (int i = 0; i < range.numParagraphs(); i++) {
            Paragraph para = range.getParagraph(i);
            // A paragraph counts as a heading when its style index is not 0 and the style's name
            // contains the marker text. The second pass repeats the same test so both passes pick
            // the same paragraphs.
            boolean head = para.getStyleIndex() > 0 && doc.getStyleSheet().getStyleDescription(para.getStyleIndex()).getName().contains("标题");
            if (head) {
                DocumentItem dto = new DocumentItem();
                dto.type = DocumentItem.ItemType.TOC;
                dto.text = para.text().trim();
                dto.index = t++;
                items.add(dto);
            }
        }

        int headIdx = 0;
        for (int i = 0; i < range.numParagraphs(); i++) {
            Paragraph para = range.getParagraph(i);
            // An empty heading passes the skip below and is kept whole, like every heading, so
            // it still gets one HEADING item to match its TOC entry.
            boolean head = para.getStyleIndex() > 0 && doc.getStyleSheet().getStyleDescription(para.getStyleIndex()).getName().contains("标题");
            String text = para.text().trim();
            if (!head && text.length() == 0) continue;

            TextStyle style;
            int runCount = para.numCharacterRuns();
            if (runCount > 0) {
                // Flags are ORed across runs, so one bold run makes the whole paragraph bold. Font
                // family and size come from the first run that supplies each.
                boolean bold = false, italic = false, underline = false;
                String fontFamily = null;
                int fontSize = -1;

                for (int j = 0; j < runCount; j++) {
                    CharacterRun run = para.getCharacterRun(j);
                    if (run.isBold()) bold = true;
                    if (run.isItalic()) italic = true;
                    if (run.getUnderlineCode() > 0) underline = true;

                    if (fontFamily == null && run.getFontName() != null) {
                        fontFamily = run.getFontName();
                    }
                    // HWPF reports the size in half-points
                    if (fontSize < 0 && run.getFontSize() > 0) {
                        // Integer division rounds down, so 21 half-points (10.5 pt) become 10.
                        fontSize = run.getFontSize() / 2;
                    }
                }

                // These are the fallbacks when no run names a font or gives a size: the literal
                // font name and 12 points.
                if (fontFamily == null) fontFamily = "宋体";
                if (fontSize < 0) fontSize = 12;

                // .doc paragraphs always get this fixed ARGB gray, since run colors are not read
                // in this parser.
                int colorValue = 0xFF333333;

                style = new TextStyle(fontFamily, fontSize, bold, italic, underline, colorValue);
            } else {
                style = new TextStyle();
            }

            // Every piece from the split gets the same TextStyle object, so changing one item's
            // style also changes its siblings.
            java.util.List<String> splitParagraphs = head ? java.util.Collections.singletonList(text) : splitParagraphs(text);
            for (String part : splitParagraphs) {
                DocumentItem dto = new DocumentItem();
                dto.type = head ? DocumentItem.ItemType.HEADING : DocumentItem.ItemType.PARAGRAPH;
                dto.text = part;
                dto.style = style;
                // A heading yields one part, so headIdx advances once per heading and HEADING
                // indices equal the TOC index of the same heading.
                dto.index = head ? headIdx++ : -1;
                items.add(dto);
            }
        }

        doc.close();
        return items;
    }

    /**
     * Any exception, including one from a malformed file, gives an empty list instead of
     * propagating.
     */
    public static ArrayList<DocumentItem> parseDocSafe(InputStream in) {
        try {
            return parseDoc(in);
        } catch (Exception e) {
            e.getMessage();
            return new ArrayList<>();
        }
    }

    /**
     * Never throws. An OutOfMemoryError discards everything and returns an empty list, while any
     * other exception returns the items gathered up to that point.
     */
    public static ArrayList<DocumentItem> parseDocx(InputStream in) {
        ArrayList<DocumentItem> items = new ArrayList<>();
        XWPFDocument doc = null;

        try {
            doc = new XWPFDocument(in);

            int t = 0;
            for (XWPFParagraph para : doc.getParagraphs()) {
                boolean head = para.getStyle() != null && para.getStyle().startsWith("Heading");
                // Headings with blank text get no TOC item, and the checks in the second pass drop
                // them from the body as well.
                if (head && para.getText() != null && !para.getText().trim().isEmpty()) {
                    DocumentItem dto = new DocumentItem();
                    dto.type = DocumentItem.ItemType.TOC;
                    dto.text = para.getText();
                    dto.index = t++;
                    items.add(dto);
                }
            }

            int headIdx = 0;
            for (XWPFParagraph para : doc.getParagraphs()) {
                boolean head = para.getStyle() != null && para.getStyle().startsWith("Heading");
                // The emptiness test uses getParagraphText and the content uses getText, and both
                // must be non-blank for a paragraph to be kept.
                if (!head && para.getParagraphText().trim().length() == 0) continue;
                String text = para.getText();
                if (text == null || text.trim().isEmpty()) continue;

                TextStyle style;
                if (!para.getRuns().isEmpty()) {
                    boolean bold = false, italic = false, underline = false;
                    String fontFamily = null;
                    int fontSize = -1;
                    int colorValue = 0xFF333333;

                    for (XWPFRun run : para.getRuns()) {
                        if (run.isBold()) bold = true;
                        if (run.isItalic()) italic = true;
                        if (run.getUnderline() != UnderlinePatterns.NONE) underline = true;

                        if (fontFamily == null && run.getFontFamily() != null) {
                            fontFamily = run.getFontFamily();
                        }

                        // Values of zero or below mean the run gave no size, so the search moves
                        // on to later runs. The value is taken as points, without the halving done
                        // in parseDoc.
                        if (fontSize < 0 && run.getFontSize() > 0) {
                            fontSize = run.getFontSize();
                        }

                        // The color comes from the first run with a parsable hex color other than
                        // "auto": "C00000" becomes 0xFFC00000 once full alpha is ORed in. A run
                        // color equal to the default gray leaves the search open, and unparsable
                        // values are ignored.
                        if (colorValue == 0xFF333333 && run.getColor() != null) {
                            if (!run.getColor().equals("auto")) {
                                try {
                                    colorValue = 0xFF000000 | Integer.parseInt(run.getColor(), 16);
                                } catch (Exception ignored) {
                                }
                            }
                        }
                    }

                    if (fontFamily == null) fontFamily = "宋体";
                    if (fontSize < 0) fontSize = 12;
                    style = new TextStyle(fontFamily, fontSize, bold, italic, underline, colorValue);
                } else {
                    style = new TextStyle();
                }

                // Headings also go through splitParagraphs here, so a heading spanning several
                // lines yields several HEADING items, each taking the next headIdx.
                java.util.List<String> splitParagraphs = splitParagraphs(text);
                for (String part : splitParagraphs) {
                    DocumentItem dto = new DocumentItem();
                    dto.type = head ? DocumentItem.ItemType.HEADING : DocumentItem.ItemType.PARAGRAPH;
                    dto.text = part;
                    dto.style = style;
                    dto.index = head ? headIdx++ : -1;
                    items.add(dto);
                }
            }

            // Tables are read after all paragraphs, so TABLE items always come last whatever their
            // position in the document. Each table has its own try, so one failing table does not
            // lose the others, and tables without rows are dropped.
            for (XWPFTable table : doc.getTables()) {
                try {
                    ArrayList<java.util.List<String>> rows = new ArrayList<>();
                    for (XWPFTableRow row : table.getRows()) {
                        java.util.List<String> cells = new ArrayList<>();
                        for (XWPFTableCell cell : row.getTableCells()) {
                            String cellText = cell.getText();
                            // A null cell text becomes an empty string so each row list has one
                            // entry per cell.
                            if (cellText == null) cellText = "";
                            cells.add(cellText);
                        }
                        rows.add(cells);
                    }
                    if (!rows.isEmpty()) {
                        DocumentItem tableItem = new DocumentItem();
                        tableItem.type = DocumentItem.ItemType.TABLE;
                        TableData tableData = new TableData();
                        tableData.rows = rows;
                        tableItem.data = tableData;
                        tableItem.style = new TextStyle();
                        items.add(tableItem);
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }

        } catch (OutOfMemoryError e) {
            e.getMessage();
            return new ArrayList<>();
        } catch (Exception e) {
            // Keep whatever was parsed before the failure
        } finally {
            // Runs after success and after every caught failure. A close error is swallowed so it
            // cannot replace the returned list.
            if (doc != null) {
                try {
                    doc.close();
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }

        return items;
    }

    /**
     * If the JDK's internal Xerces factory classes can be loaded, the JAXP factory system
     * properties are pointed at them; otherwise nothing changes. These properties are process-wide
     * and stay set after the call, so other XML parsing is affected. Then parsing is handed to
     * parseDocx.
     */
    public static ArrayList<DocumentItem> parseDocxXml(InputStream in) {
        try {
            // 设置系统属性以使用 Java 内置的 XML 实现
            try {
                Class.forName("com.sun.org.apache.xerces.internal.jaxp.SAXParserFactoryImpl");
                Class.forName("com.sun.org.apache.xerces.internal.jaxp.DocumentBuilderFactoryImpl");
                System.setProperty("javax.xml.parsers.SAXParserFactory",
                        "com.sun.org.apache.xerces.internal.jaxp.SAXParserFactoryImpl");
                System.setProperty("javax.xml.parsers.DocumentBuilderFactory",
                        "com.sun.org.apache.xerces.internal.jaxp.DocumentBuilderFactoryImpl");
            } catch (ClassNotFoundException ignored) {
            }

            return parseDocx(in);
        } catch (Exception e) {
            e.getMessage();
            return new ArrayList<>();
        }
    }

    /**
     * Writes doc_cache/<key>.json under the app cache directory, creating the directory if needed
     * and overwriting any earlier entry for the key. All failures are swallowed, so the caller
     * gets no signal that a write failed.
     */
    public static void writeCache(ArrayList<DocumentItem> items, String key, Context ctx) {
        try {
            String json = toJson2(items);
            if (json == null) return;

            File dir = new File(ctx.getCacheDir(), "doc_cache");

            if (!dir.exists()) {
                dir.mkdirs();
            }

            File file = new File(dir, key.concat(".json"));
            // FileWriter here and FileReader in readCache both use the platform default charset,
            // so the two match each other.
            FileWriter fw = new FileWriter(file);
            fw.write(json);
            fw.close();

            file.getAbsolutePath();

        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Splits on LF or CRLF, trims each line and drops blank ones. Null or blank input gives an
     * empty list.
     */
    public static ArrayList<String> splitParagraphs(String text) {
        ArrayList<String> paragraphs = new ArrayList<>();
        if (text == null || text.trim().isEmpty()) return paragraphs;

        String[] lines = text.split("\\r?\\n");
        for (String line : lines) {
            line = line.trim();
            if (!line.isEmpty()) paragraphs.add(line);
        }

        if (paragraphs.isEmpty()) {
            paragraphs.add(text.trim());
        } else if (paragraphs.size() == 1 && paragraphs.get(0).length() > 500) {
            // A single very long line is regrouped into chunks of whole sentences
            String longText = paragraphs.get(0);
            paragraphs.clear();

            // Only a lone line over 500 characters is regrouped, so text with two or more lines
            // comes back line by line whatever their length. The split happens after each listed
            // sentence-ending mark and consumes the whitespace after it, so each mark stays with
            // its sentence.
            String[] sentences = longText.split("(?<=[。！？.!?])\\s*");
            StringBuilder current = new StringBuilder();

            for (String sentence : sentences) {
                // A chunk is closed before a sentence would push it past 400 characters: sentences
                // of 150, 150 and 150 give chunks of 300 and 150. A single sentence longer than
                // 400 still forms one chunk, because an empty builder is never flushed.
                if (current.length() + sentence.length() > 400 && current.length() > 0) {
                    paragraphs.add(current.toString().trim());
                    current = new StringBuilder();
                }
                current.append(sentence);
            }

            // Flushes the final chunk, which can be shorter than the earlier ones.
            if (current.length() > 0) {
                paragraphs.add(current.toString().trim());
            }
        }

        return paragraphs;
    }
}
