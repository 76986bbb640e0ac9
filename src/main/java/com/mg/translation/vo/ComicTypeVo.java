package com.mg.translation.vo;

/**
 * One row of the comic reading direction list: the shown name and the stored flag value.
 */
public class ComicTypeVo extends OptionVo {

    public ComicTypeVo(String name, int flag) {
        super(name, flag);
    }
}
