package unnamed;

import com.mg.yurao.BasicApp;

/**
 * Work posted to the main thread for the app, chosen by kind. Kind 1: an SDK thread ran out of
 * memory; the app frees its image cache as on a low-memory call (Glide clears it only on the main
 * thread).
 */
public final class AppRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public AppRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                ((BasicApp) target).onLowMemory();
                break;
        }
    }
}
