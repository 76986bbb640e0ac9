/*
 * Transition listener that ignores start, cancel, pause and resume. It runs the supplied
 * DispatchRunnable6 each time onTransitionEnd fires, on whichever thread delivers that callback.
 */
package unnamed;

public final class OnEndRunnableListener implements Transition.TransitionListener {
    public final DispatchRunnable6 endAction;

    public OnEndRunnableListener(DispatchRunnable6 endAction) {
        this.endAction = endAction;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onTransitionPause(Transition transition) {
    }

    @Override
    public final void onTransitionResume(Transition transition) {
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        this.endAction.run();
    }
}
