/*
 * Sets a shared AtomicBoolean to true when a MediaPlayer finishes, so code holding the same flag
 * can see completion; nothing here resets it.
 */
package unnamed;

import android.media.MediaPlayer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CompletionFlagListener implements MediaPlayer.OnCompletionListener{

    public final AtomicBoolean flag;

    public CompletionFlagListener(AtomicBoolean flag){
        this.flag = flag;
    }

    @Override
    public final void onCompletion(MediaPlayer mMediaPlayer) {
        flag.set(true);
    }
}
