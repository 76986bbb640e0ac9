package com.mg.translation.http.result;

import java.util.List;

/**
 * Answer of a chat completion request: the choices, the first holding the model's text. code
 * stays 0 for an answer of the server and holds the error code (70001 offline, 70003 other) for a
 * failed call.
 */
public class DeepSeekTranslationResult {
    private int code;
    private List<DeepSeekChoices> choices;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DeepSeekChoices> getChoices() {
        return choices;
    }

    public static class DeepSeekChoices {
        private DeepSeekMessageResult message;

        public DeepSeekMessageResult getMessage() {
            return message;
        }
    }
}
