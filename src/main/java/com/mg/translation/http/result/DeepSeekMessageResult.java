package com.mg.translation.http.result;

/**
 * The message of one answer choice; content holds the model's text.
 */
public class DeepSeekMessageResult {
    private String role;
    private String content;

    public String getContent() {
        return content;
    }
}
