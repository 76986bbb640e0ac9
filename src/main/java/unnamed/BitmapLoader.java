/*
 * Decodes images from a URI or a file path into Bitmaps, keeping memory bounded and applying the
 * EXIF orientation. decodeSampled calls decodeBitmap twice: first to read only the dimensions,
 * then to decode at a power-of-two sample size. It then reads the orientation tag and redraws the
 * bitmap through a Matrix. decodeFileWithRotation is a separate path for plain paths: it decodes
 * at full size in ARGB_8888 and honours only the three pure rotation tags. Most failures end in
 * null, or in the unrotated bitmap, rather than an exception.
 */
package unnamed;


import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public final class BitmapLoader {

    /**
     * A file URI is decoded straight from its path; any other scheme goes through the resolver,
     * and null comes back when the resolver gives no stream. The stream is closed on success and
     * on failure. A close error raised while a decode error is in flight is attached as
     * suppressed, so the decode error is the one that propagates. With inJustDecodeBounds set, the
     * result is null and only the options' out fields are filled.
     */
    public static Bitmap decodeBitmap(ContentResolver resolver, Uri uri, BitmapFactory.Options options) throws IOException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            String path = uri.getPath();
            return BitmapFactory.decodeFile(path, options);
        } else {
            InputStream inputStream = resolver.openInputStream(uri);
            if (inputStream == null) {
                return null;
            }
            Bitmap bitmap;
            try {
                bitmap = BitmapFactory.decodeStream(inputStream, null, options);
            } catch (Throwable th) {
                try {
                    inputStream.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            inputStream.close();
            return bitmap;
        }
    }

    public static Bitmap decodeSampled(ContentResolver resolver, Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This is the bounds-only pass. Its return value is ignored; it exists to fill outWidth
        // and outHeight.
        decodeBitmap(resolver, uri, options);
        int width = options.outWidth;
        // Zero or negative dimensions mean the image header could not be read, so no full decode
        // is attempted.
        if (width <= 0 || options.outHeight <= 0) {
            return null;
        }
        // The product is taken in long so that large images cannot overflow int.
        long total = (long) width * options.outHeight;
        long limit = 4000000;
        int sample = 1;
        // Doubles the sample until the sampled pixel count (total divided by sample squared) is at
        // most 4,000,000. For 6000x4000 (24,000,000 pixels), sample 2 gives 6,000,000, which is
        // still too many, and sample 4 gives 1,500,000, so it stops at 4.
        while (total / ((long) sample * sample) > limit) {
            sample *= 2;
        }
        int maxDim = Math.max(options.outWidth, options.outHeight);
        // Then caps the longest side at 2560. For a 12000x1000 image, the pixel loop stops at 2
        // (3,000,000 pixels), but 12000/2 is 6000, so the sample grows to 4 (3000) and then 8
        // (1500).
        while (maxDim / sample > 2560) {
            sample *= 2;
        }
        options.inSampleSize = Math.max(1, sample);
        options.inJustDecodeBounds = false;
        // RGB_565 uses half the memory per pixel of ARGB_8888 and drops alpha.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inDither = true;
        Bitmap bitmap;
        try {
            bitmap = decodeBitmap(resolver, uri, options);
        } catch (OutOfMemoryError e) {
            // retry once at half the resolution
            options.inSampleSize *= 2;
            try {
                bitmap = decodeBitmap(resolver, uri, options);
            } catch (OutOfMemoryError e2) {
                // A second out-of-memory error gives up and returns null.
                return null;
            }
        }
        if (bitmap == null) {
            return null;
        }
        int orientation = 0;
        // EXIF is read only for content and file URIs. Other schemes keep orientation 0, and a
        // missing tag reads as 1; both fall to the switch's default case, which applies no
        // transform.
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            ExifInterface exif = null;
            try {
                InputStream exifStream = resolver.openInputStream(uri);
                if (exifStream != null) {
                    ExifInterface reader;
                    try {
                        reader = new ExifInterface(exifStream);
                    } catch (Throwable th) {
                        try {
                            exifStream.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                        throw th;
                    }
                    exifStream.close();
                    exif = reader;
                }
            } catch (IOException e) {
                uri.toString();
            }
            if (exif != null) {
                orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
            }
        }
        float rotation = 0;
        boolean flipH = false;
        boolean flipV = false;
        // Maps EXIF orientations 2 to 8 to a rotation in degrees and a mirror flag. Cases 5 and 7
        // combine a quarter turn with a horizontal flip.
        switch (orientation) {
            case 2:
                flipH = true;
                break;
            case 3:
                rotation = 180;
                break;
            case 4:
                flipV = true;
                break;
            case 5:
                rotation = 90;
                flipH = true;
                break;
            case 6:
                rotation = 90;
                break;
            case 7:
                rotation = -90;
                flipH = true;
                break;
            case 8:
                rotation = -90;
                break;
            default:
                break;
        }
        // Without any transform, the decoded bitmap is returned as is.
        if (rotation == 0 && !flipH && !flipV) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        // The scale is posted after the rotation, so mirroring happens in the already rotated
        // frame.
        matrix.postScale(flipH ? -1 : 1, flipV ? -1 : 1);
        try {
            // Filtering is on for smoother rotation. The source is recycled only when createBitmap
            // produced a different instance, so the bitmap being returned is never recycled.
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (rotated != bitmap) {
                bitmap.recycle();
            }
            bitmap = rotated;
        } catch (OutOfMemoryError e) {
            // keep the unrotated bitmap
        }
        return bitmap;
    }

    /**
     * Returns null for a null or empty path. Decoding here uses no sampling, so a large image is
     * decoded at full resolution.
     */
    public static Bitmap decodeFileWithRotation(String imagePath) {
        if (imagePath == null || imagePath.isEmpty()) {
            return null;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            Bitmap decoded = BitmapFactory.decodeFile(imagePath, options);
            if (decoded == null) {
                return null;
            }
            int degrees = 0;
            try {
                // Only ROTATE_90, ROTATE_180 and ROTATE_270 produce a rotation; mirrored and
                // transposed orientations are treated as 0.
                int orientation = new ExifInterface(imagePath).getAttributeInt("Orientation", ExifInterface.ORIENTATION_NORMAL);
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        degrees = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        degrees = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        degrees = 270;
                        break;
                    default:
                        degrees = 0;
                }
            } catch (IOException e) {
                Exception ee = e;
                ee.getMessage();
                degrees = 0;
            }
            if (degrees == 0) {
                return decoded;
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            try {
                Bitmap rotated = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
                // Falls back to the unrotated bitmap if createBitmap returns null. Unlike
                // decodeSampled, the source bitmap is not recycled here.
                return rotated != null ? rotated : decoded;
            } catch (OutOfMemoryError e) {
                OutOfMemoryError oom = e;
                oom.getMessage();
                return decoded;
            }
        } catch (Exception e) {
            Exception ex = e;
            ex.getMessage();
            return null;
        } catch (OutOfMemoryError e) {
            return null;
        }
    }
}
