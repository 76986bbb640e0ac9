package com.mg.translation.http.tranlsate.multi;

/**
 * Retrofit interface of rapid-translate-multi-traduction (RapidAPI).
 */
public interface MultiTranslateService {
}
