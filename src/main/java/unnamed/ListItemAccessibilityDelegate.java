/*
 * Lets accessibility services reach clickable children of the views held in a ListItemLayout's f
 * and g fields, as custom actions on the item itself. When node info is built, each qualifying
 * child becomes an action whose id is the child's view id and whose label is its content
 * description. When an action runs, the same id is matched back to a child and clicked, f before
 * g. Only if neither matches does it fall back to the default handling.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.listitem.ListItemLayout;

public final class ListItemAccessibilityDelegate extends View.AccessibilityDelegate {

    public final ListItemLayout listItemLayout;

    public ListItemAccessibilityDelegate(ListItemLayout listItemLayout) {
        this.listItemLayout = listItemLayout;
    }

    /**
     * Clicks the first direct child whose view id equals the action id and returns its
     * performClick result. Returns false when the view is not a ViewGroup (null included) or no
     * child matches, so the caller can try the next view.
     */
    public static boolean performChildClick(int actionId, View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int index = 0; index < viewGroup.getChildCount(); index++) {
                View childAt = viewGroup.getChildAt(index);
                if (childAt.getId() == actionId) {
                    return childAt.performClick();
                }
            }
        }
        return false;
    }

    // Exposes each visible, enabled, clickable child with a content description as a custom action
    public static void addChildActions(View view, AccessibilityNodeInfoCompat compat) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int index = 0; index < viewGroup.getChildCount(); index++) {
                View childAt = viewGroup.getChildAt(index);
                // getVisibility() == 0 is View.VISIBLE. Children without a content description are
                // skipped because the description becomes the action's label.
                if (childAt.isClickable() && childAt.getContentDescription() != null && childAt.isEnabled() && childAt.getVisibility() == 0) {
                    compat.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(childAt.getId(), childAt.getContentDescription()));
                }
            }
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        AccessibilityNodeInfoCompat compat = AccessibilityNodeInfoCompat.wrap(accessibilityNodeInfo);
        ListItemLayout listItemLayout = this.listItemLayout;
        addChildActions(listItemLayout.f, compat);
        addChildActions(listItemLayout.g, compat);
    }

    @Override
    public final boolean performAccessibilityAction(View view, int actionId, Bundle bundle) {
        ListItemLayout listItemLayout = this.listItemLayout;
        if (performChildClick(actionId, listItemLayout.f)) {
            return true;
        }
        // Default handling runs only when neither view has a child with this id.
        return performChildClick(actionId, listItemLayout.g) || super.performAccessibilityAction(view, actionId, bundle);
    }
}
