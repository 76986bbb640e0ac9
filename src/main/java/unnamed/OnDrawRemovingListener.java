/*
 * Draw listener that, after a draw, posts work to the main handler. That work marks the shared
 * InpaintState's first frame as drawn, flags the owning DrawState as drawn, unregisters this
 * listener from the view's tree observer and clears the owner's pending actions.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OnDrawRemovingListener implements ViewTreeObserver.OnDrawListener {
    public final DrawState owner;
    public final View view;

    public OnDrawRemovingListener(DrawState drawState, View view) {
        this.owner = drawState;
        this.view = view;
    }

    @Override
    public final void onDraw() {
        // Captures the listener, because inside the anonymous Runnable the keyword this refers to
        // the Runnable, not to the listener to be removed.
        OnDrawRemovingListener onDrawRemovingListener = this;
        // Removal is deferred to a posted Runnable because a ViewTreeObserver draw listener may
        // not be removed from inside onDraw.
        AppDispatch.getMainHandler().post(new Runnable(){

            @Override
            public final void run() {
                InpaintState inpaintState = InpaintState.getInstance();
                inpaintState.getClass();
                AppDispatch.checkMainThread();
                inpaintState.firstFrameDrawn.set(true);
                OnDrawRemovingListener.this.owner.drawn = true;
                OnDrawRemovingListener.this.view.getViewTreeObserver().removeOnDrawListener(onDrawRemovingListener);
                OnDrawRemovingListener.this.owner.pendingActions.clear();
            }
        });
    }
}
