package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

/**
 * Mode 0 replaces the clsid at an Integer index with a String. Any other mode inserts a Double r8
 * value.
 */
public final class VectorSetter implements BiConsumer {

   public final int mode;
   public final CTVectorImpl vector;


   public VectorSetter(CTVectorImpl vector, int mode) {
      this.mode = mode;
      this.vector = vector;
   }


   @Override
   public final void accept(Object index, Object value) {
      switch(this.mode) {
         case 0:
            this.vector.setClsidArray((Integer)index, (String)value);
            break;
         default:
            this.vector.insertR8((Integer)index, (Double)value);
      }

   }
}
