/*
 * Runnable that does one of two jobs, chosen by kind. Kind 1 fades and scales a HomeFragment's
 * LinearLayout to full size. Any other kind loads a document from a Uri and posts the resulting
 * list to an ErrorSink. Loading tries a cache keyed from the context and Uri first, then parses
 * the stream according to the file extension and writes non-empty results back to the cache.
 * Posting happens in a finally block, so every exit from the loading branch, including a cache hit
 * or a caught error, hands the current list to the sink.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import java.io.InputStream;
import java.util.ArrayList;


public final class DocumentLoadTask implements Runnable {
    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    public DocumentLoadTask(Object first, int kind, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch(kind) {
            // Kinds 0 (XmlBeans cursor) and 2 (CameraX image processor) were library lambdas merged
            // into this holder; nothing in the app builds them, so they are left out.
            case 1: {
                Fragment fragment = (HomeFragment) first;
                View view = (LinearLayout) second;
                OvershootInterpolator interpolator = (OvershootInterpolator) third;
                // The guard stops the animation from running against a null view or a fragment
                // that is no longer added.
                if (view != null && fragment.isAdded()) {
                    view.animate().alpha(1.0F).scaleX(1.0F).scaleY(1.0F).setDuration(450L).setInterpolator(interpolator).start();
                }

                return;
            }
            default: {
                Context context = (Context) first;
                Uri uri = (Uri) second;
                ErrorSink sink = (ErrorSink) third;
                System.currentTimeMillis();
                InputStream stream = null;
                ArrayList list = null;
                try {
                    String cacheKey = DocumentConverter.cacheKey(context, uri);
                    list = DocumentConverter.readCache(context, cacheKey);
                    // A non-empty cached list ends the task early, and the finally block still
                    // posts it.
                    if (list != null && !list.isEmpty()) {
                        list.size();
                        return;
                    }

                    DocumentConverter.getFileSize(context, uri);
                    stream = context.getContentResolver().openInputStream(uri);
                    // A null stream or a missing display name returns with list still holding the
                    // cache result (null or empty), and that is what the sink receives.
                    if (stream == null) {
                        return;
                    }

                    String displayName = DocumentConverter.getDisplayName(context, uri);
                    if (displayName == null) {
                        return;
                    }

                    ArrayList parsed;
                    // The extension match is case-insensitive. For example, "Notes.DOCX" goes to
                    // the docx parser, while a name like "report.txt" keeps the cache result.
                    if (displayName.toLowerCase().endsWith(".docx")) {
                        parsed = DocumentConverter.parseDocxXml(stream);
                    } else if (displayName.toLowerCase().endsWith(".doc")) {
                        parsed = DocumentConverter.parseDocSafe(stream);
                    } else {
                        parsed = list;
                    }
                    list = parsed;

                    System.currentTimeMillis();
                    if (list != null) {
                        list.size();
                    }

                    // Only non-empty results are cached, because a read that finds an empty list
                    // is not treated as a hit anyway.
                    if (list != null && !list.isEmpty()) {
                        DocumentConverter.writeCache(list, cacheKey, context);
                    }
                } catch (SecurityException e) {
                    e.getMessage();
                } catch (OutOfMemoryError e) {
                    // After running out of memory, a collection is requested; list keeps whatever
                    // was assigned before the error.
                    e.getMessage();
                    System.gc();
                } catch (Exception e) {
                    // the result read so far is still posted
                } finally {
                    // The stream is closed before posting, and a failure while closing is
                    // swallowed so the post still runs.
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }

                    sink.postValue(list);
                }

                return;
            }
        }

    }
}
