/*
 * Function that resolves through RetrofitProvider.resolve, using the owner and prefix captured at
 * construction.
 */
package unnamed;

import java.util.function.Function;

public final class NamedFunction implements Function {
    public final RetrofitProvider owner;
    public final String prefix;

    public NamedFunction(RetrofitProvider owner, String prefix) {
        this.owner = owner;
        this.prefix = prefix;
    }

    @Override
    public final Object apply(Object name) {
        // The argument must be a String or null, or this cast throws ClassCastException.
        String str = (String) name;
        return RetrofitProvider.resolve(this.owner, this.prefix);
    }
}
