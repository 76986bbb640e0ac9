/*
 * Parses and formats a time-of-day value. getActualValue seeds a fixed date (year 2000, month 1),
 * parses the whole string, normalizes it and applies the timezone when one is set. format writes
 * hour, minute and second separated by colons, then the timezone field.
 */
package unnamed;

public final class DateTimeValidator extends DateTimeDatatype {
    @Override
    public final Object getActualValue(String str, ValidationContext2 validationContext2) throws FormattedException {
        try {
            DateTimeValue dateTimeValue = new DateTimeValue(str, this);
            int length = str.length();
            dateTimeValue.year = 2000;
            dateTimeValue.month = 1;
            dateTimeValue.fieldMask = 15;
            parse(0, length, dateTimeValue, str);
            normalize(dateTimeValue);
            // Timezone values 0 and 90 skip the adjustment; after adjusting, the field mask is
            // reset to the 15 set before parsing.
            if (dateTimeValue.timezone != 0 && dateTimeValue.timezone != 90) {
                applyTimezone(dateTimeValue);
                dateTimeValue.fieldMask = 15;
            }
            dateTimeValue.status = 2;
            return dateTimeValue;
        } catch (Exception e) {
            throw new FormattedException("cvc-datatype-valid.1.2.1", new Object[]{str, "time"});
        }
    }

    @Override
    public final String format(DateTimeValue dateTimeValue) {
        StringBuffer stringBuffer = new StringBuffer(16);
        appendDigits(stringBuffer, dateTimeValue.hour, 2);
        stringBuffer.append(':');
        appendDigits(stringBuffer, dateTimeValue.minute, 2);
        stringBuffer.append(':');
        appendSeconds(stringBuffer, dateTimeValue.second);
        appendDigits(stringBuffer, (char) dateTimeValue.timezone, 0);
        return stringBuffer.toString();
    }
}
