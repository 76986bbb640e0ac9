package com.mg.translation.http.tranlsate.justmobi;

/**
 * Retrofit interface of translate-all-languages (RapidAPI).
 */
public interface JustMobiTranslateService {
}
