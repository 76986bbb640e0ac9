/*
 * Holds the views of one dialog row for data binding: source, target and extra texts, a flag icon
 * and their RelativeLayout container, all assigned once in the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

public abstract class CommonDialogBindingBase extends BaseBinding {
    public final ImageView flagIcon;
    public final RelativeLayout rowLayout;
    public final TextView sourceText;
    public final TextView targetText;
    public final TextView extraText;

    public CommonDialogBindingBase(DataBindingComponent bindingComponent, View view, TextView sourceTextView, ImageView flagIconView, TextView targetTextView, RelativeLayout rowLayoutContainer, TextView extraTextView) {
        // Passes the root view, 0 and the binding component up to BaseBinding before the view
        // fields are set.
        super(view, 0, bindingComponent);
        this.sourceText = sourceTextView;
        this.flagIcon = flagIconView;
        this.targetText = targetTextView;
        this.rowLayout = rowLayoutContainer;
        this.extraText = extraTextView;
    }
}
