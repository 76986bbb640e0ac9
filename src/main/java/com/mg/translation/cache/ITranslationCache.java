package com.mg.translation.cache;

/**
 * 翻译缓存：按引擎、原文和语言对缓存引擎译文，命中时不再请求引擎。
 */
public interface ITranslationCache {

    /** @return 缓存的译文，未命中返回 null */
    String getCachedTranslation(int engine, String sourceText, String sourceLanguage, String targetLanguage);

    void putTranslation(String sourceText, int engine, String cachedText, String sourceLanguage, String targetLanguage);
}
