/*
 * Decides what happens after an image result arrives for a share. A result of 0 puts the local
 * path into the share parameters and then shares. Any other result with at least one text present
 * still shares, without the image. Any other result with both texts empty reports error -6 to the
 * callback and stops.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

public final class QqShareCallback implements ImageResultCallback {
    public final ImageListener imageListener;
    public final Bundle params;
    public final String primaryText;
    public final String secondaryText;
    public final TaskCallback callback;
    public final Activity activity;

    public QqShareCallback(ImageListener qqWeChatShareActivity, Bundle bundle, String primaryText, String secondaryText, TaskCallback taskCallback, Activity activity) {
        this.imageListener = qqWeChatShareActivity;
        this.params = bundle;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.callback = taskCallback;
        this.activity = activity;
    }

    public final void handleResult(int i, String localUrl) {
        ImageListener qqWeChatShareActivity = this.imageListener;
        TaskCallback taskCallback = this.callback;
        Bundle bundle = this.params;
        // The same Bundle is then passed to share, so the path travels with the other parameters.
        if (i == 0) {
            bundle.putString("imageLocalUrl", localUrl);
        } else if (TextUtils.isEmpty(this.primaryText) && TextUtils.isEmpty(this.secondaryText)) {
            // Without a callback nothing is reported or logged, but the method still returns
            // without sharing.
            if (taskCallback != null) {
                ErrorReporter.reportError(-6, "", null, taskCallback);
                SdkLogger.error("openSDK_LOG.QQShare", "");
            }
            ReportLogger reportLogger = ReportLogger.getInstance();
            String infoKey = qqWeChatShareActivity.info.key;
            String valueOf = String.valueOf(0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            reportLogger.getClass();
            return;
        }
        qqWeChatShareActivity.share(this.activity, bundle, taskCallback);
    }
}
