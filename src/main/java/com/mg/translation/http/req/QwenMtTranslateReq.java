package com.mg.translation.http.req;

import com.google.gson.annotations.SerializedName;
import com.mg.base.http.req.BaseReq;

import java.util.List;

/**
 * Body of a Qwen MT request: the chat messages, the model and the two languages.
 */
public class QwenMtTranslateReq extends BaseReq {
    private String model;
    private List<DeepSeekContentReq> messages;
    @SerializedName("translation_options")
    private TranslationOptions translationOptions;

    public QwenMtTranslateReq(List<DeepSeekContentReq> messages) {
        this.messages = messages;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public List<DeepSeekContentReq> getMessages() {
        return messages;
    }

    public void setTranslationOptions(TranslationOptions translationOptions) {
        this.translationOptions = translationOptions;
    }

    /** Source ("auto" to detect) and target language codes. */
    public static class TranslationOptions {
        @SerializedName("source_lang")
        private final String sourceLang;
        @SerializedName("target_lang")
        private final String targetLang;

        public TranslationOptions(String sourceLang, String targetLang) {
            this.sourceLang = sourceLang;
            this.targetLang = targetLang;
        }
    }
}
