/*
 * Carries the inputs of one OCR-and-translate request: a bitmap, two language strings, flags and a
 * translation type, all held in plain fields with getters and setters. Callers pick a constructor
 * by how much they know up front and fill in the rest through setters. Nothing here validates,
 * copies or clears what is stored.
 */
package com.mg.translation.ocr.vo;

import android.graphics.Bitmap;

import java.util.List;

public class BaseOcrVO {
    private Bitmap bitmap;
    private String sourceCountry;
    private String toCountry;
    /**
     * Set only through setHttpError, so every constructor leaves it false.
     */
    private boolean isHttpError;
    private String languageErrorName;
    private boolean fromActivity;
    /**
     * Stays 0 unless the six-argument constructor or setTranslateType changes it.
     */
    private int translateType = 0;
    /**
     * No constructor sets this, so it is null until setTypeList; getTypeList hands back the same
     * list reference, so changes made by either side are shared.
     */
    private List<Integer> typeList;

    public BaseOcrVO(String sourceCountry, String toCountry, Bitmap bitmap, boolean fromActivity,
                     int translateType, String languageErrorName) {
        this.sourceCountry = sourceCountry;
        this.toCountry = toCountry;
        this.bitmap = bitmap;
        this.fromActivity = fromActivity;
        this.translateType = translateType;
        this.languageErrorName = languageErrorName;
    }

    /**
     * Leaves fromActivity false, translateType 0 and languageErrorName null.
     */
    public BaseOcrVO(String sourceCountry, String toCountry,
                     Bitmap bitmap) {
        this.sourceCountry = sourceCountry;
        this.toCountry = toCountry;
        this.bitmap = bitmap;
    }

    /**
     * Same as the three-argument form, plus fromActivity; translateType stays 0 and
     * languageErrorName null.
     */
    public BaseOcrVO(String sourceCountry, String toCountry,
                     Bitmap bitmap, boolean fromActivity) {
        this.sourceCountry = sourceCountry;
        this.toCountry = toCountry;
        this.bitmap = bitmap;
        this.fromActivity = fromActivity;
    }

    public BaseOcrVO() {

    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getSourceCountry() {
        return sourceCountry;
    }

    public void setSourceCountry(String sourceCountry) {
        this.sourceCountry = sourceCountry;
    }

    public String getToCountry() {
        return toCountry;
    }

    public void setToCountry(String toCountry) {
        this.toCountry = toCountry;
    }

    public boolean isHttpError() {
        return isHttpError;
    }

    public void setHttpError(boolean httpError) {
        isHttpError = httpError;
    }

    public String getLanguageErrorName() {
        return languageErrorName;
    }

    public void setLanguageErrorName(String languageErrorName) {
        this.languageErrorName = languageErrorName;
    }

    public boolean isFromActivity() {
        return fromActivity;
    }

    public void setFromActivity(boolean fromActivity) {
        this.fromActivity = fromActivity;
    }

    public int getTranslateType() {
        return translateType;
    }

    public void setTranslateType(int translateType) {
        this.translateType = translateType;
    }

    public List<Integer> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<Integer> typeList) {
        this.typeList = typeList;
    }
}
