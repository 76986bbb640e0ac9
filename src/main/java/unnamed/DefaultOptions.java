package unnamed;

import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.Delay;

/**
 * The coroutine library's default executor, which runs the delays and timeouts of dispatchers
 * whose executor can't schedule (see ExecutorDispatcher). The library keeps it internal to
 * Kotlin callers; from Java it is reachable as a plain class.
 */
public final class DefaultOptions {

    public static final Delay typeConstant = DefaultExecutor.INSTANCE;

    private DefaultOptions() {
    }
}
