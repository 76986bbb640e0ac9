/*
 * Opens the content at a URI through MediaStore in "r" mode with null as the last argument and
 * returns its AssetFileDescriptor. FileNotFoundException passes to the caller.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.FileNotFoundException;

public final class MediaUriOpener {
    public static AssetFileDescriptor openAssetFile(ContentResolver cr, Uri uri) throws FileNotFoundException {
        return MediaStore.openAssetFileDescriptor(cr, uri, "r", null);
    }
}
