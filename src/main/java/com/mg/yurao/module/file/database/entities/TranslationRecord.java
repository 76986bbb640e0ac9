/*
 * Room row for one translation job or result in translation_records: file details, language pair,
 * texts, OCR data, status string, favorite flag and result path. Most setters also stamp updatedAt
 * with the current time; setId, setPdfType, setCreatedAt and setUpdatedAt do not.
 * TranslationRecordDao matches status against 'SUCCESS' and 'FAILED', and most of its deletes keep
 * favorites.
 */
package com.mg.yurao.module.file.database.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 翻译记录实体类
 */
@Entity(tableName = "translation_records")
public class TranslationRecord {

    @PrimaryKey(autoGenerate = true)
    public long id;

    // 文件基本信息
    public String fileName;           // 文件名
    public String fileType;           // 文件类型
    public String filePath;           // 文件路径

    // 翻译信息
    public String sourceLanguage;     // 源语言代码
    public String targetLanguage;     // 目标语言代码
    public String originalText;       // 原始文本
    public String translatedText;     // 翻译后文本

    // OCR特有信息
    public String ocrDataJson;        // OCR识别数据JSON字符串
    public int pdfType;               // PDF类型

    // 状态和结果
    public String status;             // 翻译状态
    public long createdAt;            // 创建时间
    public long updatedAt;            // 更新时间
    /**
     * Favorites are removed only by deleteFavoriteRecords, deleteRecord or deleteRecordById; the
     * other bulk deletes require isFavorite = 0.
     */
    public boolean isFavorite;        // 是否收藏（false: 否, true: 是）

    // 文件保存路径
    public String resultFilePath;     // 翻译结果文件路径(双语显示)

    // Room需要的无参构造函数
    public TranslationRecord() {
        // Both times are epoch milliseconds from two separate clock reads, so they can differ by a
        // millisecond. TranslationRecordDao divides createdAt by 1000 when it compares calendar
        // days.
        this.createdAt = System.currentTimeMillis();
        this.updatedAt = System.currentTimeMillis();
    }

    // 构造函数
    public TranslationRecord(String fileName, String fileType) {
        // Chains to the no-arg constructor, so both timestamps are set.
        this();
        this.fileName = fileName;
        this.fileType = fileType;
    }

    // Getters and Setters
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
        this.updatedAt = System.currentTimeMillis();
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
        this.updatedAt = System.currentTimeMillis();
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
        this.updatedAt = System.currentTimeMillis();
    }

    public String getSourceLanguage() {
        return sourceLanguage;
    }

    public void setSourceLanguage(String sourceLanguage) {
        this.sourceLanguage = sourceLanguage;
        this.updatedAt = System.currentTimeMillis();
    }

    public String getTargetLanguage() {
        return targetLanguage;
    }

    public void setTargetLanguage(String targetLanguage) {
        this.targetLanguage = targetLanguage;
        this.updatedAt = System.currentTimeMillis();
    }

    public String getOriginalText() {
        return originalText;
    }

    public void setOriginalText(String originalText) {
        this.originalText = originalText;
        this.updatedAt = System.currentTimeMillis();
    }

    public String getTranslatedText() {
        return translatedText;
    }

    public void setTranslatedText(String translatedText) {
        this.translatedText = translatedText;
        this.updatedAt = System.currentTimeMillis();
    }

    public String getOcrDataJson() {
        return ocrDataJson;
    }

    public void setOcrDataJson(String ocrDataJson) {
        this.ocrDataJson = ocrDataJson;
        this.updatedAt = System.currentTimeMillis();
    }

    public int getPdfType() {
        return pdfType;
    }

    public void setPdfType(int pdfType) {
        // Unlike the neighbouring setters, this one leaves updatedAt unchanged.
        this.pdfType = pdfType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
        this.updatedAt = System.currentTimeMillis();
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Plain assignment; any stamping setter called afterwards overwrites it.
     */
    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getResultFilePath() {
        return resultFilePath;
    }

    public void setResultFilePath(String resultFilePath) {
        this.resultFilePath = resultFilePath;
        this.updatedAt = System.currentTimeMillis();
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        // Only this object changes here. TranslationRecordDao.setFavorite and toggleFavorite
        // update the stored row directly, with a caller-supplied updatedAt.
        isFavorite = favorite;
        this.updatedAt = System.currentTimeMillis();
    }

    @Override
    public String toString() {
        // Leaves out the texts, paths and OCR data.
        return "TranslationRecord{" +
                "id=" + id +
                ", fileName='" + fileName + '\'' +
                ", fileType='" + fileType + '\'' +
                ", sourceLanguage='" + sourceLanguage + '\'' +
                ", targetLanguage='" + targetLanguage + '\'' +
                ", status='" + status + '\'' +
                ", createdAt=" + createdAt +
                '}';
    }
}
