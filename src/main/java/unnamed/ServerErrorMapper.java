package unnamed;

import com.mg.yurao.data.ServerRepository;

import io.reactivex.functions.Function;

/**
 * Rx mapper that passes each Throwable to ServerRepository.handleLoginError and returns its result.
 */
public final class ServerErrorMapper implements Function {
    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws Exception {
        return ServerRepository.handleLoginError((Throwable) obj);
    }
}
