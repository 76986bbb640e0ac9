package com.mg.translation.http.tranlsate.bii;

/**
 * Retrofit interface of google-translate-text (RapidAPI).
 */
public interface BiiTranslateService {
}
