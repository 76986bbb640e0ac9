/*
 * Supplies a ParcelFileDescriptor for a content URI as a LocalUriFetcher subclass. openData
 * obtains an AssetFileDescriptor, choosing between AssetFileOpener and the resolver's read-only
 * open, and unwraps it. closeDescriptor releases the descriptor that openData returned.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class ParcelFileDescriptorSource extends LocalUriFetcher {
    public ParcelFileDescriptorSource(ContentResolver r, Uri u, boolean isLocal) {
        super(r, u, isLocal);
    }

    @Override
    public final Class<ParcelFileDescriptor> getResponseType() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public final void closeDescriptor(Object isr) throws IOException {
        ParcelFileDescriptor fd = (ParcelFileDescriptor) isr;
        fd.close();
    }

    @Override
    public final Object openData(ContentResolver contentResolver, Uri uri) throws FileNotFoundException {
        AssetFileDescriptor assetFileDescriptor;
        // opens through the resolver held by the fetcher, not the one passed in
        if (isLocal && MediaUriUtils.isMediaUri(uri) && Build.VERSION.SDK_INT >= 30 && ExtensionVersions.getVersion() >= 17) {
            assetFileDescriptor = AssetFileOpener.open(resolver, uri);
        } else {
            assetFileDescriptor = resolver.openAssetFileDescriptor(uri, "r");
        }

        if (assetFileDescriptor != null) {
            return assetFileDescriptor.getParcelFileDescriptor();
        } else {
            // A null descriptor is reported through ErrorUtils.throwFileNotFound, with the URI in
            // the message. The null return below is reached only if that call returns normally.
            ErrorUtils.throwFileNotFound(StringUtil.concat("FileDescriptor is null for: ", uri));
        }
        return null;
    }
}
