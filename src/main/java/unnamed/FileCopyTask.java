package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * Worker-thread copy of a picked document into the app cache; the result is applied on the main
 * thread while the cloud translate screen can still be updated (a null path is reported there).
 */
public final class FileCopyTask implements Runnable {
    public final CloudTranslateFragment fragment;
    public final Context context;
    public final Uri uri;
    public final String displayName;

    public FileCopyTask(CloudTranslateFragment fragment, Context context, Uri uri, String displayName) {
        this.fragment = fragment;
        this.context = context;
        this.uri = uri;
        this.displayName = displayName;
    }

    @Override
    public final void run() {
        String path = CloudTranslateFragment.copyUriToCache(context, uri, displayName);
        fragment.mainHandler.post(() -> {
            if (fragment.canUpdateUi()) {
                CloudTranslateFragment.applySelectedFile(fragment, path, context, displayName);
            }
        });
    }
}
