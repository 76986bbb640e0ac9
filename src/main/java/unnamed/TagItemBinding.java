package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mg.yurao.R;

public final class TagItemBinding extends ConstraintViewHolder {
   public static final SparseIntArray viewIds;
   public long dirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIds = ids;
      ids.put(R.id.textview, 1);
      ids.put(R.id.content_textview, 2);
      ids.put(R.id.tags_container, 3);
      ids.put(R.id.tag_vip, 4);
      ids.put(R.id.tag_ai, 5);
      ids.put(R.id.tag_ai_free_count, 6);
      ids.put(R.id.iv_selected, 7);
      ids.put(R.id.pro_flag, 8);
   }

   public TagItemBinding(cq3 component, View root, ConstraintLayout layout) {
      super(component, root, layout);
   }

   @Override
   public final void B() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean E() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void G() {
      synchronized (this) {
         // Setting flag 1 makes E report true until B clears it.
         this.dirtyFlags = 1L;
      }
      this.L();
   }

   /**
    * Always false, so change notifications never mark this binding dirty.
    */
   @Override
   public final boolean J(int localFieldId, int fieldId, Object object) {
      return false;
   }
}
