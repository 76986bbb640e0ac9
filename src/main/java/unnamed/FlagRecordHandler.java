/*
 * Handles one generic record field by delegating to the XML writer's annotated-flag printer and
 * returning its boolean result.
 */
package unnamed;

import org.apache.poi.util.GenericRecordXmlWriter;

public final class FlagRecordHandler implements GenericRecordXmlWriter.GenericRecordHandler {
   @Override
   public final boolean print(GenericRecordXmlWriter writer, String name, Object value) {
      return writer.printAnnotatedFlag(name, value);
   }
}
