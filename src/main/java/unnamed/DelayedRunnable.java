package unnamed;

import com.mg.yurao.module.file.doc.DocPreviewFragment;
import com.mg.yurao.module.setting.SettingComicFragment;

/**
 * Work posted with a delay. Built without arguments (MainActivity.onResume) it asks for the server
 * time once, so the VIP clock gets calibrated; built with (target, kind) it acts on the screen
 * that posted it.
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedRunnable() {
        this(null, -1);
    }

    public DelayedRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
            case 1:
                // 0: the loaded document has no translation yet; 1: it was still loading.
                // startTranslation itself skips an empty or running document, and a preview that
                // has gone in the meantime starts nothing.
                DocPreviewFragment preview = (DocPreviewFragment) target;
                if (preview.isAdded()) {
                    preview.startTranslation();
                }
                break;
            case 7:
                // The sample text has been laid out by now, so its OCR boxes can be taken.
                ((SettingComicFragment) target).captureOcrResults();
                break;
            default:
                // The clock may have been calibrated while this waited.
                if (!TimeUtils.useElapsedClock) {
                    FutureBinder.bind(TimeUtils.fetchServerTime(), new ElapsedTimeObserver());
                }
                break;
        }
    }
}
