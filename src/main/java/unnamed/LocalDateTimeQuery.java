/*
 * Temporal query that converts any accessor with LocalDateTime.from, which throws
 * DateTimeException when date or time fields are missing.
 */
package unnamed;

import java.time.LocalDateTime;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQuery;

public final class LocalDateTimeQuery
    implements TemporalQuery
{

    @Override
    public final Object queryFrom(TemporalAccessor temporalaccessor)
    {
        return LocalDateTime.from(temporalaccessor);
    }
}
