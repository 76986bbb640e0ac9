/*
 * Holds one exchange of a conversation: source text and its translation, the language of each, an
 * int type, speak and translate flags, and a uuid identity. Instances move between Android
 * components as a Parcelable, with writeToParcel and the Parcel constructor bound to one field
 * order. Equality and hashing use only the uuid, so a parceled copy still matches its original in
 * lists and sets.
 */
package com.mg.translation.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.mg.translation.language.LanguageVO;

import java.util.Objects;
import java.util.UUID;

/**
 * 对话数据
 */
public class ConversationVO implements Parcelable {

    private String sourceContent;
    private String destContent;

    private LanguageVO sourceLanguageVO;

    private LanguageVO toLanguageVO;

    private int type;


    /**
     * Identity key for equals and hashCode; the no-arg constructor fills it with a random UUID and
     * the Parcel constructor restores the written one.
     */
    private String uuid;


    public ConversationVO() {
        uuid = UUID.randomUUID().toString();
    }


    private boolean sourceSpeak;
    private boolean destSpeak;


    /**
     * Reads fields in exactly the order writeToParcel writes them; a change to one side must be
     * mirrored in the other or every later field is read from the wrong bytes. A boolean comes
     * back true for any non-zero byte.
     */
    public ConversationVO(Parcel in) {
        type = in.readInt();
        sourceContent = in.readString();
        destContent = in.readString();
        sourceLanguageVO = in.readParcelable(LanguageVO.class.getClassLoader());
        toLanguageVO = in.readParcelable(LanguageVO.class.getClassLoader());
        uuid = in.readString();
        sourceSpeak = in.readByte() != 0;
        destSpeak = in.readByte() != 0;
        isTranslate = in.readByte() != 0;
    }

    public static final Creator<ConversationVO> CREATOR = new Creator<ConversationVO>() {
        @Override
        public ConversationVO createFromParcel(Parcel in) {
            return new ConversationVO(in);
        }

        @Override
        public ConversationVO[] newArray(int size) {
            return new ConversationVO[size];
        }
    };

    /**
     * Returns the same field as getType.
     */
    public int getItemType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: type, the two strings, the two LanguageVOs, uuid, then
        // sourceSpeak, destSpeak and isTranslate as one byte each (1 or 0).
        dest.writeInt(type);
        dest.writeString(sourceContent);
        dest.writeString(destContent);
        dest.writeParcelable(sourceLanguageVO, flags);
        dest.writeParcelable(toLanguageVO, flags);
        dest.writeString(uuid);
        dest.writeByte((byte) (sourceSpeak ? 1 : 0));
        dest.writeByte((byte) (destSpeak ? 1 : 0));
        dest.writeByte((byte) (isTranslate ? 1 : 0));
    }

    @Override
    public boolean equals(Object thiz) {
        if (this == thiz)
            return true;
        if (!(thiz instanceof ConversationVO))
            return false;
        ConversationVO conversationVO = (ConversationVO) thiz;
        // Content is not compared: two objects built separately with identical text are unequal,
        // while a copy rebuilt from a Parcel equals its source. A null uuid equals only another
        // null uuid.
        return Objects.equals(uuid, conversationVO.uuid);
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing only the uuid; a null uuid hashes to 0.
        return Objects.hashCode(uuid);
    }


    public String getDestContent() {
        return destContent;
    }

    public String getSourceContent() {
        return sourceContent;
    }


    public LanguageVO getSourceLanguageVO() {
        return sourceLanguageVO;
    }

    public LanguageVO getToLanguageVO() {
        return toLanguageVO;
    }

    public int getType() {
        return type;
    }

    public boolean isDestSpeak() {
        return destSpeak;
    }

    public boolean isSourceSpeak() {
        return sourceSpeak;
    }

    public boolean isTranslate() {
        return isTranslate;
    }

    public void setDestContent(String destContent) {
        this.destContent = destContent;
    }

    public void setDestSpeak(boolean destSpeak) {
        this.destSpeak = destSpeak;
    }

    public void setSourceContent(String sourceContent) {
        this.sourceContent = sourceContent;
    }

    public void setSourceLanguageVO(LanguageVO sourceLanguageVO) {
        this.sourceLanguageVO = sourceLanguageVO;
    }

    public void setSourceSpeak(boolean sourceSpeak) {
        this.sourceSpeak = sourceSpeak;
    }

    public void setToLanguageVO(LanguageVO toLanguageVO) {
        this.toLanguageVO = toLanguageVO;
    }

    public void setTranslate(boolean translate) {
        isTranslate = translate;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Written last in the Parcel, after both speak flags.
     */
    private boolean isTranslate;


}
