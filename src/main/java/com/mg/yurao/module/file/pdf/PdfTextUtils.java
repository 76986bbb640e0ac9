/*
 * Extracts text from a PDF at a content URI and reformats it into readable paragraphs; it can also
 * write a plain string into a new PDF file, and both public entry points run on a background
 * executor and report through LiveData. Extraction tries up to four ways of opening the document,
 * each on a freshly opened stream, then reads page by page; failures are routed to a simpler
 * fallback that returns either text or a fixed user-facing message. Cleanup runs three passes in
 * order: whitespace normalization, reflow of hard-wrapped lines into paragraphs, and collapsing of
 * blank lines. Reflow uses the heading and sentence-end patterns plus the script-range checks.
 * Several steps change JVM-wide iText system properties for a while and restore them in finally
 * blocks, so nested set/restore pairs must unwind in reverse order.
 */
package com.mg.yurao.module.file.pdf;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfReader;
import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.kernel.pdf.canvas.parser.PdfTextExtractor;
import com.itextpdf.kernel.pdf.canvas.parser.listener.SimpleTextExtractionStrategy;
import com.itextpdf.layout.Document;
import com.itextpdf.layout.element.Paragraph;
import com.mg.base.AppLog;
import com.mg.base.AppContextProvider;
import com.mg.yurao.utils.CustomXmlParserFactory;

import java.io.Closeable;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Every member is static. The only state shared across calls is the two compiled patterns and the
 * system properties that methods set and later restore.
 */
public class PdfTextUtils {
    
    // 语言类型枚举
    private enum TextLanguageType {
        CJK,           // 中日韩
        LATIN,         // 拉丁语系
        RTL,           // 从右到左（阿拉伯语等）
        MIXED,         // 混合语言
        UNKNOWN        // 未知或无法识别
    }
    
    /**
     * Compiled once at class load. reflowParagraphs runs find() on the whole current paragraph, so
     * only its last non-space character decides whether the next line is merged.
     */
    private static final Pattern SENTENCE_END_PATTERN = buildSentenceEndPattern();
    /**
     * Lines matching this at their start always open a new paragraph in reflowParagraphs and are
     * never appended to the previous one.
     */
    private static final Pattern HEADING_PATTERN = buildHeadingPattern();
    
    /**
     * 异步提取PDF文件中的文本内容
     */
    public static androidx.lifecycle.MediatorLiveData<String> extractTextAsync(Context context, Uri pdfUri) {
        // The LiveData is returned right away, and its value arrives later from the background
        // thread.
        androidx.lifecycle.MediatorLiveData<String> resultLiveData = new androidx.lifecycle.MediatorLiveData<>();
        
        // The extraction and cleanup below run off the calling thread, which is why results are
        // delivered with postValue rather than setValue.
        AppContextProvider.getInstance().getExecutors().backgroundExecutor().execute(() -> {
            try {
                String result = extractPdfText(context, pdfUri);
                String intelligentResult = cleanExtractedText(result);
                // extractPdfText handles most failures itself, so those arrive here as the
                // fallback's message text, already cleaned. An empty string is posted only when
                // extractPdfText or the cleanup throws.
                resultLiveData.postValue(intelligentResult);
                AppLog.debug("PDF text extraction completed, original length: " + result.length() + ", processed length: " + intelligentResult.length());
            } catch (Exception e) {
                AppLog.error("PDF text extraction failed: " + e.getMessage());
                resultLiveData.postValue("");
            }
        });
        
        return resultLiveData;
    }

    /**
     * Anchored with ^\s*, so only the start of a line is tested. For example "1. Intro", "第三章",
     * "INTRODUCTION:", "IV." and "【注意】" match, while "see 1. above" does not. Numbered list items
     * also match and therefore each becomes its own paragraph.
     */
    private static Pattern buildHeadingPattern() {
        return Pattern.compile("^\\s*(" +
                // 数字开头的标题
                "[0-9]+[、\\.\\)\\-]|" +
                // 中文数字开头的标题
                "[一二三四五六七八九十]+[、\\.\\)]|" +
                // 中文章节
                "第[一二三四五六七八九十\\d]+[章节条款]|" +
                // 英文标题（全大写）
                "[A-Z][A-Z\\s]*:|" +
                // 罗马数字
                "[IVX]+\\.|" +
                // 方括号标题
                "【.*?】|" +
                // 阿拉伯数字和标点
                "[٠-٩]+[\\.|\\)]|" +
                // 日文序号
                "[ひとふみよいむなやここのと]+[\\.|\\)]|" +
                // 韩文序号
                "[하나둘셋넷다섯여섯일곱여덟아홉열]+[\\.|\\)]|" +
                // 希腊字母序号
                "[\\u03B1\\u03B2\\u03B3\\u03B4\\u03B5\\u03B6\\u03B7\\u03B8\\u03B9" +
                "\\u03BA\\u03BB\\u03BC\\u03BD\\u03BE\\u03BF\\u03C0\\u03C1\\u03C3" +
                "\\u03C4\\u03C5\\u03C6\\u03C7\\u03C8\\u03C9]+[\\.|\\)]|" +
                // 各种形状的bullet point
                "[\\u2022\\u25AA\\u25AB\\u25B8\\u25B9\\u25B4\\u25B5\\u25BE\\u25BF" +
                "\\u25C2\\u25C3\\u25C4\\u25BA\\u25E6\\u25C7\\u25C8\\u25C9\\u25CA" +
                "\\u25CB\\u25CF\\u25D0\\u25D1\\u25D2\\u25D3\\u25D4\\u25D5\\u25D6" +
                "\\u25D7\\u25D8\\u25D9\\u25DA\\u25DB\\u25DC\\u25DD\\u25DE\\u25DF" +
                "\\u25E0\\u25E1\\u25E2\\u25E3\\u25E4\\u25E5\\u25E6\\u25E7\\u25E8" +
                "\\u25E9\\u25EA\\u25EB\\u25EC\\u25ED\\u25EE\\u25EF\\u25F0\\u25F1" +
                "\\u25F2\\u25F3\\u25F4\\u25F5\\u25F6\\u25F7\\u25F8\\u25F9\\u25FA" +
                "\\u25FB\\u25FC\\u25FD\\u25FE\\u25FF]|" +
                // 特定词汇
                "CHAPTER\\s+\\d+|Chapter\\s+\\d+|第\\d+章|" +
                "SECTION\\s+\\d+|Section\\s+\\d+|第\\d+节" +
                ")");
    }
    
