package com.mg.translation.http.ocr.qwen;

/**
 * Retrofit interface of the Qwen vision API.
 */
public interface QwenOcrService {
}
