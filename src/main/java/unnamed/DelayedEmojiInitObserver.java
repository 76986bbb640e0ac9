/*
 * Once the observed owner resumes, a new EmojiCompatInitializer.c is posted to the main looper
 * with a 500 ms delay, and then the stored lifecycle's c method receives this observer.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.lifecycle.h;

public final class DelayedEmojiInitObserver implements DefaultLifecycleObserver {
    public final h lifecycle;

    public DelayedEmojiInitObserver(EmojiCompatInitializer emojiCompatInitializer, h lifecycle) {
        this.lifecycle = lifecycle;
    }

    /**
     * On API 28 and later the handler comes from HandlerFactory.createAsync; older versions use a
     * plain main-looper Handler.
     */
    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        (Build.VERSION.SDK_INT >= 28 ? HandlerFactory.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper())).postDelayed(new EmojiCompatInitializer.c(), 500);
        this.lifecycle.c(this);
    }
}
