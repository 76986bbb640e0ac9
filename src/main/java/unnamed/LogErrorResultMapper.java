package unnamed;

import com.mg.yurao.data.ServerRepository;

import io.reactivex.functions.Function;

/**
 * Result step of ServerRepository.logError (op 0).
 */
public final class LogErrorResultMapper implements Function<ApiResponse, ServerRepository.ApiResult> {
    public final int op;
    public final ServerRepository target;

    public LogErrorResultMapper(ServerRepository target, int op) {
        this.target = target;
        this.op = op;
    }

    @Override
    public final ServerRepository.ApiResult apply(ApiResponse value) throws Exception {
        return target.handleLogErrorResult(value);
    }
}
