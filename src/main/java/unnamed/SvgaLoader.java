package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.InflaterInputStream;

/**
 * The app's loader of SVGA animation files from the assets, run on its own executor. An SVGA file
 * is a zlib-compressed description whose images are embedded PNGs; the loader shows the first
 * image as a still (SpriteAnimation), which is what the screens need of it here.
 */
public final class SvgaLoader {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private static final byte[] PNG_MAGIC = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'};

    /** Receives the loaded animation (on the loader's thread). */
    public interface SvgaCallback {
        void onSvgaLoaded(SpriteAnimation drawable);
    }

    /** Hears that a file could not be loaded; by default nothing happens and no animation shows. */
    public interface Listener {
        default void onLoadFailed(String name, Exception error) {
        }
    }

    public final Context context;

    public SvgaLoader(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    /** Reads the asset and returns its first image, or throws when there is none. */
    public final SpriteAnimation load(String assetName) throws IOException {
        byte[] data;
        try (InputStream in = context.getAssets().open(assetName)) {
            data = readAll(in);
        }
        // SVGA 2 files are zlib data; SVGA 1 files are zip archives holding PNG files directly.
        byte[] body = data;
        if (data.length > 1 && (data[0] & 0xff) == 0x78) {
            try (InputStream in = new InflaterInputStream(new java.io.ByteArrayInputStream(data))) {
                body = readAll(in);
            }
        }
        int start = indexOf(body, PNG_MAGIC);
        if (start < 0) {
            throw new IOException("no image in " + assetName);
        }
        Bitmap frame = BitmapFactory.decodeByteArray(body, start, body.length - start);
        if (frame == null) {
            throw new IOException("unreadable image in " + assetName);
        }
        return new SpriteAnimation(context.getResources(), frame);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static int indexOf(byte[] data, byte[] pattern) {
        outer:
        for (int i = 0; i + pattern.length <= data.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
