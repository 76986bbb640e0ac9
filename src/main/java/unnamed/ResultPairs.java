/*
 * Holds two parallel int arrays read by index through getFirst and getSecond. setCapacity must run
 * before any read: it sets size, allocates or reuses the arrays and fills every slot with -1. A
 * getter with no array or an out-of-range index calls a helper instead of reading.
 */
package unnamed;

public final class ResultPairs implements Cloneable {

	public int[] first = null;
	public int[] second = null;
	public int size = 0;

	public int getFirst(int index) {
		int ret = 0;
		if (first != null) {
			if (index >= 0 && size > index) {
				return first[index];
			}
			// An index outside 0 to size-1 goes to the argument helper; 0 is returned only if that
			// helper returns.
			RecordFactory8.throwIllegalArgumentMessage(StringConcat.concat(new StringBuilder("The parameter must be less than "), ": ", size, index));
		} else {
			ActionUtil.throwIllegalStateMessage("A result is not set.");
		}
		return ret;
	}

	public int getSecond(int index) {
		int ret = 0;
		if (second != null) {
			if (index >= 0 && size > index) {
				return second[index];
			}
			RecordFactory8.throwIllegalArgumentMessage(StringConcat.concat(new StringBuilder("The parameter must be less than "), ": ", size, index));
		} else {
			ActionUtil.throwIllegalStateMessage("A result is not set.");
		}
		return ret;
	}

	/**
	 * Sets the number of entries and resets all of them to -1,
	 * reallocating the arrays when the size grows or shrinks to less than half.
	 */
	public void setCapacity(int aSize) {
		boolean set = false;
		final int oldSize = this.size;
		this.size = aSize;
		// Reallocates on first use, growth, or shrinking below half. Old size 10 and new size 4
		// reallocates since 8 < 10, while new size 6 reuses the length-10 arrays and size limits
		// reads to 6.
		if (oldSize <= 0 || oldSize < aSize || (2 * aSize) < oldSize) {
			set = true;
		}
		if (set) {
			first = new int[aSize];
			second = new int[aSize];
		}
		for (int i = 0;i < aSize;i++) {
			first[i] = -1;
			second[i] = -1;
		}
	}

	/**
	 * @see java.lang.Object#clone()
	 */
	@Override
	public synchronized Object clone() {
		final ResultPairs clonedResults = new ResultPairs();
		// An empty source gives a clone with null arrays, whose getters take the "A result is not
		// set." path.
		if (this.size > 0) {
			clonedResults.setCapacity(this.size);
			for (int i = 0;i < this.size;i++) {
				clonedResults.first[i] = getFirst(i);
				clonedResults.second[i] = getSecond(i);
			}
		}
		return clonedResults;
	}
}
