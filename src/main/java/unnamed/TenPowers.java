/*
 * Computes BigInteger powers of ten. A 16-entry table covers exponents 0 to 15, and larger ones
 * come from a TreeMap cache or from 5^n shifted left n bits. createPowerCache seeds a cache with
 * keys 0 and 16, fillPowerCache adds keys that are multiples of 16, and powerOfTenCached builds
 * missing keys by combining cached entries through fk4.k. multiplyHigh is a separate unsigned
 * 64-bit helper.
 */
package unnamed;

import java.math.BigInteger;
import java.util.Map;
import java.util.NavigableMap;

public final class TenPowers {

	public static final BigInteger FIVE = BigInteger.valueOf(5L);

	public static final BigInteger TEN_POW_16 = BigInteger.valueOf(10_000_000_000_000_000L);
	public static final BigInteger FIVE_POW_16 = BigInteger.valueOf(152587890625L);

	public static final BigInteger[] SMALL_POWERS_OF_TEN = new BigInteger[] {
		BigInteger.ONE,
		BigInteger.TEN,
		BigInteger.valueOf(100L),
		BigInteger.valueOf(1000L),
		BigInteger.valueOf(10000L),
		BigInteger.valueOf(100000L),
		BigInteger.valueOf(1000000L),
		BigInteger.valueOf(10000000L),
		BigInteger.valueOf(100000000L),
		BigInteger.valueOf(1000000000L),
		BigInteger.valueOf(10000000000L),
		BigInteger.valueOf(100000000000L),
		BigInteger.valueOf(1000000000000L),
		BigInteger.valueOf(10000000000000L),
		BigInteger.valueOf(100000000000000L),
		BigInteger.valueOf(1000000000000000L)
	};

	/**
	 * The power must be non-negative, because a negative value passes the first check and then
	 * fails the array lookup; a supplied cache also needs an entry at or below the power.
	 */
	public static BigInteger powerOfTen(final NavigableMap<Integer, BigInteger> cachedPowersOfTenOrNull, final int power) {
		final BigInteger[] smallPowersOfTen = SMALL_POWERS_OF_TEN;

		if (power < smallPowersOfTen.length) {
			return smallPowersOfTen[power];
		}

		if (cachedPowersOfTenOrNull != null) {
			final Map.Entry<Integer, BigInteger> closestSmaller = cachedPowersOfTenOrNull.floorEntry(power);
			final int closestSmallerPower = closestSmaller.getKey();

			if (closestSmallerPower == power) {
				return closestSmaller.getValue();
			} else {
				return fk4.k(closestSmaller.getValue(), powerOfTen(cachedPowersOfTenOrNull, power - closestSmallerPower));
			}
		}

		// 5^n times 2^n is 10^n, so for 20 this shifts 5^20 left by 20 bits, giving 10^20.
		return FIVE.pow(power).shiftLeft(power);
	}

	public static java.math.BigInteger powerOfTenCached(final java.util.TreeMap cache, final int n) {
		// Example: n = 37 gives key 32, so the method returns the cached or built entry for 32,
		// not for 37.
		final int cacheKey = n & -16; // Populate cache in chunks of 16;
		final java.util.Map.Entry floor = cache.floorEntry(cacheKey);
		final int floorKey = ((java.lang.Integer)(floor.getKey())).intValue();
		final java.math.BigInteger floorValue = (java.math.BigInteger)floor.getValue();

		if (floorKey == cacheKey) {
			return floorValue;
		} else {
			// With the seed cache {0, 16} and key 48, the floor is 16 and missing is 32. The 32
			// entry is built recursively from two 16 entries, stored, and then combined with the
			// floor value; the 48 entry itself is not stored here.
			final int missing = cacheKey - floorKey;
			java.math.BigInteger ret = (java.math.BigInteger)cache.get(Integer.valueOf(missing));

			if (ret == null) {
				cache.put(Integer.valueOf(missing), ret = unnamed.TenPowers.powerOfTenCached(cache, missing));
			}

			return fk4.k(floorValue, ret);
		}
	}

	public static java.util.TreeMap createPowerCache() {
		final java.util.TreeMap ret = new java.util.TreeMap();

		ret.put(Integer.valueOf(0), java.math.BigInteger.ONE);
		ret.put(Integer.valueOf(16), unnamed.TenPowers.TEN_POW_16);

		return ret;
	}

	public static void fillPowerCache(final java.util.TreeMap cache, final int currFrom, int currTo) {
		final int diff = currTo - currFrom;

		if (diff > 18) {
			// Example: a diff of 40 gives (71 >>> 5) << 4 = 32, and a diff of 19 gives 16.
			final int mid = (diff+31) >>> 5 << 4; // half the span, rounded up to a multiple of 16
			currTo -= mid;
			final int powerKey = mid;

			// A key that is already present skips the whole subtree. Otherwise both halves are
			// filled first, so powerOfTenCached finds the smaller keys before the mid power is
			// stored.
			if (!cache.containsKey(Integer.valueOf(powerKey))) {
				fillPowerCache(cache, currFrom, currTo);
				fillPowerCache(cache, currTo, currTo + mid);

				cache.put(Integer.valueOf(powerKey), unnamed.TenPowers.powerOfTenCached(cache, powerKey));
			}
		}
	}

	public static long multiplyHigh(final long left, final long right) {
		final long x0 = left & ((1L << 32) - 1L);
		final long x1 = left >>> 32;

		final long y0 = right & ((1L << 32) - 1L);
		final long y1 = right >>> 32;

		final long z2 = x1 * y0;
		final long z1 = x0 * y1;
		final long z0 = x0 * y0;

		// Both inputs are split into 32-bit halves and treated as unsigned; for example, 2^32
		// times 2^32 returns 1, the upper word of 2^64.
		return x1 * y1 + ((z1 + (z0 >>> 32) + (z2 & ((1L << 32) - 1L))) >>> 32) + (z2 >>> 32);
	}
}
