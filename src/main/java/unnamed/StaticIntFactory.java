/*
 * Maps an int to the value returned by one of six static methods, picked by kind, so any of them
 * can be passed as an IntFunction.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.IntFunction;

import org.apache.commons.compress.archivers.sevenz.SevenZFile;
import org.apache.poi.hssf.record.ExtSSTRecord;
import org.w3.x2000.x09.xmldsig.impl.TransformTypeImpl;

public final class StaticIntFactory implements IntFunction {
   public final int kind;

   public StaticIntFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object apply(int size) {
      switch(this.kind) {
      case 0:
         return CTClientDataImpl.P(size);
      case 1:
         return CTClientDataImpl.L1(size);
      case 2:
         return CTClientDataImpl.N1(size);
      case 3:
         return ExtSSTRecord.a(size);
      case 4:
         return SevenZFile.k(size);
      default:
         return TransformTypeImpl.r(size);
      }
   }
}
