/*
 * Static pass-throughs that build a TouchDelegateInfo from a map and set a LocusId on a
 * ShortcutInfo.Builder, with no other logic.
 */
package unnamed;

import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Map;

public final class AccessibilityShortcutHelper {
    public static AccessibilityNodeInfo.TouchDelegateInfo createTouchDelegateInfo(Map map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }

    public static void applyLocusId(ShortcutInfo.Builder builder, LocusId id) {
        builder.setLocusId(id);
    }
}
