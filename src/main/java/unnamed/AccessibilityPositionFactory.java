/*
 * Wraps the constructor of AccessibilityNodeInfo.SelectionPosition in a static factory method,
 * passing the node and offset through unchanged.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityPositionFactory {
   public static AccessibilityNodeInfo.SelectionPosition createSelectionPosition(AccessibilityNodeInfo node, int offset) {
      return new AccessibilityNodeInfo.SelectionPosition(node, offset);
   }
}
