/*
 * A map backed by parallel arrays of keys and values plus a size count. get scans them in order,
 * and put appends at index size.
 */
package unnamed;

public final class StringKeyedMap extends BaseStringMap {
	public String[] keys;

	@Override
	public final MessageEnvelope get(String key) {
		int j = this.size;

		// put never checks for an existing key, so duplicate keys stay stored and get returns the
		// earliest match.
		for (int i = 0; i < j; i++) {

			if (this.keys[i].equals(key))
				return this.values[i];

		}

		return null;
	}

	@Override
	public final void put(String key, MessageEnvelope value) {
		int l = this.size;

		String[] keys = this.keys;
		// The arrays must already have a slot at index size; put does not grow them.
		keys[l] = key;

		this.values[l] = value;
		this.size = l + 1;

	}

}
