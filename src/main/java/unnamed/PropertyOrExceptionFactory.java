/*
 * Builds one of two objects from a pair of arguments. Kind 0 builds an EscherSimpleProperty from a
 * Short and an Integer; other kinds build an IOIndexedException from an Integer and an
 * IOException.
 */
package unnamed;

import java.io.IOException;
import java.util.function.BiFunction;

import org.apache.commons.io.IOIndexedException;
import org.apache.poi.ddf.EscherSimpleProperty;

public final class PropertyOrExceptionFactory implements BiFunction {
   public final int kind;

   public PropertyOrExceptionFactory(int kind) {
      this.kind = kind;
   }

   public final Object apply(final Object first, final Object second) {
      switch(this.kind) {
         case 0:
            return new EscherSimpleProperty(((Short)first).shortValue(), ((Integer)second).intValue());
         default:
            // The exception is returned to the caller, not thrown.
            return new IOIndexedException((Integer)first, (IOException)second);
      }
   }
}
