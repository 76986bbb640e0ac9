package com.mg.yurao.vo;

/**
 * 翻译风格选项. flag is the value stored under STYLE_KEY.
 */
public class TranslateStyleVO {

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
