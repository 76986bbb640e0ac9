package com.mg.translation.floatview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.animation.Animation;

import unnamed.DispatchRunnable7;
import unnamed.AreaProgressbarViewBinding;
import unnamed.ProgressHandle;

/**
 * The constructor sets only the superclass, so progressHolder, listener, animation and context
 * must be assigned externally.
 */
public class AreaProgressBarView extends BaseFloatView {

    public AreaProgressbarViewBinding progressHolder;
    public ProgressHandle listener;
    public Animation animation;
    public Context context;


    public interface ProgressCallback {
    }

    public AreaProgressBarView(Context context) {
        super(context);
    }

    /**
     * Called once the service has set the fields and inflated the spinner, before the view is
     * added: it takes focus in touch mode so that the back key and outside touches reach it.
     */
    public final void init() {
        setFocusableInTouchMode(true);
        requestFocus();
    }

    @Override
    public final void onLayoutChanged() {
        if (listener != null) {
            listener.onFinish();
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // A touch outside fades the view out first, then runs the follow-up. The touch is
        // consumed.
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {

            fadeOutAndRun(new DispatchRunnable7(this, 0));
            return true;
        }
        return super.onTouchEvent(event);
    }

}
