/*
 * Listener that tells its DropdownMenuEndIconDelegate host about touch exploration changes. It
 * turns the end icon's accessibility importance off (2) while exploration is on and back on (1)
 * when exploration stops.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final DropdownMenuEndIconDelegate host;

    public TouchExplorationListener(DropdownMenuEndIconDelegate dropdownMenuEndIconDelegate) {
        this.host = dropdownMenuEndIconDelegate;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        DropdownMenuEndIconDelegate dropdownMenuEndIconDelegate = this.host;
        TextView autoCompleteTextView = dropdownMenuEndIconDelegate.autoCompleteTextView;
        // Acts only when the text view exists and its input type is 0, meaning it takes no typed
        // input.
        if (autoCompleteTextView == null || autoCompleteTextView.getInputType() != 0) {
            return;
        }
        // For non-editable text, hide the end icon from accessibility while touch exploration is on.
        dropdownMenuEndIconDelegate.endIconView.setImportantForAccessibility(z ? 2 : 1);
    }
}
