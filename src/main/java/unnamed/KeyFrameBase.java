package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Provides a base for constraint keyframes that carry start and end ids, a name and a map of named
 * constraint sets. Subclasses load themselves from XML attributes, report their keys, clone
 * themselves and apply to view attribute setters. Clones are expected to fill shared fields
 * through copyFrom.
 */
public abstract class KeyFrameBase {
    /**
     * A value of -1 means no id has been set.
     */
    public int startId = -1;
    public int endId = -1;
    public String name = null;
    public HashMap<String, androidx.constraintlayout.widget.a> constraintSets;

    public static float toFloat(Number number) {
        // Non-Float numbers go through their decimal text. For example, Integer 3 becomes 3.0f and
        // Double 2.5 becomes 2.5f.
        return number instanceof Float ? number.floatValue() : Float.parseFloat(number.toString());
    }

    @Override
    public abstract KeyFrameBase clone();

    /**
     * Copies by assignment and returns this, so it can end a chain in clone(). The constraint-set
     * map is the same instance in both objects afterward.
     */
    public KeyFrameBase copyFrom(KeyFrameBase o) {
        this.startId = o.startId;
        this.endId = o.endId;
        this.name = o.name;
        this.constraintSets = o.constraintSets;
        return this;
    }

    public abstract void collectKeys(HashSet<String> set);

    public abstract void loadFromAttributes(Context context, AttributeSet attributeSet);

    /**
     * No-op by default; subclasses override it only when they use the delta map.
     */
    public void applyDelta(HashMap<String, Integer> hashMap) {
    }

    public abstract void applyConstraints(HashMap<String, ViewAttributeSetter> hashMap);
}
