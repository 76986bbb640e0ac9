package com.mg.translation.story;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Decides whether story mode may hand a screenshot straight to the multimodal understanding layer
 * or must take the text path (OCR, then translation and explanation).
 */
public final class StoryModeStrategy {

    /**
     * Source languages the vision engines read directly from a screenshot; "auto" lets the engine
     * find the language itself.
     */
    public static final Set<String> SOURCES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "auto", "zh", "zh-CN", "zh-TW", "en", "ja", "ko", "fr", "de", "es", "ru", "pt", "it", "vi", "th", "id")));

    /**
     * Target languages that always take the text path. Every target is answered by the engines,
     * so none is listed; the check in StoryModeManager stays for targets added here.
     */
    public static final Set<String> LANGUAGES = Collections.emptySet();

    private StoryModeStrategy() {
    }

    /**
     * True when the engine is one of the AI understanding engines and reads the source language.
     */
    public static boolean isSupported(int engineId, String source) {
        return AiEngineManager.findEngineById(engineId) != null && source != null && SOURCES.contains(source);
    }
}
