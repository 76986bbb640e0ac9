package com.mg.yurao.vo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Objects;

/**
 * 翻译历史条目. The screens' view of one translation_records row (RoomTranslationHistoryManager
 * converts both ways); the id is the row id as a string, or a made-up key for group headers.
 * Parcelable so the detail screens receive it in their intent.
 */
public class TranslationHistoryItem implements Parcelable {

    private String id;
    private String fileName;
    private String fileType;
    private String filePath;
    private String resultFilePath;
    private String sourceLanguage;
    private String targetLanguage;
    private String originalText;
    private String translatedText;
    private String status;
    private int pdfType;
    private long timestamp;
    private boolean favorite;
    // OCR 文本块 JSON（图片/屏幕翻译）
    private String ocrDataJson;

    public TranslationHistoryItem() {
        this.timestamp = System.currentTimeMillis();
    }

    public TranslationHistoryItem(String fileName, String fileType) {
        this(fileName, fileType, 0);
    }

    public TranslationHistoryItem(String fileName, String fileType, int pdfType) {
        this();
        this.fileName = fileName;
        this.fileType = fileType;
        this.pdfType = pdfType;
    }

    protected TranslationHistoryItem(Parcel in) {
        id = in.readString();
        fileName = in.readString();
        fileType = in.readString();
        filePath = in.readString();
        resultFilePath = in.readString();
        sourceLanguage = in.readString();
        targetLanguage = in.readString();
        originalText = in.readString();
        translatedText = in.readString();
        status = in.readString();
        pdfType = in.readInt();
        timestamp = in.readLong();
        favorite = in.readByte() != 0;
        ocrDataJson = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(fileName);
        dest.writeString(fileType);
        dest.writeString(filePath);
        dest.writeString(resultFilePath);
        dest.writeString(sourceLanguage);
        dest.writeString(targetLanguage);
        dest.writeString(originalText);
        dest.writeString(translatedText);
        dest.writeString(status);
        dest.writeInt(pdfType);
        dest.writeLong(timestamp);
        dest.writeByte((byte) (favorite ? 1 : 0));
        dest.writeString(ocrDataJson);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TranslationHistoryItem> CREATOR = new Creator<TranslationHistoryItem>() {
        @Override
        public TranslationHistoryItem createFromParcel(Parcel in) {
            return new TranslationHistoryItem(in);
        }

        @Override
        public TranslationHistoryItem[] newArray(int size) {
            return new TranslationHistoryItem[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getResultFilePath() {
        return resultFilePath;
    }

    public void setResultFilePath(String resultFilePath) {
        this.resultFilePath = resultFilePath;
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

    /** The language of the original text, the same as getSourceLanguage. */
    public String getOriginalLanguage() {
        return sourceLanguage;
    }

    /** The language of the translation, the same as getTargetLanguage. */
    public String getTranslatedLanguage() {
        return targetLanguage;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getPdfType() {
        return pdfType;
    }

    public void setPdfType(int pdfType) {
        this.pdfType = pdfType;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public String getOcrDataJson() {
        return ocrDataJson;
    }

    public void setOcrDataJson(String ocrDataJson) {
        this.ocrDataJson = ocrDataJson;
    }

    /** The OCR text blocks of an image item, kept in ocrDataJson. */
    public String getBlocksJson() {
        return ocrDataJson;
    }

    public boolean hasOcrData() {
        return !TextUtils.isEmpty(ocrDataJson);
    }

    /** Compares every field, so a list diff redraws a row whenever anything in it changed. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TranslationHistoryItem)) {
            return false;
        }
        TranslationHistoryItem that = (TranslationHistoryItem) o;
        return pdfType == that.pdfType && timestamp == that.timestamp && favorite == that.favorite
                && Objects.equals(id, that.id) && Objects.equals(fileName, that.fileName)
                && Objects.equals(fileType, that.fileType) && Objects.equals(filePath, that.filePath)
                && Objects.equals(resultFilePath, that.resultFilePath)
                && Objects.equals(sourceLanguage, that.sourceLanguage)
                && Objects.equals(targetLanguage, that.targetLanguage)
                && Objects.equals(originalText, that.originalText)
                && Objects.equals(translatedText, that.translatedText)
                && Objects.equals(status, that.status) && Objects.equals(ocrDataJson, that.ocrDataJson);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, fileName, fileType, filePath, resultFilePath, sourceLanguage, targetLanguage,
                originalText, translatedText, status, pdfType, timestamp, favorite, ocrDataJson);
    }
}
