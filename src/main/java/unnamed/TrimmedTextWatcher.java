/*
 * Keeps the history screen's search query in step with the search box: on each edit it trims the
 * text, shows or hides the clear button and refilters.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mg.yurao.databinding.FragmentHistoryBinding;

public final class TrimmedTextWatcher implements TextWatcher {
    public final HistoryFragment viewModel;

    public TrimmedTextWatcher(HistoryFragment historyFragment) {
        this.viewModel = historyFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Because of the trim, input made only of spaces counts as an empty query.
        String trim = editable.toString().trim();
        HistoryFragment historyFragment = this.viewModel;
        historyFragment.searchQuery = trim;
        FragmentHistoryBinding translationBinding = historyFragment.mViewDataBinding;
        // 8 is View.GONE and 0 is View.VISIBLE. The clear icon shows only while the trimmed query is
        // non-empty.
        int i = 8;
        if (!historyFragment.searchQuery.isEmpty()) {
            i = 0;
        }
        translationBinding.clearSearchBtn.setVisibility(i);
        // Runs after searchQuery is stored, so the filtering sees the new query.
        historyFragment.applyFilters();
    }

    /**
     * Nothing needs doing before or during a change, since only the final text is used.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
