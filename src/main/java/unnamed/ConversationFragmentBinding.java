/*
 * Concrete binding for a conversation fragment layout that binds no variables and evaluates no
 * expressions. It keeps a single dirty flag: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings only clears it, because there is nothing to
 * write to views. Every read and write of the flag is synchronized on the binding. A static table
 * maps the layout's view ids to slot indices.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;

public final class ConversationFragmentBinding extends ItemViewBinding {
   /**
    * Keys are R.id values and values are slots 1 to 32. Slot 0 has no entry here.
    */
   public static final SparseIntArray VIEW_INDEX_BY_ID = new SparseIntArray();
   /**
    * 0 means nothing is pending. 1, written by invalidateAll, is the only other value this class
    * stores.
    */
   public long dirtyFlags;

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public boolean onFieldChange(int i, Object o, int i1) {
      // No observable fields are tracked, so a field change never marks the binding dirty.
      return false;
   }

   /**
    * Forwards the first argument, the root view and sixteen child views unchanged and in the same
    * order to ItemViewBinding. This class keeps none of them itself.
    */
   public ConversationFragmentBinding(Object o, View view, ImageView view1, FrameLayout layout, ImageView view2, ImageView view3, ImageView view4, FrameLayout layout1, LinearLayout layout2, LinearLayout layout3, ImageView view5, ImageView view6, LinearLayout layout4, LinearLayout layout5, RecyclerView view7, FrameLayout layout6, TextView view8, TextView view9) {
      super(o, view, view1, layout, view2, view3, view4, layout1, layout2, layout3, view5, view6, layout4, layout5, view7, layout6, view8, view9);
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      // No variables in this layout, so none is accepted.
      return false;
   }

   @Override
   public void executeBindings() {
      // Clearing the flag is the entire binding pass. Without it, hasPendingBindings would keep
      // returning true after the first invalidateAll.
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   static {
      // Each id gets a distinct slot. For example, R.id.recyclerViewConversation is slot 6, and
      // R.id.btnCancelRecording takes the last slot, 32.
      VIEW_INDEX_BY_ID.put(R.id.leftPanel, 1);
      VIEW_INDEX_BY_ID.put(R.id.headerArea, 2);
      VIEW_INDEX_BY_ID.put(R.id.tvPageTitle, 3);
      VIEW_INDEX_BY_ID.put(R.id.btnHistory, 4);
      VIEW_INDEX_BY_ID.put(R.id.btnVoiceSettings, 5);
      VIEW_INDEX_BY_ID.put(R.id.recyclerViewConversation, 6);
      VIEW_INDEX_BY_ID.put(R.id.emptyStateContainer, 7);
      VIEW_INDEX_BY_ID.put(R.id.emptyIconContainer, 8);
      VIEW_INDEX_BY_ID.put(R.id.ivEmptyIcon, 9);
      VIEW_INDEX_BY_ID.put(R.id.tvEmptyTitle, 10);
      VIEW_INDEX_BY_ID.put(R.id.tvEmptyDesc, 11);
      VIEW_INDEX_BY_ID.put(R.id.flAdContainer, 12);
      VIEW_INDEX_BY_ID.put(R.id.rightPanel, 13);
      VIEW_INDEX_BY_ID.put(R.id.languageSelectorCard, 14);
      VIEW_INDEX_BY_ID.put(R.id.layoutSourceLang, 15);
      VIEW_INDEX_BY_ID.put(R.id.ivSourceFlag, 16);
      VIEW_INDEX_BY_ID.put(R.id.tvSourceLangName, 17);
      VIEW_INDEX_BY_ID.put(R.id.tvSourceLangLabel, 18);
      VIEW_INDEX_BY_ID.put(R.id.btnSwapLanguage, 19);
      VIEW_INDEX_BY_ID.put(R.id.layoutTargetLang, 20);
      VIEW_INDEX_BY_ID.put(R.id.ivTargetFlag, 21);
      VIEW_INDEX_BY_ID.put(R.id.tvTargetLangName, 22);
      VIEW_INDEX_BY_ID.put(R.id.tvTargetLangLabel, 23);
      VIEW_INDEX_BY_ID.put(R.id.inputAreaContainer, 24);
      VIEW_INDEX_BY_ID.put(R.id.compactInputArea, 25);
      VIEW_INDEX_BY_ID.put(R.id.btnVoice, 26);
      VIEW_INDEX_BY_ID.put(R.id.textInputWrapper, 27);
      VIEW_INDEX_BY_ID.put(R.id.tvTextInputHint, 28);
      VIEW_INDEX_BY_ID.put(R.id.recordingStateArea, 29);
      VIEW_INDEX_BY_ID.put(R.id.waveAnimationContainer, 30);
      VIEW_INDEX_BY_ID.put(R.id.btnVoiceRecording, 31);
      VIEW_INDEX_BY_ID.put(R.id.btnCancelRecording, 32);
   }
}
