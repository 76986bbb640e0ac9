package com.mg.translation.vo;

import java.io.Serializable;

/**
 * One screen capture request: the flag says which job asked for it (3 subtitles, 4 automatic
 * translation, 5 area, 7 screen recording, ...) and the rectangle, when set, the part of the
 * screen to keep.
 */
public class CaptureVO implements Serializable {
    private int flag;
    private int x;
    private int y;
    private int width;
    private int height;

    public CaptureVO(int flag) {
        this.flag = flag;
    }

    public CaptureVO(int flag, int x, int y, int width, int height) {
        this.flag = flag;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public int getFlag() {
        return flag;
    }

    /** Same as getFlag. */
    public int getType() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** The crop setters move the rectangle to the saved crop area (e.g. the subtitle region). */
    public void setCropX(int x) {
        this.x = x;
    }

    public void setCropY(int y) {
        this.y = y;
    }

    public void setCropWidth(int width) {
        this.width = width;
    }

    public void setCropHeight(int height) {
        this.height = height;
    }
}
