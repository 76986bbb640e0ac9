/*
 * Turns an Integer index into an element of a paragraph run-properties bean, chosen by op. Ops 0,
 * 1 and 2 insert and return a new dstrike, iCs or cs element, op 3 only reads the existing imprint
 * element at that index, and every other op inserts a new strike.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

public final class ParaRPrFunction3 implements Function {
   public final CTParaRPrImpl props;
   public final int op;

   public ParaRPrFunction3(CTParaRPrImpl props, int op) {
      this.op = op;
      this.props = props;
   }

   @Override
   public final Object apply(Object index) {
      switch(this.op) {
         case 0:
            return this.props.insertNewDstrike((Integer)index);
         case 1:
            return this.props.insertNewICs((Integer)index);
         case 2:
            return this.props.insertNewCs((Integer)index);
         case 3:
            return this.props.getImprintArray((Integer)index);
         default:
            return this.props.insertNewStrike((Integer)index);
      }
   }
}
