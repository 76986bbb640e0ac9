/*
 * Serializable snapshot of string key-value pairs, built from an Android Bundle or copied from a
 * map; toString shows only the time and interface name.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;
import java.util.HashMap;

public final class BaseDataBundle implements Serializable {
    public final HashMap<String, String> values;

    public BaseDataBundle(Bundle bundle) {
        this.values = new HashMap<>();
        for (String key : bundle.keySet()) {
            // Bundle.getString yields null for a value that is not a String, so such keys are kept
            // with a null value.
            this.values.put(key, bundle.getString(key));
        }
    }

    @Override
    public final String toString() {
        return "BaseData{time=" + this.values.get("time") + ", name=" + this.values.get("interface_name") + '}';
    }

    /**
     * Copies the entries, so later changes to the caller's map do not reach this object.
     */
    public BaseDataBundle(HashMap<String, String> map) {
        HashMap<String, String> hashMap = new HashMap<>();
        this.values = hashMap;
        hashMap.putAll(map);
    }
}
