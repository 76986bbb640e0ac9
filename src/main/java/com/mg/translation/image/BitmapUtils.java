package com.mg.translation.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.Image;

import com.mg.translation.vo.CaptureVO;

import unnamed.ImageBitmapConverter;

/**
 * 截图帧（ImageReader 的 Image）转 Bitmap 的入口，供 CaptureManager 使用。
 */
public class BitmapUtils {

    /**
     * Converts the frame and keeps only the rectangle of the request. The frame is closed by the
     * conversion, so it must not be read afterwards.
     */
    public static Bitmap cropBitmap(Context context, Image image, CaptureVO captureVO) {
        return ImageBitmapConverter.toCroppedBitmap(context, image, captureVO);
    }

    /** Converts the whole frame; null when the conversion fails. */
    public static Bitmap imageToBitmap(Context context, Image image) {
        return ImageBitmapConverter.convertImage(context, image);
    }

    /**
     * CaptureManager turns this on when the system reports low memory: the frame is copied to
     * RGB_565, half the bytes of ARGB_8888, and the original is recycled. When the copy fails the
     * original is returned unchanged.
     */
    public static Bitmap convertBitmap(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled() || bitmap.getConfig() == Bitmap.Config.RGB_565) {
            return bitmap;
        }
        Bitmap converted;
        try {
            converted = bitmap.copy(Bitmap.Config.RGB_565, false);
        } catch (OutOfMemoryError e) {
            return bitmap;
        }
        if (converted == null) {
            return bitmap;
        }
        bitmap.recycle();
        return converted;
    }
}
