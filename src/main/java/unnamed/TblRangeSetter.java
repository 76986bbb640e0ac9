package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;

// Sets a table element at an index: mode 0 a custom XML move-to range start, other modes a move-from range end.
public final class TblRangeSetter implements BiConsumer {
   public final int arg;
   public final CTTblImpl int_max;
   public TblRangeSetter(CTTblImpl int_max, int arg) {
       this.arg = arg;
		this.int_max = int_max;
	 }
   /**
    * The first argument is the Integer index; the second must match the mode, a CTTrackChange for
    * mode 0 and a CTMarkupRange otherwise, or the cast throws.
    */
   public final void accept(Object obj, Object obj1) {
	   switch(this.arg) {
	    case 0:
		   this.int_max.setCustomXmlMoveToRangeStartArray( (Integer) obj, (CTTrackChange) obj1);
           break;
	     default:
		   this.int_max.setMoveFromRangeEndArray( (Integer) obj ,(CTMarkupRange) obj1);
		}
	}
}
