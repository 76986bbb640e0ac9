/*
 * Holds four resource id values as static ints. They are not final, so they can be reassigned at
 * run time.
 */
package unnamed;

public final class ResourceIds {
    public static int alipay_standard_sdk_loading = 2131886220;
    public static int alipay_standard_sdk_loading_go_auth = 2131886221;
    public static int alipay_standard_sdk_loading_go_pay = 2131886222;
    public static int status_bar_notification_info_overflow = 2131888259;
}
