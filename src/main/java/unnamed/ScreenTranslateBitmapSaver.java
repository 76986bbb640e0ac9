package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a bitmap as a PNG into a ScreenTranslate folder in app storage.
 */
public final class ScreenTranslateBitmapSaver implements Runnable {
    public final Bitmap bitmap;
    public final BackgroundResultHolder liveData;
    public final String fileName;

    public ScreenTranslateBitmapSaver(Bitmap bitmap, BackgroundResultHolder resultValueHolder, String str) {
        this.bitmap = bitmap;
        this.liveData = resultValueHolder;
        this.fileName = str;
    }

    // Saves the bitmap as PNG and posts its absolute path, or null on failure
    @Override // java.lang.Runnable
    public final void run() {
        Bitmap bitmap = this.bitmap;
        BackgroundResultHolder liveData = this.liveData;
        String path = null;
        // A null or recycled bitmap posts null without touching storage.
        if (bitmap != null && !bitmap.isRecycled()) {
            Context context = GlobalContext.context;
            Context applicationContext;
            if (context != null) {
                applicationContext = context.getApplicationContext();
            } else {
                applicationContext = null;
            }
            // Without an application context there is no storage root, so null is posted.
            if (applicationContext == null) {
                liveData.postValue(null);
                return;
            }
            File externalFilesDir = applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // Falls back to internal files when getExternalFilesDir returns null.
            File baseDir = externalFilesDir == null ? applicationContext.getFilesDir() : externalFilesDir;
            File dir = new File(baseDir, "ScreenTranslate");
            // mkdirs is only tried when the folder is missing, and a failure to create it posts
            // null.
            if (!dir.exists() && !dir.mkdirs()) {
                dir.getAbsolutePath();
                liveData.postValue(null);
                return;
            }
            // An existing file with this name is overwritten.
            File file = new File(dir, this.fileName);
            try (FileOutputStream stream = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value 100 has no effect.
                boolean compressed = bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.flush();
                // The path is set only when compress reports success; any exception leaves it
                // null.
                if (compressed) {
                    path = file.getAbsolutePath();
                }
            } catch (IOException e) {
                e.getMessage();
            } catch (Exception e) {
                e.getMessage();
            }
            // Exactly one value is posted on every path through this method.
            liveData.postValue(path);
            return;
        }
        liveData.postValue(null);
    }
}
