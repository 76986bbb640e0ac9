/*
 * Converts the decimal digits from start up to end into a BigInteger, negating the result when
 * negative is set.
 */
package unnamed;

import java.math.BigInteger;
import java.util.Map;
import java.util.TreeMap;

public final class DecimalParser2 extends j0 {
   // more than 18 digits go through a table of powers, shorter input is read eight digits at a time
   public static BigInteger parseDecimal(CharSequence digits, int start, int end, boolean negative) {
      int length = end - start;
      if (length > 18) {
         // Leading zeros are skipped, so the limit below counts only significant digits.
         for (; start < end && digits.charAt(start) == '0'; start++) {
         }
         if (end - start <= 646456993) {
            BigInteger cachedPower = vj4.a;
            TreeMap<Integer, BigInteger> powers = new TreeMap<>();
            powers.put(0, BigInteger.valueOf(5L));
            powers.put(16, vj4.c);
            vj4.d(powers, start, end);
            for (Map.Entry<Integer, BigInteger> entry : powers.entrySet()) {
               // Each stored value is multiplied by two to the power of its key; the entry at key
               // 0 stays 5.
               entry.setValue(entry.getValue().shiftLeft(entry.getKey()));
            }
            BigInteger result = d2.m(digits, start, end, powers);
            return negative ? result.negate() : result;
         }
         RecordFactory6.throwNumberFormat("value exceeds limits");
         return null;
      }
      // The first group takes length mod 8 digits so the rest split into whole groups of eight;
      // for 13 digits that is 5, then one group of 8.
      int position = (length & 7) + start;
      long value = uu7.w(digits, start, position);
      int valid = value >= 0L ? 1 : 0;
      for (; position < end; position += 8) {
         int chunk = uu7.r(digits, position);
         valid &= chunk >= 0 ? 1 : 0;
         value = value * 100000000L + chunk;
      }
      if (valid != 0) {
         return BigInteger.valueOf(negative ? -value : value);
      }
      RecordFactory6.throwNumberFormat("illegal syntax");
      return null;
   }
}
