package unnamed;

import java.util.Map;

/**
 * Shared instance that supplies no mapping.
 */
@RuntimeMarker2
public final class EmptyMapProvider implements BaseSource2 {

	public static final EmptyMapProvider INSTANCE = new EmptyMapProvider();

	@Override
	public Map<String, String> getMapping() {
		// Returns null rather than an empty map, so callers must check for null.
		return null;
	}

}
