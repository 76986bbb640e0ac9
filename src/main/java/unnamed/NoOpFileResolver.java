/*
 * A FileResolver that resolves every key to null and records nothing.
 */
package unnamed;

import java.io.File;

public final class NoOpFileResolver implements FileResolver {
    @Override
    public final File resolveFile(CacheEntryKey key) {
        return null;
    }

    @Override
    public final void record(CacheEntryKey key, ValueBinding binding) {
    }
}
