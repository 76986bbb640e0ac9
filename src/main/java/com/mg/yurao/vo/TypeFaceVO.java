package com.mg.yurao.vo;

import android.graphics.Typeface;

/**
 * 字体选项. position is the value stored as the chosen font type.
 */
public class TypeFaceVO {

    private final Typeface typeface;
    private final int position;
    private final String name;

    public TypeFaceVO(Typeface typeface, int position, String name) {
        this.typeface = typeface;
        this.position = position;
        this.name = name;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public int getPosition() {
        return position;
    }

    public String getName() {
        return name;
    }
}
