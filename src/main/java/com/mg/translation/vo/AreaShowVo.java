package com.mg.translation.vo;

import java.io.Serializable;

/**
 * One row of the result-show mode list (screen or dialog): the shown name and the stored flag
 * value that AppHelper.getAreaShowType returns.
 */
public class AreaShowVo implements Serializable {

    private final String name;
    private final int flag;

    public AreaShowVo(String name, int flag) {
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
