package com.mg.translation.floatview;

import android.view.View;

/**
 * Click listener that does nothing.
 */
public final class NoOpClickListener implements View.OnClickListener {

    /**
     * Setting any click listener marks the view clickable, so it consumes taps even though it does
     * nothing.
     */
    @Override
    public void onClick(View v) {
        // Intentionally left blank.
    }

}
