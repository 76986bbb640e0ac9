package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.android.material.search.SearchView;

/**
 * Handles focus change events for two kinds of owners.
 *
 * <p>For kind 0 the focus state is stored on a dropdown icon delegate, which is reset when
 * focus is lost. Otherwise the owner is a search view: when it loses focus the keyboard is
 * hidden through the window insets controller if the view asks for it and one is available,
 * else through the InputMethodManager.
 */
public final class FocusChangeHandler implements View.OnFocusChangeListener {

    public final Object owner;
    public final int kind;

    public FocusChangeHandler(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Kind 0 needs a DropdownIconDelegate owner; any other kind needs a SearchView, else the
        // cast fails.
        switch (kind) {
            case 0: {
                DropdownIconDelegate n = (DropdownIconDelegate) owner;
                n.dropdownPopupWasVisible = hasFocus;
                n.refreshState();
                // Losing focus also unchecks the delegate and drops a pending touch dismissal.
                if (!hasFocus) {
                    n.setChecked(false);
                    n.touchDismissPending = false;
                }
                break;
            }
            default: {
                SearchView searchView = (SearchView) owner;
                if (!hasFocus) {
                    if (searchView.A) {
                        WindowInsetsControllerCompat windowInsetsController =
                                ViewCompat.getWindowInsetsController(view);
                        if (windowInsetsController != null) {
                            windowInsetsController.hide(WindowInsetsCompat.Type.ime());
                            // Returning here skips the InputMethodManager fallback once the insets
                            // controller has hidden the keyboard.
                            return;
                        }
                    }
                    // Reached when the flag is off or no controller exists; a null manager leaves
                    // the keyboard showing.
                    InputMethodManager imm = ContextCompat.getSystemService(
                            view.getContext(), InputMethodManager.class);
                    if (imm != null) {
                        // Flags 0 asks for hiding with no extra conditions.
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                } else {
                    int ignored = SearchView.J;
                }
                break;
            }
        }
    }
}
