/*
 * Interning table for symbols: text given as a char range or as a String is looked up in chained
 * buckets and stored as an interned String when absent, so equal text yields the same String
 * instance. The table grows to 2n+1 buckets once size reaches 0.75 of the bucket count. A lookup
 * that passes 30 or more entries without a match switches from the 31-based hash to per-position
 * multipliers and rebuilds at the same size. hashChars, hashString and rehash must all compute the
 * same hash for the same text.
 */
package unnamed;

public final class SymbolTable2 {

	public Entry2[] buckets = null;
	public final float loadFactor;
	public int rehashThreshold;
	public int bucketCount;
	public final int maxCollisions;
	/**
	 * Counts entries added; nothing here removes entries.
	 */
	public transient int size;
	public int[] hashMultipliers;

    public SymbolTable2() {
        if (Float.isNaN(0.75F)) {
            RecordFactory8.throwIllegalArgumentMessage("Illegal Load: 0.75");
            throw null;
        }

        loadFactor = 0.75F;
        bucketCount = 101;
        buckets = new Entry2[101];
        // 101 * 0.75 = 75.75, truncated to 75.
        rehashThreshold = (int) ((float) 101 * 0.75F);
        maxCollisions = 30;
        size = 0;
    }

	public final String addCharSymbol(int offset, int len, char[] buffer) {

		// hashChars masks off the sign bit, so the remainder is always a valid bucket index.
		int hashCode = hashChars(offset, len, buffer) % bucketCount;
		int collisions = 0;
		Entry2 bucketSymbol = buckets[hashCode];

		loop:
		for (; bucketSymbol != null; bucketSymbol = bucketSymbol.next) {

			// Lengths are compared before characters. A character mismatch counts a collision and
			// moves to the next entry through the labeled continue.
			if (len == bucketSymbol.characters.length) {
				for (int i = 0; i < len; i++) {

					if (buffer[offset + i] != bucketSymbol.characters[i]) {
						collisions++;
						continue loop;
					}
				}
				return bucketSymbol.value;
			}
			collisions++;
		}

		// Growth is checked only when inserting new text, before the insert. With 75 entries in
		// 101 buckets, the next new symbol rebuilds to 203 buckets with a threshold of 152.
		if (size >= rehashThreshold) {
			rehash(2 * buckets.length + 1);
			// The index is recomputed because bucketCount has changed.
			hashCode = hashChars(offset, len, buffer) % bucketCount;
		} else if (collisions >= maxCollisions) {
			// too many collisions in one bucket: switch to multiplier-based hashing
			if (hashMultipliers == null) {
				hashMultipliers = new int[32];
			}
				JsonUtils.fillHashMultipliers(hashMultipliers);
			// Same-size rebuild that spreads the entries again under the multiplier hash.
			rehash(buckets.length);
			hashCode = hashChars(offset, len, buffer) % bucketCount;
		}
		// A new entry becomes the head of its chain.
		Entry2 entry = new Entry2(buffer, offset, len, buckets[hashCode]);
		buckets[hashCode] = entry;
		++size;

		return entry.value;
	}

	public final String addSymbol(String arg) {

		int hashCode = hashString(arg) % bucketCount;
		int collisions = 0;
		Entry2 bucketSymbol = buckets[hashCode];

		for (; bucketSymbol != null; bucketSymbol = bucketSymbol.next) {

			if (arg.equals(bucketSymbol.value)) {
				return bucketSymbol.value;
			}
			collisions++;
		}

		if (size >= rehashThreshold) {
			rehash(2 * buckets.length + 1);
			hashCode = hashString(arg) % bucketCount;
		} else if (collisions >= maxCollisions) {
			// too many collisions in one bucket: switch to multiplier-based hashing
			if (hashMultipliers == null) {
				hashMultipliers = new int[32];
			}
				JsonUtils.fillHashMultipliers(hashMultipliers);
			rehash(buckets.length);
			hashCode = hashString(arg) % bucketCount;
		}
		Entry2 entry = new Entry2(arg, buckets[hashCode]);
		buckets[hashCode] = entry;
		++size;

		return entry.value;
	}

	/**
	 * Without multipliers this is the same polynomial as String.hashCode, so a char range and its
	 * String land in the same bucket. With multipliers, i & 31 cycles through the 32 factors.
	 */
	public final int hashChars(int offset, int len, char[] buff) {

		int hash = 0;
		if (hashMultipliers == null) {
			for (int i = 0; i < len; ++i) {
				hash = hash * 31 + buff[offset + i];
			}
			return hash & 0x7FFFFFFF;
		}
		for (int i = 0; i < len; i++) {
			hash = hash * hashMultipliers[i & 31] + buff[offset + i];
		}
		return hash & 0x7FFFFFFF;
	}

	public final int hashString(String arg) {

		if (hashMultipliers == null) {
			return arg.hashCode() & 0x7FFFFFFF;
		}
		int len = arg.length();

		int hash = 0;
		for (int i = 0; i < len; i++) {
			hash = hash * hashMultipliers[i & 31] + arg.charAt(i);
		}
		return hash & 0x7FFFFFFF;
	}

	public final void rehash(int arg) {

		Entry2[] origBuckets = buckets;
		int origBucketCount = origBuckets.length;
		Entry2[] newBuckets = new Entry2[arg];

		// For example, 203 * 0.75 = 152.25, truncated to 152.
		rehashThreshold = (int) ((float) arg * loadFactor);
		buckets = newBuckets;
		bucketCount = newBuckets.length;

		// Old buckets are walked from last to first, and each entry is pushed onto the head of its
		// new chain.
		while (origBucketCount-- > 0) {

			Entry2 next;

			for (Entry2 bucketSymbol = origBuckets[origBucketCount] ; bucketSymbol != null; bucketSymbol = next) {

				next = bucketSymbol.next;
				// Uses the stored String, which relies on hashString matching hashChars for the
				// same text.
				int newCode = hashString(bucketSymbol.value) % arg;
				bucketSymbol.next = newBuckets[newCode];
				newBuckets[newCode] = bucketSymbol;
			}
		}
	}

	public static final class Entry2 {

		public final String value;
		public final char[] characters;
		public Entry2 next;

		public Entry2(String arg, Entry2 bucketEntry) {
			// Interning makes the value share identity with any equal interned String elsewhere.
			this.value = arg.intern();
			this.characters = new char[arg.length()];
			arg.getChars(0, this.characters.length, this.characters, 0);
			this.next = bucketEntry;
		}

		/**
		 * The characters are copied, so later changes to the caller's buffer do not affect the
		 * entry.
		 */
		public Entry2(char[] argCharArray, int argInt2, int argInt3, Entry2 bucketEntry) {
			this.characters = new char[argInt3];
			System.arraycopy(argCharArray, argInt2, this.characters, 0, argInt3);
			this.value = new String(this.characters).intern();
			this.next = bucketEntry;
		}
	}
}
