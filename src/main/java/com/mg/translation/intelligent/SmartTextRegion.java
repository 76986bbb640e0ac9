/*
 * Holds one text region found on screen: its bounding rectangle, recognized text, confidence,
 * language, classification, priority, selection and annotation state, creation time and an id.
 * Equality and hash codes depend only on the id. The id comes from one atomic counter shared by
 * all instances, so a copy made with the copy constructor is not equal to its source. Geometry
 * helpers such as area, center, overlap and center distance all work on the bounds. The Parcelable
 * methods write and read every field in one fixed order, so a region can be passed between
 * components with its id unchanged.
 */
package com.mg.translation.intelligent;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.atomic.AtomicInteger;

public class SmartTextRegion implements Parcelable {
    public Rect bounds;
    public String text;
    public float confidence;
    public String language;
    public int textLength;
    public RegionType type;
    private Priority priority;
    public boolean selected;
    private boolean hasAnnotation;
    private String annotation;
    private long timestamp;
    private int id;
    /**
     * All instances and threads share this counter, and getAndIncrement gives each call its own
     * value until the int wraps. It starts from the low 31 bits of the clock when the class loads.
     */
    private static final AtomicInteger NEXT_ID =
            new AtomicInteger((int) (System.currentTimeMillis() & 0x7FFFFFFF));
    
    public enum RegionType {
        SINGLE,         // 单个文本区域
        MERGED,         // 合并的文本区域
        PARAGRAPH,      // 段落
        TITLE,          // 标题
        CAPTION         // 说明文字
    }
    
    public enum Priority {
        HIGH,           // 高优先级
        MEDIUM,         // 中等优先级
        LOW             // 低优先级
    }
    
    public SmartTextRegion(Rect bounds, String text, float confidence) {
        // The caller's Rect is copied, so changing it later does not move this region. A null text
        // becomes "", and textLength is taken from that stored text.
        this.bounds = new Rect(bounds);
        this.text = text != null ? text : "";
        this.confidence = confidence;
        this.language = "unknown";
        this.textLength = this.text.length();
        this.type = RegionType.SINGLE;
        this.priority = Priority.MEDIUM;
        this.selected = false;
        this.hasAnnotation = false;
        this.annotation = "";
        this.timestamp = System.currentTimeMillis();
        this.id = generateId();
    }
    
    /**
     * Strings are shared, bounds are copied, and the id is newly generated rather than taken from
     * other.
     */
    public SmartTextRegion(SmartTextRegion other) {
        this.bounds = new Rect(other.bounds);
        this.text = other.text;
        this.confidence = other.confidence;
        this.language = other.language;
        this.textLength = other.textLength;
        this.type = other.type;
        this.priority = other.priority;
        this.selected = other.selected;
        this.hasAnnotation = other.hasAnnotation;
        this.annotation = other.annotation;
        this.timestamp = other.timestamp;
        this.id = generateId();
    }
    
    /**
     * Ids come from a counter that starts at the millisecond clock. The mask keeps the low 31
     * bits, so the id is never negative.
     */
    private int generateId() {
        // 基于以时间戳为起点的计数器生成ID
        return NEXT_ID.getAndIncrement() & 0x7FFFFFFF;
    }
    
    // Getters
    public Rect getBounds() {
        // This is the live Rect, not a copy, so changing it changes this region's geometry.
        return bounds;
    }
    
    public String getText() {
        return text;
    }
    
    public float getConfidence() {
        return confidence;
    }
    
    public String getLanguage() {
        return language;
    }
    
    public int getTextLength() {
        return textLength;
    }
    
    public RegionType getType() {
        return type;
    }
    
    public Priority getPriority() {
        return priority;
    }
    
    public boolean isSelected() {
        return selected;
    }
    
    public boolean hasAnnotation() {
        return hasAnnotation;
    }
    
    public String getAnnotation() {
        return annotation;
    }
    
    public long getTimestamp() {
        return timestamp;
    }
    
    public int getId() {
        return id;
    }
    
    // Setters
    public void setType(RegionType type) {
        // A null type falls back to the constructor's default, so type is never null after this
        // call.
        this.type = type != null ? type : RegionType.SINGLE;
    }
    
    public void setPriority(Priority priority) {
        this.priority = priority != null ? priority : Priority.MEDIUM;
    }
    
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
    
    public void setAnnotation(String annotation) {
        this.annotation = annotation != null ? annotation : "";
        // hasAnnotation follows the stored string. For example, setAnnotation(null) stores "" and
        // clears the flag, while setAnnotation("note") sets it.
        this.hasAnnotation = !this.annotation.isEmpty();
    }
    
    public void setText(String text) {
        this.text = text != null ? text : "";
        // textLength is updated together with text here. setTextLength can still set it
        // separately.
        this.textLength = this.text.length();
    }
    
    public void setLanguage(String language) {
        this.language = language != null ? language : "unknown";
    }
    
    public void setConfidence(float confidence) {
        this.confidence = confidence;
    }
    
