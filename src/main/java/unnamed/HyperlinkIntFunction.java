/*
 * Adapts a CTHyperlinkImpl to a Function taking an Integer index: kind 0 calls insertNewIns at
 * that index, and any other kind returns getSdtArray at that index.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class HyperlinkIntFunction implements Function {
   public final int kind;
   public final CTHyperlinkImpl hyperlink;


   public HyperlinkIntFunction(CTHyperlinkImpl hyperlink, int kind) {
      this.kind = kind;
      this.hyperlink = hyperlink;
   }

   @Override
   public final Object apply(Object obj) {
      Object result;
      switch(this.kind) {
      case 0:
         result = this.hyperlink.insertNewIns((Integer)obj);
         break;
      default:
         result = this.hyperlink.getSdtArray((Integer)obj);
      }

      return result;
   }
}
