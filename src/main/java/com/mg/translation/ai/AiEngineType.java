/*
 * AI translation engines, each holding the model name set on its requests.
 */
package com.mg.translation.ai;

public enum AiEngineType {
    QWEN("qwen-plus"),
    ZHIPU("glm-4-flash"),
    DEEPSEEK("deepseek-chat"),
    QWEN_GENERAL("qwen-max");

    public final String model;

    AiEngineType(String model) {
        this.model = model;
    }
}
