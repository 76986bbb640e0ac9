/*
 * Applies a font chosen in a spinner to the editor fragment's text style. It stores the position
 * as the font type and looks up the matching typeface. It then redraws the preview and saves the
 * settings.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final ImageEditorFragment fragment;

    public SpinnerSelectionListener(ImageEditorFragment imageEditorFragment) {
        this.fragment = imageEditorFragment;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        ImageEditorFragment imageEditorFragment = this.fragment;
        // Skips the update when the fragment is not attached, because later steps need its context
        // and views.
        if (!imageEditorFragment.isAdded()) {
            return;
        }
        imageEditorFragment.textStyle.fontType = position;
        imageEditorFragment.requireContext();
        Typeface typeface = AppHelper.getTypeface(position);
        OcrResultList ocrResultList = imageEditorFragment.textStyle;
        // Falls back to the default typeface when the position has no mapped font.
        if (typeface == null) {
            typeface = Typeface.DEFAULT;
        }
        ocrResultList.typeface = typeface;
        // The preview is redrawn before the settings are saved, so the new font shows even if
        // saving does slow work.
        imageEditorFragment.showPreviewBitmap();
        imageEditorFragment.saveEditorSettings();
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
