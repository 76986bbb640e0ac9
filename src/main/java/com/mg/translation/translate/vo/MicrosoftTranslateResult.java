package com.mg.translation.translate.vo;

import java.util.ArrayList;

/**
 * Answer of the Microsoft translator as the repository hands it on: code 200 with one item per
 * text sent, or the repository's error code.
 */
public class MicrosoftTranslateResult {
    private int code;
    private ArrayList<MicrosoftTranslateItemResult> result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ArrayList<MicrosoftTranslateItemResult> getResult() {
        return result;
    }

    public void setResult(ArrayList<MicrosoftTranslateItemResult> result) {
        this.result = result;
    }
}