    /**
     * Builds a single character class of terminal punctuation, followed by optional whitespace and
     * the end of input. "Hello," does not match, so the next line is merged. "Hello." or "Note:"
     * matches, so the next line starts a new paragraph.
     */
    private static Pattern buildSentenceEndPattern() {
        return Pattern.compile("[" +
                // 基本拉丁语系标点
                ".!?;:" +
                // CJK标点符号
                "。！？；：" +
                // CJK标点符号（重复）
                "。！？；：" +
                // 全角符号
                "．！？；：" +
                // 阿拉伯文标点
                "۔؟؝" +
                // 西班牙文标点
                "¡¿" +
                // 俄文标点
                "‹›«»" +
                // 法语标点
                "«»„“" +
                // 德语标点
                "„“‚‘" +
                // 其他特殊标点
                "…‰′″‴‵‶‷" +
                "]\\s*$");
    }
    
    /**
     * 打开PDF文档，使用多种解析策略避免XMP问题
     */
    private static PdfDocument openPdfDocument(Context context, Uri pdfUri) throws Exception {
        // Tries four openers in a fixed order and returns the first document that opens. Each
        // attempt needs its own stream because a failed attempt may have consumed the previous
        // one. The exception from the last attempt is kept as the cause of the final exception.
        InputStream inputStream = null;
        
        // 策略1: 设置系统属性禁用XMP相关选项
        try {
            AppLog.debug("PDF解析策略1: 禁用XMP元数据处理");
            
            // A null stream is turned into an exception so that it is logged and the next strategy
            // is tried, just like a parse failure.
            inputStream = context.getContentResolver().openInputStream(pdfUri);
            if (inputStream != null) {
                return createDocumentWithPropertyOverrides(inputStream);
            } else {
                throw new Exception("无法打开输入流");
            }
        } catch (NoSuchMethodError e) {
            AppLog.error("策略1失败 - NoSuchMethodError: " + e.getMessage());
            // 继续尝试下一个策略
        } catch (Exception e) {
            AppLog.error("策略1失败: " + e.getMessage());
            // 继续尝试下一个策略
        } finally {
            // This runs on success too, so the stream is closed once the return value has been
            // computed. The next attempt then opens a new stream.
            closeQuietly(inputStream);
            inputStream = null;
        }
        
        // 策略2: 使用反射来访问和设置PdfReader的内部字段
        try {
            AppLog.debug("PDF解析策略2: 反射禁用XMP功能");
            inputStream = context.getContentResolver().openInputStream(pdfUri);
            if (inputStream != null) {
                return createReflectiveDocument(inputStream);
            } else {
                throw new Exception("无法打开输入流");
            }
        } catch (NoSuchMethodError e) {
            AppLog.error("策略2失败 - NoSuchMethodError: " + e.getMessage());
        } catch (Exception e) {
            AppLog.error("策略2失败: " + e.getMessage());
        } finally {
            closeQuietly(inputStream);
            inputStream = null;
        }
        
        // 策略3: 直接使用PdfReader构造标准PdfDocument
        try {
            AppLog.debug("PDF解析策略3: 基本PdfReader构造");
            inputStream = context.getContentResolver().openInputStream(pdfUri);
            if (inputStream != null) {
                return createStandardDocument(inputStream);
            } else {
                throw new Exception("无法打开输入流");
            }
        } catch (NoSuchMethodError e) {
            AppLog.error("策略3失败 - NoSuchMethodError: " + e.getMessage());
        } catch (Exception e) {
            AppLog.error("策略3失败: " + e.getMessage());
        } finally {
            closeQuietly(inputStream);
            inputStream = null;
        }
        
        // 策略4: 使用自定义的绕过方案
        Exception lastException = null;
        // The last strategy records its exception in lastException, so the thrown error below
        // carries the cause from this attempt only.
        try {
            AppLog.debug("PDF解析策略4: 绕过XMP解析");
            inputStream = context.getContentResolver().openInputStream(pdfUri);
            if (inputStream != null) {
                return createBypassXmpDocument(inputStream);
            } else {
                throw new Exception("无法打开输入流");
            }
        } catch (Exception e) {
            AppLog.error("策略4失败: " + e.getMessage());
            lastException = e;
            closeQuietly(inputStream);
            inputStream = null;
        } finally {
            closeQuietly(inputStream);
            inputStream = null;
        }
        
        // 所有策略都失败了，抛出最后的异常
        AppLog.error("所有PDF解析策略都失败了，抛出最后一个异常");
        // Reached only when all four attempts have failed. extractPdfText catches this and
        // switches to extractTextWithFallback.
        throw new Exception("PDF解析完全失败，可能是iText库兼容性问题", lastException);
    }

