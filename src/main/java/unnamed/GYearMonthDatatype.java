/*
 * Parses year-month text into a DateTimeData and writes it back out. Parsing reads the year, then
 * an optional separator and month, with the day fixed; it then validates the date and normalizes
 * any timezone other than Z. Any failure surfaces as one FormattedException naming the text and
 * gYearMonth.
 */
package unnamed;

public final class GYearMonthDatatype extends DateTimeDatatype{
    @Override
    public final Object parseValue(String content,ValidationContext2 context)throws FormattedException{
        try
        {
            DateTimeData result=new DateTimeData(content,this);
            final int len=content.length();
            int end=parseYear(content,len,result);
            // Day is forced to 1 because the text carries none, so validateDate checks a complete
            // date.
            result.day=1;
            if(end < len)
            {
                if(!validateSeparator(end,len,content))
                    throw new RuntimeException("Error in month parsing");
                parseMonth(end,len,result,content);
            }
            validateDate(result);
            // 90 is 'Z', which needs no normalization
            if((result.timezone != 0) && (result.timezone != 90))
                normalizeTimezone(result);
            result.state=0;
            return result;
        }
        catch(Exception ex)
        {
            throw new FormattedException("cvc-datatype-valid.1.2.1",new Object[] {
                    content,"gYearMonth"});
        }
    }

    @Override
    public final String toLexical(DateTimeData date){
        StringBuffer message=new StringBuffer(25);
        appendDigits(message,date.year,4);
        message.append('-');
        appendDigits(message,date.month,2);
        appendDigits(message,(char)date.timezone,0);
        return message.toString();
    }
}
