/*
 * Extends the visibility callback contract with a nested listener that receives a new boolean
 * value.
 */
package unnamed;

public interface BooleanListenerHost extends VisibilityCallbacks {
    interface BooleanListener {
        void onChanged(boolean newValue);
    }
}
