/*
 * Extracts plain text from a PDF named by an Android content Uri using iText, and separately
 * reflows raw extracted text into paragraphs. extractText overrides one iText system property,
 * then calls openDocument, which tries four ways of building a PdfDocument in order, each on a new
 * stream: temporary system properties, reflective relaxation of the reader, a plain reader, and
 * SafePdfReader. Each page's text is then read with extractPageText and the pages are joined with
 * blank lines. If opening or the page loop throws, extractTextFallback reopens the Uri, extracts
 * plainly and returns a message string instead of throwing. reflowParagraphs uses the startsWith
 * helpers to decide whether two joined lines need a space.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfPage;
import com.itextpdf.kernel.pdf.PdfReader;
import com.itextpdf.kernel.pdf.canvas.parser.PdfTextExtractor;
import com.itextpdf.kernel.pdf.canvas.parser.listener.SimpleTextExtractionStrategy;
import com.mg.yurao.utils.CustomXmlParserFactory;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class PdfTextHelper {

    // Tries several ways of opening the PDF, each on a freshly opened stream, until one succeeds.
    public static PdfDocument openDocument(Context context, Uri uri) throws Exception {

        // First attempt. If openInputStream returns null, control falls through to the next
        // attempt rather than failing. Closing the stream as soon as the document is built relies
        // on the reader not needing the stream afterwards; the finally closes it again through
        // closeQuietly, which swallows any error.
        InputStream inputStream1 = null;
        try {
            inputStream1 = context.getContentResolver().openInputStream(uri);
            if (inputStream1 != null) {
                PdfDocument document = createDocumentWithSystemProperties(inputStream1);
                closeQuietly(inputStream1);
                return document;
            }
        } catch (NoSuchMethodError e) {
            e.getMessage();
        } catch (Exception e) {
            e.getMessage();
        } finally {
            closeQuietly(inputStream1);
        }

        // A new stream is opened because the first one may have been partly read by the failed
        // attempt.
        InputStream inputStream2 = null;
        try {
            inputStream2 = context.getContentResolver().openInputStream(uri);
            if (inputStream2 != null) {
                PdfDocument document = createRelaxedDocument(inputStream2);
                closeQuietly(inputStream2);
                return document;
            }
        } catch (NoSuchMethodError e) {
            e.getMessage();
        } catch (Exception e) {
            e.getMessage();
        } finally {
            closeQuietly(inputStream2);
        }

        // Third attempt, with no reader tweaks at all.
        InputStream inputStream3 = null;
        try {
            inputStream3 = context.getContentResolver().openInputStream(uri);
            if (inputStream3 != null) {
                PdfDocument document = createDocument(inputStream3);
                closeQuietly(inputStream3);
                return document;
            }
        } catch (NoSuchMethodError e) {
            e.getMessage();
        } catch (Exception e) {
            e.getMessage();
        } finally {
            closeQuietly(inputStream3);
        }

        // Last attempt: here a null stream or any exception is wrapped, with its cause, into the
        // exception thrown to the caller, so failures of the earlier three attempts never reach
        // the caller.
        InputStream safeStream = null;
        try {
            safeStream = context.getContentResolver().openInputStream(uri);
            if (safeStream == null) {
                throw new Exception("无法打开输入流");
            }
            return createDocumentViaSafeReader(safeStream);
        } catch (Exception e) {
            e.getMessage();
            throw new Exception("PDF解析完全失败，可能是iText库兼容性问题", e);
        } finally {
            closeQuietly(safeStream);
        }
    }

    /**
     * NoSuchMethodError and every other Throwable from the PdfDocument constructor are wrapped in
     * Exception, so callers need to catch only Exception. An IOException from the PdfReader
     * constructor sits outside the try and propagates unchanged.
     */
    public static PdfDocument createDocument(InputStream inputStream) throws Exception {
        PdfReader reader = new PdfReader(inputStream);
        try {
            return new PdfDocument(reader);
        } catch (NoSuchMethodError e) {
            e.getMessage();
            throw new Exception("PDF XMP metadata parsing not supported", e);
        } catch (Throwable e) {
            e.getMessage();
            throw new Exception("PDF document creation failed", e);
        }
    }

    // Switches off XMP/metadata flags and strictness on the reader via reflection before opening.
    public static PdfDocument createRelaxedDocument(InputStream inputStream) throws Exception {
        // The reader is built first so the reflective changes below apply to this instance before
        // PdfDocument reads from it.
        PdfReader reader = new PdfReader(inputStream);

        try {
            // Only fields declared directly on PdfReader are scanned. A field is changed only if
            // its lower-cased name contains "xmp" or "metadata" and its type is boolean or
            // Boolean, and then it is set to false. A field whose set call throws is skipped, and
            // the loop continues.
            Field[] fields = PdfReader.class.getDeclaredFields();
            for (Field field : fields) {
                String fieldName = field.getName().toLowerCase();
                if (fieldName.contains("xmp") || fieldName.contains("metadata")) {
                    try {
                        field.setAccessible(true);
                        Class<?> fieldType = field.getType();
                        if (fieldType == boolean.class || fieldType == Boolean.class) {
                            field.set(reader, false);
                            field.getName();
                        }
                    } catch (Exception e) {
                        field.getName();
                        e.getMessage();
                    }
                }
            }

            // The method is looked up by name with one int parameter. If it is absent or the call
            // throws, the exception is ignored and the reader keeps whatever strictness it already
            // had.
            try {
                Method setStrictnessMethod = PdfReader.class.getDeclaredMethod("setStrictnessLevel", int.class);
                setStrictnessMethod.setAccessible(true);
                setStrictnessMethod.invoke(reader, 0);
            } catch (Exception e) {
                e.getMessage();
            }
        } catch (Exception e) {
            e.getMessage();
        }

        // Same wrapping as in createDocument, so all four openers fail with the same kinds of
        // exception.
        try {
            return new PdfDocument(reader);
        } catch (NoSuchMethodError e) {
            e.getMessage();
            throw new Exception("PDF XMP metadata parsing not supported", e);
        } catch (Throwable e) {
            e.getMessage();
            throw new Exception("PDF document creation failed", e);
        }
    }

    public static PdfDocument createDocumentViaSafeReader(InputStream inputStream) throws Exception {

        // The only difference from createDocument is the reader subclass and its
        // computeUserPassword override.
        SafePdfReader reader = new SafePdfReader(inputStream);
        try {
            return new PdfDocument(reader);
        } catch (NoSuchMethodError e) {
            e.getMessage();
            throw new Exception("PDF XMP metadata parsing not supported", e);
        } catch (Throwable e) {
            e.getMessage();
            throw new Exception("PDF document creation failed", e);
        }
    }

    // Temporarily sets XMP-related system properties to "false" and restores them afterwards.
    public static PdfDocument createDocumentWithSystemProperties(InputStream inputStream) throws Exception {
        // These names take effect only if the library reads them while the reader and document are
        // being built, which happens inside the try below.
        String[] properties = {
            "com.itextpdf.kernel.pdf.PdfDocument.enforceXmpMetaConsistency",
            "com.itextpdf.kernel.xmp.impl.XMPMetaParser.strictParsing",
            "com.itextpdf.kernel.pdf.PdfReader.parseXmp",
            "com.itextpdf.xmp.options.ParseOptions.strictAliasing"
        };

        // A null entry means the property was unset before this call; the finally uses that to
        // clear the property instead of setting it.
        String[] oldValues = new String[properties.length];

        try {
            // Each old value is read just before it is overwritten, so oldValues[i] always pairs
            // with properties[i].
            for (int i = 0; i < properties.length; i++) {
                oldValues[i] = System.getProperty(properties[i]);
                System.setProperty(properties[i], "false");
            }

            // The reader is built after every property has been set to "false", so construction
            // sees the overridden values.
            PdfReader reader = new PdfReader(inputStream);
            try {
                return new PdfDocument(reader);
            } catch (NoSuchMethodError e) {
                e.getMessage();
                throw new Exception("PDF XMP metadata parsing not supported", e);
            } catch (Throwable e) {
                e.getMessage();
                throw new Exception("PDF document creation failed", e);
            }

        } finally {
            // Restoration runs on success and on failure. Because system properties are
            // process-wide, the override is visible to the whole process until this point.
            for (int i = 0; i < properties.length; i++) {
                if (oldValues[i] != null) {
                    System.setProperty(properties[i], oldValues[i]);
                } else {
                    System.clearProperty(properties[i]);
                }
            }
        }
    }


    /**
     * pageNumber follows iText's numbering, which starts at 1. A new SimpleTextExtractionStrategy
     * is used for each page so no state carries over between pages. Any failure yields "" instead
     * of throwing, so one bad page does not stop the loop in extractText; on OutOfMemoryError a
     * garbage collection is requested first.
     */
    public static String extractPageText(PdfDocument document, int pageNumber) {
        try {
            PdfPage page = document.getPage(pageNumber);
            String text = PdfTextExtractor.getTextFromPage(page, new SimpleTextExtractionStrategy());
            return text != null ? text : "";
        } catch (NoSuchMethodError e) {
            e.getMessage();
            return "";
        } catch (OutOfMemoryError e) {
            e.getMessage();
            System.gc();
            return "";
        } catch (Exception e) {
            e.getMessage();
            return "";
        }
    }


    public static String extractText(Context context, Uri uri) throws Exception {
        PdfDocument document = null;
        StringBuilder allText = new StringBuilder();


        // Initialization runs before any opening attempt, and its exceptions are ignored, so
        // extraction proceeds either way.
        try {
            CustomXmlParserFactory.ensureInitialized();
        } catch (Exception e) {
            e.getMessage();
        }


        // The old value is saved before overriding. createDocumentWithSystemProperties later
        // restores this same property to the "false" it finds, so the override survives attempt
        // one. The finally clears or restores the property only after any fallback has run,
        // because a return expression is evaluated before finally.
        String oldPropertyValue = System.getProperty("com.itextpdf.kernel.pdf.PdfDocument.enforceXmpMetaConsistency");
        System.setProperty("com.itextpdf.kernel.pdf.PdfDocument.enforceXmpMetaConsistency", "false");

        try {
            try {
                // Reaching the catch means all four opening attempts failed, so the whole
                // extraction is redone by the fallback.
                document = openDocument(context, uri);
            } catch (NoSuchMethodError e) {
                e.getMessage();
                return extractTextFallback(context, uri);
            } catch (Exception e) {
                e.getMessage();
                return extractTextFallback(context, uri);
            }

            try {
                // A count of zero or less returns "" directly, without trying the fallback.
                int numPages = document.getNumberOfPages();

                if (numPages <= 0) {
                    return "";
                }

                // A separator is added only after a non-empty page and never after the last page.
                // For example, pages "A", "" and "C" give "A\n\nC".
                for (int pageNum = 1; pageNum <= numPages; pageNum++) {
                    try {
                        String pageText = extractPageText(document, pageNum);
                        if (!TextUtils.isEmpty(pageText)) {
                            allText.append(pageText);
                            if (pageNum < numPages) {
                                allText.append("\n\n");
                            }
                        }

                    } catch (NoSuchMethodError e) {
                        e.getMessage();
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }

            } catch (NoSuchMethodError e) {
                e.getMessage();
                return extractTextFallback(context, uri);
            } catch (Exception e) {
                e.getMessage();
                return extractTextFallback(context, uri);
            }

            return allText.toString();

        } catch (NoSuchMethodError e) {
            e.getMessage();
            return extractTextFallback(context, uri);
        } catch (Exception e) {
            e.getMessage();
            return extractTextFallback(context, uri);
        } finally {
            // Runs after the fallback's result is computed, so a document that opened but failed
            // during the page loop is still closed.
            if (document != null) {
                try {
                    document.close();
                } catch (Exception e) {
                    e.getMessage();
                }
            }


            // Put the property back to its pre-call value, or remove it when it was unset.
            try {
                if (oldPropertyValue != null) {
                    System.setProperty("com.itextpdf.kernel.pdf.PdfDocument.enforceXmpMetaConsistency", oldPropertyValue);
                } else {
                    System.clearProperty("com.itextpdf.kernel.pdf.PdfDocument.enforceXmpMetaConsistency");
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    // Plain extraction without workarounds; returns a user-facing message instead of throwing.
    public static String extractTextFallback(Context context, Uri uri) {

        // Works without the system-property and reflection tweaks: a new stream, a plain
        // PdfReader, and iText's default extraction through getTextFromPage(page).
        PdfDocument document = null;
        InputStream directStream = null;

        try {
            try {
                directStream = context.getContentResolver().openInputStream(uri);
                // A null stream returns a short fixed message instead of throwing.
                if (directStream == null) {
                    return "无法打开PDF文件";
                }

                PdfReader directReader = null;
                try {
                    directReader = new PdfReader(directStream);
                    document = new PdfDocument(directReader);
                } catch (NoSuchMethodError e) {
                    e.getMessage();
                    throw new Exception("iText PDF library incompatible with this PDF file", e);
                }

                try {
                    StringBuilder simpleText = new StringBuilder();
                    int pages = document.getNumberOfPages();

                    // Pages whose text is null or whitespace-only are skipped. A page that throws
                    // adds a marker containing its number i instead, so one unreadable page still
                    // makes the result non-empty. Every kept page is followed by "\n\n", including
                    // the last.
                    for (int i = 1; i <= pages; i++) {
                        try {
                            PdfPage page = document.getPage(i);
                            String pageText = PdfTextExtractor.getTextFromPage(page);
                            if (pageText != null && !pageText.trim().isEmpty()) {
                                simpleText.append(pageText).append("\n\n");
                            }
                        } catch (Exception e) {
                            e.getMessage();
                            simpleText.append("[第").append(i).append("页解析失败]\n\n");
                        }
                    }

                    // The builder is empty only when there are no pages or every page was blank;
                    // that case returns the fixed explanatory message.
                    if (simpleText.length() > 0) {
                        String result = simpleText.toString();
                        simpleText.length();
                        return result;
                    } else {
                        return "抱歉，此PDF文件可能存在兼容性问题，无法解析文本内容。\n\n" +
                                "可能的原因：\n" +
                                "• PDF文件损坏或格式不标准\n" +
                                "• PDF包含复杂的元数据结构\n" +
                                "• PDF使用了不支持的编码格式\n" +
                                "• PDF是扫描件或纯图像文档\n\n" +
                                "建议：\n" +
                                "• 尝试使用其他PDF文件\n" +
                                "• 使用专业PDF转换工具预处理文件\n" +
                                "• 如果是扫描件，可使用OCR功能处理";
                    }

                } catch (NoSuchMethodError e) {
                    e.getMessage();
                    return "抱歉，此PDF文件可能存在兼容性问题，无法解析文本内容。\n\n" +
                            "可能的原因：\n" +
                            "• PDF文件损坏或格式不标准\n" +
                            "• PDF包含复杂的元数据结构\n" +
                            "• PDF使用了不支持的编码格式\n" +
                            "• PDF是扫描件或纯图像文档\n\n" +
                            "建议：\n" +
                            "• 尝试使用其他PDF文件\n" +
                            "• 使用专业PDF转换工具预处理文件\n" +
                            "• 如果是扫描件，可使用OCR功能处理";
                } catch (Exception e) {
                    e.getMessage();
                    return "抱歉，此PDF文件可能存在兼容性问题，无法解析文本内容。\n\n" +
                            "可能的原因：\n" +
                            "• PDF文件损坏或格式不标准\n" +
                            "• PDF包含复杂的元数据结构\n" +
                            "• PDF使用了不支持的编码格式\n" +
                            "• PDF是扫描件或纯图像文档\n\n" +
                            "建议：\n" +
                            "• 尝试使用其他PDF文件\n" +
                            "• 使用专业PDF转换工具预处理文件\n" +
                            "• 如果是扫描件，可使用OCR功能处理";
                }

            } catch (NoSuchMethodError e) {
                e.getMessage();
                return "抱歉，此PDF文件可能存在兼容性问题，无法解析文本内容。\n\n" +
                        "可能的原因：\n" +
                        "• PDF文件损坏或格式不标准\n" +
                        "• PDF包含复杂的元数据结构\n" +
                        "• PDF使用了不支持的编码格式\n" +
                        "• PDF是扫描件或纯图像文档\n\n" +
                        "建议：\n" +
                        "• 尝试使用其他PDF文件\n" +
                        "• 使用专业PDF转换工具预处理文件\n" +
                        "• 如果是扫描件，可使用OCR功能处理";
            } catch (Exception e) {
                e.getMessage();
                return "抱歉，此PDF文件可能存在兼容性问题，无法解析文本内容。\n\n" +
                        "可能的原因：\n" +
                        "• PDF文件损坏或格式不标准\n" +
                        "• PDF包含复杂的元数据结构\n" +
                        "• PDF使用了不支持的编码格式\n" +
                        "• PDF是扫描件或纯图像文档\n\n" +
                        "建议：\n" +
                        "• 尝试使用其他PDF文件\n" +
                        "• 使用专业PDF转换工具预处理文件\n" +
                        "• 如果是扫描件，可使用OCR功能处理";
            } finally {
                // This inner finally runs before the outer one, so the document is closed while
                // its stream is still open.
                if (document != null) {
                    try {
                        document.close();
                    } catch (Exception ignore) {
                    }
                }
            }
        } finally {
            if (directStream != null) {
                try {
                    directStream.close();
                } catch (Exception ignore) {
                }
            }
        }
    }


    /**
     * Only the first code point is checked, and null or empty gives false. All ranges are
     * inclusive.
     */
    public static boolean startsWithCjk(String text) {
        // Uses codePointAt, so a supplementary character in the 0x20000 range is tested as a
        // single code point. The other two helpers use charAt, so only characters in the basic
        // plane can match there.
        if (text == null || text.isEmpty()) return false;
        int c = text.codePointAt(0);
        return (c >= 0x4E00 && c <= 0x9FFF) ||
                (c >= 0x3400 && c <= 0x4DBF) ||
                (c >= 0x20000 && c <= 0x2A6DF) ||
                (c >= 0x3040 && c <= 0x309F) ||
                (c >= 0x30A0 && c <= 0x30FF) ||
                (c >= 0xAC00 && c <= 0xD7AF);
    }

    /**
     * Only letters in the listed ranges count; digits, punctuation and spaces give false.
     */
    public static boolean startsWithLatin(String text) {
        if (text == null || text.isEmpty()) return false;
        char c = text.charAt(0);
        return (c >= 0x0041 && c <= 0x005A) ||
                (c >= 0x0061 && c <= 0x007A) ||
                (c >= 0x00C0 && c <= 0x024F) ||
                (c >= 0x1E00 && c <= 0x1EFF);
    }

    /**
     * Same null and empty handling as the other helpers; the first char must fall in one of the
     * five inclusive ranges.
     */
    public static boolean startsWithRtl(String text) {
        if (text == null || text.isEmpty()) return false;
        char c = text.charAt(0);
        return (c >= 0x0600 && c <= 0x06FF) ||
                (c >= 0x0750 && c <= 0x077F) ||
                (c >= 0x0590 && c <= 0x05FF) ||
                (c >= 0xFB50 && c <= 0xFDFF) ||
                (c >= 0xFE70 && c <= 0xFEFF);
    }

    // Joins wrapped lines back into paragraphs, splitting at blank lines, headings and sentence ends.
    public static String reflowParagraphs(String text) {
        // Null or empty input gives "".
        if (TextUtils.isEmpty(text)) return "";

        // Normalization removes carriage returns, collapses runs of spaces and tabs, and strips
        // spaces around newlines, then blanks digit-only lines. For example, "Hello  \r\n 12
        // \nworld" becomes "Hello\n\nworld", so a removed number acts as a paragraph break.
        text = text.replaceAll("\\r", "");
        text = text.replaceAll("[ \\t]+", " ");
        text = text.replaceAll(" *\\n *", "\n");
        text = text.replaceAll("(?m)^\\s*\\d+\\s*$", "");

        String[] lines = text.split("\n");
        List<String> paragraphs = new ArrayList<>();
        StringBuilder currentParagraph = new StringBuilder();

        // Tested against the whole paragraph built so far; trailing whitespace is allowed before
        // the end of input.
        Pattern endPunctuation = Pattern.compile(
            "[.!?;:。！？；：。！？；：．！？；：۔؟؝¡¿‹›«»«»„“„“‚‘…‰′″‴‵‶‷]\\s*$"
        );

        // The pattern is anchored at the start of the line and used with find(), so only a
        // matching prefix counts. "1. Intro", "Chapter 3" and an all-caps word followed by a colon
        // such as "NOTE:" are titles. A line like "2) item" also counts, since any number followed
        // by a listed mark matches.
        Pattern isTitle = Pattern.compile(
            "^\\s*(" +
            "[0-9]+[、\\.\\)\\-]|" +
            "[一二三四五六七八九十]+[、\\.\\)]|" +
            "第[一二三四五六七八九十\\d]+[章节条款]|" +
            "[A-Z][A-Z\\s]*:|" +
            "[IVX]+\\.|" +
            "【.*?】|" +
            "[\u0660-\u0669]+[\\.|\\)]|" +
            "[ひとふみよいむなやここのと]+[\\.|\\)]|" +
            "[하나둘셋넷다섯여섯일곱여덟아홉열]+[\\.|\\)]|" +
            "[\\u03B1\\u03B2\\u03B3\\u03B4\\u03B5\\u03B6\\u03B7\\u03B8\\u03B9\\u03BA\\u03BB\\u03BC\\u03BD\\u03BE\\u03BF\\u03C0\\u03C1\\u03C3\\u03C4\\u03C5\\u03C6\\u03C7\\u03C8\\u03C9]+[\\.|\\)]|" +
            "[\\u2022\\u25AA\\u25AB\\u25B8\\u25B9\\u25B4\\u25B5\\u25BE\\u25BF\\u25C2\\u25C3\\u25C4\\u25BA\\u25E6\\u25C7\\u25C8\\u25C9\\u25CA\\u25CB\\u25CF\\u25D0\\u25D1\\u25D2\\u25D3\\u25D4\\u25D5\\u25D6\\u25D7\\u25D8\\u25D9\\u25DA\\u25DB\\u25DC\\u25DD\\u25DE\\u25DF\\u25E0\\u25E1\\u25E2\\u25E3\\u25E4\\u25E5\\u25E6\\u25E7\\u25E8\\u25E9\\u25EA\\u25EB\\u25EC\\u25ED\\u25EE\\u25EF\\u25F0\\u25F1\\u25F2\\u25F3\\u25F4\\u25F5\\u25F6\\u25F7\\u25F8\\u25F9\\u25FA\\u25FB\\u25FC\\u25FD\\u25FE\\u25FF]|" +
            "CHAPTER\\s+\\d+|" +
            "Chapter\\s+\\d+|" +
            "第\\d+章|" +
            "SECTION\\s+\\d+|" +
            "Section\\s+\\d+|" +
            "第\\d+节" +
            ")");

        // currentParagraph holds the paragraph being built; paragraphs holds finished, trimmed
        // paragraphs in order.
        for (String line : lines) {
            line = line.trim();

            // A blank line closes the open paragraph; repeated blank lines add nothing more.
            if (TextUtils.isEmpty(line)) {
                if (currentParagraph.length() > 0) {
                    paragraphs.add(currentParagraph.toString().trim());
                    currentParagraph.setLength(0);
                }
                continue;
            }

            boolean isTitleLine = isTitle.matcher(line).find();

            // A title line always starts a new paragraph, but later lines can still be joined onto
            // it. For example, "1. Intro" followed by "Body" yields "1. Intro Body" unless a blank
            // line or end punctuation comes between them.
            if (currentParagraph.length() == 0 || isTitleLine) {
                if (currentParagraph.length() > 0) {
                    paragraphs.add(currentParagraph.toString().trim());
                    currentParagraph.setLength(0);
                }
                currentParagraph.append(line);
                continue;
            }

            String currentParagraphStr = currentParagraph.toString();
            boolean endsWithPunctuation = endPunctuation.matcher(currentParagraphStr).find();

            // When the paragraph already ends in sentence punctuation, the line break is kept as a
            // paragraph break and the new line starts the next paragraph.
            if (endsWithPunctuation) {
                paragraphs.add(currentParagraph.toString().trim());
                currentParagraph.setLength(0);
                currentParagraph.append(line);
                continue;
            }

            if (line == null || line.isEmpty()) continue;

            if (currentParagraph.length() == 0) {
                currentParagraph.append(line);
            } else {
                // The last and first characters are taken by code point so a surrogate pair is
                // never split before the script tests.
                String last = currentParagraph.substring(currentParagraph.offsetByCodePoints(currentParagraph.length(), -1));
                String first = line.substring(0, Character.charCount(line.codePointAt(0)));

                boolean lastIsCjk = startsWithCjk(last);
                boolean firstIsCjk = startsWithCjk(first);
                boolean lastIsLatin = startsWithLatin(last);
                boolean firstIsLatin = startsWithLatin(first);
                boolean lastIsRtl = startsWithRtl(last);
                boolean firstIsRtl = startsWithRtl(first);

                // "hello" joined with "world" gives "hello world", and two CJK sides join with no
                // space. In the last branch a space is added only when the line starts with a
                // Latin letter: "costs" joined with "5 dollars" gives "costs5 dollars", while ","
                // joined with "next" gives ", next".
                boolean needSpace;
                if (lastIsCjk && firstIsCjk) {
                    needSpace = false;
                } else if (lastIsLatin && firstIsLatin) {
                    needSpace = true;
                } else if ((lastIsCjk && firstIsLatin) || (lastIsLatin && firstIsCjk)) {
                    needSpace = false;
                } else if (lastIsRtl && firstIsRtl) {
                    needSpace = false;
                } else {
                    needSpace = firstIsLatin;
                }

                if (needSpace && !currentParagraph.toString().endsWith(" ")) {
                    currentParagraph.append(" ");
                }
                currentParagraph.append(line);
            }
        }

        // Flush the paragraph still open when the input ends.
        if (currentParagraph.length() > 0) {
            paragraphs.add(currentParagraph.toString().trim());
        }

        // Paragraphs are joined with one blank line between them, and empty entries are skipped.
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < paragraphs.size(); i++) {
            String paragraph = paragraphs.get(i);
            if (!TextUtils.isEmpty(paragraph)) {
                result.append(paragraph);
                if (i < paragraphs.size() - 1) {
                    result.append("\n\n");
                }
            }
        }

        // Any run of three or more newlines is reduced to two, and outer whitespace is trimmed.
        return result.toString().replaceAll("\n{3,}", "\n\n").trim();
    }

    /**
     * openDocument calls this both right after success and in finally blocks, so a null stream is
     * ignored and errors from close are swallowed.
     */
    public static void closeQuietly(InputStream inputStream) {
        if (inputStream != null) {
            try { inputStream.close(); } catch (Exception ignored) {}
        }
    }

    // Reader that falls back to an empty user password when computing it fails.
    public static final class SafePdfReader extends PdfReader {
        /**
         * Passes the stream to PdfReader unchanged; the only override is computeUserPassword.
         */
        public SafePdfReader(InputStream in) throws IOException {
            super(in);
        }

        /**
         * On NoSuchMethodError or any Exception this returns an empty array instead of throwing,
         * so PdfDocument construction can go on; other Errors still propagate.
         */
        @Override
        public final byte[] computeUserPassword() {
            try {
                return super.computeUserPassword();
            } catch (NoSuchMethodError e) {
                e.getMessage();
                return new byte[0];
            } catch (Exception e) {
                e.getMessage();
                return new byte[0];
            }
        }
    }
}
