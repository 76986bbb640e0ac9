/*
 * Stand-in for ML Kit's com.google.mlkit.nl.translate.TranslatorOptions: com.google.mlkit:translate
 * is served by no registry here. It holds the language pair a Translator is asked for.
 */
package com.google.mlkit.nl.translate;

public class TranslatorOptions {
    public final String sourceLanguage;
    public final String targetLanguage;

    TranslatorOptions(String sourceLanguage, String targetLanguage) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }

    public static class Builder {
        private String sourceLanguage;
        private String targetLanguage;

        public Builder setSourceLanguage(String sourceLanguage) {
            this.sourceLanguage = sourceLanguage;
            return this;
        }

        public Builder setTargetLanguage(String targetLanguage) {
            this.targetLanguage = targetLanguage;
            return this;
        }

        public TranslatorOptions build() {
            return new TranslatorOptions(sourceLanguage, targetLanguage);
        }
    }
}
