/*
 * Holds nine int identifiers as static fields, all assigned once in the static initializer when
 * the class is first used.
 */
package unnamed;

public final class StringResourceIds
{
    /**
     * The fields are not final, so any code can overwrite them after initialization.
     */
    public static int app_name;
    public static int call_notification_answer_action;
    public static int call_notification_answer_video_action;
    public static int call_notification_decline_action;
    public static int call_notification_hang_up_action;
    public static int call_notification_incoming_text;
    public static int call_notification_ongoing_text;
    public static int call_notification_screening_text;
    public static int status_bar_notification_info_overflow;
    
    static {
        StringResourceIds.app_name = 2131886229;
        // The seven call notification values are consecutive, from 2131886314 for the answer
        // action up to 2131886320 for the screening text.
        StringResourceIds.call_notification_screening_text = 2131886320;
        StringResourceIds.call_notification_ongoing_text = 2131886319;
        StringResourceIds.call_notification_incoming_text = 2131886318;
        StringResourceIds.call_notification_hang_up_action = 2131886317;
        StringResourceIds.call_notification_decline_action = 2131886316;
        StringResourceIds.call_notification_answer_video_action = 2131886315;
        StringResourceIds.call_notification_answer_action = 2131886314;
        StringResourceIds.status_bar_notification_info_overflow = 2131888259;
    }
}
