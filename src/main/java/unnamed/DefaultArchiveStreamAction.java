/*
 * PrivilegedAction whose run returns whatever the static ArchiveStreamFactory.c() returns.
 */
package unnamed;

import java.security.PrivilegedAction;

import org.apache.commons.compress.archivers.ArchiveStreamFactory;

public final class DefaultArchiveStreamAction implements PrivilegedAction {
    @Override
    public final Object run() {
        return ArchiveStreamFactory.c();
    }
}