    /**
     * The PdfReader is built outside the try, so errors from the reader's constructor propagate
     * unwrapped. Only errors from document construction, including Errors such as
     * NoSuchMethodError, are wrapped into a checked Exception for openPdfDocument's catch blocks.
     */
    private static PdfDocument createStandardDocument(InputStream inputStream) throws Exception {
        PdfReader reader = new PdfReader(inputStream);
        try {
            return new PdfDocument(reader);
        } catch (NoSuchMethodError e) {
            AppLog.error("PdfDocument构造时遇到NoSuchMethodError（基础方案）: " + e.getMessage());
            throw new Exception("PDF XMP metadata parsing not supported", e);
        } catch (Throwable e) {
            AppLog.error("PdfDocument构造时遇到未知错误（基础方案）: " + e.getMessage());
            throw new Exception("PDF document creation failed", e);
        }
    }

    /**
     * 使用反射访问PdfReader内部字段
     */
    private static PdfDocument createReflectiveDocument(InputStream inputStream) throws Exception {
        // Adjusts the reader by reflection before the document is built. Each reflective step logs
        // and ignores its own failure, so the method always goes on to construct a PdfDocument
        // from the reader, whether changed or not.
        PdfReader reader = new PdfReader(inputStream);
        try {
            // 在构造PdfDocument之前，通过反射设置PdfReader的内部状态
            Class<?> readerClass = PdfReader.class;
            
            // 查找与XMP相关的字段并禁用
            Field[] fields = readerClass.getDeclaredFields();
            // getDeclaredFields covers only fields declared on PdfReader itself, not on its
            // superclasses. A field qualifies if its lower-cased name contains "xmp" or
            // "metadata".
            for (Field field : fields) {
                String fieldName = field.getName().toLowerCase();
                if (fieldName.contains("xmp") || fieldName.contains("metadata")) {
                    try {
                        field.setAccessible(true);
                        // Only boolean or Boolean fields are written, which keeps field.set from
                        // getting a value of the wrong type.
                        if (field.getType() == boolean.class || field.getType() == Boolean.class) {
                            // 尝试设置为false来禁用XMP解析
                            field.set(reader, false);
                            AppLog.debug("成功禁用XMP相关字段: " + field.getName());
                        }
                    } catch (Exception fieldEx) {
                        AppLog.debug("无法设置字段 " + field.getName() + ": " + fieldEx.getMessage());
                        // 继续尝试其他字段
                    }
                }
            }
            
            // 设置PDF解析策略为最宽松模式
            try {
                // Looks up an int-parameter method by name. If it is not declared, the lookup
                // throws and that exception is logged as a debug message and ignored.
                Method setStrictnessLevel = PdfReader.class.getDeclaredMethod("setStrictnessLevel",
                        new Class[]{Integer.TYPE});
                setStrictnessLevel.setAccessible(true);
                setStrictnessLevel.invoke(reader, 0); // 0 = 最宽松模式
                AppLog.debug("成功设置PDF解析为宽松模式");
            } catch (Exception strictnessEx) {
                AppLog.debug("无法设置PDF解析模式: " + strictnessEx.getMessage());
            }
        } catch (Exception e) {
            AppLog.debug("反射设置失败，继续使用默认设置: " + e.getMessage());
        }
        
        // 使用配置后的PdfReader创建PdfDocument
        try {
            // Build errors are wrapped the same way as in createStandardDocument, so
            // openPdfDocument handles every strategy's failure uniformly.
            return new PdfDocument(reader);
        } catch (NoSuchMethodError e) {
            AppLog.error("PdfDocument构造时遇到NoSuchMethodError（反射方案）: " + e.getMessage());
            throw new Exception("PDF XMP metadata parsing not supported", e);
        } catch (Throwable e) {
            AppLog.error("PdfDocument构造时遇到未知错误（反射方案）: " + e.getMessage());
            throw new Exception("PDF document creation failed", e);
        }
    }

    /**
     * 使用绕过XMP解析的方案
     */
    private static PdfDocument createBypassXmpDocument(InputStream inputStream) throws Exception {
        // Uses the PdfReader subclass whose computeUserPassword returns an empty array instead of
        // letting errors escape.
        SafePdfReader safeReader = new SafePdfReader(inputStream);
        try {
            return new PdfDocument(safeReader);
        } catch (NoSuchMethodError e) {
            AppLog.error("PdfDocument构造时遇到NoSuchMethodError（绕过方案）: " + e.getMessage());
            throw new Exception("PDF XMP metadata parsing not supported", e);
        } catch (Throwable e) {
            AppLog.error("PdfDocument构造时遇到未知错误（绕过方案）: " + e.getMessage());
            throw new Exception("PDF document creation failed", e);
        }
    }

