/*
 * Stand-in for ML Kit's com.google.mlkit.nl.translate.Translation: com.google.mlkit:translate is
 * served by no registry here. It hands out Translators (see Translator).
 */
package com.google.mlkit.nl.translate;

public final class Translation {
    private Translation() {
    }

    public static Translator getClient(TranslatorOptions options) {
        return new Translator(options);
    }
}
