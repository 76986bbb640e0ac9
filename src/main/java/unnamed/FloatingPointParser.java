/*
 * Parses decimal and hexadecimal floating-point text from a char array or a String into a 64-bit
 * result, leaving the final bit layout to a subclass through the abstract build, NaN and infinity
 * methods. Each parse skips surrounding characters up to the space and reads an optional sign. It
 * then reads either a 0x-prefixed hex significand with a mandatory p exponent or a decimal
 * significand with an optional e exponent; NaN and Infinity are accepted as words. The significand
 * is collected into a long, with a second pass when there are too many digits to fit, and
 * malformed input yields the invalid-input constant.
 */
package unnamed;

public abstract class FloatingPointParser extends ViewModelBase {
   /**
    * Returns the first index in [index, length) whose char is above ' ', so spaces and all control
    * characters count as whitespace, or length if none; e.g. "  1" from 0 gives 2.
    */
   public static int skipWhitespace(int index, int length, char[] array) {
      for (; index < length; ++index) {
         if (array[index] > ' ') {
            break;
         }
      }
      return index;
   }

   /**
    * Same scan as the char-array overload, over a CharSequence.
    */
   public static int skipWhitespace(CharSequence str, int index, int length) {
      for (; index < length; ++index) {
         if (str.charAt(index) > ' ') {
            break;
         }
      }
      return index;
   }

