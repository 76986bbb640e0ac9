/*
 * Assembles plain-text prompts for three requests: OCR with translation, translation of text
 * already extracted, and scene description. It also pulls labelled sections such as ORIGINAL: and
 * TRANSLATION: out of the model's reply. Each build method gets a display name from languageName.
 * It inserts a content-source block from buildContentFocus only when focus is enabled and the
 * source is not GENERAL. It then appends fixed instructions whose output labels are the markers
 * that the two extract methods search for, so the prompts and the parsers have to stay in step.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

/**
 * Builds translation and scene-description prompts for the vision LLM and
 * extracts the labelled sections from its responses.
 */
public final class TranslationPromptBuilder {

    public static final class PromptOptions {
        public String contentType;
        public String scene;
        public String characters;
        public String mood;
        public String tags;
        public String context;
        public String sourceText;
        public String targetLanguage;
        public boolean isEnabled;
        public boolean hasText;
        public boolean isSimple;
    }

    /**
     * Builds the OCR-first prompt that asks the LLM to extract and
     * translate text, falling back to scene analysis if no text is found.
     *
     * @param targetLanguage target language name or code
     * @param context        Android context; when null the language is named generically
     * @param contentFocus   content focus settings
     * @return the prompt string
     */
    public static String buildOcrPrompt(String targetLanguage, Context context, ScreenInfo.ContentFocus contentFocus) {
        // Returns "the target language" when context or targetLanguage is null, and the prompt
        // then uses that phrase everywhere it names the language.
        String targetLangName = languageName(context, targetLanguage);

        String focusContext;
        // GENERAL never gets a focus block. buildContentFocus can also return null for other
        // sources, so focusContext may be null on both paths.
        if (contentFocus.enabled && contentFocus.source != ScreenInfo.ContentSource.GENERAL) {
            focusContext = buildContentFocus(contentFocus);
        } else {
            focusContext = null;
        }

        StringBuilder prompt = new StringBuilder();
        prompt.append("You are a professional OCR and translation assistant specialized in games, manga, and visual content.\n\n");

        // Add content focus context if available
        if (!TextUtils.isEmpty(focusContext)) {
            // The focus block ends with a blank line, so the task text below starts a new
            // paragraph.
            prompt.append(focusContext);
        }

        // The labels requested here (TYPE:, ORIGINAL:, TRANSLATION:, CONTEXT:, DESCRIPTION:,
        // CHARACTERS:, MOOD:) are the ones in the extract methods' marker lists; renaming a label
        // here means updating those lists too. Asking for no code fences matters because
        // extractSection ends a section at the first ```.
        prompt.append("**PRIMARY TASK**: Extract and translate ALL text from this image.\n\n")
                .append("**IMPORTANT - TEXT DETECTION PRIORITY**:\n")
                .append("- Your main job is to find and translate text. Look CAREFULLY for ANY text.\n")
                .append("- Text can appear as: dialogue bubbles, UI buttons, menu items, ")
                .append("subtitles, signs, labels, titles, names, numbers, etc.\n")
                .append("- Even small or partially visible text should be extracted.\n")
                .append("- Only use SCENE mode if there is absolutely NO readable text in the image.\n\n")
                .append("**IF ANY TEXT IS FOUND** (this is the expected case):\n")
                .append("Extract ALL visible text and translate to ").append(targetLangName).append(".\n")
                .append("Use this EXACT format:\n\n")
                .append("TYPE: TEXT\n")
                .append("ORIGINAL:\n[Extract ALL text exactly as shown, preserve line breaks]\n\n")
                .append("TRANSLATION:\n[Complete translation in ").append(targetLangName).append("]\n\n")
                .append("CONTEXT: [Brief explanation: who is speaking, scene context, or meaning]\n\n")
                .append("**ONLY IF ABSOLUTELY NO TEXT EXISTS** (rare case - pure illustration/photo):\n")
                .append("Use this format:\n\n")
                .append("TYPE: SCENE\n")
                .append("DESCRIPTION:\n[Scene description in ").append(targetLangName).append("]\n\n")
                .append("CHARACTERS: [Character descriptions or \"None\"]\n")
                .append("MOOD: [Atmosphere]\n\n")
                .append("**FORMAT RULES**:\n")
                .append("- Plain text only, NO ``` code blocks\n")
                .append("- Extract ALL text, never skip or summarize\n")
                .append("- Preserve original text structure\n")
                .append("- Output in ").append(targetLangName);

        return prompt.toString();
    }

