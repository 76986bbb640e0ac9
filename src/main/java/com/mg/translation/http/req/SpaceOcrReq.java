package com.mg.translation.http.req;

import android.graphics.Bitmap;
import com.mg.base.http.req.BaseReq;

/**
 * Request of the OCR.space API: the picture (and its encoded bytes), its language and the engine (1, 2 or 3).
 */
public class SpaceOcrReq extends BaseReq {
    private Bitmap image;
    private String language;
    private String ocrEngine;
    private byte[] byteBitmap;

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

    public String getOcrEngine() {
        return ocrEngine;
    }

    public void setOcrEngine(String ocrEngine) {
        this.ocrEngine = ocrEngine;
    }

    public byte[] getByteBitmap() {
        return byteBitmap;
    }

    public void setByteBitmap(byte[] byteBitmap) {
        this.byteBitmap = byteBitmap;
    }
}
