package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * What the story-mode vision engines (AiEngineRegistry ids) can do: which source languages they
 * read off an image, which targets they cannot answer in, and the kinds of outcome they give.
 */
public final class EngineInfo {

    public enum TranslationTypes {
        /** The image held text: it was read and translated. */
        TEXT_TRANSLATION,
        /** No text: the scene was described. */
        SCENE_DESCRIPTION,
        /** No text: the scene was given as tags. */
        SCENE_TAGS
    }

    /** The GLM vision models (ids 3, 4 and 6) read Chinese and English text reliably, nothing else. */
    private static final Set<String> ZHIPU_SOURCE_LANGUAGES = new HashSet<>(Arrays.asList(
            "Auto", "auto", "Chinese", "Traditional_Chinese", "English"));

    /**
     * Targets no engine answers in; the prompts name the target language in words, so every
     * language listed by the app works and the set is empty.
     */
    public static final Set<String> unsupportedTargetLanguages = Collections.emptySet();

    private EngineInfo() {
    }

    /** Qwen VL models (0, 1, 5) read every language; GLM vision models only those above. */
    public static boolean supportsSourceLanguage(int engineId, String sourceLanguage) {
        switch (engineId) {
            case 3:
            case 4:
            case 6:
                return sourceLanguage == null || ZHIPU_SOURCE_LANGUAGES.contains(sourceLanguage);
            default:
                return true;
        }
    }
}
