/*
 * Data binding for the story history detail layout in its large-screen landscape variant.
 * mapBindings fills an 11-slot view array from the ID table, and the private constructor casts
 * those slots into the superclass fields. After that the binding only tracks a dirty flag, because
 * it has no variables or observed fields and so a rebind just clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.mg.yurao.R;
import com.mg.yurao.databinding.FragmentStoryHistoryDetailBinding;

public final class FragmentStoryHistoryDetailBindingSw600dpLandImpl extends FragmentStoryHistoryDetailBinding {

   /**
    * Maps each view ID to its slot in the bindings array. Slot 0 is the root LinearLayout, so it
    * has no entry here.
    */
   public static final SparseIntArray VIEW_ID_INDEX;

   static {
      VIEW_ID_INDEX = new SparseIntArray();
      VIEW_ID_INDEX.put(R.id.screenshotCard, 1);
      VIEW_ID_INDEX.put(R.id.screenshotImage, 2);
      VIEW_ID_INDEX.put(R.id.noScreenshotLayout, 3);
      VIEW_ID_INDEX.put(R.id.copyOriginal, 4);
      VIEW_ID_INDEX.put(R.id.originalText, 5);
      VIEW_ID_INDEX.put(R.id.copyTranslated, 6);
      VIEW_ID_INDEX.put(R.id.translatedText, 7);
      VIEW_ID_INDEX.put(R.id.aiExplanationSection, 8);
      VIEW_ID_INDEX.put(R.id.copyAiExplanation, 9);
      VIEW_ID_INDEX.put(R.id.aiExplanationText, 10);
   }

   /**
    * A nonzero value means a rebind is pending. All reads and writes happen under
    * synchronized(this).
    */
   public long dirtyFlags;

   public FragmentStoryHistoryDetailBindingSw600dpLandImpl(final DataBindingComponent bindingComponent, View root) {
      // Asks for 11 slots, the root at 0 and the ten mapped IDs at 1 to 10, and passes null
      // because the layout has no includes.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, VIEW_ID_INDEX));
   }

   // The bound views are looked up once and then handed to the superclass.
   private FragmentStoryHistoryDetailBindingSw600dpLandImpl(final DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (LinearLayout)bindings[8], (TextView)bindings[10], (ImageView)bindings[9], (ImageView)bindings[4], (ImageView)bindings[6], (LinearLayout)bindings[3], (TextView)bindings[5], (ImageView)bindings[2], (TextView)bindings[7]);
      // Starts with every flag dirty. invalidateAll below then replaces this with a single flag.
      this.dirtyFlags = -1L;
      CardView screenshotCard = (CardView)bindings[1];
      ((LinearLayout)bindings[0]).setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // With nothing to push into views, executing the bindings only marks them clean.
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Any nonzero value counts as pending, including the initial -1.
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Marks the binding dirty and schedules the rebind.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so no change ever triggers a rebind.
      return false;
   }

   /** The layout declares no variables. */
   @Override
   public boolean setVariable(int variableId, Object variable) {
      return false;
   }
}
