/*
 * Lets one CTPresetColor act as a Function from an Integer index to a child element, and the kind
 * fixed at construction picks which indexed call apply makes.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;

// Index-based accessors of a CTPresetColor (insertNewRedMod, getSatArray, getSatModArray)
public final class PresetColorFunction implements Function {
   public final int kind;
   public final CTPresetColorImpl presetColor;

   public PresetColorFunction(CTPresetColorImpl presetColor, int kind) {
      this.kind = kind;
      this.presetColor = presetColor;
   }

   @Override
   public final Object apply(Object index) {
      // Kind 0 inserts a new RedMod element at the index, kind 1 reads a Sat element, and any
      // other kind reads a SatMod element. The argument must be an Integer.
      switch (this.kind) {
         case 0:
            return this.presetColor.insertNewRedMod(((Integer) index).intValue());
         case 1:
            return this.presetColor.getSatArray(((Integer) index).intValue());
         default:
            return this.presetColor.getSatModArray(((Integer) index).intValue());
      }
   }
}
