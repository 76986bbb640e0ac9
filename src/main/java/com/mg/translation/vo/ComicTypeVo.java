package com.mg.translation.vo;

import java.io.Serializable;

/**
 * One row of the comic reading direction list: the shown name and the stored flag value.
 */
public class ComicTypeVo implements Serializable {

    private final String name;
    private final int flag;

    public ComicTypeVo(String name, int flag) {
        this.name = name;
        this.flag = flag;
    }

    public String getName() {
        return name;
    }

    public int getFlag() {
        return flag;
    }
}
