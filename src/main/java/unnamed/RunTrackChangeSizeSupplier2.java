/*
 * Adapts a CTRunTrackChangeImpl to a Supplier of a count: kind 0 gives
 * sizeOfMoveFromRangeEndArray, and any other kind gives sizeOfSSubArray.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class RunTrackChangeSizeSupplier2 implements Supplier {
   public final int kind;
   public final CTRunTrackChangeImpl trackChange;


   public RunTrackChangeSizeSupplier2(CTRunTrackChangeImpl trackChange, int kind) {
      this.kind = kind;
      this.trackChange = trackChange;
   }

   @Override
   public final Object get() {
      int size;
      switch(this.kind) {
      case 0:
         size = this.trackChange.sizeOfMoveFromRangeEndArray();
         break;
      default:
         size = this.trackChange.sizeOfSSubArray();
      }

      // The int is autoboxed to Integer because the raw Supplier's get returns Object.
      return size;
   }
}
