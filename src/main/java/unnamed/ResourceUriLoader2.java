/*
 * Resolves android.resource URIs of this app into integer resource ids and hands each id to a
 * delegate loader that produces the data. Two nested factories build that delegate from a
 * LoaderRegistry, for AssetFileDescriptor or InputStream, and wrap it. handles must accept a URI
 * before buildLoadData parses it; a URI that yields no nonzero id gives null instead of load data.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.util.Log;

import java.io.InputStream;
import java.util.List;
import java.util.Objects;

public final class ResourceUriLoader2<DataT> implements ModelLoader {

    public static final class AssetFileDescriptorFactory implements ResultMapper<Uri, AssetFileDescriptor> {
        public final Context context;

        public AssetFileDescriptorFactory(Context context) {
            this.context = context;
        }

        @Override
        public final ModelLoader<Uri, AssetFileDescriptor> map(LoaderRegistry loaderRegistry) {
            // The registry supplies an Integer-keyed loader, so this wrapper only converts the URI
            // and leaves loading to the delegate.
            ModelLoader loader = loaderRegistry.build(Integer.class, AssetFileDescriptor.class);
            Context context = this.context;
            return new ResourceUriLoader2<>(context, loader);
        }
    }

    public static final class InputStreamFactory implements ResultMapper<Uri, InputStream> {
        public final Context context;

        public InputStreamFactory(Context context) {
            this.context = context;
        }

        @Override
        public final ModelLoader<Uri, InputStream> map(LoaderRegistry loaderRegistry) {
            ModelLoader loader = loaderRegistry.build(Integer.class, InputStream.class);
            Context context = this.context;
            return new ResourceUriLoader2<>(context, loader);
        }
    }

    public final Context appContext;
    public final ModelLoader<Integer, DataT> delegate;

    public ResourceUriLoader2(Context context, ModelLoader<Integer, DataT> modelLoader) {
        // Only the application context is kept; its package name and resources serve both handles
        // and name lookups.
        this.appContext = context.getApplicationContext();
        this.delegate = modelLoader;
    }

    @Override
    public final boolean handles(Object obj) {
        Uri uri = (Uri) obj;
        return "android.resource".equals(uri.getScheme()) && this.appContext.getPackageName().equals(uri.getAuthority());
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object obj, int i, int i2, DecodeOptions decodeOptions) {
        int parseInt;
        Uri uri = (Uri) obj;
        List pathSegments = uri.getPathSegments();
        int size = pathSegments.size();
        ModelLoader<Integer, DataT> modelLoader = this.delegate;
        // One path segment is read as a numeric id, two as type and name; any other count gives
        // null.
        if (size != 1) {
            if (pathSegments.size() == 2) {
                // Path form: /<type>/<name>
                List pathSegments2 = uri.getPathSegments();
                String str = (String) pathSegments2.get(0);
                String str2 = (String) pathSegments2.get(1);
                Context context = this.appContext;
                // getIdentifier takes name, type, package in that order, so segment 1 is the name
                // and segment 0 the type; it returns 0 when nothing matches.
                parseInt = context.getResources().getIdentifier(str2, str, context.getPackageName());
                if (parseInt == 0) {
                    if (Log.isLoggable("ResourceUriLoader", 5)) {
                        uri.toString();
                    }
                    return null;
                }
            } else {
                if (Log.isLoggable("ResourceUriLoader", 5)) {
                    uri.toString();
                }
                return null;
            }
        } else {
            try {
                // For example, /42 parses to id 42; a non-numeric segment throws
                // NumberFormatException, which is caught and gives null.
                parseInt = Integer.parseInt((String) uri.getPathSegments().get(0));
                if (parseInt == 0) {
                    if (Log.isLoggable("ResourceUriLoader", 5)) {
                        uri.toString();
                    }
                    return null;
                }
            } catch (NumberFormatException unused) {
                if (Log.isLoggable("ResourceUriLoader", 5)) {
                    Objects.toString(uri);
                }
                return null;
            }
        }

        // Width, height and decode options pass unchanged to the delegate.
        return modelLoader.buildLoadData(parseInt, i, i2, decodeOptions);
    }
}
