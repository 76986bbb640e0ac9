/*
 * Abstract base whose applyOptions leaves the GlideBuilder untouched, and whose isNotMyModule is
 * true for every instance that is not a MyGlideModule.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.mg.yurao.config.MyGlideModule;

public abstract class GlideModuleBase extends AbstractCallbackBase implements LegacyMarker {
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    public boolean isNotMyModule() {
        return !(this instanceof MyGlideModule);
    }
}
