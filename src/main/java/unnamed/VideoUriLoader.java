/*
 * Model loader for media URIs whose path includes a video segment, built by the nested Factory
 * from a stored context. It claims a request only when the target size stays within 512 by 384 and
 * the frame-time option equals -1, and it then pairs a fetcher for the URI with a video frame
 * decoder; every other request gets null.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public final class VideoUriLoader implements ModelLoader {
    public final Context context;

    public static final class Factory implements ResultMapper<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override // unnamed.ResultMapper
        public final ModelLoader<Uri, InputStream> map(LoaderRegistry multiFactory) {
            return new VideoUriLoader(this.context);
        }
    }

    public VideoUriLoader(Context context) {
        // Keeps the application context rather than the one passed in, so the loader holds no
        // shorter-lived context.
        this.context = context.getApplicationContext();
    }

    @Override // unnamed.ModelLoader
    public final boolean handles(Object obj) {
        Uri uri = (Uri) obj;
        // A path such as /external/video/media/5 matches because "video" must be a whole segment;
        // /videos/1 does not.
        return MediaUriUtils.isMediaUri(uri) && uri.getPathSegments().contains("video");
    }

    @Override // unnamed.ModelLoader
    public final ModelLoader.LoadData buildLoadData(Object obj, int i, int i2, DecodeOptions options) {
        Uri uri = (Uri) obj;
        // Only small, thumbnail-sized requests are handled here
        if (i == Integer.MIN_VALUE || i2 == Integer.MIN_VALUE || i > 512 || i2 > 384) {
            return null;
        }
        Long frameTime = options.get(VideoFrameOptions.FRAME_TIME);
        // A missing frame time and any value other than -1 both decline the request.
        if (frameTime == null || !frameTime.equals(-1L)) {
            return null;
        }
        UriDataFetcher newFd = new UriDataFetcher(uri);
        Object optionForValue = ((VideoFrameDecoder.Options) null).value;
        Context context = this.context;
        ContentResolver contentResolver = context.getContentResolver();
        return new ModelLoader.LoadData(newFd, VideoFrameDecoder.create(context, uri, new VideoFrameDecoder.Options(contentResolver)));
    }
}
