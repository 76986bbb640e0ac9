/*
 * RxJava Function whose behaviour is fixed by kind: kind 0 ignores its input and yields a failed
 * GetAccessTokenResult, and any other kind reads a ResponseBody as text into a NameHolder.
 */
package unnamed;

import com.mg.translation.http.result.GetAccessTokenResult;

import io.reactivex.functions.Function;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class ResponseMapper implements Function {

    public final int kind;

    public ResponseMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) throws IOException {
        switch (this.kind) {
            case 0: {
                // Any error is mapped to an unsuccessful token result
                GetAccessTokenResult result = new GetAccessTokenResult();
                result.setSuccess(false);
                return result;
            }
            default: {
                // An IOException from string() propagates out of apply.
                return new NameHolder(((ResponseBody) obj).string());
            }
        }
    }
}