    /**
     * 在设置了属性覆盖的情况下创建PdfDocument
     */
    private static PdfDocument createDocumentWithPropertyOverrides(InputStream inputStream) throws Exception {
        // Sets these four properties to "false" only for the duration of reader and document
        // construction. System properties are process-wide, so other threads see these values
        // until the finally block runs.
        final String[] xmpProperties = {
            "com.itextpdf.kernel.pdf.PdfDocument.enforceXmpMetaConsistency",
            "com.itextpdf.kernel.xmp.impl.XMPMetaParser.strictParsing",
            "com.itextpdf.kernel.pdf.PdfReader.parseXmp",
            "com.itextpdf.xmp.options.ParseOptions.strictAliasing"
        };
        
        // 保存原始属性值
        String[] originalValues = new String[xmpProperties.length];
        
        try {
            // 设置所有可能的XMP相关属性为false
            for (int i = 0; i < xmpProperties.length; i++) {
                // The previous value is saved before it is overwritten. Null means the property
                // was unset, and the finally block then clears it rather than setting it. When
                // called from extractPdfText, the enforce property already reads "false", so this
                // call restores "false" and the outer method restores the true original
                // afterwards.
                originalValues[i] = System.getProperty(xmpProperties[i]);
                System.setProperty(xmpProperties[i], "false");
            }
            
            // 使用标准PdfReader
            PdfReader reader = new PdfReader(inputStream);
            
            try {
                // 在属性设置后创建PdfDocument
                return new PdfDocument(reader);
            } catch (NoSuchMethodError e) {
                AppLog.error("PdfDocument构造时遇到NoSuchMethodError，XMP解析失败: " + e.getMessage());
                throw new Exception("PDF XMP metadata parsing not supported", e);
            } catch (Throwable e) {
                AppLog.error("PdfDocument构造时遇到未知错误: " + e.getMessage());
                throw new Exception("PDF document creation failed", e);
            }
            
        } finally {
            // 恢复原始属性值
            for (int i = 0; i < xmpProperties.length; i++) {
                // Restores in the same index order as the saves, and does this whether
                // construction succeeded or threw.
                if (originalValues[i] != null) {
                    System.setProperty(xmpProperties[i], originalValues[i]);
                } else {
                    System.clearProperty(xmpProperties[i]);
                }
            }
        }
    }
    
    /**
     * 创建PDF文件的异步方法
     */
    public static androidx.lifecycle.MediatorLiveData<File> createPdfFileAsync(String text, String fileName) {
        // Writes the text as a single paragraph into a new PDF named fileName in the public
        // Documents directory under ScreenTranslate. The LiveData receives the file on success and
        // null on any failure.
        androidx.lifecycle.MediatorLiveData<File> resultLiveData = new androidx.lifecycle.MediatorLiveData<>();
        
        AppContextProvider.getInstance().getExecutors().backgroundExecutor().execute(() -> {
            // Called before any iText use here, and outside the try, so an exception from it is
            // not caught by this task's handler.
            CustomXmlParserFactory.ensureInitialized();
            File result = null;
            try {
                File documentDir = new File(Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "ScreenTranslate");
                
                if (!documentDir.exists()) {
                    // If the directory cannot be created, null is posted and the task ends before
                    // any writer is opened.
                    if (!documentDir.mkdirs()) {
                        resultLiveData.postValue(null);
                        return;
                    }
                }
                
                File pdfFile = new File(documentDir, fileName);
                // Created outside the inner try, so a failure here skips the cleanup below and
                // goes straight to the outer catch, which leaves the result null.
                PdfWriter writer = new PdfWriter(pdfFile.getAbsoluteFile());
                
                // The current value is captured so the finally block can restore it, or clear it
                // if it was unset.
                String originalXmpProperty = System.getProperty("com.itextpdf.kernel.pdf.PdfDocument.enforceXmpMetaConsistency");
                
                try {
                    System.setProperty("com.itextpdf.kernel.pdf.PdfDocument.enforceXmpMetaConsistency", "false");
                    PdfDocument pdfDoc;
                    try {
                        // NoSuchMethodError is an Error, so it is wrapped in an Exception here so
                        // that the catch below can close the writer and delete the partial file.
                        pdfDoc = new PdfDocument(writer);
                    } catch (NoSuchMethodError e) {
                        AppLog.error("创建PDF时遇到NoSuchMethodError: " + e.getMessage());
                        throw new Exception("PDF creation failed due to library incompatibility", e);
                    }
                    Document document = new Document(pdfDoc);
                    
                    Paragraph paragraph = new Paragraph(text);
                    document.add(paragraph);
                    
                    // Closing the layout Document also closes the PdfDocument and the writer
                    // beneath it, which finishes the file on disk.
                    document.close();
                    
                    AppLog.debug("PDF文件创建成功: " + pdfFile.getAbsolutePath());
                    
                } catch (Exception e) {
                    // On failure the writer is closed and the partially written file is deleted
                    // before the exception is rethrown to the outer catch.
                    closeQuietly(writer);
                    pdfFile.delete();
                    throw e;
                } finally {
                    if (originalXmpProperty != null) {
                        System.setProperty("com.itextpdf.kernel.pdf.PdfDocument.enforceXmpMetaConsistency", originalXmpProperty);
                    } else {
                        System.clearProperty("com.itextpdf.kernel.pdf.PdfDocument.enforceXmpMetaConsistency");
                    }
                }
                // Set only after the inner try has completed, so any failure leaves result null.
                result = pdfFile;
                
            } catch (Exception e) {
                AppLog.error("PDF文件创建失败: " + e.getMessage());
                e.printStackTrace();
            }
            
            // Posted on every path that gets this far, with either the file or null. The early
            // return above posts null itself.
            resultLiveData.postValue(result);
        });
        
        return resultLiveData;
    }
    
