/*
 * View binding for a file-translation card layout with 29 view slots. A static table maps layout
 * view ids to slots 1 to 28. The constructor collects the views through mapBindings, passes them
 * to the CardItemBinding base, tags the root and marks the binding dirty. The layout has no
 * variables, so binding only clears a dirty flag, and hasPendingBindings reads that flag. Both run
 * under the instance monitor.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.mg.yurao.R;

public final class TranslateFragmentBinding2 extends CardItemBinding {

   /**
    * Slot numbers here are the indexes used in the bindings array handed to the base constructor.
    */
   public static final SparseIntArray VIEW_ID_TO_INDEX;
   /**
    * Starting at -1 sets every bit, so bindings are pending from construction. The constructor's
    * invalidateAll then sets the flags to 1.
    */
   public long dirtyFlags = -1L;


   /**
    * Collects the views first, because they must exist before the base constructor receives them.
    */
   public TranslateFragmentBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, bindingsOf(bindingComponent, root));
   }


   private TranslateFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots go to the base in the order its parameters expect rather than in index order: slot
      // 15, the ad hint card, comes first, and slot 7, the target language text, comes last.
      // Renumbering the table means updating these indexes and casts together, or a wrong view or
      // a ClassCastException results.
      super(bindingComponent, root, (CardView)bindings[15], (ImageView)bindings[16], (TextView)bindings[17], (TextView)bindings[23], (TextView)bindings[14], (TextView)bindings[28], (FrameLayout)bindings[26], (LinearLayout)bindings[9], (FrameLayout)bindings[8], (ProgressBar)bindings[21], (FrameLayout)bindings[19], (TextView)bindings[22], (TextView)bindings[20], (TextView)bindings[25], (FrameLayout)bindings[24], (ImageView)bindings[11], (TextView)bindings[12], (TextView)bindings[13], (LinearLayout)bindings[10], (FrameLayout)bindings[27], (LinearLayout)bindings[1], (ImageView)bindings[2], (TextView)bindings[3], (FrameLayout)bindings[18], (ImageView)bindings[4], (LinearLayout)bindings[5], (ImageView)bindings[6], (TextView)bindings[7]);
      ((FrameLayout)bindings[0]).setTag(null);
      // The root tag is set before invalidateAll, so the binding is attached to its root before
      // the first rebind is requested.
      this.setRootTag(root);
      // Ends construction with flags at 1 and a rebind requested.
      this.invalidateAll();
   }


   // collects the 29 views of the layout, indexed through VIEW_ID_TO_INDEX
   private static Object[] bindingsOf(DataBindingComponent bindingComponent, View root) {
      // Size 29 covers slot 0 plus the highest mapped slot, 28; a larger slot number would need a
      // larger size.
      return BaseBinding.mapBindings(bindingComponent, root, 29, null, VIEW_ID_TO_INDEX);
   }



   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Nothing is bound, so executing only clears the pending state.
         this.dirtyFlags = 0L;
      }
   }


   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // True from construction until the first executeBindings, because the flags start at -1
         // and are then set to 1.
         if(this.dirtyFlags != 0L) {
            return true;
         } else {
            return false;
         }
      }
   }


   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigns 1 rather than OR-ing bits, since one flag covers the whole layout.
         this.dirtyFlags = 1L;
      }

      // Scheduling happens outside the lock, so the monitor is not held during requestRebind.
      this.requestRebind();
   }


   @Override
   public final boolean onFieldChange(int fieldId, Object object, int propertyId) {
      // No observable fields are bound, so no change triggers a rebind.
      return false;
   }


   // The layout declares no variables.
   @Override
   public boolean setVariable(int variableId, Object variable) {
      return false;
   }


   static {
      // Slot 0 is left unmapped here and is read separately in the constructor.
      VIEW_ID_TO_INDEX = new SparseIntArray();
      VIEW_ID_TO_INDEX.put(R.id.sourceLanguageBtn, 1);
      VIEW_ID_TO_INDEX.put(R.id.sourceLanguageFlag, 2);
      VIEW_ID_TO_INDEX.put(R.id.sourceLanguageText, 3);
      VIEW_ID_TO_INDEX.put(R.id.swapLanguageBtn, 4);
      VIEW_ID_TO_INDEX.put(R.id.targetLanguageBtn, 5);
      VIEW_ID_TO_INDEX.put(R.id.targetLanguageFlag, 6);
      VIEW_ID_TO_INDEX.put(R.id.targetLanguageText, 7);
      VIEW_ID_TO_INDEX.put(R.id.fileDropZone, 8);
      VIEW_ID_TO_INDEX.put(R.id.emptyFileState, 9);
      VIEW_ID_TO_INDEX.put(R.id.selectedFileState, 10);
      VIEW_ID_TO_INDEX.put(R.id.selectedFileIcon, 11);
      VIEW_ID_TO_INDEX.put(R.id.selectedFileName, 12);
      VIEW_ID_TO_INDEX.put(R.id.selectedFileSize, 13);
      VIEW_ID_TO_INDEX.put(R.id.changeFileBtn, 14);
      VIEW_ID_TO_INDEX.put(R.id.adHintCard, 15);
      VIEW_ID_TO_INDEX.put(R.id.adHintIcon, 16);
      VIEW_ID_TO_INDEX.put(R.id.adHintText, 17);
      VIEW_ID_TO_INDEX.put(R.id.startTranslateBtn, 18);
      VIEW_ID_TO_INDEX.put(R.id.progressOverlay, 19);
      VIEW_ID_TO_INDEX.put(R.id.progressStatusText, 20);
      VIEW_ID_TO_INDEX.put(R.id.progressBar, 21);
      VIEW_ID_TO_INDEX.put(R.id.progressPercentText, 22);
      VIEW_ID_TO_INDEX.put(R.id.cancelTranslateBtn, 23);
      VIEW_ID_TO_INDEX.put(R.id.resultOverlay, 24);
      VIEW_ID_TO_INDEX.put(R.id.resultCharCountText, 25);
      VIEW_ID_TO_INDEX.put(R.id.downloadResultBtn, 26);
      VIEW_ID_TO_INDEX.put(R.id.shareResultBtn, 27);
      VIEW_ID_TO_INDEX.put(R.id.closeResultBtn, 28);
   }
}
