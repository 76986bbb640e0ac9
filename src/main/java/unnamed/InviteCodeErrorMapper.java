package unnamed;

import com.mg.yurao.data.ServerRepository;

import io.reactivex.functions.Function;

/**
 * Error step of ServerRepository.useInviteCode (op 0): the failure becomes an error result.
 */
public final class InviteCodeErrorMapper implements Function<Throwable, ServerRepository.ApiResult> {
    public final int op;
    public final ServerRepository target;

    public InviteCodeErrorMapper(ServerRepository target, int op) {
        this.target = target;
        this.op = op;
    }

    @Override
    public final ServerRepository.ApiResult apply(Throwable value) throws Exception {
        return target.handleUseInviteCodeError(value);
    }
}
