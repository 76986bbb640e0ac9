/*
 * Room row in translation_memory that pairs a source text and language pair with its translation,
 * a hit count and a user-confirmed flag.
 */
package com.mg.yurao.module.file.database.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 翻译记忆库条目
 */
@Entity(tableName = "translation_memory")
public class TmEntry {

    @PrimaryKey(autoGenerate = true)
    public long id;

    public String sourceText;        // 源文本
    public String sourceLanguage;    // 源语言
    public String targetLanguage;    // 目标语言
    public String translatedText;    // 翻译文本


    public long createdAt;
    /**
     * Assigns the same time to both createdAt and updatedAt.
     */
    public long updatedAt = createdAt = System.currentTimeMillis();

    // 访问次数统计
    public int hitCount = 1;

    // 是否用户确认过的翻译
    public boolean isUserConfirmed = false;
}
