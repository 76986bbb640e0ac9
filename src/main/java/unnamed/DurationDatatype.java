/*
 * Parses, validates, compares and prints lexical durations of the form PnYnMnDTnHnMnS, with an
 * optional leading '-'. parseDuration walks the string one designator at a time and stores each
 * number, with the overall sign, in a DateTimeValue. parseFraction reads the seconds part.
 * compareDurations adds both durations to four fixed reference values with addDurations and
 * combines the four comparisons through mergeOrder, where 2 marks an order that cannot be decided.
 * formatDuration writes all six fields back out, zero or not.
 */
package unnamed;

public class DurationDatatype extends DateTimeDatatype {
    @Override
    public final double parseFraction( int offset, int max, String input ) throws NumberFormatException {
        int dot = -1;
        for ( int i = offset; i < max; i++ ) {
            char c = input.charAt(i);
            if (c == '.') dot = i;
            else if (c > '9' || c < '0') {
                RecordFactory6.throwNumberFormat(Dispatcher.concat3("'", input, "' has wrong format"));
                return 0.0;
            }
        }
        // After the increment, dot equals max exactly when the last '.' is the final character. So
        // "1.5" (offset 0, max 3, dot becomes 2) is parsed, while "5." (dot becomes 2, max 2) is
        // rejected. With no dot, dot becomes 0.
        ++dot;
        if (dot != max) {
            // Double.parseDouble still rejects a range with several dots, such as "1.2.3", by
            // throwing NumberFormatException.
            double result = Double.parseDouble(input.substring(offset, max));
            // A digit string too long for a double parses to positive infinity, and is reported as
            // a wrong format instead of being returned.
            if (result != Double.POSITIVE_INFINITY) {
                return result;
            }
        }
        RecordFactory6.throwNumberFormat(Dispatcher.concat3("'", input, "' has wrong format"));
        return 0.0;
    }

    /**
     * kind 1 allows only year and month, so a 'T' or a 'D' is rejected. kind 2 rejects Y and M
     * before the 'T'. Any other value, such as the 0 passed by validate, accepts every field.
     * Trace for "-P1Y2MT3H": sign is -1, 'T' is at 6, year becomes -1 and month -2; after the 'T',
     * hour becomes -3 and i ends at 9, the length.
     */
    public final DateTimeValue parseDuration( int kind, String value ) throws DurationFormatException {
        int length = value.length();
        DateTimeValue result = new DateTimeValue(value, this);
        int i = 0;
        boolean seen = false;
        // An empty string throws StringIndexOutOfBoundsException here, and "-" throws it at the
        // next charAt, rather than DurationFormatException.
        char front = value.charAt(i);
        if (front != 'P' && front != '-') {
            throw new DurationFormatException();
        }
        // this is for showing if the input is P/-P
        result.flag = front == '-'? '-': 0;
        int sign = 1;
        if (front == '-') {
            if (value.charAt(++i) != 'P') {
                throw new DurationFormatException();
            }
        }
        if (result.flag == '-') {
            sign = -1;
        }
        // find the position of the letter 'T' which is the separator
        int end = indexOfDesignator(value, 'T', ++i, length);
        if (end == -1) end = length;
        else if (kind == 1) {
            throw new DurationFormatException();
        }
        // find the position of the letter 'Y'
        int pos = indexOfDesignator(value, 'Y', i, end);
        if (pos != -1) {
            if (kind == 2) {
                throw new DurationFormatException();
            }
            // parseIntRange reads the digits between the current position and the designator. Each
            // field carries the shared sign, so every field of a negative duration is stored
            // negative.
            result.year = sign * parseIntRange(value, i, pos);
            i = pos + 1;
            seen = true;
        }
        // find the position of the letter 'M'
        pos = indexOfDesignator(value, 'M', i, end);
        if (pos != -1) {
            if (kind == 2) {
                throw new DurationFormatException();
            }
            result.month = sign * parseIntRange(value, i, pos);
            i = pos + 1;
            seen = true;
        }
        // find the position of the letter 'D'
        pos = indexOfDesignator(value, 'D', i, end);
        if (pos != -1) {
            if (kind == 1) {
                throw new DurationFormatException();
            }
            result.day = sign * parseIntRange(value, i, pos);
            i = pos + 1;
            seen = true;
        }
        // if T is not present, but something else is after P
        if (length == end && i != length) {
            throw new DurationFormatException();
        }
        // if length is not equal to end, i.e., T is present
        if (length != end) {
            // find the position of the letter 'H'
            ++i;
            pos = indexOfDesignator(value, 'H', i, length);
            if (pos != -1) {
                result.hour = sign * parseIntRange(value, i, pos);
                i = pos + 1;
                seen = true;
            }
            // find the position of the letter 'M'
            pos = indexOfDesignator(value, 'M', i, length);
            if (pos != -1) {
                result.minute = sign * parseIntRange(value, i, pos);
                i = pos + 1;
                seen = true;
            }
            // find the position of the letter 'S'
            pos = indexOfDesignator(value, 'S', i, length);
            if (pos != -1) {
                // Seconds go through parseFraction, so they may carry a decimal part such as
                // "1.5S"; hours and minutes go through parseIntRange instead.
                result.second = sign * parseFraction(i, pos, value);
                i = pos + 1;
                seen = true;
            }
            // Rejects leftover text after the last time field, and a bare trailing 'T'. For
            // "P1DT", i is 4, equal to the length, but the character before it is 'T'.
            if (i != length || value.charAt(i - 1) == 'T') {
                throw new DurationFormatException();
            }
        }
        // no field is present
        if (!seen) {
            throw new DurationFormatException();
        }
        return result;
    }

