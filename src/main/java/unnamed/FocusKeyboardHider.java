/*
 * Focus listener shared by a group of text fields that dismisses the soft keyboard when focus has
 * left the whole group. Each focus change scans the array and stops at the first field still
 * focused; otherwise it hides the keyboard for the window of the view that changed.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

public final class FocusKeyboardHider implements View.OnFocusChangeListener {
    public final EditText[] editTexts;

    public FocusKeyboardHider(EditText[] editTexts) {
        this.editTexts = editTexts;
    }

    // Hides the soft keyboard once none of the fields holds the focus.
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // The loop checks each field's current focus rather than the hasFocus argument, so the
        // outcome does not depend on which field reported the change.
        for (EditText editText : this.editTexts) {
            if (editText.hasFocus()) {
                return;
            }
        }
        InputMethodManager inputMethodManager = ContextCompat.getSystemService(view.getContext(), InputMethodManager.class);
        // A null service simply leaves the keyboard as it is.
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
