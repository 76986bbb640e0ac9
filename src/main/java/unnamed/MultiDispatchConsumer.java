/*
 * Adapts two static calls to one Consumer. Kind 0 passes a HashMap owner, a CpBandsOrMapFunction
 * extra and the accepted CPMethodOrField to CpBands.i. Any other kind passes a SOAPPart owner, a
 * String extra and a DomImpl.Dom value to DomImpl.Z.
 */
package unnamed;

import java.util.HashMap;
import java.util.function.Consumer;

import org.apache.commons.compress.harmony.pack200.CPMethodOrField;
import org.apache.commons.compress.harmony.pack200.CpBands;
import org.apache.xmlbeans.impl.soap.SOAPPart;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class MultiDispatchConsumer implements Consumer {
   public final int kind;
   public final Object owner;
   public final Object extra;

   public MultiDispatchConsumer(Object owner, Object extra, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.extra = extra;
   }

   public void accept(Object value) {
      switch (this.kind) {
         case 0:
            CpBands.i((HashMap)this.owner, (CpBandsOrMapFunction)this.extra, (CPMethodOrField)value);
            break;
         // The owner and extra casts run at each accept, so a mismatch with kind fails only when a
         // value arrives.
         default:
            DomImpl.Z((SOAPPart)this.owner, (String)this.extra, (DomImpl.Dom)value);
      }

   }
}
