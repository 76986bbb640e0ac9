package unnamed;

/**
 * Keys of the LiveEventBus events that the main screen and the profile tab observe.
 */
public final class EventKeys {
    /**
     * Posted with "pay" after a successful payment (WeChat or Alipay); must equal
     * AppLinks.PAY_CHANGE_KEY, under which the payment screens post it.
     */
    public static final String PAY_CHANGE_KEY = "PAY_CHANGE";
}