    /**
     * Builds a prompt that translates text already extracted by OCR, using the
     * image for context.
     *
     * @param sourceText     text extracted by OCR
     * @param targetLanguage target language name or code
     * @param context        Android context; when null the language is named generically
     * @param contentFocus   content focus settings
     * @return the prompt string
     */
    public static String buildTranslationPrompt(String sourceText, String targetLanguage, Context context, ScreenInfo.ContentFocus contentFocus) {
        // Same name resolution and focus rule as buildOcrPrompt, so the three prompts agree on
        // both.
        String targetLangName = languageName(context, targetLanguage);
        String focusContext;
        if (contentFocus.enabled && contentFocus.source != ScreenInfo.ContentSource.GENERAL) {
            focusContext = buildContentFocus(contentFocus);
        } else {
            focusContext = null;
        }

        StringBuilder prompt = new StringBuilder();
        prompt.append("You are a professional translation assistant for games, manga, and visual content.\n\n");

        if (!TextUtils.isEmpty(focusContext)) {
            prompt.append(focusContext);
        }

        // sourceText appears twice: once fenced as the input and once after ORIGINAL: as the copy
        // the model should echo. A null sourceText is appended as the text "null".
        prompt.append("**Task**: Translate the following text and provide context explanation.\n\n")
                .append("**The text has been extracted from the image by OCR**:\n")
                .append("```\n").append(sourceText).append("\n```\n\n")
                .append("**Instructions**:\n")
                .append("1. Look at the image to understand the context (game scene, manga panel, UI, etc.)\n")
                .append("2. Translate the OCR text to ").append(targetLangName).append(" accurately\n")
                .append("3. Use the visual context to improve translation accuracy\n")
                .append("4. ALWAYS provide context explanation based on the image\n\n")
                .append("**Output format** (use ").append(targetLangName).append(", NO code blocks, plain text only):\n\n")
                .append("TYPE: TEXT\n")
                .append("ORIGINAL:\n").append(sourceText).append("\n\n")
                .append("TRANSLATION:\n[your translation here]\n\n")
                .append("CONTEXT: [explain who is speaking, the scene context, help users understand]\n\n")
                .append("**CRITICAL FORMAT RULES**:\n")
                .append("- Output plain text ONLY, do NOT use ``` code blocks\n")
                .append("- Translate ALL text completely, do not skip any part\n")
                .append("- Use the image to understand context\n")
                .append("- If OCR text seems incorrect, you may correct obvious errors");

        return prompt.toString();
    }

    /**
     * Builds a prompt that asks the LLM to describe a scene
     * from a screenshot.
     *
     * @param targetLanguage target language name or code
     * @param context        Android context; when null the language is named generically
     * @param contentFocus   content focus settings
     * @return the prompt string
     */
    public static String buildScenePrompt(String targetLanguage, Context context, ScreenInfo.ContentFocus contentFocus) {
        // The name resolution and focus selection match the other two builders.
        String targetLangName = languageName(context, targetLanguage);
        String focusContext;
        if (contentFocus.enabled && contentFocus.source != ScreenInfo.ContentSource.GENERAL) {
            focusContext = buildContentFocus(contentFocus);
        } else {
            focusContext = null;
        }

        StringBuilder prompt = new StringBuilder();
        prompt.append("You are a professional image description assistant for games, manga, and visual content.\n\n");

        // Add content focus context if available
        if (!TextUtils.isEmpty(focusContext)) {
            prompt.append(focusContext);
        }

        // Tells the model that no text was found, which matches the SCENE branch of the OCR
        // prompt; the reply uses only the DESCRIPTION:, CHARACTERS: and MOOD: markers.
        prompt.append("**Task**: No text was detected in this image. Please describe the scene.\n\n")
                .append("**Describe the following in ").append(targetLangName).append("**:\n")
                .append("1. What is happening in this scene\n")
                .append("2. Characters present (appearance, expression, action)\n")
                .append("3. Environment and setting\n")
                .append("4. Overall mood/atmosphere\n\n")
                .append("**Output format** (NO code blocks, plain text only):\n\n")
                .append("TYPE: SCENE\n")
                .append("DESCRIPTION:\n[detailed scene description]\n\n")
                .append("CHARACTERS: [character details, or \"None visible\"]\n")
                .append("MOOD: [atmosphere/emotional tone]\n\n")
                .append("**CRITICAL**: Output plain text ONLY, do NOT use ``` code blocks. ")
                .append("Provide detailed descriptions in ").append(targetLangName).append(".");

        return prompt.toString();
    }

