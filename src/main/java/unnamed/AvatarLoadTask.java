package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.mg.yurao.base.BaseFragment;
import com.mg.yurao.utils.AvatarImageLoader;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

import server.stubserver.LocalRedirect;

/**
 * Kind 7 (on AvatarImageLoader.executor): downloads the avatar at first (a URL), caches it and
 * shows it in the ImageView that second (a WeakReference) refers to, if that view still shows this
 * URL. Kind 8 (on the main thread): shows second (a message) as a toast of the fragment first.
 */
public final class AvatarLoadTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public AvatarLoadTask(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 7: {
                String url = (String) first;
                Bitmap bitmap = download(url);
                if (bitmap == null) {
                    return;
                }
                AvatarImageLoader.memoryCache.put(url, bitmap);
                new Handler(Looper.getMainLooper()).post(() -> {
                    ImageView view = (ImageView) ((WeakReference<?>) second).get();
                    // A recycled row may show another user's avatar by now.
                    if (view != null && url.equals(view.getTag())) {
                        view.setImageBitmap(bitmap);
                    }
                });
                break;
            }
            case 8:
                ((BaseFragment<?>) first).showToast((String) second);
                break;
        }
    }

    /** The decoded image, or null when it cannot be fetched or decoded. */
    private static Bitmap download(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(LocalRedirect.url(url)).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
