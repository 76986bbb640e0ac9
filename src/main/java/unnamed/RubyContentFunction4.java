/*
 * Wraps one of two indexed lookups on a ruby-content XML bean as a Function of an Integer index.
 * Kind 0 returns the run at that index, and any other kind returns the custom XML deletion range
 * start at that index.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;

public final class RubyContentFunction4 implements Function {

   public final int kind;

   public final CTRubyContentImpl target;

   public RubyContentFunction4(final CTRubyContentImpl target, final int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object apply(final Object x) {
      int kind = this.kind;
      CTRubyContentImpl target = this.target;
      // A null or non-Integer argument throws here.
      int index = (Integer)x;
      switch(kind) {
         case 0:
            return target.getRArray(index);
         default:
            return target.getCustomXmlDelRangeStartArray(index);
      }
   }
}
