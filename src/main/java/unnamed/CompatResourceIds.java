/*
 * Holds integer resource identifiers for notification text appearances, notification action
 * widgets and the coordinator layout widget style. The fields are static but not final, so code
 * can reassign them at run time.
 */
package unnamed;

public final class CompatResourceIds {
    public static int TextAppearance_Compat_Notification = 2131952234;
    public static int TextAppearance_Compat_Notification_Info = 2131952235;
    public static int TextAppearance_Compat_Notification_Line2 = 2131952236;
    public static int TextAppearance_Compat_Notification_Time = 2131952237;
    public static int TextAppearance_Compat_Notification_Title = 2131952238;
    public static int Widget_Compat_NotificationActionContainer = 2131952781;
    public static int Widget_Compat_NotificationActionText = 2131952782;
    public static int Widget_Support_CoordinatorLayout = 2131953211;
}
