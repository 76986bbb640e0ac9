/*
 * Runs one of two background jobs chosen by mode, with the three untyped constructor arguments
 * read differently per mode. Mode 0 loads EmojiCompat metadata on the supplied ThreadPoolExecutor
 * and reports failures to the callback; any other mode shows a capture error message on the story
 * result view and recycles the bitmap. Callers must pass objects whose types match the chosen
 * mode, or the casts in run throw ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.emoji2.text.EmojiCompatInitializer;

import com.mg.translation.floatview.StoryResultView;
import com.mg.translation.service.UnifiedCaptureService;

import java.util.concurrent.ThreadPoolExecutor;

public final class BackgroundTask implements Runnable {
    /**
     * 0 selects the EmojiCompat job; every other value selects the capture-error job.
     */
    public final int mode;

    public final Object primary;

    public final Object secondary;

    public final Object tertiary;

    public BackgroundTask(Object primary, int mode, Object secondary, Object tertiary) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Object primary = this.primary;
        Object secondary = this.secondary;
        Object tertiary = this.tertiary;
        switch (mode) {
            case 0:
                EmojiCompatInitializer.b loader = (EmojiCompatInitializer.b) primary;
                androidx.emoji2.text.c.j callback = (androidx.emoji2.text.c.j) secondary;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) tertiary;
                try {
                    androidx.emoji2.text.c.d config = androidx.emoji2.text.a.a(loader.a);
                    if (config != null) {
                        androidx.emoji2.text.g.b metadataLoader = (androidx.emoji2.text.g.b) config.a;
                        // The executor is assigned under the lock on metadataLoader.d, and only
                        // afterwards is the load started with that same executor.
                        synchronized (metadataLoader.d) {
                            metadataLoader.f = threadPoolExecutor;
                        }
                        config.a.a(new androidx.emoji2.text.e(callback, threadPoolExecutor));
                        return;
                    }
                    // A null config is turned into an exception so the catch below reports it and
                    // shuts the executor down like any other failure.
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable th) {
                    callback.a(th);
                    threadPoolExecutor.shutdown();
                    return;
                }
            default:
                CaptureHolder captureHolder = (CaptureHolder) primary;
                Bitmap bitmap = (Bitmap) secondary;
                String str = (String) tertiary;
                UnifiedCaptureService unifiedCaptureService = captureHolder.service;
                // A destroyed service gets no UI update, but the bitmap is still recycled on this
                // path as on the normal one.
                if (unifiedCaptureService.isServiceDestroyed()) {
                    UnifiedCaptureService.recycleBitmap(bitmap);
                    return;
                }
                StoryResultView storyResultView = unifiedCaptureService.floatViewManager.storyResultView;
                if (storyResultView != null) {
                    storyResultView.showError(str);
                }
                UnifiedCaptureService.recycleBitmap(bitmap);
        }
    }
}
