package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.mg.translation.floatview.AreaResultView;

/**
 * Watches the area result card's source editor. While the user edits, the confirm icon (which
 * stores the text and translates again) shows only when the text differs from what was last
 * translated.
 */
public final class SourceTextWatcher implements TextWatcher {
    public final AreaResultView view;

    public SourceTextWatcher(AreaResultView view) {
        this.view = view;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (!view.editing) {
            return;
        }
        boolean changed = !editable.toString().trim().equals(view.lastSource.trim());
        view.binding.icon.setVisibility(changed ? View.VISIBLE : View.GONE);
    }
}
