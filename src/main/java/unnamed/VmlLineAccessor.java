package unnamed;

import com.microsoft.schemas.vml.impl.CTLineImpl;

import java.util.function.Function;

public final class VmlLineAccessor implements Function {
   public final CTLineImpl line;
   public final int kind;

   public VmlLineAccessor(CTLineImpl line, int kind) {
      this.kind = kind;
      this.line = line;
   }

   /**
    * The value must be a non-null Integer, because unboxing null throws. Kind 0 reads the
    * imagedata at an index; any other kind inserts a new fill at a position.
    */
   public final Object apply(Object value) {
      switch(this.kind) {
      case 0:
         int index = ((Integer)value).intValue();
         return this.line.getImagedataArray(index);
      default:
         int position = ((Integer)value).intValue();
         return this.line.insertNewFill(position);
      }
   }
}