   // 9221120237041090561L (0x7FF8000000000001) is returned when the input is not a valid number
   public long parseBitsFromChars(int offset, int length, char[] array) {
      // end is the exclusive end of the region; every loop below stops there.
      int end = checkBounds(array.length, offset, length);
      int index = skipWhitespace(offset, end, array);
      // Input that is empty or only whitespace falls through to the invalid-input constant at the
      // end.
      if (index != end) {
         char ch = array[index];
         boolean negative = ch == '-';
         if (negative || ch == '+') {
            ++index;
            ch = charAtOrZero(index, end, array);
            // A sign with no character after it is rejected.
            if (ch == '\0') {
               return 9221120237041090561L;
            }
         }
         boolean truncated = true;
         // OR-ing with 0x20 lowercases an ASCII letter, so both 0x and 0X select the hexadecimal
         // branch.
         if (ch == '0' && (charAtOrZero(index + 1, end, array) | 0x20) == 'x') {
            index += 2;
            int pos = index;
            int pointIndex = -1;
            char current = '\0';
            long bits = 0L;
            int inexact = 0;
            for (; pos < end; pos++) {
               current = array[pos];
               int digit = hexDigitValue(current);
               if (digit < 0) {
                  // -4 marks the '.' character
                  if (digit == -4) {
                     // A second '.' sets inexact, which later makes the whole input invalid.
                     inexact |= pointIndex >= 0 ? 1 : 0;
                     int scan;
                     int next;
                     // After the point, eight hex digits are packed as four 16-bit chars per long
                     // and parsed together; the loop stops at the first group holding a non-hex
                     // char, or when fewer than eight chars follow scan, and the per-digit loop
                     // resumes.
                     for (scan = pos; scan < end - 8; scan = next) {
                        next = scan + 8;
                        long d1 = ((long) array[scan + 1]) << 48 | ((long) array[scan + 2]) << 32 | ((long) array[scan + 3]) << 16 | array[scan + 4];
                        long d2 = ((long) array[scan + 5]) << 48 | ((long) array[scan + 6]) << 32 | ((long) array[scan + 7]) << 16 | array[next];
                        long l = FastDigitParser.parseEightHexDigits(d1, d2);
                        if (l < 0L) break;
                        bits = (bits << 32) + l;
                     }
                     pointIndex = pos;
                     // pos is left on the last consumed char, so the loop's pos++ continues just
                     // after it.
                     pos = scan;
                     continue;
                  }
                  break;
               }
               // Each hex digit adds four bits with no overflow check, which is why long
               // significands are read again below.
               bits = (bits << 4) | digit;
            }
            int len;
            int delta;
            // len counts hex digits without the point, and delta starts at minus four bits per
            // fraction digit.
            if (pointIndex < 0) {
               len = pos - index;
               pointIndex = pos;
               delta = 0;
            } else {
               len = pos - index - 1;
               // E.g. for 0x1.8p1 the point is at 3 and the digits end at 5, so len is 2, bits is
               // 0x18 and delta is (3-5+1)*4 = -4.
               delta = Math.min(pointIndex - pos + 1, 1024) * 4;
            }
            // 0x70 is 'p'; the binary exponent is required for hex input, as checked below.
            boolean hasExp = (current | 0x20) == 0x70;
            int exp;
            int curr;
            if (hasExp) {
               curr = pos + 1;
               int c = charAtOrZero(curr, end, array);
               boolean negExpr = (c == '-');
               if (negExpr || c == '+') {
                  curr = pos + 2;
                  c = charAtOrZero(curr, end, array);
               }
               // Subtracting '0' as a char wraps anything below '0' to a large value, so a single
               // < 10 test checks for a decimal digit; a '\0' char fails it too.
               char expDigit = (char) (c - '0');
               // No digit after p or its sign makes the input invalid.
               inexact |= expDigit >= 10 ? 1 : 0;
               exp = 0;
               do {
                  // exp stops growing once it reaches 1024, so it stays at most 10239 however many
                  // digits follow; this avoids int overflow while the digits are still consumed.
                  if (exp < 1024) {
                     exp = 10 * exp + expDigit;
                  }
                  curr += 1;
                  current = charAtOrZero(curr, end, array);
                  expDigit = (char) (current - '0');
               } while (expDigit < 10);
               if (negExpr) {
                  exp = -exp;
               }
               // delta now holds the binary exponent of bits: in the 0x1.8p1 example it is -4 + 1
               // = -3, and 0x18 * 2^-3 = 3.
               delta += exp;
            } else {
               curr = pos;
               exp = 0;
            }
            // an optional f, F, d or D suffix is skipped
            int trailing = skipWhitespace((current | 0x22) == 0x66 ? curr + 1 : curr, end, array);
            // Valid hex input needs no second point, a digit after p, only whitespace after the
            // optional suffix, at least one digit, and a p exponent.
            if (inexact == 0 && trailing >= end && len != 0 && hasExp) {
               int cumulative;
               // More than 16 hex digits can exceed 64 bits, so the digits are read again and
               // accumulation stops once bits reaches 1000000000000000000 unsigned; cumulative
               // counts the point char passed over, and truncated stays true if digits were left.
               if (len > 16) {
                  bits = 0L;
                  cumulative = 0;
                  for (; index < pos; index++) {
                     int digit = hexDigitValue(array[index]);
                     if (digit >= 0) {
                        if (Long.compareUnsigned(bits, 1000000000000000000L) >= 0) {
                           break;
                        }
                        bits = (bits << 4) | digit;
                     } else {
                        cumulative += 1;
                     }
                  }
                  if (index >= pos) {
                     truncated = false;
                  }
               } else {
                  // Up to 16 hex digits fit exactly, so the first-pass bits is used unchanged and
                  // nothing is truncated.
                  index = trailing;
                  cumulative = 0;
                  truncated = false;
               }
               return buildHexBits(array, offset, end, negative, bits, delta, truncated, (pointIndex - index + cumulative) * 4 + exp);
            }
            return 9221120237041090561L;
         }
         // fastLimit keeps pos + 4 below end, so the four-digit reads after a point never run past
         // the region; it is also capped at 1073741824.
         int fastLimit = Math.min(end - 4, 1073741824);
         int pos = index;
         long bits = 0L;
         int inexact = 0;
         char current = '\0';
         int fractionalBits = -1;
         for (; pos < end; pos++) {
            current = array[pos];
            char digit = (char) (current - '0');
            if (digit >= 10) {
               if (current == '.') {
                  // A second point sets inexact; fractionalBits records the point's position
                  // counted from the first digit.
                  inexact |= fractionalBits >= 0 ? 1 : 0;
                  fractionalBits = pos - index;
                  // fraction digits are read four at a time
                  for (; pos < fastLimit; pos += 4) {
                     // parseFourDigits reads the four chars after pos and returns a negative value
                     // unless all are digits; each accepted group shifts bits by four decimal
                     // places.
                     int value = FastDigitParser.parseFourDigits(pos + 1, array);
                     if (value < 0) break;
                     bits = bits * 10000L + value;
                  }
                  continue;
               }
               break;
            }
            bits = bits * 10L + digit;
         }
         int intMaxDepth;
         int fracMaxDepth;
         // intMaxDepth is the number of digits read and fracMaxDepth becomes minus the count of
         // fraction digits; e.g. 12.5 gives bits 125, three digits and the point at 2, so
         // fracMaxDepth = 2 - 3 = -1.
         if (fractionalBits < 0) {
            intMaxDepth = pos - index;
            fractionalBits = intMaxDepth;
            fracMaxDepth = 0;
         } else {
            intMaxDepth = pos - index - 1;
            fracMaxDepth = fractionalBits - intMaxDepth;
         }
         // A lone point with no digits is invalid.
         inexact |= intMaxDepth == 0 && pos > index ? 1 : 0;
         int curr;
         int exp;
         // 0x65 is 'e' after lowercasing; the decimal exponent is optional and is added to
         // fracMaxDepth.
         if ((current | 0x20) == 0x65) {
            curr = pos + 1;
            int exponent = charAtOrZero(curr, end, array);
            boolean negativeExponent = (exponent == '-');
            if (negativeExponent || exponent == '+') {
               curr = pos + 2;
               exponent = charAtOrZero(curr, end, array);
            }
            char modator = (char) (exponent - '0');
            inexact |= modator >= 10 ? 1 : 0;
            exp = 0;
            do {
               if (exp < 1024) {
                  exp = 10 * exp + modator;
               }
               curr++;
               current = charAtOrZero(curr, end, array);
               modator = (char) (current - '0');
            } while (modator < 10);
            if (negativeExponent) {
               exp = -exp;
            }
            fracMaxDepth += exp;
         } else {
            exp = 0;
            curr = pos;
         }
         // With no digits at all, only NaN or Infinity followed by nothing but whitespace can be
         // valid; the sign affects Infinity only, since a signed NaN still returns nanBits.
         if (inexact == 0 && intMaxDepth == 0) {
            if (curr < end) {
               char first = array[curr];
               if (first == 'N') {
                  int last = curr + 2;
                  if (last < end && array[curr + 1] == 'a' && array[last] == 'N') {
                     curr += 3;
                     if (skipWhitespace(curr, end, array) == end) {
                        return nanBits();
                     }
                  }
                  return 9221120237041090561L;
               }
               int last = curr + 7;
               if (last < end && first == 'I' && array[curr + 1] == 'n' && array[curr + 2] == 'f' && array[curr + 3] == 'i'
                     && array[curr + 4] == 'n' && array[curr + 5] == 'i' && array[curr + 6] == 't' && array[last] == 'y') {
                  curr += 8;
                  if (skipWhitespace(curr, end, array) == end) {
                     if (negative) {
                        return negativeInfinityBits();
                     }
                     return positiveInfinityBits();
                  }
                  return 9221120237041090561L;
               }
            }
            return 9221120237041090561L;
         }
         int trailing = skipWhitespace((current | 0x22) == 0x66 ? curr + 1 : curr, end, array);
         if (inexact == 0 && trailing >= end) {
            int extraExp;
            boolean hasDigits;
            // Up to 19 digits fit in an unsigned 64-bit value, so the first-pass bits is exact;
            // longer input is read again, stopping once bits reaches 1000000000000000000 unsigned.
            if (intMaxDepth > 19) {
               bits = 0L;
               int d = 0;
               for (; index < pos; index++) {
                  char digit = (char) (array[index] - '0');
                  if (digit < 10) {
                     if (Long.compareUnsigned(bits, 1000000000000000000L) >= 0) {
                        break;
                     }
                     bits = 10L * bits + digit;
                     d += 1;
                  }
               }
               // extraExp is the power of ten for the truncated significand: e.g. 25 digits with
               // no point keep 19, so extraExp = 0 + (25 - 19) = 6; hasDigits is true when digits
               // were left unread.
               extraExp = exp + (fractionalBits - d);
               hasDigits = index < pos;
            } else {
               hasDigits = false;
               extraExp = 0;
            }
            return buildDecimalBits(array, offset, end, negative, bits, fracMaxDepth, hasDigits, extraExp);
         }
         return 9221120237041090561L;
      }
      return 9221120237041090561L;
   }

