package com.mg.translation.vo;

/**
 * One row of the result-show mode list (screen or dialog): the shown name and the stored flag
 * value that AppHelper.getAreaShowType returns.
 */
public class AreaShowVo extends OptionVo {

    public AreaShowVo(String name, int flag) {
        super(name, flag);
    }
}
