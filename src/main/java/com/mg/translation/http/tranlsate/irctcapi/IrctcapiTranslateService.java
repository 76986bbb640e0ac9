package com.mg.translation.http.tranlsate.irctcapi;

/**
 * Retrofit interface of google-translator9 (RapidAPI).
 */
public interface IrctcapiTranslateService {
}
