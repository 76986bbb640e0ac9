/*
 * Data binding for the onboarding screen, whose layout declares no variables. viewIdMap assigns
 * slot numbers 1 to 7 to the skip, previous and next buttons, the title, the page indicator, the
 * view pager and the indicator container. pendingFlags is read and written under the instance lock
 * and is nonzero while a rebind is pending. requestRebind sets it to 1 and then calls
 * executeBindings, resetState sets it to 0, and hasPendingUpdates reports whether it is nonzero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.mg.yurao.R;

public final class OnboardingBinding
     extends LinearRootBindingBase {

      public static final SparseIntArray viewIdMap = new SparseIntArray();
      static {
            OnboardingBinding.viewIdMap.put(R.id.btn_skip, 1);
            OnboardingBinding.viewIdMap.put(R.id.title_textview, 2);
            OnboardingBinding.viewIdMap.put(R.id.page_indicator_text, 3);
            OnboardingBinding.viewIdMap.put(R.id.view_pager, 4);
            OnboardingBinding.viewIdMap.put(R.id.indicator_container, 5);
            OnboardingBinding.viewIdMap.put(R.id.btn_prev, 6);
            OnboardingBinding.viewIdMap.put(R.id.btn_next, 7);
      }
      public long pendingFlags;

      public OnboardingBinding(DataBindingComponent dataBindingComponent, View view, LinearLayout layout) {
            super(dataBindingComponent, view, layout);
      }

      @Override
      public final void resetState() {
            synchronized(this) {
                  this.pendingFlags = 0L;
            }
      }

      @Override
      public final boolean hasPendingUpdates() {
            synchronized(this) {
                  if(this.pendingFlags != 0L) {
                        return true;
                  }
            }

            return false;
      }

      @Override
      public final void requestRebind() {
            synchronized(this) {
                  this.pendingFlags = 1L;
            }

            // executeBindings runs only after the lock is released.
            this.executeBindings();
      }

      @Override
      public final boolean onFieldChange(int fieldId, int value, Object object) {
            // No field is observed, so a field change never asks for a rebind.
            return false;
      }

}
