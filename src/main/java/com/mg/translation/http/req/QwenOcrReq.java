package com.mg.translation.http.req;

import com.google.gson.JsonObject;
import com.mg.base.http.req.BaseReq;

/**
 * What a Qwen OCR request carries before its body is built: the model (null for the default),
 * the OCR parameters, and the encoded image, which is not serialized itself.
 */
public class QwenOcrReq extends BaseReq {
    private String model;
    private JsonObject parameters;
    private transient byte[] imageBytes;

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public JsonObject getParameters() {
        return parameters;
    }

    public void setParameters(JsonObject parameters) {
        this.parameters = parameters;
    }

    public byte[] getImageBytes() {
        return imageBytes;
    }

    public void setImageBytes(byte[] imageBytes) {
        this.imageBytes = imageBytes;
    }
}
