package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Saves a translated image to the gallery (Pictures/<app name>) off the main thread and posts
 * where it went, or "" when it could not be saved. A name ending in .png is saved as PNG, anything
 * else as JPEG.
 */
public final class BitmapSaver2 implements Runnable {
    public final Bitmap bitmap;
    public final ResultHolder4 holder;
    public final String name;

    public BitmapSaver2(Bitmap bitmap, ResultHolder4 holder, String name) {
        this.bitmap = bitmap;
        this.holder = holder;
        this.name = name;
    }

    @Override
    public final void run() {
        String saved = "";
        try {
            Context context = GlobalContext.context;
            boolean png = name.toLowerCase().endsWith(".png");
            Bitmap.CompressFormat format = png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
            String folder = Environment.DIRECTORY_PICTURES + File.separator + context.getString(com.mg.yurao.R.string.app_name);
            if (Build.VERSION.SDK_INT >= 29) {
                ContentResolver resolver = context.getContentResolver();
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
                values.put(MediaStore.Images.Media.MIME_TYPE, png ? "image/png" : "image/jpeg");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, folder);
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri != null) {
                    try (OutputStream out = resolver.openOutputStream(uri)) {
                        if (out != null && bitmap.compress(format, 95, out)) {
                            saved = folder + File.separator + name;
                        } else {
                            resolver.delete(uri, null, null);
                        }
                    }
                }
            } else {
                File dir = new File(Environment.getExternalStorageDirectory(), folder);
                if (dir.exists() || dir.mkdirs()) {
                    File file = new File(dir, name);
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        if (bitmap.compress(format, 95, out)) {
                            saved = file.getAbsolutePath();
                            // Makes the picture show in the gallery at once.
                            MediaScannerConnection.scanFile(context, new String[]{saved}, null, null);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        holder.postValue(saved);
    }
}
