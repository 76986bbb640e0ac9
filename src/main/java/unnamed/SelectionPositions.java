/*
 * Wraps the AccessibilityNodeInfo.SelectionPosition constructor, taking the position first and the
 * view second.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class SelectionPositions {
    public static AccessibilityNodeInfo.SelectionPosition createSelectionPosition(int position, View node) {
        return new AccessibilityNodeInfo.SelectionPosition(node, position);
    }
}
