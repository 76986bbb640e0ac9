package com.mg.translation.http.req;

import android.graphics.Bitmap;
import com.mg.base.http.req.BaseReq;

/**
 * Request of the Microsoft OCR API: the picture, its language and whether to detect the orientation.
 */
public class MicrosoftOcrReq extends BaseReq {
    private Bitmap image;
    private String language;
    private boolean detectOrientation;

    public Bitmap getImage() {
        return image;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public boolean isDetectOrientation() {
        return detectOrientation;
    }

    public void setDetectOrientation(boolean detectOrientation) {
        this.detectOrientation = detectOrientation;
    }
}
