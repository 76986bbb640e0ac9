/*
 * Wraps a side sheet behavior and an integer fixed at construction as an accessibility command;
 * performing it passes that integer to the behavior's w method and returns true whenever the call
 * completes.
 */
package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Accessibility command that passes a fixed value to the side sheet behavior.
 */
public final class SideSheetStateCommand implements AccessibilityViewCommand {
    public final SideSheetBehavior sheet;
    public final int state;

    public SideSheetStateCommand(SideSheetBehavior behavior, int targetState) {
        this.sheet = behavior;
        this.state = targetState;
    }

    @Override
    public boolean perform(View view, CommandArguments arguments) {
        int ignored = SideSheetBehavior.x;
        sheet.w(state);
        return true;
    }
}
