package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

public final class ParaRPrBiConsumer implements BiConsumer {
   public final int mode;
   public final CTParaRPrImpl paraRPr;

   public ParaRPrBiConsumer(CTParaRPrImpl paraRPr, int mode) {
      this.mode = mode;
      this.paraRPr = paraRPr;
   }

   @Override
   public final void accept(Object index, Object value) {
      switch(this.mode) {
      case 0:
         this.paraRPr.setIArray((int)index, (CTOnOff)value);
         break;
      case 1:
         this.paraRPr.setEmbossArray((int)index, (CTOnOff)value);
         break;
      default:
         this.paraRPr.setSnapToGridArray((int)index, (CTOnOff)value);
      }

   }
}
