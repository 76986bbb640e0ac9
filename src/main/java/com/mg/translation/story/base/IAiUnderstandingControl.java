package com.mg.translation.story.base;

import android.graphics.Bitmap;

import com.mg.translation.story.AppContextManager;

/**
 * The AI layer of story mode: a vision model reads a screenshot of a game or comic, translates
 * its text and explains the scene in the target language.
 */
public interface IAiUnderstandingControl {

    interface AiUnderstandingCallback {
        void onResult(AiUnderstandingResult result);

        void onError(String errorMsg);
    }

    /** Reads the text of the image itself, translates and explains it. */
    void understandImage(Bitmap image, String targetLanguage, AppContextManager.AppContext appContext,
                         AiUnderstandingCallback callback);

    /** The text was already recognised: the image only gives the model its context. */
    void understandImageWithText(Bitmap image, String text, String targetLanguage,
                                 AppContextManager.AppContext appContext, AiUnderstandingCallback callback);

    /** Ends pending requests; the callbacks of a released layer are not called. */
    void release();
}
