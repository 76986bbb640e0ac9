package com.mg.translation.http.tranlsate.smileme;

/**
 * Retrofit interface of text-translator4 (RapidAPI).
 */
public interface SmileMeTranslateService {
}
