/*
 * Lazily creates one shared holder and reads the utdid through UtdidUtil, using the stored
 * context.
 */
package unnamed;

import android.content.Context;

public final class AppHolder implements IdProvider {
    public static AppHolder instance;
    public Object context;

    public static AppHolder getInstance() {
        if (instance == null) {
            instance = new AppHolder();
        }

        return instance;
    }

    public String getUtdid() {
        // context must hold an Android Context, or the cast throws.
        return UtdidUtil.getUtdid(null, (Context)this.context);
    }
}
