package unnamed;

import android.view.View;

/**
 * * 辅助功能工具类
 * * <p>
 * * 为 View 设置无障碍属性 *
 */
public final class AccessibilityHelper {

    /**
     * 将 View 设为标题角色（TalkBack 会以"标题"方式朗读）
     */
    public static void applyHeadingRole(View v) {
        // This View method needs API level 28 or higher.
        v.setAccessibilityHeading( /* isHeading= */ true);
    }
}
