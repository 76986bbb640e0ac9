/*
 * Accessibility delegate that always reports its host as not scrollable.
 */
package unnamed;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class NonScrollableAccessibilityDelegate extends AccessibilityDelegateCompat
{
    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // This runs after the default fill, so it overrides any scrollable flag that fill set.
        info.setScrollable(false);
    }
}
