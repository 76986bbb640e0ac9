/*
 * Keeps floats per view and key in a two-level map, from view to key to float array, and reads
 * back the first element of an entry.
 */
package unnamed;

import android.view.View;

import java.util.HashMap;

public final class ViewFloatStore implements TypedProvider, ValueHolder {
    public final Object store;

    public ViewFloatStore() {
        store = new HashMap();
    }

    public float getViewFloat(View view, String key) {
        // A store given to the second constructor must be this nested HashMap shape, or this cast
        // throws ClassCastException.
        HashMap store = (HashMap) this.store;
        if (store.containsKey(view)) {
            HashMap map = (HashMap) store.get(view);
            if (map != null && map.containsKey(key)) {
                float[] values = (float[]) map.get(key);
                if (values != null && values.length > 0) {
                    return values[0];
                }
            }
        }
        // NaN signals a missing view or key, a null entry or an empty array; test for it with
        // Float.isNaN, since NaN never equals itself.
        return Float.NaN;
    }

    @Override
    public Object get() {
        return this.store;
    }

    public ViewFloatStore(Object store) {
        this.store = store;
    }
}
