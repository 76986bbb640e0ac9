/*
 * Stand-in for ML Kit's DevanagariTextRecognizerOptions: com.google.mlkit:text-recognition-devanagari is served by no registry
 * here, so there is no Devanagari recognition model. These options select the served Latin recognizer
 * (play-services-mlkit-text-recognition): every answer is that of TextRecognizerOptions.DEFAULT_OPTIONS,
 * so TextRecognition.getClient runs the Latin path.
 */
package com.google.mlkit.vision.text.devanagari;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import java.util.concurrent.Executor;

public class DevanagariTextRecognizerOptions implements TextRecognizerOptionsInterface {
    private final TextRecognizerOptions latin = TextRecognizerOptions.DEFAULT_OPTIONS;

    DevanagariTextRecognizerOptions() {
    }

    @Override
    public int getLoggingEventId() {
        return latin.getLoggingEventId();
    }

    @Override
    public int getLoggingLanguageOption() {
        return latin.getLoggingLanguageOption();
    }

    @Override
    public String getConfigLabel() {
        return latin.getConfigLabel();
    }

    @Override
    public String getLanguageHint() {
        return latin.getLanguageHint();
    }

    @Override
    public String getLoggingLibraryName() {
        return latin.getLoggingLibraryName();
    }

    @Override
    public String getLoggingLibraryNameForOptionalModule() {
        return latin.getLoggingLibraryNameForOptionalModule();
    }

    @Override
    public String getModuleId() {
        return latin.getModuleId();
    }

    @Override
    public Executor getExecutor() {
        return latin.getExecutor();
    }

    @Override
    public boolean getIsThickClient() {
        return latin.getIsThickClient();
    }

    public static class Builder {
        public DevanagariTextRecognizerOptions build() {
            return new DevanagariTextRecognizerOptions();
        }
    }
}
