package com.mg.translation.vo;

/**
 * One row of the full-screen show mode list: the shown name and the stored flag value that marks
 * the selected row (FullShowAdapter, BottomItemAdapter).
 */
public class FullShowVo extends OptionVo {

    public FullShowVo(String name, int flag) {
        super(name, flag);
    }
}
