/*
 * A Gson TypeToken that captures the generic type of a concurrent map from string keys to
 * CacheItem values.
 */
package com.mg.yurao.module.file.cache;

import com.google.gson.reflect.TypeToken;

import java.util.concurrent.ConcurrentHashMap;

class TranslationCache$1 extends TypeToken<ConcurrentHashMap<String, TranslationCache.CacheItem>> {
}
