package unnamed;

import com.mg.yurao.module.SplashActivity;

/**
 * Background work the splash screen queues, chosen by kind; target is the SplashActivity.
 */
public final class SplashTask implements Runnable {
    public final int kind;
    public final Object target;

    public SplashTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 6: {
                // The user has just agreed to the privacy policy: start what BasicApp.onCreate
                // starts at once when the agreement was given on an earlier launch.
                SplashActivity splash = (SplashActivity) target;
                new DispatchRunnable7(splash.getApplication(), 1).run();
                break;
            }
        }
    }
}
