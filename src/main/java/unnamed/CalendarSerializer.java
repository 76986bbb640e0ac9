/*
 * Serializes Calendar values through BaseSerializer, writing either epoch milliseconds as a number
 * or the formatted date as a string, as isTimestampOutput decides for the provider. withFormat
 * returns a new instance rather than changing this one. DEFAULT_INSTANCE passes null for both
 * settings.
 */
package unnamed;

import java.io.IOException;
import java.text.DateFormat;
import java.util.Calendar;

@ComponentMarker2
public final class CalendarSerializer extends BaseSerializer<Calendar> {
    public static final CalendarSerializer DEFAULT_INSTANCE = new CalendarSerializer(null, null);

    public CalendarSerializer(Boolean asTimestamp, DateFormat dateFormat) {
        super(Calendar.class, asTimestamp, dateFormat);
    }

    @Override
    public final BaseSerializer withFormat(Boolean asTimestamp, DateFormat dateFormat) {
        return new CalendarSerializer(asTimestamp, dateFormat);
    }

    @Override
    public final void serialize(Object obj, JsonGenerator generator, SerializerProvider2 provider) throws IOException {
        Calendar calendar = (Calendar) obj;
        if (isTimestampOutput(provider)) {
            // In timestamp mode a null calendar is written as 0 instead of failing.
            generator.writeNumber(calendar == null ? 0L : calendar.getTimeInMillis());
        } else {
            writeAsString(calendar.getTime(), generator, provider);
        }
    }
}
