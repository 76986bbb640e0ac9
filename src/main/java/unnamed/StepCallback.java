/*
 * Notifies a listener when a step of type S starts and when it finishes.
 */
package unnamed;

public interface StepCallback<S> {
    void onStart(S step);
    void onFinish(S step);
}
