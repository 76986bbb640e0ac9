/*
 * Stateless BiConsumer: kind 0 passes two int arrays to HwmfBinaryRasterOp.b, and other kinds set
 * a Calendar on an XmlObjectBase.
 */
package unnamed;

import java.util.Calendar;
import java.util.function.BiConsumer;

import org.apache.poi.hwmf.record.HwmfBinaryRasterOp;
import org.apache.xmlbeans.impl.values.XmlObjectBase;

public final class PairSetter implements BiConsumer {
   public final int kind;

   public PairSetter(int kind) {
      this.kind = kind;
   }

   public void accept(Object first, Object second) {
      switch (this.kind) {
         case 0:
            HwmfBinaryRasterOp.b((int[])first, (int[])second);
            break;
         // Every non-zero kind takes this branch, so first must be an XmlObjectBase and second a
         // Calendar.
         default:
            ((XmlObjectBase)first).setCalendarValue((Calendar)second);
      }

   }
}
