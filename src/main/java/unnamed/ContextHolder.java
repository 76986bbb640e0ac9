/*
 * Passes a ContextKeyHolder built from the given context and string to the superclass constructor.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder extends DiskCacheBuilder {
    public ContextHolder(Context context, String str) {
        super(new ContextKeyHolder(context, str));
    }
}
