package com.mg.translation.http.tranlsate.microsoft;

/**
 * Retrofit interface of the Microsoft translator.
 */
public interface MicrosoftTranslateService {
}
