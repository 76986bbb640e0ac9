package com.mg.translation.vo;

/**
 * One row of the auto-show mode list: the shown name and the stored flag value that marks the
 * selected row (AutoShowModeAdapter).
 */
public class AutoShowVo extends OptionVo {

    public AutoShowVo(String name, int flag) {
        super(name, flag);
    }
}