    /**
     * 检测文本的主要语言类型
     */
    private static TextLanguageType detectTextLanguage(String text) {
        // Counts letters only, tallies each by script, and returns the first script that has a
        // strict majority. Empty input, or input with no letters, gives UNKNOWN.
        if (TextUtils.isEmpty(text)) {
            return TextLanguageType.UNKNOWN;
        }
        
        int totalChars = 0;
        int cjkChars = 0;
        int latinChars = 0;
        int rtlChars = 0;
        
        char[] chars = text.toCharArray();
        
        for (int i = 0; i < chars.length; i++) {
            // codePointAt combines a surrogate pair into one code point, and the i++ below skips
            // its low half so that it is not counted again.
            int c = Character.codePointAt(chars, i);
            if (Character.isSupplementaryCodePoint(c)) {
                i++;
            }
            // Digits, spaces and punctuation are not counted at all. Letters outside the three
            // checked ranges raise totalChars only, which pulls every ratio down.
            if (Character.isLetter(c)) {
                totalChars++;
                String character = new String(Character.toChars(c));
                if (isCjkChar(character)) {
                    cjkChars++;
                } else if (isLatinChar(character)) {
                    latinChars++;
                } else if (isRtlChar(character)) {
                    rtlChars++;
                }
            }
        }
        
        if (totalChars == 0) {
            return TextLanguageType.UNKNOWN;
        }
        
        // Example: "abc中" gives 3 Latin and 1 CJK out of 4 letters, a Latin ratio of 0.75, so the
        // result is LATIN. "ab中文" gives 0.5 for each, and since neither exceeds 0.5 the result is
        // MIXED.
        float cjkRatio = (float) cjkChars / totalChars;
        float latinRatio = (float) latinChars / totalChars;
        float rtlRatio = (float) rtlChars / totalChars;
        
        // 判断主要语言类型
        if (cjkRatio > 0.5) {
            return TextLanguageType.CJK;
        } else if (latinRatio > 0.5) {
            return TextLanguageType.LATIN;
        } else if (rtlRatio > 0.5) {
            return TextLanguageType.RTL;
        } else {
            return TextLanguageType.MIXED;
        }
    }
    
    public static String extractPdfText(Context context, Uri pdfUri) throws Exception {
        // 初始化XML解析器工厂
        try {
            // A failure to initialize is only logged; extraction continues with the default XML
            // handling.
            CustomXmlParserFactory.ensureInitialized();
        } catch (Exception e) {
            AppLog.error("XML解析器工厂初始化失败，继续使用默认设置: " + e.getMessage());
        }
        
        // 额外保护：设置文档级别的XMP解析选项
        String originalXmpProperty = System.getProperty("com.itextpdf.kernel.pdf.PdfDocument.enforceXmpMetaConsistency");
        // Overridden for the whole extraction. The fallback paths below run while the override is
        // still in effect, because a return expression is evaluated before the finally block
        // restores the property.
        System.setProperty("com.itextpdf.kernel.pdf.PdfDocument.enforceXmpMetaConsistency", "false");
        
        StringBuilder textBuilder = new StringBuilder();
        PdfDocument pdfDoc = null;
        
        try {
            AppLog.debug("开始PDF文档解析...");
            
            // 创建PDF文档 - 使用增强的错误处理
            try {
                // Every failure to open, including the exception thrown after all four strategies
                // fail, leads to the fallback rather than an exception reaching the caller.
                pdfDoc = openPdfDocument(context, pdfUri);
            } catch (NoSuchMethodError e) {
                AppLog.error("PDF解析遇到NoSuchMethodError，尝试备用解析方案: " + e.getMessage());
                // 直接使用备用方案，不抛出异常
                return extractTextWithFallback(context, pdfUri);
            } catch (Exception e) {
                AppLog.error("PDF文档创建失败，尝试备用解析方案: " + e.getMessage());
                // 直接使用备用方案
                return extractTextWithFallback(context, pdfUri);
            }
            
            // Every shown path through openPdfDocument either returns a document or throws, so
            // this null check is a defensive guard.
            if (pdfDoc == null) {
                AppLog.error("PDF文档创建返回null，使用备用方案");
                return extractTextWithFallback(context, pdfUri);
            }
            
            // 获取总页数 - 安全方式
            int totalPages;
            try {
                // A failure to read the page count is also sent to the fallback, and the document
                // is still closed in the finally block.
                totalPages = pdfDoc.getNumberOfPages();
                AppLog.debug("PDF解析成功，总页数: " + totalPages);
            } catch (Exception e) {
                AppLog.error("无法获取PDF页数: " + e.getMessage());
                return extractTextWithFallback(context, pdfUri);
            }
            
            // A document with no pages gives an empty string, without trying the fallback.
            if (totalPages <= 0) {
                AppLog.error("PDF页数为0或负数: " + totalPages);
                return "";
            }
            
            // 逐页提取文本 - 增强错误处理
            for (int pageNum = 1; pageNum <= totalPages; pageNum++) {
                try {
                    // Pages are numbered from 1 in iText. extractPageText returns "" instead of
                    // throwing, so failed pages are simply left out.
                    String pageText = extractPageText(pdfDoc, pageNum);
                    if (!TextUtils.isEmpty(pageText)) {
                        textBuilder.append(pageText);
                        
                        // 在页面之间添加分隔，但只在不是最后一页时添加
                        if (pageNum < totalPages) {
                            // The separator goes only after a non-empty page that is not the last.
                            // If the last page is empty, a trailing "\n\n" from the page before
                            // remains; for example, with 3 pages and page 3 empty the result is
                            // "p1\n\np2\n\n", and collapseBlankLines trims this later.
                            textBuilder.append("\n\n");
                        }
                    }
                    
                    // 记录每页的提取情况
                    AppLog.debug("第 " + pageNum + " 页文本提取完成，长度: " + pageText.length());
                    
                } catch (NoSuchMethodError e) {
                    AppLog.error("第 " + pageNum + " 页提取遇到NoSuchMethodError，跳过: " + e.getMessage());
                    // 继续处理下一页，不让单页错误影响整体结果
                    continue;
                } catch (Exception e) {
                    AppLog.error("第 " + pageNum + " 页提取失败，跳过: " + e.getMessage());
                    // 继续处理下一页，不让单页错误影响整体结果
                    continue;
                }
            }
            
        } catch (NoSuchMethodError e) {
            // These outer handlers cover failures in the page loop that were not caught per page.
            // They too switch to the fallback instead of rethrowing.
            AppLog.error("PDF解析过程中遇到NoSuchMethodError: " + e.getMessage());
            // 尝试备用方案
            return extractTextWithFallback(context, pdfUri);
        } catch (Exception e) {
            AppLog.error("PDF文本提取失败: " + e.getMessage());
            // 最后尝试备用方案
            return extractTextWithFallback(context, pdfUri);
        } finally {
            // 确保PDF文档被正确关闭
            if (pdfDoc != null) {
                try {
                    // Closed on every path, including the fallback returns. A failure to close is
                    // logged and does not replace the result.
                    pdfDoc.close();
                } catch (Exception e) {
                    AppLog.error("关闭PDF文档失败: " + e.getMessage());
                }
            }
            
            // 恢复原始的XMP属性值
            try {
                // Restores the value saved before the override, or clears the property if it was
                // unset.
                if (originalXmpProperty != null) {
                    System.setProperty("com.itextpdf.kernel.pdf.PdfDocument.enforceXmpMetaConsistency", originalXmpProperty);
                } else {
                    System.clearProperty("com.itextpdf.kernel.pdf.PdfDocument.enforceXmpMetaConsistency");
                }
            } catch (Exception e) {
                AppLog.error("恢复XMP属性设置失败: " + e.getMessage());
            }
        }
        
        // The raw, uncleaned text. Only extractTextAsync passes it through cleanExtractedText.
        String result = textBuilder.toString();
        AppLog.debug("PDF文本提取完成，总长度: " + result.length());
        return result;
    }
    
