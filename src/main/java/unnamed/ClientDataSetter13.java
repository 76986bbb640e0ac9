/*
 * BiConsumer that edits one CTClientDataImpl. The first argument is an Integer index, and the
 * second is the new value, whose class must fit the branch that op selects.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

public final class ClientDataSetter13 implements BiConsumer {
   public final int op;
   public final CTClientDataImpl target;

   public ClientDataSetter13(CTClientDataImpl target, int op) {
      this.op = op;
      this.target = target;
   }

   public final void accept(Object key, Object value) {
      int op = this.op;
      CTClientDataImpl target = this.target;
      int index = (Integer)key;
      switch(op) {
         case 0:
            target.setMapOCXArray(index, (STTrueFalseBlank.Enum)value);
            break;
         case 1:
            // Cases 1 and 5 insert a new element at the index, shifting later elements. The other
            // branches overwrite the existing element at that index.
            target.insertFmlaGroup(index, (String)value);
            break;
         case 2:
            target.setNoThreeDArray(index, (STTrueFalseBlank.Enum)value);
            break;
         case 3:
            // The VTEdit and val branches take BigInteger values; the remaining branches take
            // STTrueFalseBlank.Enum.
            target.setVTEditArray(index, (BigInteger)value);
            break;
         case 4:
            target.setValArray(index, (BigInteger)value);
            break;
         case 5:
            target.insertHelp(index, (STTrueFalseBlank.Enum)value);
            break;
         default:
            target.setCancelArray(index, (STTrueFalseBlank.Enum)value);
      }

   }
}
