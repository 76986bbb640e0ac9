/*
 * Holds five named int values as public static fields. They are not final, so any code can
 * reassign them.
 */
package unnamed;

public final class StringResourceIds2 {

    public StringResourceIds2() {
    }

    public static int status_bar_notification_info_overflow = 0x7f120883;
    public static int vk_captcha_hint = 0x7f120a4d;
    public static int vk_confirm = 0x7f120a4e;
    public static int vk_message_login_error = 0x7f120a4f;
    public static int vk_retry = 0x7f120a50;
}
