/*
 * Supplier that returns a boxed count for a CTTcImpl cell. Kind 0 counts permEnd elements; any
 * other kind counts sdt elements.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;

public final class TableCellSizeSupplier implements Supplier {
   public final int kind;
   public final CTTcImpl cell;

   public TableCellSizeSupplier(CTTcImpl cell, int kind) {
      this.kind = kind;
      this.cell = cell;
   }

   @Override
   public final Object get() {
      return this.kind != 0 ? this.cell.sizeOfSdtArray() : this.cell.sizeOfPermEndArray();
   }
}
