/*
 * Lets ServerRepository.mapReportLaunchError be used as an RxJava mapping function from a
 * Throwable to a result object.
 */
package unnamed;

import com.mg.yurao.data.ServerRepository;

import io.reactivex.functions.Function;

public final class ErrorMapper implements Function<Throwable, Object> {
  @Override
  public final Object apply(Throwable error) {
    return ServerRepository.mapReportLaunchError(error);
  }
}
