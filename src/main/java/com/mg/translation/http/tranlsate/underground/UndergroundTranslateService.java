package com.mg.translation.http.tranlsate.underground;

/**
 * Retrofit interface of google-translate113 (RapidAPI).
 */
public interface UndergroundTranslateService {
}
