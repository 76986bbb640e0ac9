/*
 * Checks the required permission inside a privileged action; AccessController throws
 * AccessControlException if the permission is not granted, and otherwise the action returns null.
 */
package unnamed;

import java.security.AccessController;
import java.security.PrivilegedAction;

public final class PermissionCheckAction implements PrivilegedAction {
    @Override // java.security.PrivilegedAction
    public final Object run() {
        AccessController.checkPermission(PermissionNames.requiredPermission);
        return null;
    }
}
