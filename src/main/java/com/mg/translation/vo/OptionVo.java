package com.mg.translation.vo;

import java.io.Serializable;

/**
 * One row of a settings option list: the shown name and the stored flag value that marks the
 * selected row. Each list has its own subclass, which its adapter casts to.
 */
public class OptionVo implements Serializable {

    private final String name;
    private final int flag;

    public OptionVo(String name, int flag) {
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
