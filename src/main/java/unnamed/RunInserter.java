package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;

// Inserts a new element into a run at the given index: mode 0 an endnote reference, other modes an object.
public final class RunInserter implements Function {
   public final int mode;
   public final CTRImpl impl;
   public RunInserter(CTRImpl impl, int mode) {
this.mode = mode;
this.impl = impl;
 }
 /**
  * The argument must be an Integer index; another type throws ClassCastException, and null fails
  * when unboxed.
  */
 public final Object apply(Object obj) {
  switch (this.mode) {
   case 0:
    return impl.insertNewEndnoteRef((Integer)obj);
   default:
    return impl.insertNewObject((Integer)obj);
 }
}
}