    /**
     * 备用PDF文本提取方案
     */
    private static String extractTextWithFallback(Context context, Uri pdfUri) {
        // Opens the URI once more with a plain reader and the library's default extraction
        // strategy. This method never throws an Exception: it returns extracted text, a short
        // message when the stream is null, or a long explanatory message.
        AppLog.debug("使用备用PDF文本提取方案");
        
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(pdfUri);
            if (inputStream == null) {
                // The returned value is a user-facing message and not extracted text, so callers
                // cannot tell it apart from content by its type.
                return "无法打开PDF文件";
            }
            
            try {
                // 使用最基本的PdfReader
                PdfReader reader = new PdfReader(inputStream);
                
                PdfDocument pdfDoc;
                try {
                    // This Error is wrapped so that the catch below logs it and the method falls
                    // through to the final message.
                    pdfDoc = new PdfDocument(reader);
                } catch (NoSuchMethodError e) {
                    AppLog.error("备用方案也遇到NoSuchMethodError，彻底放弃iText解析: " + e.getMessage());
                    throw new Exception("iText PDF library incompatible with this PDF file", e);
                }
                
                StringBuilder textBuilder = new StringBuilder();
                
                // The page count is re-read on each loop check. Every non-blank page is followed
                // by "\n\n", including the last.
                for (int page = 1; page <= pdfDoc.getNumberOfPages(); page++) {
                    try {
                        String pageText = PdfTextExtractor.getTextFromPage(pdfDoc.getPage(page));
                        if (pageText != null && !pageText.trim().isEmpty()) {
                            textBuilder.append(pageText).append("\n\n");
                        }
                    } catch (Exception e) {
                        AppLog.error("备用方案页面 " + page + " 提取失败: " + e.getMessage());
                        // A failed page leaves a visible marker in the text instead of being
                        // silently dropped, unlike the main path.
                        textBuilder.append("[第").append(page).append("页解析失败]\n\n");
                    }
                }
                
                // Only reached on success. On error paths the document is not closed here, and the
                // finally block closes the stream only.
                pdfDoc.close();
                inputStream.close();
                
                String result = textBuilder.toString();
                // If every page was blank, the result is empty, and control falls through to the
                // final message instead of returning "".
                if (result.length() > 0) {
                    AppLog.debug("备用方案成功提取文本，长度: " + result.length());
                    return result;
                }
                
            } catch (NoSuchMethodError e) {
                AppLog.error("备用方案遇到NoSuchMethodError: " + e.getMessage());
            } catch (Exception e) {
                AppLog.error("备用方案也失败: " + e.getMessage());
            } finally {
                closeQuietly(inputStream);
            }
            
        } catch (Exception e) {
            AppLog.error("备用方案输入流创建失败: " + e.getMessage());
        }
        
        // 所有解析方案都失败
        AppLog.error("所有PDF解析方案都失败，返回错误提示");
        // Returned for every failure of the fallback, including a failure to open the stream.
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
    
    private static String extractPageText(PdfDocument pdfDoc, int pageNumber) {
        String text;
        try {
            // SimpleTextExtractionStrategy joins text in content-stream order rather than by
            // position on the page.
            text = PdfTextExtractor.getTextFromPage(pdfDoc.getPage(pageNumber), new SimpleTextExtractionStrategy());
            
        } catch (NoSuchMethodError e) {
            AppLog.error("页面文本提取遇到NoSuchMethodError: " + e.getMessage());
            // 返回空字符串，让上级方法决定如何处理
            return "";
        } catch (Exception e) {
            AppLog.error("页面文本提取失败: " + e.getMessage());
            return "";
        }
        // Always returns a non-null string, and "" for errors or missing text, so callers can call
        // length() without checking.
        if (text != null) {
            return text;
        }
        return "";
    }
    
