/*
 * Holds one recognised text line: its source and translated text, three bounding boxes, layout
 * hints and flags. It moves that data three ways: through an Android Parcel, as a JSON array
 * string and as deep copies. Equality and hashing look only at the source text, compared without
 * case, so sets and maps treat lines with the same words as duplicates whatever their boxes. The
 * Parcel constructor and writeToParcel must keep the same field order, and toJsonArray and
 * fromJsonArray must agree on key names.
 */
package com.mg.translation.ocr.vo;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class OcrResultVO implements Serializable, Parcelable {
    private String sourceStr;//sourceStr
    private String destStr;//destStr
    private Rect rect;//rect
    private Rect expandedRect;
    private Rect bubbleRect;
    /**
     * Starts at 1, and fromJsonArray also falls back to 1 when the key is missing.
     */
    private int lines = 1;//lines总行数
    private boolean verticalState = false;
    private float textSize;//检测文字大小
    private int ocrFlag;
    private String ocrLanguage;

    public boolean isCanShow() {
        return isCanShow;
    }

    public void setCanShow(boolean canShow) {
        isCanShow = canShow;
    }

    /**
     * Written to the Parcel and kept by copy(), but not part of the JSON form, so entries rebuilt
     * by fromJsonArray always have it false.
     */
    private boolean isCanShow;//是否是要显示的

    public OcrResultVO(String sourceStr) {
        this.sourceStr = sourceStr;
    }

    public OcrResultVO() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding or moving a field on one
     * side only shifts every later read; for example, a new int placed before lines would make
     * lines read the wrong value.
     */
    public OcrResultVO(Parcel in) {
        sourceStr = in.readString();
        destStr = in.readString();
        rect = in.readParcelable(Rect.class.getClassLoader());
        expandedRect = in.readParcelable(Rect.class.getClassLoader());
        bubbleRect = in.readParcelable(Rect.class.getClassLoader());
        lines = in.readInt();
        // Booleans travel as a single byte, and any non-zero byte means true.
        verticalState = in.readByte() != 0;
        textSize = in.readFloat();
        ocrFlag = in.readInt();
        isCanShow = in.readByte() != 0;
        ocrLanguage = in.readString();

    }

    public static final Creator<OcrResultVO> CREATOR = new Creator<OcrResultVO>() {
        @Override
        public OcrResultVO createFromParcel(Parcel in) {
            return new OcrResultVO(in);
        }

        @Override
        public OcrResultVO[] newArray(int size) {
            return new OcrResultVO[size];
        }
    };

    public Rect getBubbleRect() {
        return bubbleRect;
    }

    public void setBubbleRect(Rect bubbleRect) {
        this.bubbleRect = bubbleRect;
    }

    public String getSourceStr() {
        return sourceStr;
    }

    public void setSourceStr(String sourceStr) {
        this.sourceStr = sourceStr;
    }

    public String getDestStr() {
        return destStr;
    }

    public void setDestStr(String destStr) {
        this.destStr = destStr;
    }

    public Rect getRect() {
        return rect;
    }

    public void setRect(Rect rect) {
        this.rect = rect;
    }

    public Rect getExpandedRect() {
        return expandedRect;
    }

    public void setExpandedRect(Rect expandedRect) {
        this.expandedRect = expandedRect;
    }

    public int getLines() {
        return lines;
    }

    public void setLines(int lines) {
        this.lines = lines;
    }

    public boolean isVerticalState() {
        return verticalState;
    }

    public void setVerticalState(boolean verticalState) {
        this.verticalState = verticalState;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public int getOcrFlag() {
        return ocrFlag;
    }

    public void setOcrFlag(int ocrFlag) {
        this.ocrFlag = ocrFlag;
    }

    public String getOcrLanguage() {
        return ocrLanguage;
    }

    public void setOcrLanguage(String ocrLanguage) {
        this.ocrLanguage = ocrLanguage;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final OcrResultVO other = (OcrResultVO) o;
        // Compares only sourceStr, lowercased. So "Hello" and "HELLO" are equal, two null sources
        // are equal, and null never equals "". Destination text, boxes and flags are ignored.
        return Objects.equals(normalizeSource(this.sourceStr), normalizeSource(other.sourceStr));
    }

    /**
     * Keep the source hash strictly aligned with {@link #equals(Object)} so duplicate collections
     * cannot allow case-insensitive equal entries to be stored in different buckets.
     */
    @Override
    public int hashCode() {
        return Objects.hash(normalizeSource(this.sourceStr));
    }

    private static String normalizeSource(final String sourceStr) {
        // Locale.ROOT keeps the lowering independent of the device language, so equality does not
        // shift with locale-specific case rules such as Turkish dotted and dotless i.
        return sourceStr == null ? null : sourceStr.toLowerCase(Locale.ROOT);
    }

    /**
     * Each Rect is rebuilt with new Rect(Rect), so moving or resizing a box on the copy leaves the
     * original untouched. The strings are shared, which is harmless because Java strings are
     * immutable.
     */
    public OcrResultVO copy() {
        final OcrResultVO copiedResult = new OcrResultVO();
        copiedResult.sourceStr = this.sourceStr;
        copiedResult.destStr = this.destStr;
        copiedResult.rect = this.rect == null ? null : new Rect(this.rect);
        copiedResult.expandedRect = this.expandedRect == null ? null : new Rect(this.expandedRect);
        copiedResult.bubbleRect = this.bubbleRect == null ? null : new Rect(this.bubbleRect);
        copiedResult.lines = this.lines;
        copiedResult.verticalState = this.verticalState;
        copiedResult.textSize = this.textSize;
        copiedResult.ocrFlag = this.ocrFlag;
        copiedResult.isCanShow = this.isCanShow;
        copiedResult.ocrLanguage = this.ocrLanguage;
        return copiedResult;
    }

    public static String toJsonArray(final List<OcrResultVO> ocrResultList) {
        // A null or empty list gives null rather than "[]", so callers must handle null;
        // fromJsonArray turns null back into an empty list.
        if (ocrResultList == null || ocrResultList.isEmpty()) {
            return null;
        }

        // Any exception while building the array abandons the whole string and returns null. This
        // includes the NullPointerException from a null element when its fields are read.
        try {
            final JSONArray jsonArray = new JSONArray();
            for (OcrResultVO vo : ocrResultList) {
                JSONObject jsonObject = new JSONObject();
                // Null strings are written as "". After a round trip, a null sourceStr therefore
                // comes back as "", and it then no longer equals an entry whose source is still
                // null.
                jsonObject.put("sourceStr", vo.sourceStr == null ? "" : vo.sourceStr);
                jsonObject.put("destStr", vo.destStr == null ? "" : vo.destStr);

                // 处理 Rect
                if (vo.rect != null) {
                    jsonObject.put("rectL", vo.rect.left);
                    jsonObject.put("rectT", vo.rect.top);
                    jsonObject.put("rectR", vo.rect.right);
                    jsonObject.put("rectB", vo.rect.bottom);
                }

                // 处理 ExpandedRect
                if (vo.expandedRect != null) {
                    jsonObject.put("exRectL", vo.expandedRect.left);
                    jsonObject.put("exRectT", vo.expandedRect.top);
                    jsonObject.put("exRectR", vo.expandedRect.right);
                    jsonObject.put("exRectB", vo.expandedRect.bottom);
                }

                // 处理 BubbleRect
                if (vo.bubbleRect != null) {
                    jsonObject.put("bubRectL", vo.bubbleRect.left);
                    jsonObject.put("bubRectT", vo.bubbleRect.top);
                    jsonObject.put("bubRectR", vo.bubbleRect.right);
                    jsonObject.put("bubRectB", vo.bubbleRect.bottom);
                }

                jsonObject.put("lines", vo.lines);
                jsonObject.put("verticalState", vo.verticalState);
                // The float is stored as a JSON number and read back with optDouble and a cast to
                // float.
                jsonObject.put("textSize", vo.textSize);
                jsonObject.put("ocrFlag", vo.ocrFlag);
                jsonObject.put("ocrLanguage", vo.ocrLanguage == null ? "" : vo.ocrLanguage);

                jsonArray.put(jsonObject);
            }
            return jsonArray.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static List<OcrResultVO> fromJsonArray(String jsonString) {
        List<OcrResultVO> ocrResultList = new ArrayList<>();
        // Null or empty input gives an empty, modifiable list, never null.
        if (jsonString == null || jsonString.isEmpty()) {
            return ocrResultList;
        }

        try {
            JSONArray jsonArray = new JSONArray(jsonString);
            for (int i = 0; i < jsonArray.length(); i++) {
                // getJSONObject throws if an element is not an object, which ends the loop; the
                // entries added before it are kept.
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                OcrResultVO vo = new OcrResultVO();
                vo.setSourceStr(jsonObject.optString("sourceStr", ""));
                vo.setDestStr(jsonObject.optString("destStr", ""));

                // 还原 Rect
                if (jsonObject.has("rectL")) {
                    vo.setRect(new Rect(
                            jsonObject.getInt("rectL"),
                            jsonObject.getInt("rectT"),
                            jsonObject.getInt("rectR"),
                            jsonObject.getInt("rectB")
                    ));
                }

                // 还原 ExpandedRect
                if (jsonObject.has("exRectL")) {
                    vo.setExpandedRect(new Rect(
                            jsonObject.getInt("exRectL"),
                            jsonObject.getInt("exRectT"),
                            jsonObject.getInt("exRectR"),
                            jsonObject.getInt("exRectB")
                    ));
                }

                // 还原 BubbleRect
                if (jsonObject.has("bubRectL")) {
                    vo.setBubbleRect(new Rect(
                            jsonObject.getInt("bubRectL"),
                            jsonObject.getInt("bubRectT"),
                            jsonObject.getInt("bubRectR"),
                            jsonObject.getInt("bubRectB")
                    ));
                }

                // 基础数据类型
                vo.setLines(jsonObject.optInt("lines", 1));
                vo.setVerticalState(jsonObject.optBoolean("verticalState", false));
                vo.setTextSize((float) jsonObject.optDouble("textSize", 0.0));
                vo.setOcrFlag(jsonObject.optInt("ocrFlag", 0));
                vo.setOcrLanguage(jsonObject.optString("ocrLanguage", ""));

                ocrResultList.add(vo);
            }
        } catch (Exception e) {
            // 解析失败时返回已解析的条目
        }
        return ocrResultList;
    }

    /**
     * Builds a new list of the same length, replacing each element with its copy() and keeping
     * null elements as null. A null or empty input gives an empty list. Changing the copies or the
     * returned list never touches the original.
     */
    public static List<OcrResultVO> copyList(final List<OcrResultVO> originalList) {
        final List<OcrResultVO> copiedList = new ArrayList<>();
        if (originalList == null || originalList.isEmpty()) {
            return copiedList;
        }

        final List<OcrResultVO> tempCopiedList = new ArrayList<>(originalList.size());
        for (final OcrResultVO originalResult : originalList) {
            tempCopiedList.add(originalResult == null ? null : originalResult.copy());
        }

        return tempCopiedList;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sourceStr);
        dest.writeString(destStr);
        // writeParcelable records a null box as null, so an absent box reads back as null.
        dest.writeParcelable(rect, flags);
        dest.writeParcelable(expandedRect, flags);
        dest.writeParcelable(bubbleRect, flags);
        dest.writeInt(lines);
        dest.writeByte((byte) (verticalState ? 1 : 0));
        dest.writeFloat(textSize);
        dest.writeInt(ocrFlag);
        dest.writeByte((byte) (isCanShow ? 1 : 0));
        dest.writeString(ocrLanguage);
    }

    /** The line came from Huawei's cloud OCR, whose boxes are looser, so text is drawn smaller. */
    private boolean huaWeiRemote;
    /** The line came from a Huawei OCR. */
    private boolean huaWeiOcr;

    public boolean isHuaWeiRemote() {
        return huaWeiRemote;
    }

    public boolean isHuaWeiOcr() {
        return huaWeiOcr;
    }
}
