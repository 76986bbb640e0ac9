/*
 * Reacts to edits in the glossary search box by trimming the text, showing the clear icon only
 * when the trimmed text is non-empty, and reloading the list.
 */
package com.mg.yurao.module.setting.glossary;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.mg.yurao.databinding.FragmentGlossaryBinding;

class GlossarySearchWatcher implements TextWatcher {
    public final GlossaryFragment outerFragment;

    public GlossarySearchWatcher(GlossaryFragment outerFragment) {
        this.outerFragment = outerFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void afterTextChanged(Editable s) {
        String query = s.toString().trim();
        GlossaryFragment fragment = this.outerFragment;
        fragment.binding.ivClear.setVisibility(query.isEmpty() ? View.GONE : View.VISIBLE);
        // An empty or whitespace-only query is passed as null; for example, "  " trims to "" and
        // loads with the same null used for the first load.
        fragment.loadGlossary(query.isEmpty() ? null : query);
    }
}
