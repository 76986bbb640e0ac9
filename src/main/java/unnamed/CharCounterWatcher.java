/*
 * Shows the current length of the watched text against a fixed 500 in the given TextView and
 * updates it on every edit; the before and after callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

public final class CharCounterWatcher implements TextWatcher {
    public final TextView counter;

    public CharCounterWatcher(TextView textView) {
        this.counter = textView;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Counts the whole text after the change, not the edited span, so 42 characters show as
        // "42/500". The 500 is only displayed here, not enforced.
        String valueOf = String.valueOf(charSequence.length());
        StringBuilder sb = new StringBuilder();
        sb.append(valueOf);
        sb.append("/");
        sb.append(500);
        this.counter.setText(sb.toString());
    }
}
