package com.mg.yurao.module.file.utils;

import android.content.Context;
import android.text.TextUtils;

import com.mg.yurao.vo.TranslationHistoryItem;

import unnamed.TranslationExporter;

/**
 * Writes the translation of a history item as a file to share: Word for DOC and WORD items, PDF
 * for PDF items, plain text otherwise. The work is TranslationExporter's; the callback hears of
 * the file or of the failure.
 */
public class TranslatedFileGenerator {

    /** onSuccess(File) with the written file, or onFailure(). */
    public interface GenerateCallback extends TranslationExporter.Callback {
    }

    public static void generate(Context context, TranslationHistoryItem item, GenerateCallback callback) {
        TranslationExporter.exportTranslation(context, item, callback);
    }

    /** True for the file types that are exported in their own format. */
    public static boolean isSupportedForSharing(String fileType) {
        if (TextUtils.isEmpty(fileType)) {
            return false;
        }
        switch (fileType) {
            case "DOC":
            case "WORD":
            case "PDF":
            case "TXT":
                return true;
            default:
                return false;
        }
    }
}
