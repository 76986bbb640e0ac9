/*
 * A Runnable that updates one view: mode 0 requests a new layout pass, and any other mode makes
 * the view visible.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.mg.yurao.module.SplashActivity;

public final class ViewUpdater implements Runnable {
    public final int mode;
    public final View view;

    public ViewUpdater(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        View view = this.view;
        switch (mode) {
            case 0: {
                // R8 read a BottomAppBar field here only to run its class initialiser; dropped.
                view.requestLayout();
                // This return keeps mode 0 from going on to the visibility change below.
                return;
            }
        }
        int newState = SplashActivity.INITIAL_STATE;
        view.setVisibility(View.VISIBLE);
    }
}
