/*
 * Lets a java.net.URL serve as a loading model by wrapping it in a GlideUrl and handing it to the
 * loader for GlideUrl-to-InputStream. The nested Factory gets that inner loader from the registry,
 * so this loader only works when such a GlideUrl loader is registered there.
 */
package unnamed;

import java.io.InputStream;
import java.net.URL;

public final class UrlModelLoader implements ModelLoader<URL, InputStream> {

    public final ModelLoader<GlideUrl, InputStream> streamLoader;

    public UrlModelLoader(ModelLoader<GlideUrl, InputStream> streamLoader) {
        this.streamLoader = streamLoader;
    }

    @Override
    public boolean handles(URL url) {
        // Accepts every URL; whether it can actually be fetched is left to the GlideUrl loader.
        return true;
    }

    @Override
    public LoadData buildLoadData(URL url, int width, int height, DecodeOptions options) {
        GlideUrl glideUrl = new GlideUrl(url);
        // Width, height and options are passed to the delegate unchanged.
        return streamLoader.buildLoadData(glideUrl, width, height, options);
    }

    public static final class Factory implements ResultMapper<URL, InputStream> {

        @Override
        public ModelLoader<URL, InputStream> map(LoaderRegistry multiModelLoaderFactory) {
            // Asks the registry for the GlideUrl-to-InputStream loader each time map is called.
            return new UrlModelLoader(multiModelLoaderFactory.build(GlideUrl.class, InputStream.class));
        }
    }
}
