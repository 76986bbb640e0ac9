/*
 * Maps an index to a child of a content cell, with kind choosing the operation. Kind 0 inserts a
 * new bookmarkEnd at that index and returns it, kind 1 returns the customXmlInsRangeEnd element
 * there, and any other value returns the permStart element there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;

public final class SdtCellIndexFunction2 implements Function {
   public final int kind;
   public final CTSdtContentCellImpl target;

   public SdtCellIndexFunction2(CTSdtContentCellImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object apply(Object obj) {
      // A null argument throws NullPointerException here on unboxing.
      int i = (Integer)obj ;
      int j = this.kind;
      CTSdtContentCellImpl cell = this.target;
      switch(j) {
         case 0: 
            return cell.insertNewBookmarkEnd(i);
         case 1: 
            return cell.getCustomXmlInsRangeEndArray(i);
      }

      return cell.getPermStartArray(i);
   }
}