    @Override
    public Object validate( String input, ValidationContext2 context ) throws FormattedException {
        try {
            return parseDuration(0, input);
        }
        catch (Exception ex) {
            throw new FormattedException("cvc-datatype-valid.1.2.1", new Object[] { input, "duration" });
        }
    }

    @Override
    public final short compareDurations( DateTimeValue x, DateTimeValue y ){
        // Skips the reference additions when the raw fields already compare equal.
        if (compareValues(x, y) == 0) return 0;
        short result;
        // r and d1 are reused for every reference point; addDurations clears them before each sum.
        DateTimeValue r = new DateTimeValue(null, this);
        DateTimeValue d1 = new DateTimeValue(null, this);
        DateTimeValue[] temp = new DateTimeValue[]{ r, d1 };
        addDurations(x, REFERENCE_DURATIONS[0], r);
        addDurations(y, REFERENCE_DURATIONS[0], d1);
        result = compareValues(r, d1);
        // Returns early because mergeOrder never turns 2 back into a definite order: with order1
        // equal to 2, either order2 is 2 or the two differ.
        if (result == 2) return 2;
        addDurations(x, REFERENCE_DURATIONS[1], r);
        addDurations(y, REFERENCE_DURATIONS[1], d1);
        result = mergeOrder(result, compareValues(r, d1));
        if (result == 2) return 2;
        addDurations(x, REFERENCE_DURATIONS[2], r);
        addDurations(y, REFERENCE_DURATIONS[2], d1);
        result = mergeOrder(result, compareValues(r, d1));
        if (result == 2) return 2;
        addDurations(x, REFERENCE_DURATIONS[3], r);
        addDurations(y, REFERENCE_DURATIONS[3], d1);
        result = mergeOrder(result, compareValues(r, d1));
        return result;
    }

    @Override
    public final String formatDuration( DateTimeValue date ){
        StringBuffer buffer = new StringBuffer(30);
        if (date.year < 0 || date.month < 0 || date.day < 0 || date.hour < 0 || date.minute < 0 || date.second < 0) buffer.append('-');
        buffer.append('P');
        int value = date.year;
        buffer.append((value < 0? -1: 1) * value);
        buffer.append('Y');
        value = date.month;
        buffer.append((value < 0? -1: 1) * value);
        buffer.append('M');
        value = date.day;
        buffer.append((value < 0? -1: 1) * value);
        buffer.append('D').append('T');
        value = date.hour;
        buffer.append((value < 0? -1: 1) * value);
        buffer.append('H');
        value = date.minute;
        buffer.append((value < 0? -1: 1) * value);
        buffer.append('M');
        double n = date.second;
        appendSeconds(buffer, (n < 0? -1: 1) * n);
        buffer.append('S');
        return buffer.toString();
    }

