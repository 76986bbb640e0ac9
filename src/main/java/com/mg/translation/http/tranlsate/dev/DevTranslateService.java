package com.mg.translation.http.tranlsate.dev;

/**
 * Retrofit interface of text-translator2 (RapidAPI).
 */
public interface DevTranslateService {
}
