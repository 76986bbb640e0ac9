/*
 * Passes a captured bitmap to TranslationView.applyColorFilter for six icon views of a translation
 * view's binding, together with the ratio of bitmap size to view size. Nothing happens when the
 * binding is null, the bitmap has been recycled, or the view has no positive width and height.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.mg.translation.floatview.TranslationView;

public final class TranslationRedrawTask implements Runnable {
    public final TranslationView translationView;
    public final Bitmap bitmap;
    public final View view;

    @Override
    public final void run() {
        TranslationResultCaptureBinding translationResultCaptureBinding = this.translationView.binding;
        if (translationResultCaptureBinding != null) {
            Bitmap bitmap = this.bitmap;
            // Float division by a zero width or height would give infinity, so both sizes are
            // checked before the ratios are computed.
            if (!bitmap.isRecycled() && this.view.getWidth() > 0 && this.view.getHeight() > 0) {
                // A 1080-pixel-wide bitmap over a 540-pixel-wide view gives a width ratio of 2.0;
                // the height ratio is computed the same way.
                float width = ((float) bitmap.getWidth()) / ((float) this.view.getWidth());
                float height = ((float) bitmap.getHeight()) / ((float) this.view.getHeight());
                TranslationView.applyColorFilter(translationResultCaptureBinding.ivIcon, bitmap, width, height);
                TranslationView.applyColorFilter(translationResultCaptureBinding.ivSourceIcon, bitmap, width, height);
                TranslationView.applyColorFilter(translationResultCaptureBinding.ivTargetIcon, bitmap, width, height);
                TranslationView.applyColorFilter(translationResultCaptureBinding.ivCopy, bitmap, width, height);
                TranslationView.applyColorFilter(translationResultCaptureBinding.ivClose, bitmap, width, height);
                TranslationView.applyColorFilter(translationResultCaptureBinding.ivSpeak, bitmap, width, height);
            }
        }
    }

    public TranslationRedrawTask(TranslationView translationView, Bitmap bitmap, View view) {
        this.translationView = translationView;
        this.bitmap = bitmap;
        this.view = view;
    }
}
