package unnamed;

import android.view.View;

/**
 * End of the profile's top-gradient fade: a finished fade-out hides the view, so it takes no
 * touches and no drawing while invisible.
 */
public final class GradientAnimEndAction implements Runnable {
    public final boolean show;
    public final View gradient;

    public GradientAnimEndAction(boolean show, View gradient) {
        this.show = show;
        this.gradient = gradient;
    }

    @Override
    public final void run() {
        if (!show) {
            gradient.setVisibility(View.GONE);
        }
    }
}
