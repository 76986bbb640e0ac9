package com.mg.translation.http.tranlsate.websiteplus;

/**
 * Retrofit interface of the translateplus.io API.
 */
public interface WebSitePlusTranslateService {
}
