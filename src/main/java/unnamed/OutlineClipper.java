package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/** Clips its container to the overlay path through the view outline. */
public final class OutlineClipper extends PathOverlay {
    /**
     * The provider is installed once here; later path changes reach the outline only after
     * invalidateOutline.
     */
    public OutlineClipper(FrameLayout container) {
        setupOutlineProvider(container);
    }

    /**
     * Installs a ViewOutlineProvider on the container.
     *
     * Applies the stored path as the outline shape when it is not empty.
     */
    private void setupOutlineProvider(View container) {
        container.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public final void getOutline(View view, Outline outline) {
                // An empty path leaves the outline as it was passed in, since nothing is set.
                if (!path.isEmpty()) {
                    outline.setPath(path);
                }
            }
        });
    }

    @Override
    public final boolean isActive() {
        return visible;
    }

    /** Clips to the outline unless the overlay is visible, then refreshes the container. */
    @Override
    public final void attach(FrameLayout container) {
        container.setClipToOutline(!visible);
        if (visible) {
            container.invalidate();
        } else {
            // Clipping is on while hidden, so the outline is recomputed from the current path.
            container.invalidateOutline();
        }
    }
}
