/*
 * Room row for one user-managed term: source text, language pair, translation, and a creation time
 * set at construction.
 */
package com.mg.yurao.module.file.database.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 术语库条目(独立管理的术语)
 */
@Entity(tableName = "glossary")
public class GlossaryEntry {

    @PrimaryKey(autoGenerate = true)
    public long id;

    public String sourceText;        // 源文本
    public String sourceLanguage;    // 源语言
    public String targetLanguage;    // 目标语言
    public String translatedText;    // 翻译文本

    public long createdAt = System.currentTimeMillis();
}
