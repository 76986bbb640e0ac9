package com.mg.translation.http.tranlsate.me;

/**
 * Retrofit interface of the text translation service of the app.
 */
public interface MeTranslateService {
}
