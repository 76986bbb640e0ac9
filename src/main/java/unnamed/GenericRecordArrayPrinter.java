/*
 * Record handler for GenericRecordJsonWriter that passes the key and value to printArray and
 * returns its result.
 */
package unnamed;

import org.apache.poi.util.GenericRecordJsonWriter;

public final class GenericRecordArrayPrinter implements GenericRecordJsonWriter.GenericRecordHandler
{
    @Override
    public final boolean print(final GenericRecordJsonWriter writer, final String key, final Object val)
    {
        return writer.printArray(key, val);
    }
}
