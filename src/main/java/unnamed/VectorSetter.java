/*
 * Adapts four indexed operations of a vector property to a BiConsumer of index and value. Kind 0
 * inserts a filetime from a Calendar, kind 1 sets a bstr string, kind 2 sets a bool given as an
 * XmlBoolean, and any other kind sets an r4 given as an XmlFloat.
 */
package unnamed;

import java.util.Calendar;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlFloat;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

public final class VectorSetter implements BiConsumer {
   public final int kind;
   public final CTVectorImpl target;

   public VectorSetter(CTVectorImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void accept(Object index, Object value) {
      // Kind 0 adds a new entry at the index, while the other kinds overwrite the entry already
      // there.
      switch (this.kind) {
         case 0:
            this.target.insertFiletime((Integer)index, (Calendar)value);
            return;

         case 1:
            this.target.setBstrArray((Integer)index, (String)value);
            return;

         case 2:
            this.target.xsetBoolArray((Integer)index, (XmlBoolean)value);
            return;

         default:
            this.target.xsetR4Array((Integer)index, (XmlFloat)value);
      }
   }
}