    /**
     * Adds the fields of date and duration into result. Seconds carry into minutes, minutes into
     * hours, hours into days, and months into years. Whole months are then moved between day and
     * month until day fits daysInMonth for the resulting year and month.
     */
    public static void addDurations( DateTimeValue date, DateTimeValue duration, DateTimeValue result ){
        // Every field is cleared first, because callers such as compareDurations pass the same
        // result object repeatedly.
        result.year = 0;
        result.month = 0;
        result.day = 0;
        result.hour = 0;
        result.minute = 0;
        result.second = 0.0;
        result.flag = 0;
        result.extra1 = 0;
        result.extra2 = 0;
        int negator = -1;
        int temp = duration.month + date.month;
        // Normalises months to 1 through 12 with a carry. Months 9 and 5 give temp 14;
        // floorDiv(13, 12) is 1, so month becomes 13 - 12 + 1 = 2 and the year gains 1.
        result.month = temp + negator - floorDiv(temp + negator, 12) * 12 + 1;
        temp = floorDiv(temp + negator, 12);
        result.year = duration.year + date.year + temp;
        double n = duration.second + date.second;
        // Math.floor keeps the remainder non-negative for negative sums. For example, -30 seconds
        // gives f = -1 and second = 30, and the minute is reduced by one.
        int f = (int) Math.floor(n / 60);
        result.second = n - f * 60;
        temp = duration.minute + date.minute + f;
        f = floorDiv(temp, 60);
        result.minute = temp - f * 60;
        temp = duration.hour + date.hour + f;
        f = floorDiv(temp, 24);
        result.hour = temp - f * 24;
        result.day = duration.day + date.day + f;
        while (true) {
            temp = daysInMonth(result.year, result.month);
            // A day below 1 borrows the length of the previous month and steps month back. A day
            // above the current month's length subtracts that length and steps forward. The loop
            // repeats until the day fits.
            if (result.day < 1) {
                negator = -1;
                result.day = result.day + daysInMonth(result.year, result.month + negator);
            }
            else if (result.day > temp) {
                negator = 1;
                result.day = result.day - temp;
            }
            else {
                result.flag= 'Z';
                return;
            }
            // Moves month by negator with wraparound. From month 1 with negator -1, temp is -1 and
            // floorDiv gives -1, so month becomes -1 + 12 + 1 = 12 and the year drops by one.
            temp = result.month + negator - 1;
            result.month = temp - floorDiv(temp, 12) * 12 + 1;
            result.year += floorDiv(temp, 12);
        }
    }

    /**
     * Four fixed starting values for compareDurations. Each duration is added to every one of
     * them, so durations that mix months with days are compared at several calendar positions.
     */
    public static final DateTimeValue[] REFERENCE_DURATIONS = new DateTimeValue[]{
        new DateTimeValue(1696, 9, 1, 0, 0, 0.0, 90, null, null),
        new DateTimeValue(1697, 2, 1, 0, 0, 0.0, 90, null, null),
        new DateTimeValue(1903, 3, 1, 0, 0, 0.0, 90, null, null),
        new DateTimeValue(1903, 7, 1, 0, 0, 0.0, 90, null, null),
    };

    /**
     * Merges the running order with one more comparison. Equal inputs keep the order, so
     * mergeOrder(1, 1) returns 1. mergeOrder(1, 0), or any order2 of 2, returns 2.
     */
    public static short mergeOrder( short order1, short order2 ){
        if (order2 == 2 || order1 != order2) return 2;
        return order1;
    }

}
