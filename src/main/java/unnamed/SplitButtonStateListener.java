/*
 * Each time callback a is invoked with a boolean, sets the button's accessibility state
 * description to the split button's expanded or collapsed string.
 */
package unnamed;

import androidx.core.view.ViewCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialSplitButton;

public final class SplitButtonStateListener implements MaterialButton.c {
   public final MaterialSplitButton splitButton;
   public final MaterialButton button;

   public SplitButtonStateListener(MaterialSplitButton splitButton, MaterialButton button) {
      this.splitButton = splitButton;
      this.button = button;
   }

   @Override
   public final void a(boolean expanded) {
      int unusedStatic = MaterialSplitButton.v;
      // true selects the expanded text and false the collapsed text. The split button's resources
      // supply the string, so its configuration decides the wording.
      String description = this.splitButton.getResources()
            .getString(expanded ? MaterialStrings.mtrl_button_expanded_content_description
            : MaterialStrings.mtrl_button_collapsed_content_description);

      ViewCompat.setStateDescription(this.button, description);
   }
}
