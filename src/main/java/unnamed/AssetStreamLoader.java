/*
 * Opens a named asset from the AssetManager as a raw InputStream, closes it by closing that
 * stream, and reports InputStream as the type of data it produces.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public final class AssetStreamLoader extends AssetLoader {
    public AssetStreamLoader(AssetManager assetManager, String str) {
        super(assetManager, str);
    }

    @Override
    public final Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public final void close(Object obj) throws IOException {
        ((InputStream) obj).close();
    }

    @Override
    public final Object open(AssetManager assetManager, String str) throws IOException {
        return assetManager.open(str);
    }
}
