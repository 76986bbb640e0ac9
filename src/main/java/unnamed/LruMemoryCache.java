/*
 * A memory cache of ValueHolder6 entries built on BaseLruCache. Each entry's size comes from
 * getSize. The cache sheds entries when trimMemory is called and passes evicted values to the
 * listener's recycler.
 */
package unnamed;

public final class LruMemoryCache extends BaseLruCache implements TrimmableCache {

	public CacheCallbacks removalListener;

	@Override
	public final void trimMemory(final int n) {
		// A level of 40 or above clears everything. A level from 20 to 39, or exactly 15, trims
		// the cache to half its limit; for example, a maxSize of 100 keeps 50. Any other level
		// does nothing.
		if (n >= 40) {
			this.clearMemory();
		}
		else if (n >= 20 || n == 15) {
			final long d;
			synchronized (this) {
				d = this.maxSize;
			}
			this.trimToSize(d / 2L);
		}
	}

	@Override
	public final void setRemovalListener(final CacheCallbacks removalListener) {
		this.removalListener = removalListener;
	}

	@Override
	public final ValueHolder6 remove(final Attributes2 attributes2) {
		synchronized (this) {
			final BaseLruCache.LruEntry lruEntry = (BaseLruCache.LruEntry) this.cache.remove(attributes2);
			ValueHolder6 removed;
			if (lruEntry == null) {
				removed = null;
			}
			else {
				// Subtracting the entry's size keeps currentSize in step with the entries that
				// remain.
				this.currentSize -= lruEntry.size;
				removed = (ValueHolder6) lruEntry.value;
			}
			return removed;
		}
	}

	@Override
	public final int getSize(final Object o) {
		final ValueHolder6 valueHolder6 = (ValueHolder6) o;
		int size;
		if (valueHolder6 == null) {
			// A null value counts as size 1.
			size = 1;
		}
		else {
			size = valueHolder6.getSize();
		}
		return size;
	}

	@Override
	public final void onItemEvicted(final Object o, final Object o2) {
		final CacheKey2 cacheKey2 = (CacheKey2) o;
		final ValueHolder6 valueHolder6 = (ValueHolder6) o2;
		final CacheCallbacks removalListener = this.removalListener;
		if (removalListener != null && valueHolder6 != null) {
			removalListener.recycler.recycle(valueHolder6, true);
		}
	}

	public LruMemoryCache(final long maxSize) {
		super(maxSize);
	}
}
