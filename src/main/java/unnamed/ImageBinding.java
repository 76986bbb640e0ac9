/*
 * Binding for a single ImageView with no bound variables. A dirty flag is set when a rebind is
 * requested and cleared by clearDirtyFlags. hasPendingBindings reports that flag, and every access
 * is synchronized on the instance.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;

public final class ImageBinding extends ImageViewBinding {

   /**
    * 0 when clean, 1 after requestRebind.
    */
   public long dirtyFlags;


   public ImageBinding(DataBindingComponent bindingComponent, View root, ImageView imageView) {
      super(bindingComponent, root, imageView);
   }


   @Override
   public final void clearDirtyFlags() {
      // Clears any pending state set by requestRebind.
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }


   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         } else {
            return false;
         }
      }
   }


   @Override
   public final void requestRebind() {
      // The flag is set before the base scheduling runs, so hasPendingBindings already reports
      // true during it.
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      // The base call runs outside the synchronized block.
      super.requestRebind();
   }


   @Override
   public final boolean onFieldChange(int fieldId, int propertyId, Object object) {
      return false;
   }
}
