package com.mg.translation.vo;

/**
 * One row of the area selection mode list: the shown name and the stored flag value.
 */
public class AreaTypeVo extends OptionVo {

    public AreaTypeVo(String name, int flag) {
        super(name, flag);
    }
}
