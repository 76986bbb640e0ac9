package com.mg.translation.http.ocr.zhipu;

/**
 * Retrofit interface of the Zhipu layout parsing API.
 */
public interface ZhipuOcrService {
}
