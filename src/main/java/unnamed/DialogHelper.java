package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * Wakes the caller that waits for the VK captcha dialog's outcome: the dialog's buttons and its
 * cancel path (CaptchaCancelListener, CaptchaCancelListener2) release the latch after setting
 * VKCaptchaActivity.d.
 */
public final class DialogHelper {
    public static final CountDownLatch latch = new CountDownLatch(1);

    private DialogHelper() {
    }

    /** The captcha dialog closed through a button. */
    public static void signalResult() {
        latch.countDown();
    }

    /** The captcha dialog was cancelled. */
    public static void notifyCancelled() {
        latch.countDown();
    }
}
