/*
 * Runs ArchiveStreamFactory.d() as a PrivilegedAction and hands back its result unchanged.
 */
package unnamed;

import java.security.PrivilegedAction;

import org.apache.commons.compress.archivers.ArchiveStreamFactory;

public final class ArchiveFactoryAction implements PrivilegedAction {
    @Override
    public final Object run() {
        return ArchiveStreamFactory.d();
    }
}
