package unnamed;

import com.mg.translation.floatview.StoryResultView;
import com.mg.translation.service.UnifiedCaptureService;

/**
 * Shows a story translation's text on the story result panel as soon as it arrives, before
 * CaptureTask shows the full result and saves it. No bitmap travels with it, so nothing is
 * recycled here.
 */
public final class TextResultTask implements Runnable {
    public final CaptureCallback owner;
    public final String sourceText;
    public final String translatedText;

    public TextResultTask(CaptureCallback callback, String sourceText, String translatedText) {
        this.owner = callback;
        this.sourceText = sourceText;
        this.translatedText = translatedText;
    }

    @Override
    public final void run() {
        UnifiedCaptureService service = this.owner.service;
        // A destroyed service has no panel left to update.
        if (service.isServiceDestroyed()) {
            return;
        }
        StoryResultView storyResultView = service.floatViewManager.storyResultView;
        if (storyResultView != null) {
            storyResultView.showTranslation(this.sourceText, this.translatedText);
        }
    }
}
