/*
 * An interceptor contract: intercept gets a chain and returns a Sink2.
 */
package unnamed;

import java.io.IOException;

public interface HttpInterceptor extends BaseInterceptor {
    public Sink2 intercept(StringProvider chain) throws ChainedException, IOException;
}
