/*
 * Declares three no-argument callbacks named for show, hide and reset events.
 */
package unnamed;

public interface VisibilityCallbacks {
    void onShow();

    void onHide();

    void onReset();
}
