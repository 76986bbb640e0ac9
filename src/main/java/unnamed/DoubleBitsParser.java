/*
 * Turns the parts of a scanned numeric literal into the raw IEEE 754 bits of a double for the
 * FloatingPointParser base. Infinities and NaN come from Double constants. Decimal and hex
 * literals first try a direct conversion in AnalyticsHelper, and reparse the text with
 * Double.parseDouble when that returns NaN.
 */
package unnamed;

public final class DoubleBitsParser extends FloatingPointParser {

   @Override
   public final long positiveInfinityBits() {
      return Double.doubleToRawLongBits(Double.POSITIVE_INFINITY);
   }


   @Override
   public final long nanBits() {
      return Double.doubleToRawLongBits(Double.NaN);
   }


   @Override
   public final long negativeInfinityBits() {
      return Double.doubleToRawLongBits(Double.NEGATIVE_INFINITY);
   }


   @Override
   public final long buildDecimalBits(CharSequence text, int end, boolean negative, long significand, int exponent, boolean truncated, int truncatedExponent) {
      // The helper's result must not be NaN to be used directly; any other value, including
      // infinity, is kept as it is.
      double value = AnalyticsHelper.tryDecimalToDouble(negative, significand, exponent, truncated, truncatedExponent);
      // a NaN result falls back to Double.parseDouble on the literal
      return Double.doubleToRawLongBits(Double.isNaN(value)?Double.parseDouble(text.subSequence(0, end).toString()):value);
   }


   @Override
   public final long buildHexBits(CharSequence text, int end, boolean negative, long significand, int exponent, boolean truncated, int truncatedExponent) {
      double value = AnalyticsHelper.tryHexToDouble(negative, significand, exponent, truncated, truncatedExponent);
      // Double.parseDouble also accepts hex floating literals such as "0x1.8p1", so the same first
      // end characters can be reparsed here.
      return Double.doubleToRawLongBits(Double.isNaN(value)?Double.parseDouble(text.subSequence(0, end).toString()):value);
   }
}
