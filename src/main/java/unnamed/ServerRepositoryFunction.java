/*
 * RxJava Function that casts each item to ApiResponse and maps it through
 * ServerRepository.mapLoginByUserIdResult.
 */
package unnamed;

import com.mg.yurao.data.ServerRepository;

import io.reactivex.functions.Function;

public final class ServerRepositoryFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        return ServerRepository.mapLoginByUserIdResult((ApiResponse)obj);
    }
}
