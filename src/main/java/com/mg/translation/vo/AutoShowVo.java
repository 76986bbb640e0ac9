package com.mg.translation.vo;

import java.io.Serializable;

/**
 * One row of the auto-show mode list: the shown name and the stored flag value that marks the
 * selected row (BottomItemAdapter2).
 */
public class AutoShowVo implements Serializable {

    private final String name;
    private final int flag;

    public AutoShowVo(String name, int flag) {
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