    /**
     * Extract a section from the response, terminated by the next section marker
     * or a closing ``` code fence.
     */
    public static String extractSection(String response, String marker) {
        // Uses only the first occurrence of marker; a later repeat of the same label is not seen
        // as a start.
        int startIndex = response.indexOf(marker);
        if (startIndex == -1) return null;

        int contentStart = startIndex + marker.length();
        // Skips spaces only; a newline after the marker is removed later by trim.
        while (contentStart < response.length() && response.charAt(contentStart) == ' ') {
            contentStart++;
        }

        // The section ends at the nearest later occurrence of any other marker or of ```, or at
        // the end of the text if there is none. Example: in "TYPE:
        // TEXT\nORIGINAL:\nHi\n\nTRANSLATION:\nHola" with marker ORIGINAL:, the nearest stop is
        // TRANSLATION:, so "\nHi\n\n" trims to "Hi".
        int contentEnd = response.length();
        String[] allMarkers = {"TYPE:", "ORIGINAL:", "TRANSLATION:", "CONTEXT:",
                "DESCRIPTION:", "SCENE:", "CHARACTERS:",
                "ENVIRONMENT:", "MOOD:", "TAGS:", "```"};
        for (String m : allMarkers) {
            // Skipping the marker itself means a repeat of the same label does not cut the section
            // short.
            if (m.equals(marker)) continue;
            // Searching from contentStart ignores markers that come before this section, such as
            // TYPE: at the top.
            int nextMarker = response.indexOf(m, contentStart);
            if (nextMarker != -1 && nextMarker < contentEnd) {
                contentEnd = nextMarker;
            }
        }

        String result = response.substring(contentStart, contentEnd).trim();
        // Callers get null both when the marker is missing and when its section is blank.
        return result.isEmpty() ? null : result;
    }

    /**
     * Extract a section from the response, handling markdown code blocks.
     */
    public static String extractSectionOrCodeBlock(String response, String marker) {
        // Like extractSection, it matches the first occurrence of marker. A section that opens
        // with a fenced block returns the fence's inner text.
        int startIndex = response.indexOf(marker);
        if (startIndex == -1) return null;

        int contentStart = startIndex + marker.length();
        // Skips newlines as well, so a fence on the line after the marker is found.
        while (contentStart < response.length()
                && (response.charAt(contentStart) == ' ' || response.charAt(contentStart) == '\n')) {
            contentStart++;
        }

        // Check for markdown code block
        if (contentStart < response.length() - 3
                && response.substring(contentStart).startsWith("```")) {
            // Reached only when at least four characters remain, so a bare ``` at the very end is
            // not treated as a fence. The loop skips the rest of the opening line, such as a json
            // tag, and then the newline itself.
            int codeBlockEnd = contentStart + 3;
            while (codeBlockEnd < response.length() && response.charAt(codeBlockEnd) != '\n') {
                codeBlockEnd++;
            }
            if (codeBlockEnd < response.length()) codeBlockEnd++;

            // Example: "TRANSLATION:\n```\nHola\n```" returns "Hola". With no closing fence,
            // control falls through to the marker-based end below.
            int endMarkerIndex = response.indexOf("```", codeBlockEnd);
            if (endMarkerIndex != -1) {
                String result = response.substring(codeBlockEnd, endMarkerIndex).trim();
                return result.isEmpty() ? null : result;
            }
        }

        int contentEnd = response.length();
        // Unlike extractSection, ``` does not end a section here, so an unclosed fence stays in
        // the result.
        String[] allMarkers = {"TYPE:", "ORIGINAL:", "TRANSLATION:", "CONTEXT:",
                "DESCRIPTION:", "SCENE:", "CHARACTERS:",
                "ENVIRONMENT:", "MOOD:", "TAGS:"};
        for (String m : allMarkers) {
            if (m.equals(marker)) continue;
            int nextMarker = response.indexOf(m, contentStart);
            if (nextMarker != -1 && nextMarker < contentEnd) {
                contentEnd = nextMarker;
            }
        }

        // As in extractSection, a blank result becomes null.
        String result = response.substring(contentStart, contentEnd).trim();
        return result.isEmpty() ? null : result;
    }

