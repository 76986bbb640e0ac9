/*
 * Font-load callback that passes a typeface to a TypefaceCallback: the loaded one from
 * setTypeface, or the default given at construction when setAlpha is called. Nothing is passed
 * once cancelled is true.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceRequest extends AbstractErrorHandler {

    /**
     * Setting this to true drops any later result; both entry points check it before calling back.
     */
    public boolean cancelled;
    public final Typeface defaultTypeface;
    public final TypefaceCallback callback;

    public interface TypefaceCallback {
        void onTypefaceLoaded(Typeface typeface);
    }

    public TypefaceRequest(TypefaceCallback callback, Typeface typeface) {
        super(0);
        this.defaultTypeface = typeface;
        this.callback = callback;
    }

    @Override
    public final void setAlpha(int i) {
        if (!this.cancelled) {
            this.callback.onTypefaceLoaded(this.defaultTypeface);
        }
    }

    @Override
    public final void setTypeface(Typeface typeface, boolean z) {
        if (!this.cancelled) {
            this.callback.onTypefaceLoaded(typeface);
        }
    }
}
