/*
 * Data binding for a layout whose views fill a 27-slot array built once by mapBindings and handed
 * to ConversationBaseBinding. Three Boolean inputs, recording, text input and empty state, arrive
 * through their setters or setVariable; each setter stores the value, ORs a dirty bit into
 * paramBinding under the object's lock and requests a rebind. executeBindings then takes and
 * clears those bits in one locked step and sets visibility only on the view groups whose inputs
 * changed, while bit 8 from invalidateAll refreshes all four groups.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.mg.yurao.R;

public final class ProfileFragmentBinding extends ConversationBaseBinding {
   /**
    * Maps layout view ids to their slots in the bindings array; slots 8 to 26 are found by these
    * ids, while slots 0 to 7 are not listed here.
    */
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   /**
    * Dirty bits: 1 empty, 2 recording, 4 text input, 8 full refresh. The initial -1 is replaced
    * with 8 by the constructor's invalidateAll, and every access is guarded by synchronized(this).
    */
   public long paramBinding = -1L;
   public final LinearLayout accountCardLayout;

   static {
      viewsWithIds.put(R.id.pageHeader, 8);
      viewsWithIds.put(R.id.scrollView, 9);
      viewsWithIds.put(R.id.userInfoContainer, 10);
      viewsWithIds.put(R.id.userAvatar, 11);
      viewsWithIds.put(R.id.userName, 12);
      viewsWithIds.put(R.id.userEmail, 13);
      viewsWithIds.put(R.id.loginCardContainer, 14);
      viewsWithIds.put(R.id.vipCardContainer, 15);
      viewsWithIds.put(R.id.vipExpireDate, 16);
      viewsWithIds.put(R.id.upgradeCardContainer, 17);
      viewsWithIds.put(R.id.quotaValue, 18);
      viewsWithIds.put(R.id.quotaProgressBar, 19);
      viewsWithIds.put(R.id.quickEntryCard, 20);
      viewsWithIds.put(R.id.quickEntryVip, 21);
      viewsWithIds.put(R.id.quickEntryTask, 22);
      viewsWithIds.put(R.id.taskBadge, 23);
      viewsWithIds.put(R.id.quickEntryInvite, 24);
      viewsWithIds.put(R.id.menuCard, 25);
      viewsWithIds.put(R.id.menuRecyclerView, 26);
   }

   public ProfileFragmentBinding(DataBindingComponent component, View root) {
      // The size 27 is the highest slot, 26, plus one.
      this(component, root, BaseBinding.mapBindings(component, root, 27, null, viewsWithIds));
   }

   private ProfileFragmentBinding(DataBindingComponent component, View root, Object[] bindings) {
      // The slot order must match ConversationBaseBinding's parameter order; a slot holding a
      // different view type throws ClassCastException here.
      super(component, root, (View)bindings[4], (View)bindings[14], (RecyclerView)bindings[26], (LinearLayout)bindings[24], (LinearLayout)bindings[22], (LinearLayout)bindings[21], (ProgressBar)bindings[19], (TextView)bindings[18], (TextView)bindings[23], (FrameLayout)bindings[7], (LinearLayout)bindings[17], (ShapeableImageView)bindings[11], (TextView)bindings[13], (CardView)bindings[1], (LinearLayout)bindings[10], (TextView)bindings[12], (FrameLayout)bindings[2], (CardView)bindings[5], (LinearLayout)bindings[15], (TextView)bindings[16], (TextView)bindings[3]);
      this.leftPanel.setTag(null);
      ((FrameLayout)bindings[0]).setTag(null);
      this.accountCardLayout = (LinearLayout)bindings[6];
      this.accountCardLayout.setTag(null);
      this.adContainer.setTag(null);
      this.cardPrimary.setTag(null);
      this.frameContainer.setTag(null);
      this.cardSecondary.setTag(null);
      this.actionText.setTag(null);
      this.setRootTag(root);
      // Sets dirty to 8, so the first executeBindings refreshes every view group.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Reading and zeroing under the lock means a setter running at the same time either lands in
      // this pass or leaves its bit for the next one.
      synchronized(this) {
         dirtyFlags = this.paramBinding;
         this.paramBinding = 0L;
      }

      Boolean emptyState = this.emptyState;
      Boolean recordingState = this.recordingState;
      Boolean textInputState = this.textInputState;
      // Zero equals View.VISIBLE, but each value is applied only to views whose group bit is
      // dirty, so the default never reaches a view untouched.
      int emptyVisibility = 0;
      int notRecordingVisibility = 0;
      int recordingVisibility = 0;
      int textInputVisibility = 0;
      int adContainerVisibility = 0;
      boolean recording = false;

      // Mask 9 is the emptyState bit 1 plus the full-refresh bit 8.
      if ((dirtyFlags & 9L) != 0L) {
         boolean empty = BaseBinding.safeUnbox(emptyState);
         // Bits 16 and above only record which branch was taken; of them only 0x8000 is read
         // again, by the ad container test.
         dirtyFlags |= empty ? 32L : 16L;
         emptyVisibility = empty ? View.VISIBLE : View.GONE;
      }

      // 0xb is bits 1, 2 and 8: the ad container depends on both empty and recording state, so
      // recording is unboxed when either changes.
      if ((dirtyFlags & 0xbL) != 0L) {
         recording = BaseBinding.safeUnbox(recordingState);
         // 0xa, recording plus refresh, guards the panels that depend on recording alone.
         if ((dirtyFlags & 0xaL) != 0L) {
            dirtyFlags |= !recording ? 2048L : 1024L;
            notRecordingVisibility = !recording ? View.VISIBLE : View.GONE;
         }

         if ((dirtyFlags & 0xaL) != 0L) {
            dirtyFlags |= recording ? 8192L : 4096L;
         }

         if ((dirtyFlags & 0xbL) != 0L) {
            dirtyFlags |= recording ? 0x8000L : 0x4000L;
         }

         // For example, setRecordingState(true) gives dirty 2: the left panel gets GONE and
         // cardPrimary gets VISIBLE, while the empty-state views are left untouched.
         recordingVisibility = (dirtyFlags & 0xaL) != 0L ? (recording ? View.VISIBLE : View.GONE) : 0;
      }

      if ((dirtyFlags & 0xcL) != 0L) {
         boolean textInput = BaseBinding.safeUnbox(textInputState);
         dirtyFlags |= textInput ? 128L : 64L;
         textInputVisibility = textInput ? View.VISIBLE : View.GONE;
      }

      // The ad container is only shown while recording and not empty
      boolean showAdContainer = (dirtyFlags & 0x8000L) != 0L && !BaseBinding.safeUnbox(emptyState);
      // Example: dirty 1 with emptyState false and recordingState true matches 0xb, unboxes
      // recording as true and sets 0x8000, so the ad container becomes VISIBLE while the three
      // empty-state views become GONE.
      if ((dirtyFlags & 0xbL) != 0L) {
         if (!recording) {
            showAdContainer = false;
         }

         dirtyFlags |= showAdContainer ? 512L : 256L;
         adContainerVisibility = showAdContainer ? View.VISIBLE : View.GONE;
      }

      // Both visibilities come from one recording value, so leftPanel and cardPrimary always end
      // up opposite.
      if ((dirtyFlags & 0xaL) != 0L) {
         ((CardView)this.leftPanel).setVisibility(notRecordingVisibility);
         this.cardPrimary.setVisibility(recordingVisibility);
      }

      if ((dirtyFlags & 0xcL) != 0L) {
         this.accountCardLayout.setVisibility(textInputVisibility);
      }

      if ((dirtyFlags & 0xbL) != 0L) {
         this.adContainer.setVisibility(adContainerVisibility);
      }

      if ((dirtyFlags & 9L) != 0L) {
         this.frameContainer.setVisibility(emptyVisibility);
         this.cardSecondary.setVisibility(emptyVisibility);
         this.actionText.setVisibility(emptyVisibility);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      // Reading under the lock makes dirty bits written by setters on other threads visible here.
      synchronized(this) {
         if (this.paramBinding == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Plain assignment, not OR, is enough because bit 8 is in all four masks, so any pending
         // single bit is covered.
         this.paramBinding = 8L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int fieldIndex, Object source, int propertyId) {
      // Always false, so observable field changes never mark this binding dirty; only the setters
      // and invalidateAll do.
      return false;
   }

   @Override
   public final void setRecordingState(Boolean recordingState) {
      // The field is written before the locked OR, so the executeBindings pass that clears this
      // bit reads the new value; the other two setters follow the same order.
      this.recordingState = recordingState;
      synchronized(this) {
         this.paramBinding |= 2L;
      }

      this.notifyPropertyChanged(2);
      this.requestRebind();
   }

   @Override
   public final void setTextInputState(Boolean textInputState) {
      this.textInputState = textInputState;
      synchronized(this) {
         this.paramBinding |= 4L;
      }

      this.notifyPropertyChanged(3);
      this.requestRebind();
   }

   @Override
   public final void setEmptyState(Boolean emptyState) {
      this.emptyState = emptyState;
      synchronized(this) {
         this.paramBinding |= 1L;
      }

      this.notifyPropertyChanged(4);
      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // The ids are the ones the setters report through notifyPropertyChanged: 2 recording,
      // 3 text input, 4 empty.
      switch (variableId) {
         case 2:
            // A non-Boolean value for a known id throws ClassCastException, while null passes the
            // cast and is stored as the state.
            setRecordingState((Boolean) variable);
            return true;
         case 3:
            setTextInputState((Boolean) variable);
            return true;
         case 4:
            setEmptyState((Boolean) variable);
            return true;
         default:
            // Unknown ids leave all state unchanged and report false.
            return false;
      }
   }
}
