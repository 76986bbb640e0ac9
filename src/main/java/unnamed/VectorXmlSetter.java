package unnamed;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlDouble;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

/**
 * Mode 0 inserts a String lpstr at an Integer index. Any other mode replaces the r8 there with an
 * XmlDouble.
 */
public final class VectorXmlSetter implements BiConsumer {

   public final int mode;
   public final CTVectorImpl target;


   public VectorXmlSetter(CTVectorImpl target, int mode) {
      this.mode = mode;
      this.target = target;
   }


   @Override
   public final void accept(Object index, Object value) {
      switch(this.mode) {
         case 0:
            this.target.insertLpstr((Integer)index, (String)value);
            break;
         default:
            this.target.xsetR8Array((Integer)index, (XmlDouble)value);
      }

   }
}
