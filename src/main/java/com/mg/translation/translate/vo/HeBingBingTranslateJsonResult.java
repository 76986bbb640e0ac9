package com.mg.translation.translate.vo;

import java.util.List;

/**
 * Answer of the HeBingBing API for several texts, one translation per text. code as in
 * HeBingBingTranslateResult.
 */
public class HeBingBingTranslateJsonResult {
    private int code;
    private List<String> texts;

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public List<String> getTexts() {
        return texts;
    }

    public boolean isSuccess() {
        return code == 0 && texts != null;
    }
}
