/*
 * Handles a slider for the text background transparency of an image editor fragment. It writes the
 * new alpha into the fragment's shared text style and debounces the redraw. Each user move cancels
 * the previously posted runnable and posts a new one 150 ms later, so during a fast drag only the
 * last one runs. Releasing the thumb cancels any pending runnable, then shows the preview and
 * saves the settings at once.
 */
package unnamed;

import android.os.Handler;
import android.widget.SeekBar;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ImageEditorFragment owner;

    public SeekBarListener(ImageEditorFragment imageEditorFragment) {
        this.owner = imageEditorFragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        ImageEditorFragment imageEditorFragment = this.owner;
        Handler handler = imageEditorFragment.uiHandler;
        // Changes not made by the user (fromUser false) are ignored, so setting the bar from code
        // does not overwrite the style.
        if (!z) {
            return;
        }
        OcrResultList ocrResultList = imageEditorFragment.textStyle;
        // Progress is inverted into alpha and clamped to 0..1: progress 30 gives 0.7, and progress
        // 100 gives 0.
        ocrResultList.textBgAlpha = Math.max(0.0f, Math.min(1.0f, 1.0f - (i / 100.0f)));
        imageEditorFragment.showAlphaPercent(i);
        RunnableWrapper runnableWrapper = imageEditorFragment.pendingRunnable;
        if (runnableWrapper != null) {
            handler.removeCallbacks(runnableWrapper);
            imageEditorFragment.pendingRunnable = null;
        }
        RunnableWrapper runnableWrapper2 = new RunnableWrapper(imageEditorFragment, 10);
        imageEditorFragment.pendingRunnable = runnableWrapper2;
        handler.postDelayed(runnableWrapper2, 150L);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        ImageEditorFragment imageEditorFragment = this.owner;
        RunnableWrapper runnableWrapper = imageEditorFragment.pendingRunnable;
        if (runnableWrapper != null) {
            imageEditorFragment.uiHandler.removeCallbacks(runnableWrapper);
            imageEditorFragment.pendingRunnable = null;
        }
        imageEditorFragment.showPreviewBitmap();
        imageEditorFragment.saveEditorSettings();
    }
}