    /**
     * Decides whether to insert a space between two joined lines, given the last code point of one
     * and the first of the next. Examples: "d"+"n" → true, "中"+"文" → false, "中"+"A" → false,
     * "5"+"a" → true, "a"+"5" → false.
     */
    private static boolean needsSpaceBetween(String lastChar, String firstChar) {
        boolean lastIsCjk = isCjkChar(lastChar);
        boolean firstIsCjk = isCjkChar(firstChar);
        
        // CJK字符之间不需要空格
        if (lastIsCjk && firstIsCjk) {
            return false;
        }
        
        boolean lastIsLatin = isLatinChar(lastChar);
        boolean firstIsLatin = isLatinChar(firstChar);
        
        // 拉丁字符之间需要空格
        if (lastIsLatin && firstIsLatin) {
            return true;
        }
        
        // CJK和拉丁字符之间不需要额外空格
        if ((lastIsCjk && firstIsLatin) || (lastIsLatin && firstIsCjk)) {
            return false;
        }
        
        // 其他情况，检查是否是RTL（右到左）语言
        boolean lastIsRtl = isRtlChar(lastChar);
        boolean firstIsRtl = isRtlChar(firstChar);
        
        // When neither side is CJK nor Latin, and the pair is not two RTL characters, the result
        // depends only on whether the second character is Latin.
        if (lastIsRtl && firstIsRtl) {
            return false; // RTL字符之间不添加空格
        }
        
        // 默认：后一字符为拉丁字符时需要空格
        return firstIsLatin;
    }
    
    /**
     * Uses codePointAt, so a surrogate pair such as one in Extension B is recognized. Kana and
     * Hangul syllables count as CJK too.
     */
    private static boolean isCjkChar(String c) {
        if (c == null || c.isEmpty()) return false;
        int ch = c.codePointAt(0);
        // CJK统一汉字范围
        return (ch >= 0x4E00 && ch <= 0x9FFF) || // 基本汉字
               (ch >= 0x3400 && ch <= 0x4DBF) || // 扩展A
               (ch >= 0x20000 && ch <= 0x2A6DF) || // 扩展B
               (ch >= 0x3040 && ch <= 0x309F) ||   // 平假名
               (ch >= 0x30A0 && ch <= 0x30FF) ||   // 片假名
               (ch >= 0xAC00 && ch <= 0xD7AF);     // 韩文音节
    }
    
    /**
     * 判断文本中拉丁字母是否占字母总数的70%以上
     */
    private static boolean isMostlyLatinText(String text) {
        // Checks each char separately, so each half of a surrogate pair is seen on its own. Both
        // halves fail Character.isLetter(char) and so are not counted as letters.
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        
        int letterCount = 0;
        int latinCount = 0;
        for (char c : text.toCharArray()) {
            if (Character.isLetter(c)) {
                letterCount++;
                if (isLatinChar(String.valueOf(c))) {
                    latinCount++;
                }
            }
        }
        // The ratio must be strictly above 0.7. Example: "Hello世界" has 7 letters, 5 of them Latin;
        // 5/7 ≈ 0.714, so the result is true.
        return letterCount > 0 && (float) latinCount / letterCount > 0.7;
    }
    
    /**
     * Only the first char is checked. It covers ASCII letters, Latin-1 letters from U+00C0 through
     * Latin Extended-B, and Latin Extended Additional. Note that the U+00C0–U+024F range includes
     * × and ÷.
     */
    private static boolean isLatinChar(String c) {
        if (c == null || c.isEmpty()) return false;
        char ch = c.charAt(0);
        return (ch >= 'A' && ch <= 'Z') || 
               (ch >= 'a' && ch <= 'z') || 
               (ch >= 0x00C0 && ch <= 0x024F) || // 拉丁扩展
               (ch >= 0x1E00 && ch <= 0x1EFF);   // 拉丁扩展附加
    }
    
    /**
     * Checks only the first char against Hebrew, Arabic and the Arabic presentation-form blocks.
     */
    private static boolean isRtlChar(String c) {
        if (c == null || c.isEmpty()) return false;
        char ch = c.charAt(0);
        return (ch >= 0x0600 && ch <= 0x06FF) || // 阿拉伯文
               (ch >= 0x0750 && ch <= 0x077F) || // 阿拉伯文补充
               (ch >= 0x0590 && ch <= 0x05FF) || // 希伯来文
               (ch >= 0xFB50 && ch <= 0xFDFF) || // 阿拉伯文表现形式A
               (ch >= 0xFE70 && ch <= 0xFEFF);   // 阿拉伯文表现形式B
    }
    
    /**
     * 智能清理和格式化提取的PDF文本
     */
    public static String cleanExtractedText(String rawText) {
        // Null or empty input gives "". The three passes depend on their order: reflow expects
        // lines already trimmed and free of \r, and the last pass tidies the blank lines that
        // reflow and page-number removal leave behind.
        if (TextUtils.isEmpty(rawText)) {
            return "";
        }
        
        String cleaned = rawText;
        
        // 1. 基础清理
        cleaned = normalizeWhitespace(cleaned);
        
        // 2. 段落重构
        cleaned = reflowParagraphs(cleaned);
        
        // 3. 后处理
        cleaned = collapseBlankLines(cleaned);
        
        return cleaned;
    }
    
