/*
 * An RxJava Action whose run does nothing, used as a no-op callback.
 */
package unnamed;

import io.reactivex.functions.Action;

public final class EmptyAction implements Action {
    @Override
    public final void run() {
    }
}
