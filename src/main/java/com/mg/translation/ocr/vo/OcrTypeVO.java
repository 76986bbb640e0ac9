package com.mg.translation.ocr.vo;

import java.io.Serializable;

/**
 * One OCR engine in the OCR lists. Entries are equal when their types are equal, so a probe
 * new OcrTypeVO(type, "") finds the engine's entry through List.indexOf.
 */
public class OcrTypeVO implements Serializable {
    private int type;
    private String name;
    private String tips;
    private boolean vip;
    /** The engine reads the image with an AI model. */
    private boolean ai;

    public OcrTypeVO(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public OcrTypeVO(int type, String name, String tips) {
        this(type, name);
        this.tips = tips;
    }

    public OcrTypeVO(int type, String name, String tips, boolean vip) {
        this(type, name, tips);
        this.vip = vip;
    }

    public OcrTypeVO(int type, String name, String tips, boolean vip, boolean ai) {
        this(type, name, tips, vip);
        this.ai = ai;
    }

    public int getType() {
        return type;
    }

    /** The OCR type, the number the settings store. */
    public int getFlag() {
        return type;
    }

    public boolean isAi() {
        return ai;
    }

    public String getName() {
        return name;
    }

    public String getTips() {
        return tips;
    }

    public boolean isVip() {
        return vip;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof OcrTypeVO && ((OcrTypeVO) o).type == type;
    }

    @Override
    public int hashCode() {
        return type;
    }
}
