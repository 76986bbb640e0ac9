/*
 * Completion listener that releases a finished MediaPlayer and clears the owner's player field. It
 * then wakes threads waiting on a shared lock by setting a done flag and calling notifyAll.
 */
package unnamed;

import android.media.MediaPlayer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PlaybackCompletionListener
implements MediaPlayer.OnCompletionListener {
    public final Object lock;
    public final PlaybackHolder owner;
    public final AtomicBoolean done;

    public PlaybackCompletionListener(PlaybackHolder playbackHolder, Object object, AtomicBoolean atomicBoolean) {
        this.owner = playbackHolder;
        this.lock = object;
        this.done = atomicBoolean;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        PlaybackHolder playbackHolder = this.owner;
        Object object = this.lock;
        AtomicBoolean atomicBoolean = this.done;
        mediaPlayer.release();
        playbackHolder.player = null;
        // The flag is set while holding the lock, so a waiter that checks it under the same lock
        // cannot miss the notification between its check and its wait.
        synchronized (object) {
            atomicBoolean.set(true);
            object.notifyAll();
            return;
        }
    }
}
