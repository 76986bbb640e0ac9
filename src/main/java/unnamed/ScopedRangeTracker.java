/*
 * Builds an integer handle for each grammar expression by keeping a list of child handles for each
 * nesting level. begin resets to level 0, openGroup goes one level down, and pushString and closed
 * groups append handles to the current level. closeGroup folds a level with combine under the
 * separator kind that setSeparator recorded. assignResult then stores the single top-level handle
 * in the chunked results.
 */
package unnamed;

public final class ScopedRangeTracker extends GrammarBuilder {
	public int depth;
	/**
	 * Separator kind for each level: -1 after ensureCapacity, then 4 or 5 once setSeparator
	 * receives 0 or 1.
	 */
	public short[] kinds;
	public int[][] values;
	public int[] counts;
	/**
	 * Set by suppress and cleared only by openGroup; while it is true, applyOccurrence changes
	 * nothing.
	 */
	public boolean suppressed;

	public ScopedRangeTracker(GrammarSource sub) {
		super(sub);
	}

	@Override
	public final void release() throws ChainedException {
		super.release();
		kinds = null;
		values = null;
		counts = null;
	}

	@Override
	public final void begin(String primary) throws ChainedException {
		depth = 0;
		ensureCapacity();
		super.begin(primary);
	}

	@Override
	public final void suppress() throws ChainedException {
		suppressed = true;
	}

	@Override
	public final void setSeparator(short kind) throws ChainedException {
		if (kind == 0) {
			kinds[depth] = 4;
		} else if (kind == 1) {
			kinds[depth] = 5;
		}
	}

	@Override
	public final void applyOccurrence(short kind) throws ChainedException {
		if (!suppressed) {
			// Works on the handle pushed last at this level, so the level needs at least one
			// entry. Input kinds 2, 3 and 4 wrap that handle as combine(handle, -1, 1), 2 or 3,
			// and other kinds are ignored.
			int idx = counts[depth] - 1;
			if (kind == 2) {
				values[depth][idx] = combine(values[depth][idx], -1, (short) 1);
			} else if (kind == 3) {
				values[depth][idx] = combine(values[depth][idx], -1, (short) 2);
			} else if (kind == 4) {
				values[depth][idx] = combine(values[depth][idx], -1, (short) 3);
			}
		}
	}

	@Override
	public final void openGroup() throws ChainedException {
		depth++;
		ensureCapacity();
		suppressed = false;
	}

	@Override
	public final void closeGroup() throws ChainedException {
		int total;
		if (counts[depth] > 0) {
			int last = counts[depth] - 1;
			total = combineRange(0, last);
		} else {
			// An empty group still gives a leaf with null text, so each closed group adds exactly
			// one entry to its parent.
			total = createLeaf(null);
		}
		depth--;
		push(total);
	}

	@Override
	public final void pushString(String literal) throws ChainedException {
		push(createLeaf(literal));
	}

	public final void ensureCapacity() {
		if (kinds == null) {
			kinds = new short[8];
			values = new int[8][];
			counts = new int[8];
		} else if (depth == kinds.length) {
			int newSize = depth * 2;
			short[] newKinds = new short[newSize];
			System.arraycopy(kinds, 0, newKinds, 0, depth);
			kinds = newKinds;
			int[][] newValues = new int[newSize][];
			System.arraycopy(values, 0, newValues, 0, depth);
			values = newValues;
			int[] newCounts = new int[newSize];
			System.arraycopy(counts, 0, newCounts, 0, depth);
			counts = newCounts;
		}
		// Only the kind and count are reset, so a level used again after closeGroup starts empty
		// but keeps its old value buffer.
		kinds[depth] = -1;
		counts[depth] = 0;
	}

	public final void push(int val) {
		int[] values_d = values[depth];
		int index = counts[depth]++;
		if (values_d == null) {
			values_d = new int[8];
			values[depth] = values_d;
		} else if (index == values_d.length) {
			int[] newArray = new int[2 * values_d.length];
			System.arraycopy(values_d, 0, newArray, 0, values_d.length);
			values[depth] = newArray;
			values_d = newArray;
		}
		values_d[index] = val;
	}

	// Combines the entries of the current level pairwise into a balanced tree.
	public final int combineRange(int start, int end) {
		if (start == end) {
			return values[depth][start];
		} else {
			// For entries a, b and c, mid is 1, so the result is combine(combine(a, b), c, kind).
			// >>> keeps the midpoint right even if start + end overflows.
			int mid = (start + end) >>> 1;
			short kind = kinds[depth];
			int left = combineRange(start, mid);
			int right = combineRange(mid + 1, end);
			return combine(left, right, kind);
		}
	}

	@Override
	public final void assignResult(ResultDecl result) {
		int val = -1;
		// If nothing was pushed at level 0, the stored result is -1.
		if (counts[0] > 0) {
			val = values[0][0];
		}
		// Results are stored in chunks of 256 entries.
		if (currentIndex >= 0 && currentIndex < count) {
			// Index 300, for example, goes to chunk 300 >> 8 = 1, slot 300 & 0xFF = 44. Indexes
			// outside 0 to count - 1 are dropped.
			resultChunks[currentIndex >> 8][currentIndex & 0xFF] = val;
		}
	}
}
