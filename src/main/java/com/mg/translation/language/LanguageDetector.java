package com.mg.translation.language;

/**
 * Which side of a language pair a recognised text belongs to, as reported to the conversation
 * screen (LanguageDetectCallback): the source language, the target language, or neither clearly.
 */
public final class LanguageDetector {

    private LanguageDetector() {
    }

    /** The order is fixed: callers tell the sides apart by ordinal (1 = target). */
    public enum WhichLanguageResult {
        SOURCE,
        TARGET,
        UNKNOWN
    }

    public interface WhichLanguageCallback {
        /** Detection could not run or gave no answer. */
        void onFailure();

        void onResult(WhichLanguageResult result);
    }
}
