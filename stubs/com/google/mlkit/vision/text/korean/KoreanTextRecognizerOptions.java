/*
 * Stand-in for ML Kit's KoreanTextRecognizerOptions: com.google.mlkit:text-recognition-korean is served by no registry
 * here, so there is no Korean recognition model. These options select the served Latin recognizer
 * (play-services-mlkit-text-recognition): every answer is that of TextRecognizerOptions.DEFAULT_OPTIONS,
 * so TextRecognition.getClient runs the Latin path.
 */
package com.google.mlkit.vision.text.korean;

import com.google.mlkit.vision.text.LatinRecognizerOptions;

public class KoreanTextRecognizerOptions extends LatinRecognizerOptions {
    KoreanTextRecognizerOptions() {
    }

    public static class Builder {
        public KoreanTextRecognizerOptions build() {
            return new KoreanTextRecognizerOptions();
        }
    }
}
