package com.mg.translation.ocr;

import android.graphics.Bitmap;

import com.googlecode.tesseract.android.TessBaseAPI;

/**
 * One Tesseract reader (TessOcr): set up for a data folder (the parent of tessdata) and a
 * language, it reads a bitmap into hOCR markup, which TessOcr splits into lines.
 */
public class ImageTextReader {
    /** False when Tesseract could not load the language's model; the reader is then unusable. */
    public boolean success;
    public final TessBaseAPI api;

    public ImageTextReader(TessBaseAPI api) {
        this.api = api;
    }

    /**
     * A new reader for the language's model under dataPath/tessdata, with the given page
     * segmentation mode (6: one uniform block of text); progress goes to the notifier.
     */
    public static ImageTextReader geInstance(String dataPath, String language, int pageSegMode, TessBaseAPI.ProgressNotifier notifier) {
        ImageTextReader reader = new ImageTextReader(new TessBaseAPI(notifier));
        try {
            reader.success = reader.api.init(dataPath, language);
            if (reader.success) {
                reader.api.setPageSegMode(pageSegMode);
            }
        } catch (Exception e) {
            e.getMessage();
            reader.success = false;
        }
        return reader;
    }

    /** The bitmap's text as hOCR (ocr_par / ocr_line elements with "bbox l t r b" titles). */
    public String getTextFromBitmap(Bitmap bitmap) {
        this.api.setImage(bitmap);
        return this.api.getHOCRText(0);
    }

    /** Asks a recognition in progress to stop early. */
    public void stop() {
        this.api.stop();
    }

    /** Forgets the last image and its results. */
    public void clearPreviousImage() {
        this.api.clear();
    }

    /** Releases the native engine; the reader must not be used afterwards. */
    public void tearDownEverything() {
        this.api.end();
    }
}
