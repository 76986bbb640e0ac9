/*
 * Lets a string path or URI reach a loader that works on Uri values. buildLoadData turns the
 * string into a Uri and hands it to the wrapped uriLoader when that loader accepts it, and
 * otherwise returns null. Each of the three nested factories asks the registry for the Uri loader
 * of one data type (asset file descriptor, parcel file descriptor or input stream) and wraps it in
 * a StringUriLoader.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;

public final class StringUriLoader<Data> implements ModelLoader {
    public final ModelLoader<Uri, Data> uriLoader;

    public StringUriLoader(ModelLoader<Uri, Data> uriLoader) {
        this.uriLoader = uriLoader;
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object model, int width, int height, DecodeOptions options) {
        String path = (String) model;
        Uri uri;
        // TextUtils.isEmpty is true for null as well as for an empty string, so both leave uri
        // null and the method returns null.
        if (!TextUtils.isEmpty(path)) {
            // A leading slash marks an absolute file path: "/sdcard/a.jpg" becomes a file Uri
            // directly, without parsing.
            if(path.charAt(0) == '/'){
                uri = Uri.fromFile(new File(path));
            }else{
                uri = Uri.parse(path);
                // A string without a scheme is treated as a plain file path
                if(uri.getScheme() == null){
                    uri = Uri.fromFile(new File(path));
                }
            }
        } else {
            uri = null;
        }

        if (uri != null) {
            ModelLoader<Uri, Data> loader = this.uriLoader;
            // If the wrapped loader declines this Uri, no load data is built and null is returned.
            if (loader.handles(uri)) {
                return loader.buildLoadData(uri, width, height, options);
            }
        }

        return null;
    }

    @Override
    public boolean handles(Object model) {
        // Accepts every model, so unusable strings are rejected later, when buildLoadData returns
        // null.
        return true;
    }

    /**
     * Looks up the Uri loader for its data type at map time and wraps it.
     */
    public static final class AssetFileDescriptorFactory implements ResultMapper<String, AssetFileDescriptor> {
        @Override
        public ModelLoader<String, AssetFileDescriptor> map(LoaderRegistry registry) {
            return new StringUriLoader<>(registry.build(Uri.class, AssetFileDescriptor.class));
        }
    }

    public static final class ParcelFileDescriptorFactory implements ResultMapper<String, ParcelFileDescriptor> {
        @Override
        public ModelLoader<String, ParcelFileDescriptor> map(LoaderRegistry registry) {
            return new StringUriLoader<>(registry.build(Uri.class, ParcelFileDescriptor.class));
        }
    }

    public static final class StreamFactory implements ResultMapper<String, InputStream> {
        @Override
        public ModelLoader<String, InputStream> map(LoaderRegistry registry) {
            return new StringUriLoader<>(registry.build(Uri.class, InputStream.class));
        }
    }
}
