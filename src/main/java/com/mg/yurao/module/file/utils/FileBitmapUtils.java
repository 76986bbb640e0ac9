package com.mg.yurao.module.file.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.mg.yurao.module.file.database.RoomTranslationHistoryManager;
import com.mg.yurao.module.file.doc.DocElement;
import com.mg.yurao.vo.TranslationHistoryItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件翻译的共享状态: what the File tab hands to its preview screens (the chosen file, its texts,
 * page bitmaps and document blocks), and whether it came from the history. One instance per
 * process; set it before starting a preview and clear it when the File tab resets.
 */
public class FileBitmapUtils {

    private static volatile FileBitmapUtils instance;

    public Uri fileUri;
    public String fileName;
    public String mimeType;
    // The text of a picked PDF or text file (or of a history record), which the text previews
    // show and translate.
    public String originalText;
    public String translatedText;
    public boolean isPreview;
    // True once translated pages exist, so previews show them instead of the source pages.
    public boolean translated;
    public boolean fromHistory;
    public List<DocElement> docElements;
    public boolean docLoaded;
    // The single image of an image file (source and result).
    public Bitmap sourceBitmap;
    public Bitmap translatedBitmap;
    // The pages of a PDF (source and result).
    public ArrayList<Bitmap> sourceBitmaps = new ArrayList<>();
    public ArrayList<Bitmap> translatedBitmaps = new ArrayList<>();

    public static FileBitmapUtils getInstance() {
        if (instance == null) {
            synchronized (FileBitmapUtils.class) {
                if (instance == null) {
                    instance = new FileBitmapUtils();
                }
            }
        }
        return instance;
    }

    public final ArrayList<Bitmap> getSourceBitmaps() {
        return sourceBitmaps;
    }

    public final ArrayList<Bitmap> getTranslatedBitmaps() {
        return translatedBitmaps;
    }

    /** The pages to work on: the translated ones once there are any, else the source pages. */
    public final ArrayList<Bitmap> getBitmaps() {
        return translated && !translatedBitmaps.isEmpty() ? translatedBitmaps : sourceBitmaps;
    }

    /** Shows one finished image (from the history): it becomes the single translated page. */
    public final void setBitmap(Bitmap bitmap) {
        translatedBitmap = bitmap;
        translatedBitmaps = new ArrayList<>();
        if (bitmap != null) {
            translatedBitmaps.add(bitmap);
        }
        translated = bitmap != null;
    }

    /**
     * Reads the name and type of a picked file. The type comes from the content resolver, or
     * from the file name's extension. Returns false when the file cannot be read at all.
     */
    public final boolean parseFileInfo(Context context, Uri uri) {
        if (uri == null) {
            return false;
        }
        ContentResolver resolver = context.getContentResolver();
        String name = null;
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (Exception e) {
            e.getMessage();
        }
        if (TextUtils.isEmpty(name)) {
            name = uri.getLastPathSegment();
        }
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        String type = resolver.getType(uri);
        if (TextUtils.isEmpty(type)) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(name.replace(' ', '_'));
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        }
        fileUri = uri;
        fileName = name;
        mimeType = type;
        return true;
    }

    /**
     * Stores a translated PDF in the history: each page pair is written as source_N.png and
     * translated_N.png into its own folder under the app's files, and the record points at that
     * folder (pdfType 1, image mode). Runs on a background thread.
     */
    public final void saveTranslationRecord(String name, String sourceLanguage, String targetLanguage,
            ArrayList<Bitmap> sourcePages, Context context, ArrayList<Bitmap> translatedPages) {
        File folder = new File(context.getFilesDir(), "pdf_history/" + System.currentTimeMillis());
        if (!folder.exists() && !folder.mkdirs()) {
            return;
        }
        try {
            for (int i = 0; i < sourcePages.size(); i++) {
                writePng(sourcePages.get(i), new File(folder, "source_" + i + ".png"));
            }
            for (int i = 0; i < translatedPages.size(); i++) {
                writePng(translatedPages.get(i), new File(folder, "translated_" + i + ".png"));
            }
        } catch (Exception e) {
            e.getMessage();
            return;
        }
        TranslationHistoryItem item = new TranslationHistoryItem(name, "PDF", 1);
        item.setFilePath(folder.getAbsolutePath());
        item.setSourceLanguage(sourceLanguage);
        item.setTargetLanguage(targetLanguage);
        item.setStatus("SUCCESS");
        RoomTranslationHistoryManager.getInstance(context).saveItemAsync(item);
    }

    private static void writePng(Bitmap bitmap, File file) throws Exception {
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Recycles every bitmap of the list and empties it. */
    public static void recycleBitmaps(List<Bitmap> bitmaps) {
        if (bitmaps == null) {
            return;
        }
        for (Bitmap bitmap : bitmaps) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        bitmaps.clear();
    }

    /** Forgets the current file. The bitmaps are dropped, not recycled: their owners recycle them. */
    public final void clear() {
        fileUri = null;
        fileName = null;
        mimeType = null;
        originalText = null;
        translatedText = null;
        isPreview = false;
        translated = false;
        fromHistory = false;
        docElements = null;
        docLoaded = false;
        sourceBitmap = null;
        translatedBitmap = null;
        sourceBitmaps = new ArrayList<>();
        translatedBitmaps = new ArrayList<>();
    }
}
