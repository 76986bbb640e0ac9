package com.mg.translation.language;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One language an engine offers: the key is the English name the app stores ("Chinese",
 * "Traditional_Chinese"), nameRes its display string and languageCode what the engine's API
 * expects. Two entries are equal when their keys are equal, so a probe built as
 * new LanguageVO(key, 0, "") finds an engine's entry through List.indexOf.
 */
public class LanguageVO implements Serializable, Parcelable, Cloneable {
    public String key;
    /** Same value as key. */
    public String languageKey;
    /** Text a plain list shows for this entry; the key unless a caller sets it. */
    public String name;
    /** Set only on a header row of a language list; such a row is no language. */
    public String title;
    public boolean needDownload;
    public int nameRes;
    /** Same value as nameRes; callers read it under both names. */
    public int nameResId;
    public int buttonResId;
    /** Same value as key: what the pickers store in the language preferences and look up again. */
    public String code;
    /** The code the engine's API takes ("en", "eng", "zh-CN"). */
    public String languageCode;
    /** The code given to the constructor; an offline speech entry keeps it beside its own languageCode. */
    public String value;
    /** The locale tag a speech recogniser or voice wants, e.g. "zh-HK" for Cantonese. */
    public String voiceCode;
    /** Same value as voiceCode. */
    public String locale;
    public boolean vip;
    /** The language needs the on-device OCR (OcrFactory type 5) instead of the selected one. */
    public boolean needsLocalOcr;
    /** The OCR type this language is pinned to, or -1 when any OCR may read it. */
    public int ocrType = -1;
    /** Folder name of the speech model for this language, when it has one. */
    public String modelName;
    public long modelSize;
    /** The country a regional variant adds to the language name (Portuguese, Brazil); 0 when none. */
    public int countryRes;
    /** Cached search form of name (SearchTextConverter), built by the language search on first use. */
    public transient String searchText;

    public LanguageVO(String key, int nameRes, String code) {
        this.key = key;
        this.languageKey = key;
        this.name = key;
        this.nameRes = nameRes;
        this.nameResId = nameRes;
        this.buttonResId = nameRes;
        this.code = key;
        this.languageCode = code;
        this.value = code;
        this.voiceCode = code;
        this.locale = code;
    }

    /** A header row of a language list ("recent", "all"): it carries only its title. */
    public LanguageVO(String title) {
        this.title = title;
        this.name = title;
    }

    public LanguageVO(String key, int nameRes, String code, boolean vip) {
        this(key, nameRes, code);
        this.vip = vip;
    }

    public LanguageVO(String key, int nameRes, String code, boolean vip, boolean needsLocalOcr) {
        this(key, nameRes, code, vip);
        this.needsLocalOcr = needsLocalOcr;
    }

    public LanguageVO(String key, int nameRes, String code, int ocrType) {
        this(key, nameRes, code);
        this.ocrType = ocrType;
    }

    public LanguageVO(String key, int nameRes, String code, String voiceCode) {
        this(key, nameRes, code);
        this.voiceCode = voiceCode;
        this.locale = voiceCode;
    }

    /** A regional variant: its own key (e.g. "Portuguese_Brazil") and the country named after the language. */
    public LanguageVO(String key, int nameRes, String code, String variantKey, int countryRes) {
        this(variantKey != null ? variantKey : key, nameRes, code);
        this.countryRes = countryRes;
    }

    /** Offline speech model languages: the model folder name and its download size in bytes. */
    public LanguageVO(String key, int nameRes, String code, String languageCode, String modelName, long modelSize) {
        this(key, nameRes, code);
        this.languageCode = languageCode;
        this.modelName = modelName;
        this.modelSize = modelSize;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public int getNameRes() {
        return nameRes;
    }

    /** The display string resource of the language. */
    public int getCountry() {
        return nameRes;
    }

    public String getEngineName() {
        return key;
    }

    public String getLocaleTag() {
        return voiceCode;
    }

    public boolean isVip() {
        return vip;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LanguageVO)) {
            return false;
        }
        return key != null && key.equals(((LanguageVO) o).key);
    }

    /** A shallow copy, so a recent-list row is a separate entry from the one in the full list. */
    @Override
    public LanguageVO clone() throws CloneNotSupportedException {
        return (LanguageVO) super.clone();
    }

    @Override
    public int hashCode() {
        return key == null ? 0 : key.hashCode();
    }

    /** Rebuilds an entry written by writeToParcel, field for field. */
    protected LanguageVO(Parcel in) {
        key = in.readString();
        languageKey = in.readString();
        name = in.readString();
        title = in.readString();
        needDownload = in.readByte() != 0;
        nameRes = in.readInt();
        nameResId = in.readInt();
        buttonResId = in.readInt();
        code = in.readString();
        languageCode = in.readString();
        value = in.readString();
        voiceCode = in.readString();
        locale = in.readString();
        vip = in.readByte() != 0;
        needsLocalOcr = in.readByte() != 0;
        ocrType = in.readInt();
        modelName = in.readString();
        modelSize = in.readLong();
        countryRes = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(languageKey);
        dest.writeString(name);
        dest.writeString(title);
        dest.writeByte((byte) (needDownload ? 1 : 0));
        dest.writeInt(nameRes);
        dest.writeInt(nameResId);
        dest.writeInt(buttonResId);
        dest.writeString(code);
        dest.writeString(languageCode);
        dest.writeString(value);
        dest.writeString(voiceCode);
        dest.writeString(locale);
        dest.writeByte((byte) (vip ? 1 : 0));
        dest.writeByte((byte) (needsLocalOcr ? 1 : 0));
        dest.writeInt(ocrType);
        dest.writeString(modelName);
        dest.writeLong(modelSize);
        dest.writeInt(countryRes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LanguageVO> CREATOR = new Creator<LanguageVO>() {
        @Override
        public LanguageVO createFromParcel(Parcel in) {
            return new LanguageVO(in);
        }

        @Override
        public LanguageVO[] newArray(int size) {
            return new LanguageVO[size];
        }
    };
}
