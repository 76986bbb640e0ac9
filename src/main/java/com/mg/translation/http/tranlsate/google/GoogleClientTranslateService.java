package com.mg.translation.http.tranlsate.google;

/**
 * Retrofit interface of the Google client translation endpoint.
 */
public interface GoogleClientTranslateService {
}
