package unnamed;

import com.mg.yurao.data.ServerRepository;

import io.reactivex.functions.Function;

/**
 * Error step of ServerRepository.fetchAppConfig: the failure becomes an error result.
 */
public final class AppConfigErrorMapper implements Function<Throwable, ServerRepository.ApiResult> {

    public AppConfigErrorMapper() {
    }

    @Override
    public final ServerRepository.ApiResult apply(Throwable value) throws Exception {
        return ServerRepository.handleFetchAppConfigError(value);
    }
}