    /**
     * Returns a heading and a focus hint for the source, or null when focus is disabled or the
     * source has no block.
     */
    public static String buildContentFocus(ScreenInfo.ContentFocus focus) {
        if (!focus.enabled) {
            return null;
        }

        StringBuilder sb = new StringBuilder();

        // Cases match ordinal values, so each text depends on the declaration order of
        // ContentSource; reordering the enum changes which hint a source gets. Ordinal 0 and any
        // value above 6 reach default and return null.
        switch (focus.source.ordinal()) {
            case 1:
                sb.append("**Content Source**: Game");
                if (!TextUtils.isEmpty(null)) {
                    sb.append(" (null)");
                }
                // Each block ends with a blank line, so the prompt text that follows starts a new
                // paragraph.
                sb.append("\n**Special Focus**: Game terminology, skill/item names, character ")
                        .append("titles, quest descriptions, UI elements.\n\n");
                break;

            case 3:
                sb.append("**Content Source**: Novel/Light Novel");
                if (!TextUtils.isEmpty(null)) {
                    sb.append(" (null)");
                }
                sb.append("\n**Special Focus**: Literary style, narrative voice, character ")
                        .append("relationships, world-building terms, honorifics.\n\n");
                break;

            case 2:
                sb.append("**Content Source**: Manga/Comic");
                if (!TextUtils.isEmpty(null)) {
                    sb.append(" (null)");
                }
                sb.append("\n**Special Focus**: Dialogue emotions, sound effects (onomatopoeia), ")
                        .append("character speech patterns, panel context.\n\n");
                break;

            case 4:
                sb.append("**Content Source**: Social Media/Chat");
                if (!TextUtils.isEmpty(null)) {
                    sb.append(" (null)");
                }
                sb.append("\n**Special Focus**: Casual expressions, internet slang, emoji meanings, ")
                        .append("conversational tone.\n\n");
                break;

            case 5:
                sb.append("**Content Source**: Video/Streaming");
                if (!TextUtils.isEmpty(null)) {
                    sb.append(" (null)");
                }
                sb.append("\n**Special Focus**: Subtitle-style brevity, spoken dialogue, ")
                        .append("video titles, user comments.\n\n");
                break;

            case 6:
                sb.append("**Content Source**: News/Article");
                if (!TextUtils.isEmpty(null)) {
                    sb.append(" (null)");
                }
                sb.append("\n**Special Focus**: Factual accuracy, proper nouns, headlines, ")
                        .append("formal journalistic tone.\n\n");
                break;

            default:
                return null;
        }

        return sb.toString();
    }

    /**
     * Resolve the human-readable language name for prompts.
     */
    public static String languageName(Context context, String targetLanguage) {
        // A null context or language gives the generic phrase, whatever the other argument is.
        if (context == null || targetLanguage == null) return "the target language";
        // Accepts either a name or a code, matched case-sensitively: "en" and "English" both give
        // English, but "EN" reaches default.
        switch (targetLanguage) {
            case "English": case "en":   return "English";
            case "Korean":  case "ko":   return "Korean";
            case "Japanese": case "ja":  return "Japanese";
            // Plain "Chinese" means Simplified; only "Traditional_Chinese" or "zh-TW" select
            // Traditional.
            case "Chinese": case "zh-CN": return "Chinese (Simplified)";
            case "Traditional_Chinese": case "zh-TW": return "Chinese (Traditional)";
            case "Spanish": case "es":   return "Spanish";
            case "French":  case "fr":   return "French";
            case "German":  case "de":   return "German";
            case "Portuguese": case "pt": return "Portuguese";
            case "Russian": case "ru":   return "Russian";
            case "Italian": case "it":   return "Italian";
            case "Arabic":  case "ar":   return "Arabic";
            case "Hindi":   case "hi":   return "Hindi";
            case "Dutch":   case "nl":   return "Dutch";
            case "Polish":  case "pl":   return "Polish";
            case "Turkish": case "tr":   return "Turkish";
            case "Thai":    case "th":   return "Thai";
            case "Vietnamese": case "vi": return "Vietnamese";
            case "Indonesian": case "id": return "Indonesian";
            // Unknown values pass through unchanged, so "Swedish" stays "Swedish" and "sv" stays
            // "sv" in the prompt.
            default:                     return targetLanguage;
        }
    }
}
