package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.mg.translation.renderer.EditorSettings;
import com.mg.yurao.module.editor.ComicImageEditorFragment;

/**
 * The comic editor's two switches: mode 0 the custom size mode, mode 1 the text background box.
 * Each change is saved and the preview redrawn at once.
 */
public final class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final Object target;

    public ToggleCheckListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ComicImageEditorFragment fragment = (ComicImageEditorFragment) target;
        switch (mode) {
            case 0:
                fragment.settings.customMode = isChecked;
                fragment.updateModeVisibility();
                break;
            default:
                // Turning the box on always gives the chosen colour (CUSTOM), as the photo editor does.
                fragment.settings.textBgMode = isChecked ? EditorSettings.TextBgMode.CUSTOM : EditorSettings.TextBgMode.NONE;
                if (fragment.binding != null) {
                    int visibility = isChecked ? View.VISIBLE : View.GONE;
                    fragment.binding.btnTextBgColor.setVisibility(visibility);
                    fragment.binding.textBgOpacityLayout.setVisibility(visibility);
                }
                break;
        }
        fragment.saveSettings();
        fragment.refreshPreview();
    }
}
