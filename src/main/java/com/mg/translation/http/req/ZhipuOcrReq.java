package com.mg.translation.http.req;

import com.mg.base.http.req.BaseReq;

/**
 * What a Zhipu OCR request carries before its body is built: the model, the image (bytes, or a
 * URL when it is hosted) and the image size, which maps the returned boxes back onto the bitmap.
 */
public class ZhipuOcrReq extends BaseReq {
    private String model;
    private String imageUrl;
    private int imageWidth;
    private int imageHeight;
    private transient byte[] imageBytes;

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public byte[] getImageBytes() {
        return imageBytes;
    }

    public void setImageBytes(byte[] imageBytes) {
        this.imageBytes = imageBytes;
    }
}
