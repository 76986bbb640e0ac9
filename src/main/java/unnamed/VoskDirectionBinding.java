/*
 * Holds references to the rows, status text and confirm button of an inflated layout, passing the
 * root view, 0 and the binding component to BaseBinding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public abstract class VoskDirectionBinding extends BaseBinding {
    public final RelativeLayout cancelRow;
    public final RelativeLayout downloadRow;
    public final LinearLayout languageRow;
    public final MaterialButton confirmButton;
    public final TextView statusText;

    public VoskDirectionBinding(DataBindingComponent bindingComponent, View view, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, LinearLayout linearLayout, TextView textView, MaterialButton materialButton) {
        super(view, 0, bindingComponent);
        // The constructor's argument order differs from the field order: the first RelativeLayout
        // is downloadRow, the second cancelRow.
        this.downloadRow = relativeLayout;
        this.cancelRow = relativeLayout2;
        this.languageRow = linearLayout;
        this.statusText = textView;
        this.confirmButton = materialButton;
    }
}
