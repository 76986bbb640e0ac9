package com.mg.translation.ocr.vo;

/**
 * The screen area the user picked for area translation, in pixels.
 */
public class CropVO {
    private final int cropX;
    private final int cropY;
    private final int cropWidth;
    private final int cropHeight;

    public CropVO(int cropX, int cropY, int cropWidth, int cropHeight) {
        this.cropX = cropX;
        this.cropY = cropY;
        this.cropWidth = cropWidth;
        this.cropHeight = cropHeight;
    }

    public int getCropX() {
        return cropX;
    }

    public int getCropY() {
        return cropY;
    }

    public int getCropWidth() {
        return cropWidth;
    }

    public int getCropHeight() {
        return cropHeight;
    }
}
