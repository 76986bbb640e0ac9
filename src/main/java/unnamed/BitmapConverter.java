package unnamed;

import android.graphics.Bitmap;
import android.media.Image;

import java.nio.ByteBuffer;

/**
 * RGB_565 screen frames (ImageBitmapConverter.convertImage): one plane of 2-byte pixels whose rows
 * may be padded, so the plane is copied row by row into a tightly packed buffer first.
 */
public final class BitmapConverter {

    private BitmapConverter() {
    }

    public static Bitmap convertToBitmap(Image image) {
        int width = image.getWidth();
        int height = image.getHeight();
        Image.Plane plane = image.getPlanes()[0];
        ByteBuffer src = plane.getBuffer();
        int rowStride = plane.getRowStride();
        int rowBytes = width * 2;
        ByteBuffer packed = ByteBuffer.allocate(rowBytes * height);
        byte[] row = new byte[rowBytes];
        for (int y = 0; y < height; y++) {
            src.position(y * rowStride);
            src.get(row, 0, Math.min(rowBytes, src.remaining()));
            packed.put(row);
        }
        packed.rewind();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        bitmap.copyPixelsFromBuffer(packed);
        return bitmap;
    }
}
