package unnamed;

import com.mg.yurao.data.ServerRepository;

import io.reactivex.functions.Function;

/**
 * Result step of ServerRepository.login: a successful answer becomes the user with its token.
 */
public final class LoginResultMapper implements Function<ApiResponse, ServerRepository.ApiResult> {

    public LoginResultMapper() {
    }

    @Override
    public final ServerRepository.ApiResult apply(ApiResponse value) throws Exception {
        return ServerRepository.handleLoginResult(value);
    }
}
