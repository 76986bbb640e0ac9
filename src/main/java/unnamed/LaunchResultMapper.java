package unnamed;

import com.mg.yurao.data.ServerRepository;

import io.reactivex.functions.Function;

/**
 * Result step of ServerRepository.reportLaunch (op 1): code 200 means the launch was recorded.
 */
public final class LaunchResultMapper implements Function<ApiResponse, ServerRepository.ApiResult> {
    public final int op;

    public LaunchResultMapper(int op) {
        this.op = op;
    }

    @Override
    public final ServerRepository.ApiResult apply(ApiResponse value) throws Exception {
        return ServerRepository.handleReportLaunchResult(value);
    }
}
