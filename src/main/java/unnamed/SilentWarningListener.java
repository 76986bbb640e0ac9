/*
 * TaskCallback that ignores every warning code; onWarning is final, so subclasses keep that
 * behavior.
 */
package unnamed;

public class SilentWarningListener implements TaskCallback {
    @Override
    public final void onWarning(int i) {
    }
}
