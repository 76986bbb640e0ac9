/*
 * Groups two nested data types: CacheItem holds the private fields of one cached translation, and
 * CacheStats renders a fixed summary string.
 */
package com.mg.yurao.module.file.cache;

/**
 * 翻译缓存条目与缓存统计的数据类型
 */
public class TranslationCache {

	public static class CacheItem {
		private String originalText;
		private String translatedText;
		private String sourceLanguage;
		private String targetLanguage;
		private long timestamp;
		private int hitCount;
	}

	public static class CacheStats {
		@Override
		public String toString() {
			return "CacheStats{count=0, hits=0, size=0 B}";
		}
	}
}
