/*
 * Maps an index to a color-modifier element of a scheme color, with the mode choosing which list.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;

public final class ColorModFunction implements Function<Integer, Object>
   {
       public final int mode;

       public final CTSchemeColorImpl field;

       public ColorModFunction(CTSchemeColorImpl impl, int mode)
       {
           this.mode = mode;
           this.field = impl;
       }

       @Override
        public final Object apply(Integer index)
        {
            // Unboxing means a null index throws NullPointerException.
            int intIndex = index;
            switch (this.mode)
            {
            case 0:
            {
                return this.field.getAlphaModArray(intIndex);
            }
            case 1:
            {
                // Mode 1 does not read: it inserts a new blue-mod element at the index and returns
                // it.
                return this.field.insertNewBlueMod(intIndex);
            }
            default:
            {
                return this.field.getHueModArray(intIndex);
            }
            }
        }
   }
