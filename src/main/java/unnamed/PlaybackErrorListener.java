/*
 * On a playback error, releases the player and clears the owner's reference to it. Then, while
 * holding the shared lock, it sets the error flag and wakes every thread waiting on that lock.
 */
package unnamed;

import android.media.MediaPlayer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
  public final AudioPlayback owner;
  public final Object lock;
  public final AtomicBoolean errorFlag;

  public PlaybackErrorListener(AudioPlayback owner, Object lock, AtomicBoolean errorFlag) {
    this.owner = owner;
    this.lock = lock;
    this.errorFlag = errorFlag;
  }

  @Override
  public boolean onError(MediaPlayer mp, int what, int extra) {
    // 播放发生错误：释放并通知等待线程
    mp.release();
    this.owner.mediaPlayer = null;
    // The flag is set while the lock is held, so a waiter that checks the flag under the same lock
    // can't miss the notify.
    synchronized (lock) {
      errorFlag.set(true);
      lock.notifyAll();
    }
    // Returning true marks the error as handled, so MediaPlayer does not go on to call its
    // completion listener.
    return true;
  }
}
