package com.mg.translation.vo;

import java.io.Serializable;

/**
 * One row of the full-screen show mode list: the shown name and the stored flag value that marks
 * the selected row (FullShowAdapter, BottomItemAdapter).
 */
public class FullShowVo implements Serializable {

    private final String name;
    private final int flag;

    public FullShowVo(String name, int flag) {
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
