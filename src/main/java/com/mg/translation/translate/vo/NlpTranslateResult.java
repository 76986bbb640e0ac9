package com.mg.translation.translate.vo;

/**
 * Answer of the NLP translation API for one text; a failed call carries the status the
 * repository sets.
 */
public class NlpTranslateResult {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
