/*
 * Gives LegacyMarker4 implementers an empty onComplete that subclasses may override.
 */
package unnamed;

public abstract class AbstractCallbackBase implements LegacyMarker4 {

    public void onComplete() {
        // no-op
    }
}
