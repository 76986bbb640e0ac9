package com.mg.base.vo;

/**
 * One choice of the speech queue setting: its number and its display name.
 */
public class SpeechQueueVO {
    private final int flag;
    private final String name;

    public SpeechQueueVO(int flag, String name) {
        this.flag = flag;
        this.name = name;
    }

    public int getFlag() {
        return flag;
    }

    public String getName() {
        return name;
    }
}
