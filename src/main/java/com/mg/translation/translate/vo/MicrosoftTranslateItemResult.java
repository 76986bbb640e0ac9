package com.mg.translation.translate.vo;

import java.util.List;

/**
 * One item of the Microsoft translator's answer: the translations of one text, one per target
 * language asked.
 */
public class MicrosoftTranslateItemResult {
    private List<MicrosoftTranslateText> translations;

    public List<MicrosoftTranslateText> getTranslations() {
        return translations;
    }

    public static class MicrosoftTranslateText {
        private String text;

        public String getText() {
            return text;
        }
    }
}
