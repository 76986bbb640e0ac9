/*
 * Writes java.util.Date values to JSON, either as an epoch-millisecond number or, when the
 * provider does not ask for timestamps, through the base class's string formatting. withFormat
 * builds a separate serializer with the given flag and DateFormat and leaves this one unchanged.
 */
package unnamed;

import java.io.IOException;
import java.text.DateFormat;
import java.util.Date;

@ComponentMarker2
public final class DateValueSerializer extends BaseSerializer<Date> {
    public static final DateValueSerializer instance = new DateValueSerializer(null, null);

    public DateValueSerializer(Boolean bool, DateFormat dateFormat) {
        super(Date.class, bool, dateFormat);
    }

    @Override
    public final void serialize(Object obj, JsonOutput jsonOutput, SerializerProvider2 serializerProvider2) throws IOException {
        Date date = (Date) obj;
        if (useTimestamp(serializerProvider2)) {
            // A null date is written as the number 0, not as JSON null.
            jsonOutput.writeLong(date == null ? 0L : date.getTime());
        } else {
            serializeAsString(date, jsonOutput, serializerProvider2);
        }
    }

    @Override
    public final BaseSerializer withFormat(Boolean bool, DateFormat dateFormat) {
        return new DateValueSerializer(bool, dateFormat);
    }
}
