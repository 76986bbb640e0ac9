/*
 * Handler that writes any value through the writer's generic printObject under the given name and
 * returns its result.
 */
package unnamed;

import org.apache.poi.util.GenericRecordJsonWriter;

public final class JsonPrinter implements GenericRecordJsonWriter.GenericRecordHandler {
    @Override
    public final boolean print(GenericRecordJsonWriter genericRecordJsonWriter, String str, Object obj) {
        return genericRecordJsonWriter.printObject(str, obj);
    }
}
