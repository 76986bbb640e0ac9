package unnamed;

import android.view.View;

import com.mg.translation.floatview.BaseFloatView;

/**
 * Has no fields, so one instance can be shared across views.
 */
public final class NoOpClickListener2 implements View.OnClickListener {
   @Override
   public final void onClick(View view) {
      // Only reads the shared value; the click has no other effect.
      int defaultValue = BaseFloatView.DEFAULT_VALUE;
   }
}
