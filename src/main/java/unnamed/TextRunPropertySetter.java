/*
 * Consumer that sets one property on DrawingML text character properties: the highlight colour
 * when caseIndex is 0, the click hyperlink for any other caseIndex.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTColor;
import org.openxmlformats.schemas.drawingml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

public final class TextRunPropertySetter implements Consumer {
   public final int caseIndex;
   public final CTTextCharacterProperties target;

   public TextRunPropertySetter(CTTextCharacterProperties target, int caseIndex) {
      this.caseIndex = caseIndex;
      this.target = target;
   }

   @Override
   public final void accept(Object value) {
      int caseIndex = this.caseIndex;
      CTTextCharacterProperties target = this.target;

      // Unlike the index-based adapters beside it, value here is the element itself, and a wrong
      // type fails on the cast.
      switch (caseIndex) {
         case 0:
            target.setHighlight((CTColor)value);
            break;
         default:
            target.setHlinkClick((CTHyperlink)value);
      }
   }
}
