package com.mg.translation.http.tranlsate.google;

/**
 * Retrofit interface of the Google translation API with key.
 */
public interface GoogleVipTranslateService {
}
