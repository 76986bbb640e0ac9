package com.mg.translation.http.tranlsate.deep;

/**
 * Retrofit interface of deep-translate1 (RapidAPI).
 */
public interface DeepTranslateService {
}
