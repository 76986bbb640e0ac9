/*
 * Function that inserts a new child into a text run at the index given as an Integer: mode 0
 * inserts a footnote reference, and any other mode inserts a last-rendered page break.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;

public final class RunInsertFunction implements Function {
   public final int mode;
   public final CTRImpl run;

   public RunInsertFunction(final CTRImpl run, final int mode) {
      this.mode = mode;
      this.run = run;
   }

   public final Object apply(final Object value) {
      // An argument that is not an Integer throws ClassCastException, and a null argument throws
      // NullPointerException on unboxing.
      int index = (Integer) value;
      switch (this.mode) {
         case 0:
            return this.run.insertNewFootnoteRef(index);
         default:
            return this.run.insertNewLastRenderedPageBreak(index);
      }
   }
}
