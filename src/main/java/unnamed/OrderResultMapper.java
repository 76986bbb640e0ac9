package unnamed;

import com.mg.yurao.data.ServerRepository;

import io.reactivex.functions.Function;

/**
 * Result step of ServerRepository.createOrder (op 2): the created order, unpaid.
 */
public final class OrderResultMapper implements Function<ApiResponse, ServerRepository.ApiResult> {
    public final int op;
    public final ServerRepository target;

    public OrderResultMapper(ServerRepository target, int op) {
        this.target = target;
        this.op = op;
    }

    @Override
    public final ServerRepository.ApiResult apply(ApiResponse value) throws Exception {
        return target.handleCreateOrderResult(value);
    }
}
