/*
 * A model loader for Uri inputs. It accepts URIs that UriChecker.isThumbnailUri approves and that
 * have no video path segment. For small target sizes it returns load data keyed by the Uri, with a
 * thumbnail fetcher over the application's content resolver. The nested Factory makes a new loader
 * for each registry request.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public final class UriThumbnailLoader implements dk6 {
    public final Context context;

    public UriThumbnailLoader(Context context) {
        // The application context is kept rather than the given one, so the loader holds no
        // reference to a shorter-lived context.
        this.context = context.getApplicationContext();
    }

    @Override
    public final boolean a(Object obj) {
        Uri uri = (Uri) obj;
        // contains compares whole path segments, so only a segment exactly equal to video excludes
        // the URI.
        return UriChecker.isThumbnailUri(uri) && !uri.getPathSegments().contains("video");
    }

    @Override
    public final dk6.a b(Object obj, int width, int height, DecodeOptions decodeOptions) {
        Uri uri = (Uri) obj;
        // Only small requested sizes are served from thumbnails
        if (width == Integer.MIN_VALUE || height == Integer.MIN_VALUE || width > 512 || height > 384) {
            return null;
        }
        return new dk6.a(new UriKey(uri), ThumbnailFetcher.create(this.context, uri, new ThumbnailFetcher.ContentResolverHolder(this.context.getContentResolver())));
    }

    public static final class Factory implements ResultMapper<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public final dk6<Uri, InputStream> map(LoaderRegistry loaderRegistry) {
            return new UriThumbnailLoader(this.context);
        }
    }
}
