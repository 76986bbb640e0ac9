package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * Wakes the caller that waits for the VK captcha dialog's outcome: the dialog's buttons and its
 * cancel path (CaptchaCancelListener, CaptchaCancelListener2) release the latch after setting
 * VKCaptchaActivity.d. Each release first puts a fresh latch in place, so the caller of the next
 * dialog waits for that dialog's outcome.
 */
public final class DialogHelper {
    public static volatile CountDownLatch latch = new CountDownLatch(1);

    private DialogHelper() {
    }

    /** The captcha dialog closed through a button. */
    public static void signalResult() {
        CountDownLatch done = latch;
        latch = new CountDownLatch(1);
        done.countDown();
    }

    /** The captcha dialog was cancelled. */
    public static void notifyCancelled() {
        CountDownLatch done = latch;
        latch = new CountDownLatch(1);
        done.countDown();
    }
}
