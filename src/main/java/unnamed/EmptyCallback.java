/*
 * A BooleanListenerHost whose onStart, onStop and onFinish each do nothing.
 */
package unnamed;

public final class EmptyCallback implements BooleanListenerHost {
    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onFinish() {
    }
}