    public void setBounds(Rect bounds) {
        // Unlike both constructors, this keeps the given Rect itself, so the caller and this
        // region share one object.
        this.bounds = bounds;
    }
    
    public void setTextLength(int textLength) {
        this.textLength = textLength;
    }
    
    public void setHasAnnotation(boolean hasAnnotation) {
        this.hasAnnotation = hasAnnotation;
    }
    
    // 计算面积
    public int area() {
        // The result is in square pixels. For example, bounds of 100 by 40 give 4000.
        return bounds.width() * bounds.height();
    }
    
    // 计算中心点
    public android.graphics.Point center() {
        // Rect's center is computed in whole pixels, so the point is truncated. For example, left
        // 0 and right 5 give an x of 2.
        return new android.graphics.Point(bounds.centerX(), bounds.centerY());
    }
    
    // 检查是否有效
    public boolean isValid() {
        // Text made only of whitespace counts as invalid, and confidence must be strictly above
        // zero. A confidence of exactly 0 fails the check.
        return bounds != null && bounds.width() > 0 && bounds.height() > 0 && 
               text != null && !text.trim().isEmpty() && confidence > 0;
    }
    
    // 检查是否与另一个区域相交
    public boolean intersects(SmartTextRegion other) {
        // Rect.intersects needs a real overlap. Two rectangles that only touch along an edge do
        // not count.
        return Rect.intersects(this.bounds, other.bounds);
    }
    
    // 计算两个区域的交集面积
    public int intersectionArea(SmartTextRegion other) {
        Rect intersection = new Rect();
        // setIntersect fills intersection only when the two bounds overlap. For example,
        // (0,0,10,10) and (5,5,20,20) give a 5 by 5 overlap, so the area is 25; without an overlap
        // the result is 0.
        if (intersection.setIntersect(this.bounds, other.bounds)) {
            return intersection.width() * intersection.height();
        }
        return 0;
    }
    
    // 计算与另一个区域的距离（中心点距离）
    public double distanceTo(SmartTextRegion other) {
        android.graphics.Point center1 = this.center();
        android.graphics.Point center2 = other.center();
        
        // The distance is Euclidean between the centers. For example, centers at (0,0) and (3,4)
        // give 5.0.
        double dx = center1.x - center2.x;
        double dy = center1.y - center2.y;
        
        return Math.sqrt(dx * dx + dy * dy);
    }
    
    // 获取描述信息
    public String describe() {
        // Text longer than 20 characters is cut to its first 20 plus "...". Confidence is shown as
        // a percentage with a literal %, so 0.853 prints as "85.30%".
        return String.format("Region[%d]: %s (%.2f%%) [%dx%d] %s", 
                id, 
                text.length() > 20 ? text.substring(0, 20) + "..." : text,
                confidence * 100,
                bounds.width(),
                bounds.height(),
                type.name());
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        
        SmartTextRegion that = (SmartTextRegion) obj;
        // Only ids are compared. Two regions with the same content but different ids are unequal,
        // while a region rebuilt from a Parcel keeps its id and equals the region it was written
        // from.
        return id == that.id;
    }
    
    @Override
    public int hashCode() {
        // The id is returned directly, which keeps this consistent with equals.
        return id;
    }
        @Override
    public String toString() {
        return "SmartTextRegion{" +
                "id=" + id +
                ", rect=" + bounds +
                ", text='" + text + '\'' +
                ", confidence=" + confidence +
                ", language='" + language + '\'' +
                ", type=" + type +
                ", priority=" + priority +
                ", selected=" + selected +
                '}';
    }
    
    // Parcelable implementation
    protected SmartTextRegion(Parcel in) {
        // Fields must be read in exactly the order writeToParcel writes them. Type and priority
        // are rebuilt from their enum names.
        bounds = in.readParcelable(Rect.class.getClassLoader());
        text = in.readString();
        confidence = in.readFloat();
        language = in.readString();
        textLength = in.readInt();
        type = RegionType.valueOf(in.readString());
        priority = Priority.valueOf(in.readString());
        // Each boolean travels as one byte, and any non-zero value reads back as true.
        selected = in.readByte() != 0;
        hasAnnotation = in.readByte() != 0;
        annotation = in.readString();
        timestamp = in.readLong();
        // The stored id is restored here rather than generated again, which is the opposite of the
        // copy constructor.
        id = in.readInt();
    }

    public static final Creator<SmartTextRegion> CREATOR = new Creator<SmartTextRegion>() {
        @Override
        public SmartTextRegion createFromParcel(Parcel in) {
            return new SmartTextRegion(in);
        }

        @Override
        public SmartTextRegion[] newArray(int size) {
            return new SmartTextRegion[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor field for field. Changing one side
        // alone makes the reads come out of step.
        dest.writeParcelable(bounds, flags);
        dest.writeString(text);
        dest.writeFloat(confidence);
        dest.writeString(language);
        dest.writeInt(textLength);
        dest.writeString(type.name());
        dest.writeString(priority.name());
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (hasAnnotation ? 1 : 0));
        dest.writeString(annotation);
        dest.writeLong(timestamp);
        dest.writeInt(id);
    }
}
