/*
 * Room row that caches one translation under a caller-built string key.
 */
package com.mg.yurao.module.file.database.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 翻译缓存表
 * 用于存储翻译结果
 */
@Entity(tableName = "translation_cache")
public class TranslationCacheEntry {

    /**
     * Primary key. It must be non-null, and inserting a key already in use replaces that row.
     */
    @PrimaryKey
    @NonNull
    public String cacheKey;          // 缓存键

    /**
     * Plain column, not the key; nothing here generates it.
     */
    public long id;

    public String originalText;      // 原文
    public String translatedText;    // 翻译结果
    public String sourceLanguage;    // 源语言
    public String targetLanguage;    // 目标语言
    public int engineType;           // 引擎类型
    public long createdAt;           // 创建时间
    public int hitCount;             // 命中次数（用于统计）

    /**
     * hitCount starts at 0, unlike TmEntry, which starts at 1.
     */
    public TranslationCacheEntry() {
        this.createdAt = System.currentTimeMillis();
        this.hitCount = 0;
    }
}
