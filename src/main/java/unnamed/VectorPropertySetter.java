/*
 * Adapts three insert operations of a vector property to a BiConsumer of index and value, with the
 * kind picking the element type.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

public final class VectorPropertySetter implements BiConsumer {
   public final int kind;
   public final CTVectorImpl target;

   public VectorPropertySetter(CTVectorImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void accept(Object index, Object value) {
      // Kind 0 inserts a bool, kind 1 a ui2 from an Integer, and any other kind a ui1 from a
      // Short. Values are cast without checks, and a null index or value throws
      // NullPointerException when unboxed.
      switch (this.kind) {
         case 0:
            this.target.insertBool((Integer)index, (Boolean)value);
            return;

         case 1:
            this.target.insertUi2((Integer)index, (Integer)value);
            return;

         default:
            this.target.insertUi1((Integer)index, (Short)value);
      }
   }
}
