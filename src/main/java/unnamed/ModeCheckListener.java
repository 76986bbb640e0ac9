package unnamed;

import android.view.View;
import android.widget.RadioGroup;

import com.mg.translation.renderer.EditorSettings;
import com.mg.yurao.databinding.FragmentTranslationImageEditorBinding;
import com.mg.yurao.module.editor.ComicImageEditorFragment;

/**
 * Mode 0: the comic editor's text style group. The style is kept by position in
 * EditorSettings.TextColorMode (default, solid, outline, gradient), the same positions the
 * fragment reads back when it restores the checked button; gradient also shows the second colour.
 */
public final class ModeCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final int mode;
    public final Object target;

    public ModeCheckListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        ComicImageEditorFragment fragment = (ComicImageEditorFragment) target;
        FragmentTranslationImageEditorBinding binding = fragment.binding;
        if (binding == null) {
            return;
        }
        int style;
        if (checkedId == binding.rbTextColorSolid.getId()) {
            style = 1;
        } else if (checkedId == binding.rbTextColorOutline.getId()) {
            style = 2;
        } else if (checkedId == binding.rbTextColorGradient.getId()) {
            style = 3;
        } else if (checkedId == binding.rbTextColorDefault.getId()) {
            style = 0;
        } else {
            // A button of another editor sharing this layout: not a comic style.
            return;
        }
        fragment.settings.textColorMode = EditorSettings.TextColorMode.values()[style];
        if (style == 3) {
            binding.viewSecondColor.setVisibility(View.VISIBLE);
            fragment.setSecondColorSwatch(fragment.settings.secondaryColor);
        } else {
            binding.viewSecondColor.setVisibility(View.GONE);
        }
        fragment.saveSettings();
        fragment.refreshPreview();
    }
}
