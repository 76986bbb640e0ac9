/*
 * Part of the stand-ins for ML Kit's Chinese, Devanagari, Japanese and Korean recognizer options
 * (their libraries are served by no registry here): the shared answers, each that of the served
 * Latin recognizer's TextRecognizerOptions.DEFAULT_OPTIONS, so TextRecognition.getClient runs the
 * Latin path for every script.
 */
package com.google.mlkit.vision.text;

import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import java.util.concurrent.Executor;

public abstract class LatinRecognizerOptions implements TextRecognizerOptionsInterface {
    private final TextRecognizerOptions latin = TextRecognizerOptions.DEFAULT_OPTIONS;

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
}
