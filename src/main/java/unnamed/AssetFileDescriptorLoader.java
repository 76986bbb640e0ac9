/*
 * Opens an asset path through AssetManager.openFd, which yields an AssetFileDescriptor, and closes
 * that descriptor when it is handed back.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.IOException;

public final class AssetFileDescriptorLoader extends AssetLoader {


    public AssetFileDescriptorLoader(AssetManager assetManager, String fileUrl) {
        super(assetManager, fileUrl);
    }

    @Override
    public Class<AssetFileDescriptor> getResourceType() {
        return AssetFileDescriptor.class;
    }

    @Override
    public Object openFd(AssetManager assetManager, String fileUrl) throws IOException {
        return assetManager.openFd(fileUrl);
    }

    /**
     * The object must be the AssetFileDescriptor from openFd; any other type fails the cast with
     * ClassCastException.
     */
    @Override
    public void close(Object data) throws IOException {
        ((AssetFileDescriptor) data).close();
    }
}
