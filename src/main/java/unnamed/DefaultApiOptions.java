/*
 * Optional Play services API options that hold no settings: equality depends only on the class,
 * and every instance hashes the same.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

/**
 * Optional API options with every setting at its default; all instances are equal.
 */
public final class DefaultApiOptions implements Api.ApiOptions.Optional {
    /**
     * Shared ready-made instance, built through the int constructor.
     */
    public static final DefaultApiOptions INSTANCE = new DefaultApiOptions(0);

    public DefaultApiOptions() {}

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DefaultApiOptions)) {
            return false;
        }
        // Each Objects.equal(null, null) is true, so any two DefaultApiOptions compare equal.
        return Objects.equal(null, null)
                && Objects.equal(null, null)
                && Objects.equal(null, null)
                && Objects.equal(null, null)
                && Objects.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // The hash is built only from constants, so all instances share one value, as equals
        // requires.
        return Objects.hashCode(
                false,
                false,
                null,
                false,
                false,
                null,
                null,
                null,
                null);
    }

    public DefaultApiOptions(int ignored) {}
}
