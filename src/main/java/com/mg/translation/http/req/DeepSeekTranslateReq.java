package com.mg.translation.http.req;

import com.mg.base.http.req.BaseReq;

import java.util.List;

/**
 * Body of a chat completion request (DeepSeek, Zhipu and the other OpenAI-style APIs).
 */
public class DeepSeekTranslateReq extends BaseReq {
    private String model;
    private List<DeepSeekContentReq> messages;
    private Float temperature;

    public DeepSeekTranslateReq(List<DeepSeekContentReq> messages) {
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

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }
}
