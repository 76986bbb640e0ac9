package unnamed;

import java.util.concurrent.ScheduledFuture;

/**
 * Combines ScheduledFuture with CameraProviderFuture and adds no members of its own.
 */
public interface ScheduledTaskFuture<V> extends ScheduledFuture<V>, CameraProviderFuture<V> {
}
