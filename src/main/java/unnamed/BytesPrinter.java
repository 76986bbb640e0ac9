/*
 * Handler that prints a named value through the writer's own printBytes method and returns that
 * call's result.
 */
package unnamed;

import org.apache.poi.util.GenericRecordJsonWriter;

public final class BytesPrinter implements GenericRecordJsonWriter.GenericRecordHandler {
    @Override
    public final boolean print(GenericRecordJsonWriter genericRecordJsonWriter, String str, Object obj) {
        return genericRecordJsonWriter.printBytes(str, obj);
    }
}
