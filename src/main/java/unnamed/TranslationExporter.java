/*
 * Exports the translated text of a translation history item to a file, choosing the format from
 * the item's file type. exportTranslation checks the text and picks a base name. The private
 * export methods turn that name into a timestamped file name and queue a task on the app's
 * executor, and the outcome reaches the caller through Callback. buildFileName and
 * getExportDirectory are public helpers for naming and placing output.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.mg.yurao.vo.TranslationHistoryItem;

import java.io.File;

/**
 * 翻译结果导出工具
 * 负责将翻译文字导出为 Word / PDF / TXT 文件
 */
public final class TranslationExporter {

    public interface Callback {
        void onSuccess(File file);
        void onFailure();
    }

    /**
     * 导出翻译内容到文件
     * @param context 上下文
     * @param item 翻译历史项
     * @param callback 回调
     */
    public static void exportTranslation(final Context context,
                                          final TranslationHistoryItem item,
                                          final Callback callback) {
        // Null or empty text ends the export at once with onFailure, and no task is queued.
        final String translatedText = item.getTranslatedText();
        if (TextUtils.isEmpty(translatedText)) {
            callback.onFailure();
            return;
        }

        final String fileType = item.getFileType();
        // Without a stored file name, the base becomes translation_ plus the current milliseconds;
        // buildFileName later strips any extension from it.
        final String baseName = !TextUtils.isEmpty(item.getFileName()) ? item.getFileName() : "translation_" + System.currentTimeMillis();
        final String type = fileType != null ? fileType : "";

        // A null file type becomes the empty string, because a switch on a null String throws.
        // Matching is case-sensitive, so any other value, such as lowercase pdf, falls to the text
        // export.
        switch (type) {
            case "DOC":
                exportToDoc(context, baseName, translatedText, callback);
                break;
            case "WORD":
                exportToWord(context, baseName, translatedText, callback);
                break;
            case "PDF":
                exportToPdf(context, baseName, translatedText, callback);
                break;
            case "TXT":
            default:
                exportToTxt(context, baseName, translatedText, callback);
                break;
        }
    }

    private static void exportToTxt(final Context context, final String baseName, final String text, final Callback callback) {
        final String fileName = buildFileName(baseName, ".txt");
        // The write runs on the shared executor; this method returns without waiting for it.
        App.instance.getCiInstance().executor.execute(new MultiTaskRunnable3(context, callback, fileName, text, 3));
    }

    private static void exportToDoc(final Context context, final String baseName, final String text, final Callback callback) {
        final String fileName = buildFileName(baseName, ".docx");
        // DOC and WORD both build a .docx name and use the same ImageSaveTask.
        App.instance.getCiInstance().executor.execute(new ImageSaveTask(context, callback, fileName, text));
    }

    private static void exportToWord(final Context context, final String baseName, final String text, final Callback callback) {
        final String fileName = buildFileName(baseName, ".docx");
        App.instance.getCiInstance().executor.execute(new ImageSaveTask(context, callback, fileName, text));
    }

    private static void exportToPdf(final Context context, final String baseName, final String text, final Callback callback) {
        final String fileName = buildFileName(baseName, ".pdf");
        // Unlike the other formats, the PDF task fills resultHolder. The callback is wrapped in
        // ExportCallbackAdapter and attached to that holder through FutureBinder instead of being
        // given to the task.
        BackgroundResultHolder resultHolder = new BackgroundResultHolder<>();
        App.instance.getCiInstance().executor.execute(new ComicExportTask(resultHolder, fileName, text, 1));
        FutureBinder.addCallback(resultHolder, new ExportCallbackAdapter(callback, 1));
    }

    public static String buildFileName(String baseName, String extension) {
        // 去掉已有扩展名
        int dotIndex = baseName.lastIndexOf('.');
        // Only a dot after the first character counts as an extension: report.pdf becomes report,
        // while .hidden keeps its dot. After sanitizing, report gives
        // report_translated_<millis>.docx.
        String name = dotIndex > 0 ? baseName.substring(0, dotIndex) : baseName;
        // 清理文件名
        String sanitized = FileNameUtils.sanitizeFileName(name);
        return sanitized + "_translated_" + System.currentTimeMillis() + extension;
    }

    /**
     * 获取导出目录，无法创建时返回 null
     */
    public static File getExportDirectory(Context context) {
        // Falls back to internal app storage when getExternalFilesDir returns null, for example
        // when shared storage is unavailable.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        File exportDir = new File(dir, "ScreenTranslate");
        if (!exportDir.exists()) {
            // If the folder is missing and mkdirs fails, the method returns null, so callers must
            // handle a missing directory; an existing folder is returned without further checks.
            if (!exportDir.mkdirs()) {
                exportDir.getAbsolutePath();
                return null;
            }
        }
        return exportDir;
    }
}
