/*
 * Resolves a Uri to a File by reading the _data column through the content resolver. UriFileLoader
 * tests a model with kh6.a. From b it returns a dk6.a that pairs a zt6 over the Uri with a
 * FilePathFetcher. The fetcher's d runs the query and reports either the File or a
 * FileNotFoundException to the callback. FilePathLoaderFactory builds a new UriFileLoader from its
 * stored Context on each c call.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Loads a {@link File} for a content {@link Uri} by querying its "_data" column.
 */
public final class UriFileLoader implements dk6 {
    public final Context context;

    public UriFileLoader(Context context) {
        this.context = context;
    }

    @Override
    public final boolean a(Object model) {
        return kh6.a((Uri) model);
    }

    @Override
    public final dk6.a b(Object model, int width, int height, qy6 options) {
        // width, height and options are ignored; only the Uri decides the result.
        Uri uri = (Uri) model;
        return new dk6.a<>(new zt6(uri), new FilePathFetcher(this.context, uri));
    }

    public static final class FilePathFetcher implements kq3<File> {
        public static final String[] DATA_COLUMN = {"_data"};
        public final Context context;
        public final Uri uri;

        public FilePathFetcher(Context context, Uri uri) {
            this.context = context;
            this.uri = uri;
        }

        @Override
        public final Class<File> a() {
            return File.class;
        }

        /**
         * Nothing is held open between calls, because d closes the cursor before it returns.
         */
        @Override
        public final void b() {
        }

        @Override
        public final void cancel() {
        }

        @Override
        public final void d(w67 priority, kq3.a<? super File> callback) {
            // The query runs on the calling thread, and a null cursor is handled the same way as
            // an empty one.
            Cursor cursor = this.context.getContentResolver().query(this.uri, DATA_COLUMN, null, null, null);
            String path = null;
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        // Only the first row is read. getColumnIndexOrThrow throws
                        // IllegalArgumentException if the provider leaves out _data, and the
                        // finally block still closes the cursor in that case.
                        path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    }
                } finally {
                    cursor.close();
                }
            }
            // A null path and an empty path both fail with FileNotFoundException naming the Uri. A
            // File is passed on only for a non-empty path.
            if (TextUtils.isEmpty(path)) {
                callback.f(new FileNotFoundException("Failed to find file path for: " + this.uri));
                return;
            }
            callback.c(new File(path));
        }

        @Override
        public final nq3 e() {
            return nq3.LOCAL;
        }
    }

    public static final class FilePathLoaderFactory implements ek6<Uri, File> {
        public final Context context;

        public FilePathLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public final dk6<Uri, File> c(ql6 multiFactory) {
            return new UriFileLoader(this.context);
        }
    }
}
