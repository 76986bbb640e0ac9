package com.mg.yurao.module.image;

import android.text.TextUtils;
import android.view.View;

import com.mg.base.MmkvUtils;

/**
 * Click listener of the text tab's swap button (mode 0): exchanges the stored source and target
 * languages and shows them again. An auto-detect source cannot become a target, so then nothing
 * is swapped.
 */
public final class ToggleClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ToggleClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        if (mode != 0) return;
        TextFragmentV4 fragment = (TextFragmentV4) target;
        if (!fragment.isAdded() || fragment.getContext() == null) return;
        MmkvUtils store = MmkvUtils.getInstance(fragment.requireContext().getApplicationContext());
        String source = store.getString("text_source_country_language", null);
        String dest = store.getString("text_translate_country_language", null);
        if (TextUtils.isEmpty(source) || "Auto".equals(source) || TextUtils.isEmpty(dest)) return;
        store.putString("text_source_country_language", dest);
        store.putString("text_translate_country_language", source);
        fragment.refreshLanguages();
        // The texts follow the languages: the translation becomes the new input.
        String output = fragment.getOutputText();
        if (!TextUtils.isEmpty(output)) {
            String input = fragment.getInputText();
            fragment.setInputText(output);
            fragment.setOutputText(input);
        }
    }
}
