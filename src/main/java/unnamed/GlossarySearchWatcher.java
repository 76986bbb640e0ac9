package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * The glossary search field: each change shows the clear button only while there is text and
 * queries the glossary again (a blank query lists everything).
 */
public final class GlossarySearchWatcher implements TextWatcher {
    public final GlossaryFragment fragment;

    public GlossarySearchWatcher(GlossaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Trimmed, so whitespace alone counts as empty and becomes a null query.
        String query = s.toString().trim();
        fragment.mViewDataBinding.imageView.setVisibility(query.isEmpty() ? View.GONE : View.VISIBLE);
        fragment.queryGlossary(query.isEmpty() ? null : query);
    }
}
