/*
 * Returns true only when a security manager is installed and the check on
 * PermissionNames.CHECKED_PERMISSION throws a SecurityException, and running PermissionCheckAction
 * privileged then throws one too.
 */
package unnamed;

import java.security.AccessController;
import java.util.function.BooleanSupplier;

public final class SecurityManagerProbe implements BooleanSupplier {
    @Override
    public final boolean getAsBoolean() {
        // With no security manager installed the probe answers false without any check.
        if (System.getSecurityManager() == null) {
            return false;
        }
        try {
            AccessController.checkPermission(PermissionNames.CHECKED_PERMISSION);
            return false;
        } catch (SecurityException denied) {
            try {
                AccessController.doPrivileged(new PermissionCheckAction());
                return false;
            } catch (SecurityException privilegedDenied) {
                return true;
            }
        }
    }
}
