package unnamed;

/**
 * Validates a day.
 * <pre>
 * gDay	  ::=   '---' DD
 * DD	  ::=   [0-9][0-9]
 * </pre>
 */
public final class GDayParser extends DateTimeDatatype  {

    /**
     *
     * @return a value of {@link DateTimeValue}
     * @throws DurationFormatException if the string is not a valid day
     */
    public final DateTimeValue parseDay(String str) throws DurationFormatException {
        // Fewer than three characters throws StringIndexOutOfBoundsException here; parse turns
        // that into a FormattedException.
        DateTimeValue v = new DateTimeValue(str, this);

        // 5=length("---DD")
        int Div = str.length();
        int pos[] = new int[1];
        pos[0] = 0;
        int end;
        if (str.charAt(pos[0]) != '-' || str.charAt(pos[0] + 1) != '-' || str.charAt(pos[0] + 2) != '-')
            throw new DurationFormatException("Error in day parsing");
        // A gDay has no year or month, so fixed ones are filled in for validateDateTime to check
        // the day against.
        v.year = 2000;
        v.month = 1;
        pos[0] = pos[0] + 3;
        end = pos[0] + 2;
        v.day = parseInt(str, pos[0], end);
        pos[0] = end;
        // Anything after DD must be a time zone, such as "---15Z" or "---15+02:00".
        if (pos[0] < Div) {
            if (!isNextCharUtcSign(pos[0], Div, str))
                throw new DurationFormatException("Error in day parsing");
            else
                parseTimeZone(pos[0], Div, v, str);
        }
        validateDateTime(v);
        // Only a numeric offset is normalized. "Z" and no zone are left as they are.
        if (v.utc != 0 && v.utc != 'Z')
            normalize(v);
        v.position = 2;
        return v;
    }



    @Override
    public final Object parse(String buffer, ValidationContext vcontext) throws FormattedException
    {

        // Any failure, including a short string, is reported as cvc-datatype-valid.1.2.1 with the
        // value and "gDay".
        try{
            return  parseDay(buffer);
        } catch (Exception e){
            String args[]={buffer,"gDay"};
            throw new FormattedException("cvc-datatype-valid.1.2.1",args);
        }
    }


    /**
     * Format a datetime value into a gDay  datetime string.
     *
     * @return  the string representation of the datetime value
     */
    @Override
    public final String format(DateTimeValue datetime) {

        StringBuffer buffer = new StringBuffer(6);
        // Day 5 with zone Z gives "---05Z". The capacity of 6 is only a starting size.
        buffer.append("---");
        appendValue(buffer, datetime.day, 2);
        appendValue(buffer, (char)datetime.utc, 0);
        return buffer.toString();
    }



}
