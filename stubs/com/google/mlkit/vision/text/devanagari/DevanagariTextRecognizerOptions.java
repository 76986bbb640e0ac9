/*
 * Stand-in for ML Kit's DevanagariTextRecognizerOptions: com.google.mlkit:text-recognition-devanagari is served by no registry
 * here, so there is no Devanagari recognition model. These options select the served Latin recognizer
 * (play-services-mlkit-text-recognition): every answer is that of TextRecognizerOptions.DEFAULT_OPTIONS,
 * so TextRecognition.getClient runs the Latin path.
 */
package com.google.mlkit.vision.text.devanagari;

import com.google.mlkit.vision.text.LatinRecognizerOptions;

public class DevanagariTextRecognizerOptions extends LatinRecognizerOptions {
    DevanagariTextRecognizerOptions() {
    }

    public static class Builder {
        public DevanagariTextRecognizerOptions build() {
            return new DevanagariTextRecognizerOptions();
        }
    }
}
