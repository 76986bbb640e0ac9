/*
 * Stand-in for ML Kit's JapaneseTextRecognizerOptions: com.google.mlkit:text-recognition-japanese is served by no registry
 * here, so there is no Japanese recognition model. These options select the served Latin recognizer
 * (play-services-mlkit-text-recognition): every answer is that of TextRecognizerOptions.DEFAULT_OPTIONS,
 * so TextRecognition.getClient runs the Latin path.
 */
package com.google.mlkit.vision.text.japanese;

import com.google.mlkit.vision.text.LatinRecognizerOptions;

public class JapaneseTextRecognizerOptions extends LatinRecognizerOptions {
    JapaneseTextRecognizerOptions() {
    }

    public static class Builder {
        public JapaneseTextRecognizerOptions build() {
            return new JapaneseTextRecognizerOptions();
        }
    }
}
