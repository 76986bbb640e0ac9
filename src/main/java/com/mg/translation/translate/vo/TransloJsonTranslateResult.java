package com.mg.translation.translate.vo;

import java.util.List;

/**
 * Answer of the Translo API for a batch: ok and one result per text, or the repository's error
 * code for a failed call.
 */
public class TransloJsonTranslateResult {
    private int code;
    private boolean ok;
    private List<TransloResult> batch_translations;

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public boolean isOk() {
        return ok;
    }

    public List<TransloResult> getBatch_translations() {
        return batch_translations;
    }

    public static class TransloResult {
        private String text;

        public String getText() {
            return text;
        }
    }
}
