/*
 * Opens a content URI as a read-only AssetFileDescriptor, closes it when the caller is done, and
 * reports AssetFileDescriptor as the response type. The constructor hands the resolver, URI and
 * locality flag to the superclass, and openData reads them back through this.isLocal and
 * this.contentResolver.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class AssetFileDescriptorFetcher extends w86 {
    public AssetFileDescriptorFetcher(ContentResolver contentResolver, Uri uri, boolean isLocal) {
        super(contentResolver, uri, isLocal);
    }

    @Override
    public final void closeResource(Object obj) throws IOException {
        ((AssetFileDescriptor) obj).close();
    }

    @Override
    public final Object openData(ContentResolver contentResolver, Uri uri) throws FileNotFoundException {
        AssetFileDescriptor descriptor;
        // The media opener is used only when all four hold: local request, media store URI, API
        // level 30 or higher, and extension level at least 17. For example, a local media URI on
        // API 29 falls back to openAssetFileDescriptor in mode "r".
        if (!this.isLocal || !MediaStoreUris.isMediaStoreUri(uri) || Build.VERSION.SDK_INT < 30 || SdkExtensionLevel.current() < 17) {
            descriptor = this.contentResolver.openAssetFileDescriptor(uri, "r");
        } else {
            descriptor = MediaUriOpener.openAssetFile(this.contentResolver, uri);
        }
        if (descriptor == null) {
            // A null descriptor is passed to IoStreamFactory.throwFileNotFound with a message
            // naming the URI, instead of being handed on as a normal result.
            IoStreamFactory.throwFileNotFound(TextConcat.of("FileDescriptor is null for: ", uri));
        }
        return descriptor;
    }

    @Override
    public final Class<AssetFileDescriptor> getResponseType() {
        return AssetFileDescriptor.class;
    }
}
