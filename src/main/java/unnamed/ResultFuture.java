/*
 * A Future of R that is also an ImageTarget of R, adding nothing of its own.
 */
package unnamed;

import java.util.concurrent.Future;

public interface ResultFuture<R> extends Future<R>, ImageTarget<R> {
}
