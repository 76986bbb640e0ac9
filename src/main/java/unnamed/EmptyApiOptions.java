/*
 * Serves as a Google Play services API options type carrying no fields or settings of its own.
 */
package unnamed;

import com.google.android.gms.common.api.Api;

public final class EmptyApiOptions implements Api.ApiOptions.HasOptions {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
