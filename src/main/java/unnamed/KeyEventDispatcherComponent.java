/*
 * Lets a BaseDialog act as a KeyEventDispatcher.Component by forwarding key events to it.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.core.view.KeyEventDispatcher;

public final class KeyEventDispatcherComponent implements KeyEventDispatcher.Component {

    public final BaseDialog dispatcher;

    public KeyEventDispatcherComponent(BaseDialog dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        // The returned boolean tells the dispatcher whether the event was consumed.
        return dispatcher.superDispatchKeyEvent(keyEvent);
    }

}
