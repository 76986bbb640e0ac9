package com.mg.translation.http.tranlsate.youdao;

/**
 * Retrofit interface of the Youdao translation and OCR API.
 */
public interface YoudaoService {
}
