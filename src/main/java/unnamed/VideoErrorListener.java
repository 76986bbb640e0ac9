/*
 * MediaPlayer error handler that logs the failure under a fixed tag, then reports error code -5
 * with a fixed message to the stored callback through SwitchableFactory.reportError.
 */
package unnamed;

import android.media.MediaPlayer;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener
{
    public final TaskCallback callback;

    public VideoErrorListener(TaskCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra)
    {
        SdkLogger.error("openSDK_LOG.QzonePublish", "publishToQzone() mediaplayer onError()");
        SwitchableFactory.reportError(-5, "\u8bf7\u9009\u62e9\u6709\u6548\u7684\u89c6\u9891\u6587\u4ef6", null, this.callback);
        // Returning false leaves the error unhandled, so MediaPlayer then calls its completion
        // listener if one is set.
        return false;
    }
}
