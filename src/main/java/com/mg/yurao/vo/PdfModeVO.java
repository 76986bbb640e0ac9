package com.mg.yurao.vo;

/**
 * PDF 翻译模式选项. flag 0 is text mode, 1 picture mode.
 */
public class PdfModeVO {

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
