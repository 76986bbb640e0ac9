package com.mg.base.vo;

/**
 * One entry of the result colour lists: the colour number the settings store, and either its
 * background resource or its size, text size and display name.
 */
public class ResultStyleVO {
    private final int color;
    private int background;
    private int size;
    private int textSize;
    private String name;

    public ResultStyleVO(int color, int background) {
        this.color = color;
        this.background = background;
    }

    public ResultStyleVO(int color, int size, int textSize, String name) {
        this.color = color;
        this.size = size;
        this.textSize = textSize;
        this.name = name;
    }

    public int getColor() {
        return color;
    }

    public int getTextSize() {
        return textSize;
    }
}
