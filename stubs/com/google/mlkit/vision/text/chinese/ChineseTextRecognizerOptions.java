/*
 * Stand-in for ML Kit's ChineseTextRecognizerOptions: com.google.mlkit:text-recognition-chinese is served by no registry
 * here, so there is no Chinese recognition model. These options select the served Latin recognizer
 * (play-services-mlkit-text-recognition): every answer is that of TextRecognizerOptions.DEFAULT_OPTIONS,
 * so TextRecognition.getClient runs the Latin path.
 */
package com.google.mlkit.vision.text.chinese;

import com.google.mlkit.vision.text.LatinRecognizerOptions;

public class ChineseTextRecognizerOptions extends LatinRecognizerOptions {
    ChineseTextRecognizerOptions() {
    }

    public static class Builder {
        public ChineseTextRecognizerOptions build() {
            return new ChineseTextRecognizerOptions();
        }
    }
}
