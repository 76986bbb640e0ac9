/*
 * Parses and canonicalizes schema date values using the shared date-time helpers. parse reads the
 * date part, then an optional time part, normalizes the result, and checks the day unless the
 * timezone code rules that out. getActualValue turns any parse failure into a validation error,
 * and canonicalize writes the year, month and day back out.
 */
package unnamed;

public final class DateDatatype extends AbstractDatatype {
   @Override
   public final DateTimeDatatype.DateTimeValue parse(String input) throws DurationFormatException {
      DateTimeDatatype.DateTimeValue out = new DateTimeDatatype.DateTimeValue(input, this);
      int len = input.length();
      int pos = DateTimeDatatype.parseDatePart(input, len, out);
      // Text left over after the date must start a time part; otherwise ErrorUtil.fail is called
      // with a month-parsing message.
      if (pos < len) {
         if (!DateTimeDatatype.hasTimePart(pos, len, input)) {
            ErrorUtil.fail("Error in month parsing");
            return null;
         }

         DateTimeDatatype.parseTimePart(pos, len, out, input);
      }

      DateTimeDatatype.normalize(out);
      // The day check is skipped when timezone is 0 or 90.
      if (out.timezone != 0 && out.timezone != 90) {
         DateTimeDatatype.validateDay(out);
      }

      return out;
   }

   @Override
   public final Object getActualValue(String content, ValidationContext2 context) throws FormattedException {
      try {
         return this.parse(content);
      } catch (Exception e) {
         // An exception of any type from parse becomes a cvc-datatype-valid.1.2.1 error that
         // carries the content and the type name date.
         throw new FormattedException("cvc-datatype-valid.1.2.1", new Object[]{content, "date"});
      }
   }

   @Override
   public final String canonicalize(DateTimeDatatype.DateTimeValue value) {
      StringBuffer buf = new StringBuffer(25);
      // The year is padded to 4 digits and the month and day to 2 each, for example 2024-03-07.
      DateTimeDatatype.appendDigits(buf, value.year, 4);
      buf.append('-');
      DateTimeDatatype.appendDigits(buf, value.month, 2);
      buf.append('-');
      DateTimeDatatype.appendDigits(buf, value.day, 2);
      DateTimeDatatype.appendDigits(buf, (char)value.timezone, 0);
      return buf.toString();
   }
}
