/*
 * Turns android.media.Image frames into Bitmaps and can crop them to a CaptureVO box. convertImage
 * checks the planes and size, picks a decoder by Image.getFormat(), reports unsupported formats
 * and failures through Analytics, and closes the image in its finally block. The YUV paths build
 * an NV21 byte array and pass it to nv21ToBitmap. The RGBA path copies pixels straight into the
 * bitmap and falls back to packing them one by one. toCroppedBitmap adds a retry at half size
 * after OutOfMemoryError and a crop that first checks free heap. Most methods return null instead
 * of throwing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;

import com.mg.translation.vo.CaptureVO;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Конвертация {Image} в {Bitmap}.
 */
public final class ImageBitmapConverter {
    /**
     * Converts the image, then crops it to the box after clamping the box to the bitmap bounds. If
     * convertImage throws OutOfMemoryError, the error is reported, a collection is requested and
     * the conversion is retried with convertScaled. A null from either attempt returns null. The
     * full bitmap is returned uncropped when the crop would not fit in 80% of free heap, when the
     * clamped size is empty, or when createBitmap rejects the rectangle.
     */
    public static Bitmap toCroppedBitmap(Context context, Image image, final CaptureVO box) {
        long startTime = System.currentTimeMillis();
        Bitmap bitmap = null;
        try {
            bitmap = convertImage(context, image);
            if (bitmap == null) return null;
        } catch (OutOfMemoryError e) {
            Analytics.reportError(
                context,
                333,
                "OOM in bitmap conversion: " + e.getMessage()
            );
            // Asks for a collection before the half-size retry, so the second attempt has more
            // heap to work with.
            Runtime.getRuntime().gc();
            try {
                bitmap = convertScaled(context, image);
                if (bitmap == null) return null;
            } catch (Exception e2) {
                return null;
            }
        } finally {
            long endTime = System.currentTimeMillis();
        }
        // Reached only with a non-null bitmap, because every null result above returns early.
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        int cropX = box.getX();
        int cropY = box.getY();
        int cropWidth = box.getWidth();
        int cropHeight = box.getHeight();

        if (cropX < 0) {
            cropX = 0;
        }
        // A start at or past the right edge is moved 18 pixels inside it. For example, width 1080
        // and x 2000 give cropX 1062, and the width check below then cuts cropWidth to 18.
        if (cropX >= width) {
            cropX = width - 18;
        }
        if (cropY < 0) {
            cropY = 0;
        }
        if (cropY >= height) {
            cropY = height - 18;
        }
        // Width and height are cut so the rectangle ends at the bitmap edge. For example, width
        // 1080, cropX 1000 and cropWidth 200 give cropWidth 80.
        if (width < cropX + cropWidth) {
            cropWidth = width - cropX;
        }
        if (height < cropY + cropHeight) {
            cropHeight = height - cropY;
        }

        // A box with zero or negative size after clamping skips cropping and returns the uncropped
        // bitmap at the end.
        if (cropWidth > 0 && cropHeight > 0) {
            // ARGB_8888 takes 4 bytes per pixel, so a 1000x500 crop needs 2,000,000 bytes. The
            // long cast keeps large products from overflowing int.
            long requiredBytes = (long) cropWidth * cropHeight * 4;
            // Free heap is the maximum heap minus the part in use (total minus free). The crop
            // must fit in 80% of it.
            long availableMemory = Runtime.getRuntime().maxMemory() -
                (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory());

            if (requiredBytes > availableMemory * 0.8) {
                return bitmap;
            }
            try {
                Bitmap cropped = Bitmap.createBitmap(
                    bitmap,
                    cropX, cropY,
                    cropWidth, cropHeight
                );
                // createBitmap may return the source itself when the rectangle covers all of it,
                // so the source is recycled only when a new bitmap was made.
                if (cropped != bitmap && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                return cropped;
            } catch (IllegalArgumentException e) {
                // A rejected rectangle is reported with the crop and source sizes. Control then
                // falls through, and the uncropped bitmap is returned.
                StringBuilder msg = new StringBuilder("createBitmap error: ")
                    .append(e.getMessage())
                    .append(", crop: ").append(cropX).append(",").append(cropY)
                    .append(",").append(cropWidth).append(",").append(cropHeight)
                    .append(", source: ").append(width).append("x").append(height);
                Analytics.reportError(context, 334, msg.toString());
            } catch (OutOfMemoryError e) {
                // The source bitmap is still intact after a failed crop, so it is returned as the
                // result.
                System.gc();
                Analytics.reportError(
                    context,
                    335,
                    "OOM in createBitmap: " + e.getMessage()
                );
                return bitmap;
            }
        }
        return bitmap;
    }

    /**
     * Used for NV21 images. Copies exactly width*height*3/2 bytes from plane 0 and passes them to
     * nv21ToBitmap. For example, 640x480 needs 460,800 bytes: a shorter buffer gives null, and
     * bytes beyond that size are ignored.
     */
    public static Bitmap yuv420ToBitmap(Image image) {
        try {
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            int size = buffer.remaining();
            int expectedSize = image.getWidth() * image.getHeight() * 3 / 2; // Для YUV420

            if (size < expectedSize) {
                return null;
            }

            byte[] data = new byte[expectedSize];
            // The relative get moves the plane buffer's position forward, so a later read of the
            // same plane starts after these bytes.
            buffer.get(data, 0, expectedSize);

            return nv21ToBitmap(image.getWidth(), image.getHeight(), data);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Treats plane 0 as one little-endian unsigned 16-bit sample per pixel (RAW_SENSOR) and expands
     * its top 8 bits to opaque gray. Needs at least width*height*2 bytes, else null.
     */
    public static Bitmap grayscaleToBitmap(Image image) {
        try {
            int width = image.getWidth();
            int height = image.getHeight();
            int pixelCount = width * height;

            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            // Each sample is two bytes, so a 100x100 frame needs at least 20,000 bytes.
            if (buffer.remaining() < pixelCount * 2) return null;

            short[] gray = new short[pixelCount];
            // The byte order is set on the plane buffer itself. asShortBuffer then reads from the
            // buffer's current position.
            buffer.order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(gray);

            int[] pixels = new int[pixelCount];
            for (int i = 0; i < pixelCount; i++) {
                // The mask turns the signed short into 0..65535 and the shift keeps its top 8 bits.
                int v = (gray[i] & 0xFFFF) >>> 8;
                // For example, a sample of 4660 (0x1234) gives v = 18, an opaque gray with all
                // three channels at 18.
                pixels[i] = Color.argb(255, v, v, v);
            }

            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Builds NV21 from three planes. Y is copied row by row using its row stride, and chroma is gathered
     * sample by sample using each plane's row and pixel stride. For 640x480: Y is 307,200 bytes,
     * 76,800 per chroma plane, 460,800 in total.
     */
    public static Bitmap yuv420pToBitmap(Image image) {
        try {
            int width = image.getWidth();
            int height = image.getHeight();

            ByteBuffer yBuffer = image.getPlanes()[0].getBuffer();
            ByteBuffer uBuffer = image.getPlanes()[1].getBuffer();
            ByteBuffer vBuffer = image.getPlanes()[2].getBuffer();

            int ySize = width * height;
            int uvSize = width * height / 4;

            // The sizes checked here are the tightly packed ones, so padded planes pass as long as
            // they hold at least that many bytes.
            if (yBuffer.remaining() < ySize ||
                uBuffer.remaining() < uvSize ||
                vBuffer.remaining() < uvSize) {
                return null;
            }

            byte[] nv21 = new byte[ySize + 2 * uvSize];
            int yRowStride = image.getPlanes()[0].getRowStride();
            for (int row = 0; row < height; row++) {
                // The position is set absolutely for each row, which skips the padding between
                // rows. For example, width 640 with row stride 704 starts row 2 at byte 1408. A
                // last row shorter than width makes get throw, and the outer catch turns that into
                // null.
                yBuffer.position(row * yRowStride);
                yBuffer.get(nv21, row * width, width);
            }

            // NV21 stores chroma after Y as interleaved V,U pairs, one pair per 2x2 block,
            // starting at offset width*height.
            int uvPos = ySize;
            int uvRowStride = image.getPlanes()[1].getRowStride();
            int uvPixelStride = image.getPlanes()[1].getPixelStride();

            for (int row = 0; row < height / 2; row++) {
                for (int col = 0; col < width / 2; col++) {
                    int uIndex = row * uvRowStride + col * uvPixelStride;
                    // V is addressed with plane 2's own row and pixel stride, which can differ
                    // from plane 1's.
                    int vIndex = row * image.getPlanes()[2].getRowStride() + col * image.getPlanes()[2].getPixelStride();

                    // A sample past either buffer's limit is skipped without advancing uvPos.
                    // Later pairs then move forward, and the unwritten tail of the array stays
                    // zero.
                    if (vIndex >= vBuffer.limit() || uIndex >= uBuffer.limit()) continue;

                    // V is written before U because NV21 orders chroma as V then U.
                    nv21[uvPos++] = vBuffer.get(vIndex);
                    nv21[uvPos++] = uBuffer.get(uIndex);
                }
            }

            return nv21ToBitmap(width, height, nv21);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Copies Y, then for each index takes one byte from plane 2 (V) and one from plane 1 (U) at the
     * same position, ignoring row and pixel stride. Sizes are as in yuv420pToBitmap.
     */
    public static Bitmap yuv420spToBitmap(Image image) {
        try {
            int width = image.getWidth();
            int height = image.getHeight();
            int ySize = width * height;
            int uvSize = ySize / 4;

            byte[] nv21 = new byte[ySize + 2 * uvSize];

            ByteBuffer yBuffer = image.getPlanes()[0].getBuffer();
            ByteBuffer uBuffer = image.getPlanes()[1].getBuffer();
            ByteBuffer vBuffer = image.getPlanes()[2].getBuffer();

            if (yBuffer.remaining() < ySize ||
                uBuffer.remaining() < uvSize ||
                vBuffer.remaining() < uvSize) {
                return null;
            }

            // Y is read as one block from plane 0's current position, so any row padding is copied
            // along with the pixels.
            yBuffer.get(nv21, 0, ySize);

            int uvOffset = ySize;
            // Absolute get(i) leaves the chroma buffers' positions unchanged. For 640x480 the loop
            // runs 76,800 times and writes 153,600 chroma bytes after the 307,200 Y bytes.
            for (int i = 0; i < uvSize; i++) {
                nv21[uvOffset++] = vBuffer.get(i);
                nv21[uvOffset++] = uBuffer.get(i);
            }

            return nv21ToBitmap(width, height, nv21);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Основной метод конвертации Image в Bitmap
     * Обрабатывает различные форматы изображений и ошибки
     *
     * @param context контекст приложения
     * @param image   изображение для конвертации
     * @return Bitmap или null при ошибке
     */
    public static Bitmap convertImage(Context context, Image image) {
        try {
            if (image.getPlanes() == null || image.getPlanes().length == 0) {
                return null;
            }

            int width = image.getWidth();
            int height = image.getHeight();

            // A frame with either side above 8192 is rejected. The largest accepted frame,
            // 8192x8192, would take about 256 MiB as ARGB_8888.
            if (width <= 0 || height <= 0 || width > 8192 || height > 8192) {
                return null;
            }
        } catch (Exception e) {
            return null;
        }

        try {
            int format = image.getFormat();
            Bitmap bitmap = null;

            // Each case passes the image to one decoder. A null from the decoder is returned as it
            // is, and the image is closed afterwards in finally.
            switch (format) {
                case PixelFormat.RGBA_8888:
                case PixelFormat.RGBX_8888:
                case ImageFormat.FLEX_RGBA_8888: {
                    bitmap = planeToBitmap(context, image);
                    break;
                }
                case ImageFormat.RGB_565: {
                    bitmap = BitmapConverter.convertToBitmap(image);
                    break;
                }
                case ImageFormat.NV21: {
                    bitmap = yuv420ToBitmap(image);
                    break;
                }
                case ImageFormat.RAW_SENSOR: {
                    bitmap = grayscaleToBitmap(image);
                    break;
                }
                // YUV_420_888 goes to the stride-aware builder because its planes can have padded
                // rows and interleaved chroma. YV12 goes to the builder that ignores stride.
                case ImageFormat.YUV_420_888: {
                    bitmap = yuv420pToBitmap(image);
                    break;
                }
                case ImageFormat.JPEG: {
                    bitmap = jpegToBitmap(image);
                    break;
                }
                case ImageFormat.YV12: {
                    bitmap = yuv420spToBitmap(image);
                    break;
                }
                default: {
                    // Неподдерживаемый формат сообщается один раз
                    String prefKey = "ImageFormat_error_" + format;
                    // The key carries the format code (format 37, for example, uses
                    // ImageFormat_error_37), so each distinct format gets its own stored flag. The
                    // flag is set before the report, and bitmap stays null.
                    if (!PreferenceStore2.getInstance(context).getBoolean(prefKey, false)) {
                        PreferenceStore2.getInstance(context).putBoolean(prefKey, true);
                        Analytics.reportError(
                            context,
                            333,
                            "ImageFormat: " + format
                                + ", Size: " + image.getWidth() + "x" + image.getHeight()
                        );
                    }
                    break;
                }
            }

            return bitmap;
        } catch (OutOfMemoryError e) {
            // An OutOfMemoryError from any decoder is reported together with the format and turned
            // into null.
            System.gc();
            Analytics.reportError(
                context,
                330,
                "OutOfMemoryError: " + e.getMessage() + ", Format: " + image.getFormat()
            );
            return null;
        } catch (IllegalStateException e) {
            Analytics.reportError(
                context,
                337,
                "IllegalStateException: " + e.getMessage()
            );
            return null;
        } catch (Exception e) {
            // Специальная обработка для ошибки "lock buffer failed for format 0x1"
            if (e.getMessage() != null && e.getMessage()
                .contains("lock buffer failed for format 0x1")
            ) {
                // Пробуем вторично с другим методом
                Bitmap alternativeBitmap = jpegToBitmap(image); // попробуем с JPEG как с альтернативой
                // jpegToBitmap checks the format first, so this fallback can succeed only for
                // images that report JPEG. Success and failure of the fallback are reported under
                // separate codes.
                if (alternativeBitmap != null) {
                    Analytics.reportError(
                        context,
                        338,
                        "Error converting Image to Bitmap: " + e.getMessage()
                    );
                    return alternativeBitmap;
                } else {
                    Analytics.reportError(
                        context,
                        339,
                        "Error converting Image to Bitmap: " + e.getMessage()
                    );
                    return null;
                }
            }
            Analytics.reportError(
                context,
                331,
                "Error converting Image to Bitmap: " + e.getMessage()
            );
            return null;
        } finally {
            // Runs after a successful decode as well as after failures. Errors from close are
            // swallowed, so they cannot replace the result.
            try {
                image.close();
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Конвертация с масштабированием
     * для уменьшения использования памяти при OutOfMemoryError
     *
     * @param context контекст приложения
     * @param image   изображение для конвертации
     * @return масштабированный Bitmap или null
     */
    public static Bitmap convertScaled(Context context, Image image) {
        try {
            int originalWidth = image.getWidth();
            int originalHeight = image.getHeight();

            // Масштабируем до 50% от оригинального размера
            float scaleFactor = 0.5f;
            // For example, 1920x1080 becomes 960x540. If either side is under 100 after halving
            // (an original side under 200), null is returned before any conversion.
            int scaledWidth = (int) (originalWidth * scaleFactor);
            int scaledHeight = (int) (originalHeight * scaleFactor);

            // Минимальные размеры
            if (scaledWidth < 100 || scaledHeight < 100) {
                return null;
            }

            // Получаем исходный Bitmap
            Bitmap originalBitmap = convertImage(context, image);
            if (originalBitmap == null) {
                return null;
            }

            // Создаем масштабированный Bitmap
            try {
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(
                    originalBitmap,
                    scaledWidth,
                    scaledHeight,
                    true // фильтрация для лучшего качества
                );

                // Освобождаем оригинальный Bitmap если масштабирование успешно
                if (!originalBitmap.isRecycled()) {
                    // Recycling right after scaling leaves only the half-size copy in memory.
                    originalBitmap.recycle();
                }

                return scaledBitmap;
            } catch (OutOfMemoryError e) {
                // Если масштабирование не удалось, освобождаем память
                if (!originalBitmap.isRecycled()) {
                    originalBitmap.recycle();
                }
                // The error is thrown again after cleanup. OutOfMemoryError is not an Exception,
                // so the outer catch does not turn it into null, and it reaches the caller.
                throw e;
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Packs a tightly packed R,G,B,A byte stream into ARGB ints. If the buffer runs out, the
     * remaining pixels stay 0 (transparent black) instead of causing a failure. For example, bytes
     * 10,20,30,255 become 0xFF0A141E.
     */
    public static Bitmap rgbaBufferToBitmap(ByteBuffer buffer, int width, int height) {
        try {
            // Rewinding makes the read start at byte 0 even if an earlier attempt moved the
            // position.
            buffer.rewind();

            int pixelCount = width * height;
            int[] pixels = new int[pixelCount];

            // Обработка RGBA данных (R, G, B, A)
            for (int i = 0; i < pixelCount && buffer.remaining() >= 4; i++) {
                int r = buffer.get() & 0xFF;
                int g = buffer.get() & 0xFF;
                int b = buffer.get() & 0xFF;
                int a = buffer.get() & 0xFF;

                // Формируем ARGB для Android Bitmap
                pixels[i] = (a << 24) | (r << 16) | (g << 8) | b;
            }

            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            System.gc();
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads RGBA pixels from a padded buffer one row at a time: row y starts at y*rowStride, and
     * pixel x starts at x*pixelStride within that row. The loop stops at the first row whose full
     * stride would pass the limit. A buffer without trailing padding therefore leaves its last
     * row, and every row after it, transparent (0).
     */
    public static Bitmap strideBufferToBitmap(
        ByteBuffer buffer,
        int width,
        int height,
        int pixelStride,
        int rowStride
    ) {
        try {
            buffer.rewind();

            int pixelCount = width * height;
            int[] pixels = new int[pixelCount];

            // Создаем массив для хранения строки байтов
            byte[] rowData = new byte[rowStride];

            for (int y = 0; y < height; y++) {
                // Проверяем, что не выходим за пределы буфера
                int rowStart = y * rowStride;
                // The break is the reason a short buffer gives a partly empty image instead of an
                // exception.
                if (rowStart + rowStride > buffer.limit()) break;

                buffer.position(rowStart);

                // Читаем всю строку сразу
                int remaining = buffer.remaining();
                int bytesToRead = Math.min(rowStride, remaining);
                buffer.get(rowData, 0, bytesToRead);

                for (int x = 0; x < width; x++) {
                    // Вычисляем позицию пикселя с учетом pixelStride
                    int pixelPos = x * pixelStride;

                    // Убеждаемся, что не выходим за границы строки
                    if (pixelPos + 3 >= bytesToRead) break;

                    // Читаем компоненты пикселя
                    int r = rowData[pixelPos] & 0xFF;
                    int g = rowData[pixelPos + 1] & 0xFF;
                    int b = rowData[pixelPos + 2] & 0xFF;
                    // With fewer than 4 bytes per pixel there is no alpha byte, so the pixel is
                    // made fully opaque.
                    int a = pixelStride >= 4 ? (rowData[pixelPos + 3] & 0xFF) : 0xFF;

                    int pixelValue = (a << 24) | (r << 16) | (g << 8) | b;

                    pixels[y * width + x] = pixelValue;
                }
            }

            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            System.gc();
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Конвертация JPEG изображения в Bitmap
     *
     * @param image изображение в формате JPEG
     * @return Bitmap или null при ошибке
     */
    public static Bitmap jpegToBitmap(Image image) {
        if (image.getFormat() != ImageFormat.JPEG) {
            return null;
        }

        try {
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            int size = buffer.remaining();

            // Two bytes is the least that the start-of-image check below can read.
            if (size < 2) {
                return null;
            }

            byte[] bytes = new byte[size];
            buffer.get(bytes);

            // Проверяем, что это действительно JPEG
            if ((bytes[0] & 0xFF) != 0xFF || (bytes[1] & 0xFF) != 0xD8) {
                return null;
            }

            // Используем BitmapFactory для декодирования JPEG
            BitmapFactory.Options options = new BitmapFactory.Options();
            // RGB_565 uses 2 bytes per pixel instead of 4 and drops alpha, which JPEG does not
            // carry anyway.
            options.inPreferredConfig = Bitmap.Config.RGB_565;

            // decodeByteArray returns null when the bytes cannot be decoded, and that null becomes
            // this method's result.
            return BitmapFactory.decodeByteArray(bytes, 0, size, options);
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * Проверяет, что все выборочные пиксели Bitmap на сетке 16x16 равны 0
     *
     * @param bitmap проверяемый Bitmap
     * @return true если все проверенные пиксели равны 0
     */
    public static boolean isBlank(Bitmap bitmap) {
        // A recycled or zero-sized bitmap counts as not blank.
        if (bitmap.isRecycled()) {
            return false;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        if (width <= 0 || height <= 0) {
            return false;
        }

        for (int row = 0; row < 16; row++) {
            try {
                // Rows are spread evenly from 0 to height-1 inclusive. For height 100, row 1 maps
                // to 6 and row 15 maps to 99. The long cast keeps (height-1)*row from overflowing.
                int y = (int) ((long) (height - 1) * row / 15);
                for (int col = 0; col < 16; col++) {
                    int x = (int) ((long) (width - 1) * col / 15);
                    int pixel = bitmap.getPixel(x, y);
                    // 0 is transparent black, so any pixel with a nonzero colour channel or alpha
                    // makes the bitmap count as not blank.
                    if (pixel != 0) {
                        return false;
                    }
                }
            } catch (Exception e) {
                return false;
            }
        }

        return true;
    }

    /**
     * Конвертация NV21 в Bitmap
     *
     * @param width  ширина изображения
     * @param height высота изображения
     * @param nv21   данные в формате NV21
     * @return Bitmap или null при ошибке
     */
    public static Bitmap nv21ToBitmap(int width, int height, byte[] nv21) {
        int expectedSize = width * height * 3 / 2; // Для YUV420

        if (nv21.length < expectedSize) {
            return null;
        }

        try {
            try (ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
                YuvImage yuvImage = new YuvImage(nv21, ImageFormat.NV21, width, height, null);
                // The frame is encoded to JPEG at quality 80 and decoded back. The result is
                // therefore lossy, and each conversion costs one encode and one decode.
                yuvImage.compressToJpeg(new Rect(0, 0, width, height), 80, baos);
                byte[] jdata = baos.toByteArray();
                return BitmapFactory.decodeByteArray(jdata, 0, jdata.length);
            }
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Конвертация плоского буфера в Bitmap
     * Учитывает stride и pixelStride для корректного чтения
     * данных для изображений с padding'ом
     *
     * @param context контекст приложения
     * @param image   изображение для конвертации
     * @return Bitmap или null при ошибке
     */
    public static Bitmap planeToBitmap(
        Context context,
        Image image
    ) {
        int w = image.getWidth(), h = image.getHeight();
        Image.Plane plane = image.getPlanes()[0];
        // The duplicate has its own position and limit, so the rewinds and seeks below do not move
        // the plane's buffer.
        ByteBuffer src = plane.getBuffer().duplicate();
        int pixelStride = plane.getPixelStride();
        int rowStride = plane.getRowStride();
        int expectedRowBytes = w * pixelStride;

        // Only 4-byte pixels are accepted. The capacity must cover rowStride*h; for example,
        // 1080x1920 with row stride 4352 needs 8,355,840 bytes.
        if (pixelStride != 4 || rowStride < expectedRowBytes || src.capacity() < rowStride * h) {
            // Данные не пригодны для быстрого пути
            return null;
        }

        try {
            Bitmap dst = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

            if (rowStride == expectedRowBytes) {
                // Fast path: буфер компактный
                src.rewind();
                // A packed buffer holding less than w*h*4 bytes goes to the per-pixel reader,
                // which leaves the missing pixels transparent.
                if (src.remaining() < w * h * 4) {
                    // Буфер меньше ожидаемого — fallback
                    return strideBufferToBitmap(src, w, h, pixelStride, rowStride);
                }
                try {
                    // For a recycled dst the branch is skipped, and the method reaches the final
                    // return null.
                    if (!dst.isRecycled()) {
                        src.rewind();
                        // The class lock lets only one thread at a time run copyPixelsFromBuffer
                        // in this class.
                        synchronized (ImageBitmapConverter.class) {
                            dst.copyPixelsFromBuffer(src);
                        }
                        return dst;
                    }
                } catch (IllegalStateException e) {
                    return strideBufferToBitmap(src, w, h, pixelStride, rowStride);
                } catch (RuntimeException e) {
                    Analytics.reportError(
                        context,
                        334,
                        "copyPixelsFromBuffer RuntimeException: " + e.getMessage()
                    );
                    return strideBufferToBitmap(src, w, h, pixelStride, rowStride);
                } catch (Error e) {
                    // An Error, including OutOfMemoryError, is only reported. Control then leaves
                    // the branch and reaches the final return null.
                    Analytics.reportError(
                        context,
                        336,
                        "copyPixelsFromBuffer Error: " + e.getMessage()
                    );
                } catch (Exception e) {
                    return strideBufferToBitmap(src, w, h, pixelStride, rowStride);
                }
            } else {
                // Компактируем построчно
                ByteBuffer tmp = ByteBuffer.allocate(expectedRowBytes * h).order(ByteOrder.nativeOrder());
                byte[] row = new byte[expectedRowBytes];

                for (int y = 0; y < h; y++) {
                    int srcOffset = y * rowStride;
                    // A row that would read past the limit is skipped without writing. Later rows
                    // then move up, and the tail of tmp stays zero.
                    if (srcOffset + expectedRowBytes <= src.limit()) {
                        src.position(srcOffset);
                        src.get(row, 0, expectedRowBytes);
                        tmp.put(row);
                    }
                }

                tmp.rewind();
                try {
                    if (!dst.isRecycled()) {
                        synchronized (ImageBitmapConverter.class) {
                            dst.copyPixelsFromBuffer(tmp);
                        }
                        return dst;
                    }
                } catch (IllegalStateException e) {
                    // tmp is packed, so the plain RGBA reader can read it in order.
                    return rgbaBufferToBitmap(tmp, w, h);
                } catch (RuntimeException e) {
                    Analytics.reportError(
                        context,
                        337,
                        "compactBuffer copyPixelsFromBuffer RuntimeException: " + e.getMessage()
                    );
                    return rgbaBufferToBitmap(tmp, w, h);
                } catch (Error e) {
                    Analytics.reportError(
                        context,
                        338,
                        "compactBuffer copyPixelsFromBuffer Error: " + e.getMessage()
                    );
                } catch (Exception e) {
                    return rgbaBufferToBitmap(tmp, w, h);
                }
            }
        } catch (Exception e) {
            // Any other exception, such as from createBitmap, gives null.
            e.getMessage();
            return null;
        }
        return null;
    }
}
