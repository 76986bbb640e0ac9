package unnamed;

import com.mg.yurao.data.ServerRepository;
import com.mg.yurao.data.http.HttpSingles;

import io.reactivex.functions.Function;

/**
 * Result steps of the app server's request chains. Op 0 (HttpSingles.wrap) turns a failed request
 * into an error envelope carrying the converted code and message, so subscribers only ever see a
 * result; op 2 (ServerRepository.checkAppUpdate) turns the update answer into an ApiResult.
 */
public final class ErrorFallback implements Function {
    public final int op;
    public final Object target;

    public ErrorFallback(int op) {
        this(null, op);
    }

    public ErrorFallback(Object target, int op) {
        this.target = target;
        this.op = op;
    }

    @Override
    public final Object apply(Object value) throws Exception {
        switch (op) {
            case 2:
                return ((ServerRepository) target).handleCheckAppUpdateResult((ApiResponse) value);
            default:
                return HttpSingles.toErrorResult((Throwable) value);
        }
    }
}
