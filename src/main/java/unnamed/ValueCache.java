/*
 * Holds a RecycleQueueTask created with 500L and defines PooledKey, a reusable wrapper whose
 * equality and hash come from the wrapped value, so pooled keys compare by content.
 */
package unnamed;

import java.util.ArrayDeque;

public final class ValueCache<A,B> {
	public final RecycleQueueTask cache = new RecycleQueueTask(500L);

	public static final class PooledKey<A> {
		/**
		 * 键对象池，用于复用 PooledKey 对象。
		 */
		public static final ArrayDeque POOL = new ArrayDeque(0);
		public A value;

		/**
		 * 从对象池中获取一个 PooledKey 实例，池为空时新建，并设置其值。
		 *
		 * @return 复用的或新创建的PooledKey对象
		 */
		public static PooledKey obtain(Object value) {
			PooledKey key;
			synchronized(POOL) {
				// poll returns null on an empty pool, and only the deque access is done under the
				// lock.
				key = (PooledKey)POOL.poll();
			}

			if (key == null) {
				key = new PooledKey();
			}

			key.value = value;
			return key;
		}

		@Override
		public final boolean equals(Object obj) {
			// The wrapped value must be non-null, otherwise equals and hashCode throw
			// NullPointerException.
			if (obj instanceof PooledKey) {
				return this.value.equals(((PooledKey) obj).value);
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			return this.value.hashCode();
		}
	}
}