   /**
    * Applies the same grammar with the same results as parseBitsFromChars to a String region from
    * 0 to end; the decimal branch here reads every digit one at a time, without the four-digit
    * fast path.
    */
   public long parseBitsFromString(int length, String str) {
      int end = checkBounds(str.length(), 0, length);
      int index = skipWhitespace(str, 0, end);
      if (index != end) {
         char ch = str.charAt(index);
         boolean negative = ch == '-';
         if (negative || ch == '+') {
            ++index;
            ch = seqCharAtOrZero(str, index, end);
            if (ch == '\0') {
               return 9221120237041090561L;
            }
         }
         int pointIndex = -1;
         if (ch == '0' && (seqCharAtOrZero(str, index + 1, end) | 0x20) == 'x') {
            index += 2;
            int pos = index;
            char current = '\0';
            long bits = 0L;
            int inexact = 0;
            for (; pos < end; pos++) {
               current = str.charAt(pos);
               int digit = hexDigitValue(current);
               if (digit < 0) {
                  // -4 marks the '.' character
                  if (digit == -4) {
                     inexact |= pointIndex >= 0 ? 1 : 0;
                     int scan;
                     for (scan = pos; scan < end - 8; scan += 8) {
                        long d1 = ((long) str.charAt(scan + 1)) << 48 | ((long) str.charAt(scan + 2)) << 32 | ((long) str.charAt(scan + 3)) << 16 | str.charAt(scan + 4);
                        long d2 = ((long) str.charAt(scan + 5)) << 48 | ((long) str.charAt(scan + 6)) << 32 | ((long) str.charAt(scan + 7)) << 16 | str.charAt(scan + 8);
                        long l = FastDigitParser.parseEightHexDigits(d1, d2);
                        if (l < 0L) break;
                        bits = (bits << 32) + l;
                     }
                     pointIndex = pos;
                     pos = scan;
                     continue;
                  }
                  break;
               }
               bits = (bits << 4) | digit;
            }
            int len;
            int delta;
            if (pointIndex < 0) {
               len = pos - index;
               pointIndex = pos;
               delta = 0;
            } else {
               len = pos - index - 1;
               delta = Math.min(pointIndex - pos + 1, 1024) * 4;
            }
            boolean hasExp = (current | 0x20) == 0x70;
            int exp;
            int curr;
            if (hasExp) {
               curr = pos + 1;
               int c = seqCharAtOrZero(str, curr, end);
               boolean negExpr = (c == '-');
               if (negExpr || c == '+') {
                  curr = pos + 2;
                  c = seqCharAtOrZero(str, curr, end);
               }
               char expDigit = (char) (c - '0');
               inexact |= expDigit >= 10 ? 1 : 0;
               exp = 0;
               do {
                  if (exp < 1024) {
                     exp = 10 * exp + expDigit;
                  }
                  curr += 1;
                  current = seqCharAtOrZero(str, curr, end);
                  expDigit = (char) (current - '0');
               } while (expDigit < 10);
               if (negExpr) {
                  exp = -exp;
               }
               delta += exp;
            } else {
               curr = pos;
               exp = 0;
            }
            // an optional f, F, d or D suffix is skipped
            int trailing = skipWhitespace(str, (current | 0x22) == 0x66 ? curr + 1 : curr, end);
            if (inexact == 0 && trailing >= end && len != 0 && hasExp) {
               int cumulative;
               boolean truncated;
               if (len > 16) {
                  bits = 0L;
                  cumulative = 0;
                  for (; index < pos; index++) {
                     int digit = hexDigitValue(str.charAt(index));
                     if (digit >= 0) {
                        if (Long.compareUnsigned(bits, 1000000000000000000L) >= 0) {
                           break;
                        }
                        bits = (bits << 4) | digit;
                     } else {
                        cumulative += 1;
                     }
                  }
                  // trailing is reused to hold where the rescan stopped, which feeds the last
                  // argument below.
                  trailing = index;
                  truncated = index < pos;
               } else {
                  truncated = false;
                  cumulative = 0;
               }
               return buildHexBits(str, end, negative, bits, delta, truncated, (pointIndex - trailing + cumulative) * 4 + exp);
            }
            return 9221120237041090561L;
         }
         int pos = index;
         long bits = 0L;
         int inexact = 0;
         char current = '\0';
         for (; pos < end; pos++) {
            current = str.charAt(pos);
            char digit = (char) (current - '0');
            if (digit < 10) {
               bits = bits * 10L + digit;
            } else {
               if (current != '.') {
                  break;
               }
               inexact |= pointIndex >= 0 ? 1 : 0;
               pointIndex = pos - index;
            }
         }
         int intMaxDepth;
         int fracMaxDepth;
         if (pointIndex < 0) {
            intMaxDepth = pos - index;
            pointIndex = intMaxDepth;
            fracMaxDepth = 0;
         } else {
            intMaxDepth = pos - index - 1;
            fracMaxDepth = pointIndex - intMaxDepth;
         }
         inexact |= intMaxDepth == 0 && pos > index ? 1 : 0;
         int curr;
         int exp;
         if ((current | 0x20) == 0x65) {
            curr = pos + 1;
            int exponent = seqCharAtOrZero(str, curr, end);
            boolean negativeExponent = (exponent == '-');
            if (negativeExponent || exponent == '+') {
               curr = pos + 2;
               exponent = seqCharAtOrZero(str, curr, end);
            }
            char modator = (char) (exponent - '0');
            inexact |= modator >= 10 ? 1 : 0;
            exp = 0;
            do {
               if (exp < 1024) {
                  exp = 10 * exp + modator;
               }
               curr++;
               current = seqCharAtOrZero(str, curr, end);
               modator = (char) (current - '0');
            } while (modator < 10);
            if (negativeExponent) {
               exp = -exp;
            }
            fracMaxDepth += exp;
         } else {
            exp = 0;
            curr = pos;
         }
         if (inexact == 0 && intMaxDepth == 0) {
            if (curr < end) {
               if (str.charAt(curr) == 'N') {
                  int last = curr + 2;
                  if (last < end && str.charAt(curr + 1) == 'a' && str.charAt(last) == 'N') {
                     curr += 3;
                     if (skipWhitespace(str, curr, end) == end) {
                        return nanBits();
                     }
                  }
                  return 9221120237041090561L;
               }
               int last = curr + 7;
               if (last < end && str.charAt(curr) == 'I' && str.charAt(curr + 1) == 'n' && str.charAt(curr + 2) == 'f'
                     && str.charAt(curr + 3) == 'i' && str.charAt(curr + 4) == 'n' && str.charAt(curr + 5) == 'i'
                     && str.charAt(curr + 6) == 't' && str.charAt(last) == 'y') {
                  curr += 8;
                  if (skipWhitespace(str, curr, end) == end) {
                     if (negative) {
                        return negativeInfinityBits();
                     }
                     return positiveInfinityBits();
                  }
                  return 9221120237041090561L;
               }
            }
            return 9221120237041090561L;
         }
         int trailing = skipWhitespace(str, (current | 0x22) == 0x66 ? curr + 1 : curr, end);
         if (inexact == 0 && trailing >= end) {
            int extraExp;
            boolean hasDigits;
            if (intMaxDepth > 19) {
               bits = 0L;
               int d = 0;
               for (; index < pos; index++) {
                  char digit = (char) (str.charAt(index) - '0');
                  if (digit < 10) {
                     if (Long.compareUnsigned(bits, 1000000000000000000L) >= 0) {
                        break;
                     }
                     bits = 10L * bits + digit;
                     d += 1;
                  }
               }
               // pointIndex plays the role that fractionalBits has in the char-array version.
               extraExp = pointIndex - d + exp;
               hasDigits = index < pos;
            } else {
               hasDigits = false;
               extraExp = 0;
            }
            return buildDecimalBits(str, end, negative, bits, fracMaxDepth, hasDigits, extraExp);
         }
         return 9221120237041090561L;
      }
      return 9221120237041090561L;
   }

   /**
    * Receives the decimal significand and its power-of-ten exponent, plus a truncated flag and the
    * exponent that goes with the rescanned significand, and returns the result bits.
    */
   public abstract long buildDecimalBits(char[] chars, int offset, int endIndex, boolean isNegative, long significand, int exponent, boolean isSignificandTruncated, int exponentOfTruncatedSignificand);

   public abstract long buildDecimalBits(CharSequence str, int endIndex, boolean isNegative, long significand, int exponent, boolean isSignificandTruncated, int exponentOfTruncatedSignificand);

   /**
    * Receives the hex significand bits and their binary exponent, plus a truncated flag and an
    * exponent computed from the rescan position.
    */
   public abstract long buildHexBits(char[] chars, int offset, int nChars, boolean isNegative, long fBits, int exp, boolean truncated, int precision);

   public abstract long buildHexBits(CharSequence str, int length, boolean isNegative, long fBits, int exp, boolean truncated, int precision);

   /**
    * NaN and the two infinities are supplied as bit patterns in the subclass's format.
    */
   public abstract long nanBits();

   public abstract long positiveInfinityBits();

   public abstract long negativeInfinityBits();
}
