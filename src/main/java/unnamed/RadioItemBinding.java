/*
 * Binding for a selectable model row. It shows a radio icon, a name resource, a formatted size and
 * an optional tag, all derived from one RequestKey held in fileInfo. setItem converts a
 * VoskLanguageItem into that key and passes it through setFileInfo, which sets dirty bit 1 and
 * requests a rebind. executeBindings then reads the key and writes every view whenever bit 1 or
 * bit 2 is set. A null key shows the unchecked icon and hides the tag.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mg.yurao.R;
import com.mg.yurao.dialog.vosk.VoskLanguageItem;

public final class RadioItemBinding extends LanguageItemBinding2 {
   /**
    * This is slot 0 of the mapped views. executeBindings sets its selected state from the key's
    * enabled flag.
    */
   public final ConstraintLayout rootLayout;
   public long dirtyFlags;

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 2 requests a full refresh. Bit 1 means fileInfo changed. executeBindings refreshes the views when
         // either bit is set (mask 3).
         this.dirtyFlags = 2L;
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
      return false;
   }

   public RadioItemBinding(DataBindingComponent component, View view) {
      // 5 is the slot count: the root at 0 plus four child views. No id table is passed.
      this(component, view, mapBindings(component, view, 5, null, null));
   }

   private RadioItemBinding(DataBindingComponent component, View view, Object[] views) {
      // The superclass receives slots 4, 1, 2 and 3 in that order. Slot 0 is kept in this class as
      // rootLayout.
      super(component, view, (TextView)views[4], (ImageView)views[1], (TextView)views[2], (TextView)views[3]);
      // invalidateAll, called at the end of the constructor, replaces this with 2.
      this.dirtyFlags = -1L;
      this.tagText.setTag((Object)null);
      this.rootLayout = (ConstraintLayout)views[0];
      this.rootLayout.setTag((Object)null);
      this.radioIcon.setTag((Object)null);
      this.nameText.setTag((Object)null);
      this.sizeText.setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public void setFileInfo(RequestKey fileInfo) {
      // The field is written outside the lock and before the dirty bit is set, so executeBindings
      // reads whatever key is current when it runs.
      this.fileInfo = fileInfo;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      // Observers of property id 5 are notified before the rebind is requested.
      this.notifyPropertyChanged(5);
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      RequestKey info = this.fileInfo;
      // Bits 1 and 2 both lead to a full view update. For example, dirty 2 after invalidateAll
      // gives a changed value of 2.
      long changed = dirty & 3L;
      Drawable radioDrawable = null;
      String sizeLabel = null;
      int tagVisibility = View.VISIBLE;
      boolean checked;
      int nameRes;
      if (changed != 0L) {
         boolean showTag;
         if (info != null) {
            // The key's timestamp field is read as the size in bytes.
            long size = info.timestamp;
            // Thresholds are powers of 1024: 512 gives "512 B", 1536 gives "1.5 KB", 5242880 gives
            // "5 MB" and 3221225472 gives "3.00 GB". String.format uses the default locale, so the
            // decimal separator may be a comma.
            if (size < 1024L) {
               sizeLabel = size + " B";
            } else if (size < 1048576L) {
               sizeLabel = String.format("%.1f KB", size / 1024.0D);
            } else if (size < 1073741824L) {
               // Megabytes are rounded to a whole number with half-up rounding, so 1572864 bytes
               // (1.5 MB) prints as "2 MB".
               sizeLabel = String.format("%.0f MB", (double)size / 1048576.0D);
            } else {
               sizeLabel = String.format("%.2f GB", (double)size / 1.073741824E9D);
            }

            checked = info.enabled;
            nameRes = info.mode;
            showTag = info.visible;
         } else {
            showTag = false;
            checked = false;
            nameRes = 0;
         }

         if (changed != 0L) {
            if (checked) {
               dirty |= 32L;
            } else {
               dirty |= 16L;
            }
         }

         if ((dirty & 3L) != 0L) {
            if (showTag) {
               dirty |= 8L;
            } else {
               dirty |= 4L;
            }
         }

         int drawableRes;
         if (checked) {
            drawableRes = R.drawable.ic_radio_checked;
         } else {
            drawableRes = R.drawable.ic_radio_unchecked;
         }

         // The drawable is resolved again on each pass through this branch, so the icon follows
         // checked every time fileInfo changes.
         radioDrawable = AppCompatResources.getDrawable(this.radioIcon.getContext(), drawableRes);
         if (!showTag) {
            // The tag stays VISIBLE only when visible is true.
            tagVisibility = View.GONE;
         }
      } else {
         sizeLabel = null;
         checked = false;
         nameRes = 0;
      }

      // This uses the same mask as changed. When neither bit is set, for example dirty 0 on a
      // redundant pass, no view is touched.
      if ((dirty & 3L) != 0L) {
         this.tagText.setVisibility(tagVisibility);
         this.rootLayout.setSelected(checked);
         this.radioIcon.setImageDrawable(radioDrawable);
         this.nameText.setText(nameRes);
         TextViewBindingAdapter.setText(this.sizeText, sizeLabel);
      }

   }

   /** VoskLanguageAdapter's row item, kept as the RequestKey this binding reads. */
   @Override
   public void setItem(VoskLanguageItem item) {
      // Stores the raw item, then builds a RequestKey from its code, name resource, model size,
      // selected flag and downloaded flag. A null item sets fileInfo to null.
      this.item = item;
      setFileInfo(item == null ? null
            : new RequestKey(item.code, item.nameRes, item.modelSize, item.selected, item.downloaded));
   }

   // The layout's variable is set through setItem/setFileInfo; no other id is accepted
   @Override
   public boolean setVariable(int variableId, Object variable) {
      return false;
   }
}
