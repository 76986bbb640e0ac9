/*
 * Binds an inflated layout of image, text and relative-layout views under a ConstraintLayout root,
 * with no data variables to push into them. A static table maps each view resource ID to a slot in
 * the array that mapBindings fills, and the constructor checks the slot types and tags the root. A
 * single dirty-flag field, guarded by the object lock, tracks whether a rebind is pending:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mg.yurao.R;

public final class AdLayoutBinding extends BaseBinding {
   /**
    * Slot numbers run from 1 to 19 with no gaps, and the root view is read from slot 0, so the
    * array passed around needs 20 entries.
    */
   public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
   /**
    * Starts at -1, with every bit set, so a fresh binding counts as pending even before
    * invalidateAll narrows it to 1.
    */
   public long mDirtyFlags = -1L;

   static {
      VIEW_ID_MAP.put(R.id.ad_title_view, 1);
      VIEW_ID_MAP.put(R.id.ad_view_layout, 2);
      VIEW_ID_MAP.put(R.id.ad_app_iconview, 3);
      VIEW_ID_MAP.put(R.id.ad_content_view, 4);
      VIEW_ID_MAP.put(R.id.ad_install_ben, 5);
      VIEW_ID_MAP.put(R.id.subtitle_view_layout, 6);
      VIEW_ID_MAP.put(R.id.subtitle_app_iconview, 7);
      VIEW_ID_MAP.put(R.id.subtitle_content_view, 8);
      VIEW_ID_MAP.put(R.id.subtitle_install_ben, 9);
      VIEW_ID_MAP.put(R.id.voice_view_layout, 10);
      VIEW_ID_MAP.put(R.id.voice_app_iconview, 11);
      VIEW_ID_MAP.put(R.id.voice_content_view, 12);
      VIEW_ID_MAP.put(R.id.voice_install_ben, 13);
      VIEW_ID_MAP.put(R.id.notice_view_layout, 14);
      VIEW_ID_MAP.put(R.id.notice_app_iconview, 15);
      VIEW_ID_MAP.put(R.id.notice_content_view, 16);
      VIEW_ID_MAP.put(R.id.notice_install_ben, 17);
      VIEW_ID_MAP.put(R.id.msg_close, 18);
      VIEW_ID_MAP.put(R.id.msg_close_click, 19);
   }

   public AdLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // The count 20 must stay one above the highest slot in VIEW_ID_MAP, or index 19 would fall
      // outside the array.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, VIEW_ID_MAP));
   }

   private AdLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(root, 0, bindingComponent);
      // The mapped views are only type-checked here; none of them is kept.
      ImageView adAppIconView = (ImageView)bindings[3];
      RelativeLayout adContentView = (RelativeLayout)bindings[4];
      TextView adInstallButton = (TextView)bindings[5];
      TextView adTitleView = (TextView)bindings[1];
      RelativeLayout adViewLayout = (RelativeLayout)bindings[2];
      ImageView msgClose = (ImageView)bindings[18];
      View msgCloseClick = (View)bindings[19];
      ImageView noticeAppIconView = (ImageView)bindings[15];
      RelativeLayout noticeContentView = (RelativeLayout)bindings[16];
      TextView noticeInstallButton = (TextView)bindings[17];
      RelativeLayout noticeViewLayout = (RelativeLayout)bindings[14];
      ImageView subtitleAppIconView = (ImageView)bindings[7];
      RelativeLayout subtitleContentView = (RelativeLayout)bindings[8];
      TextView subtitleInstallButton = (TextView)bindings[9];
      RelativeLayout subtitleViewLayout = (RelativeLayout)bindings[6];
      ImageView voiceAppIconView = (ImageView)bindings[11];
      RelativeLayout voiceContentView = (RelativeLayout)bindings[12];
      TextView voiceInstallButton = (TextView)bindings[13];
      RelativeLayout voiceViewLayout = (RelativeLayout)bindings[10];
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.setRootTag(root);
      // Leaves the binding pending until executeBindings next runs.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // No observable fields are bound, so a field change never asks for a rebind.
      return false;
   }
}
