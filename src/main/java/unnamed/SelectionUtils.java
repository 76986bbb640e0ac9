/*
 * Static helper that builds an accessibility Selection from a start position and an end position,
 * in that order.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class SelectionUtils {
    public static AccessibilityNodeInfo.Selection createSelection(AccessibilityNodeInfo.SelectionPosition selectionPosition, AccessibilityNodeInfo.SelectionPosition selectionPosition2) {
        return new AccessibilityNodeInfo.Selection(selectionPosition, selectionPosition2);
    }
}