    /**
     * 标准化空白字符
     */
    private static String normalizeWhitespace(String text) {
        // Example: "  foo\t bar \r\n12\nbaz" becomes "foo bar\n\nbaz". Tabs and runs of spaces
        // collapse to one space, spaces around newlines are removed, and the line holding only
        // "12" is emptied as a page number, which later acts as a paragraph break.
        return text
            // 统一换行符
            .replaceAll("\\r", "")
            // 将制表符和多个空格替换为单个空格
            .replaceAll("[ \\t]+", " ")
            // 清理行首和行尾空白
            .replaceAll(" *\\n *", "\n")
            // 移除页码
            .replaceAll("(?m)^\\s*\\d+\\s*$", "");
    }
    
    /**
     * 段落重构 - 移除硬换行
     */
    private static String reflowParagraphs(String text) {
        // A line joins the current paragraph only if it is not a heading and the paragraph does
        // not yet end in sentence-end punctuation. Example: "This is a", "sentence.", "Next" gives
        // "This is a sentence." and "Next" as two paragraphs.
        String[] lines = text.split("\n");
        List<String> paragraphs = new ArrayList<>();
        StringBuilder currentParagraph = new StringBuilder();
        
        for (int i = 0; i < lines.length; i++) {
            // Trimming again here means empty lines and lines of only spaces both count as
            // paragraph breaks.
            String line = lines[i].trim();
            
            // 空行表示段落结束
            if (TextUtils.isEmpty(line)) {
                if (currentParagraph.length() > 0) {
                    paragraphs.add(currentParagraph.toString().trim());
                    currentParagraph.setLength(0);
                }
                continue;
            }
            
            // 检查是否是标题或特殊格式
            boolean isSpecialLine = HEADING_PATTERN.matcher(line).find();
            
            // A heading line, or the first line after a break, always starts a fresh paragraph,
            // and any paragraph in progress is saved first.
            if (isSpecialLine || currentParagraph.length() == 0) {
                // 特殊行或新段落开始
                if (currentParagraph.length() > 0) {
                    paragraphs.add(currentParagraph.toString().trim());
                    currentParagraph.setLength(0);
                }
                currentParagraph.append(line);
            } else {
                // 当前段落未以句末标点结束时合并
                String currentText = currentParagraph.toString();
                // The test runs on the whole paragraph text, but because of the $ anchor only its
                // end decides. A trailing colon or semicolon also counts as the end of a sentence.
                boolean shouldMerge = !SENTENCE_END_PATTERN.matcher(currentText).find();
                
                if (shouldMerge) {
                    appendLineToParagraph(currentParagraph, line);
                } else {
                    paragraphs.add(currentParagraph.toString().trim());
                    currentParagraph.setLength(0);
                    currentParagraph.append(line);
                }
            }
        }
        
        // 添加最后一个段落
        if (currentParagraph.length() > 0) {
            paragraphs.add(currentParagraph.toString().trim());
        }
        
        // 用双换行符连接段落
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < paragraphs.size(); i++) {
            String paragraph = paragraphs.get(i);
            if (!TextUtils.isEmpty(paragraph)) {
                result.append(paragraph);
                // Because only non-empty trimmed lines are ever added, no entry is empty in
                // practice. The separator is placed between entries by index.
                if (i < paragraphs.size() - 1) {
                    result.append("\n\n");
                }
            }
        }
        
        return result.toString();
    }
    
    /**
     * 添加行到段落，智能处理空格
     */
    private static void appendLineToParagraph(StringBuilder paragraph, String line) {
        // A guard for an empty paragraph. From reflowParagraphs the paragraph is never empty here,
        // and the line is never empty either.
        if (paragraph.length() == 0) {
            paragraph.append(line);
            return;
        }
        
        // 检查是否需要添加空格
        String lastChar = paragraph.substring(paragraph.offsetByCodePoints(paragraph.length(), -1));
        // Character.charCount gives 2 for a supplementary code point, so firstChar also holds one
        // whole character.
        String firstChar = line.substring(0, Character.charCount(line.codePointAt(0)));
        
        if (needsSpaceBetween(lastChar, firstChar)) {
            // 检查是否已经有空格
            if (!paragraph.toString().endsWith(" ")) {
                paragraph.append(" ");
            }
        }
        
        paragraph.append(line);
    }
    
    
    /**
     * 合并多余空行并去除首尾空白
     */
    private static String collapseBlankLines(String text) {
        // Example: "a\n\n\n\nb\n\n" becomes "a\n\nb", since any run of three or more newlines
        // turns into one blank line and the result is trimmed.
        return text.replaceAll("\n{3,}", "\n\n").trim();
    }
    
    // 关闭流，忽略关闭时的异常
    private static void closeQuietly(Closeable closeable) {
        // Any exception from close() is swallowed, so it can be called in finally blocks without
        // hiding the original exception.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {}
        }
    }
    
    /**
     * 计算用户密码出错时返回空密码的PdfReader
     */
    private static class SafePdfReader extends PdfReader {
        /**
         * Behaves exactly like PdfReader except for the one overridden method.
         */
        public SafePdfReader(InputStream inputStream) throws Exception {
            super(inputStream);
        }
        
        @Override
        public byte[] computeUserPassword() {
            // Both NoSuchMethodError and ordinary exceptions are turned into an empty byte array,
            // so a failure in this computation never leaves the method.
            try {
                return super.computeUserPassword();
            } catch (NoSuchMethodError e) {
                AppLog.error("XMP解析方法不存在，返回空密码: " + e.getMessage());
                return new byte[0];
            } catch (Exception e) {
                AppLog.error("密码计算失败: " + e.getMessage());
                return new byte[0];
            }
        }
    }
    
}
