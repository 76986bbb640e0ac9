/*
 * Room row for one on-screen detection, tagged by its source app. A detection is either recognized
 * text with its translation or a described scene with a screenshot path. The factory methods fill
 * only the fields of their kind and leave the rest null. Every constructor path stamps createdAt
 * and derives dateString from it, and SmartDetectionRecordDao uses dateString to filter and group
 * records by day.
 */
package com.mg.yurao.module.file.database.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@Entity(tableName = "smart_detection_records")
public class SmartDetectionRecord {

    /**
     * Stored in detectionType and compared exactly, case included, by getRecordsByType, isTextType
     * and isSceneType.
     */
    public static final String TYPE_TEXT = "TEXT";
    public static final String TYPE_SCENE = "SCENE";

    @PrimaryKey(autoGenerate = true)
    public long id;

    public String detectionType; // TEXT or SCENE
    public String appPackage; // 应用包名
    public String appName; // 应用名称

    // 翻译相关字段
    public String originalText;
    public String translatedText;
    public String sourceLanguage;
    public String targetLanguage;

    // 场景识别相关字段
    public String sceneDescription;
    public String aiExplanation;
    public String screenshotPath;

    // 通用字段
    public long createdAt;
    /**
     * Computed once in the constructor from createdAt, in the default time zone. setCreatedAt does
     * not recompute it, so change both together or the day groups will disagree with the
     * timestamp.
     */
    public String dateString; // 格式: "yyyy-MM-dd"
    public boolean isFavorite; // 是否收藏

    public SmartDetectionRecord() {
        this.createdAt = System.currentTimeMillis();
        this.dateString = formatDateString(createdAt);
        this.isFavorite = false;
    }

    /**
     * 创建文字翻译记录
     */
    public static SmartDetectionRecord createTextRecord(String appPackage, String appName,
                                                        String originalText, String translatedText,
                                                        String sourceLanguage, String targetLanguage) {
        // Goes through the three-argument constructor, so the timestamps and dateString are set.
        // aiExplanation, sceneDescription and screenshotPath stay null.
        SmartDetectionRecord record = new SmartDetectionRecord(TYPE_TEXT, appPackage, appName);
        record.originalText = originalText;
        record.translatedText = translatedText;
        record.sourceLanguage = sourceLanguage;
        record.targetLanguage = targetLanguage;
        return record;
    }

    /**
     * 创建场景识别记录
     */
    public static SmartDetectionRecord createSceneRecord(String appPackage, String appName,
                                                         String sceneDescription, String screenshotPath) {
        // The text fields stay null, so keyword search can reach scene records only through
        // sceneDescription and appName.
        SmartDetectionRecord record = new SmartDetectionRecord(TYPE_SCENE, appPackage, appName);
        record.sceneDescription = sceneDescription;
        record.screenshotPath = screenshotPath;
        return record;
    }

    /**
     * Creates a fresh SimpleDateFormat per call, which avoids sharing an instance of a class that
     * is not thread-safe.
     */
    private static String formatDateString(long timestamp) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(timestamp));
    }

    /**
     * Chains to the no-arg constructor, so createdAt, dateString and isFavorite are set before the
     * type and app are stored.
     */
    public SmartDetectionRecord(String detectionType, String appPackage, String appName) {
        this();
        this.detectionType = detectionType;
        this.appPackage = appPackage;
        this.appName = appName;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDetectionType() {
        return detectionType;
    }

    public void setDetectionType(String detectionType) {
        this.detectionType = detectionType;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getOriginalText() {
        return originalText;
    }

    public void setOriginalText(String originalText) {
        this.originalText = originalText;
    }

    public String getTranslatedText() {
        return translatedText;
    }

    public void setTranslatedText(String translatedText) {
        this.translatedText = translatedText;
    }

    public String getSourceLanguage() {
        return sourceLanguage;
    }

    public void setSourceLanguage(String sourceLanguage) {
        this.sourceLanguage = sourceLanguage;
    }

    public String getTargetLanguage() {
        return targetLanguage;
    }

    public void setTargetLanguage(String targetLanguage) {
        this.targetLanguage = targetLanguage;
    }

    public String getSceneDescription() {
        return sceneDescription;
    }

    public void setSceneDescription(String sceneDescription) {
        this.sceneDescription = sceneDescription;
    }

    public String getAiExplanation() {
        return aiExplanation;
    }

    public void setAiExplanation(String aiExplanation) {
        this.aiExplanation = aiExplanation;
    }

    public String getScreenshotPath() {
        return screenshotPath;
    }

    public void setScreenshotPath(String screenshotPath) {
        this.screenshotPath = screenshotPath;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public String getDateString() {
        return dateString;
    }

    public void setDateString(String dateString) {
        this.dateString = dateString;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    /**
     * Changes only this object; SmartDetectionRecordDao.updateFavorite changes the stored flag
     * without it.
     */
    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    /**
     * A null detectionType makes both this method and isSceneType return false.
     */
    public boolean isTextType() {
        return TYPE_TEXT.equals(detectionType);
    }

    public boolean isSceneType() {
        return TYPE_SCENE.equals(detectionType);
    }

    @Override
    public String toString() {
        // Shows at most the first 20 characters of originalText and always appends '...'. So
        // 'hello' prints as 'hello...', and a null prints as 'null...'.
        return "SmartDetectionRecord{" +
                "id=" + id +
                ", detectionType='" + detectionType + '\'' +
                ", appPackage='" + appPackage + '\'' +
                ", appName='" + appName + '\'' +
                ", originalText='" + (originalText != null ? originalText.substring(0, Math.min(20, originalText.length())) : "null") + "...'" +
                ", dateString='" + dateString + '\'' +
                ", createdAt=" + createdAt +
                ", isFavorite=" + isFavorite +
                '}';
    }
}
