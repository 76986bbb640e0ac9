package com.mg.yurao.vo;

/**
 * 翻译模式选项. A row shows as checked when flag is 0.
 */
public class TranslateModeVO {

    private String name;
    private String content;
    private int flag;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
