/*
 * Pairs an Android Context with a string key in two final fields set by the constructor.
 */
package unnamed;

import android.content.Context;

public final class ContextKeyHolder {
    public final Context context;
    public final String key;

    public ContextKeyHolder(Context context, String key) {
        this.context = context;
        this.key = key;
    }
}
