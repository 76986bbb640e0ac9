/*
 * Text watcher that copies the edited text into the result dialog's currentText field after each
 * change, while its before and during callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mg.translation.floatview.ResultDialogView;

public final class ResultTextWatcher implements TextWatcher {
   public final ResultDialogView view;

   public ResultTextWatcher(final ResultDialogView view) {
      this.view = view;
   }

   public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }

   public final void afterTextChanged(Editable editable) {
      // Copying to a String keeps the stored value from changing when the Editable is edited
      // again.
      this.view.currentText = editable.toString();
   }

   public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }
}
