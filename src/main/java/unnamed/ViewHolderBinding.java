/*
 * Abstract binding that holds the thirteen views of a translation input item: icons, the edit
 * field, loading and hint containers, and text labels. The base gets the root view, 0 and the
 * binding component; subclasses pass the child views in the constructor's parameter order, which
 * differs from the field order.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

public abstract class ViewHolderBinding extends BaseBinding {
    public final ImageView clearIcon;
    public final ImageView copyIcon;
    public final EditText inputEdit;
    public final LinearLayout hintContainer;
    public final ImageView hintIcon;
    public final ProgressBar loadingBar;
    public final LinearLayout loadingContainer;
    public final ImageView speakIcon;
    public final ImageView startIcon;
    public final TextView statusText;
    public final ImageView swapIcon;
    public final TextView summaryText;
    public final TextView titleText;

    public ViewHolderBinding(DataBindingComponent bindingComponent, View view, ImageView startIcon, ProgressBar loadingBar, LinearLayout loadingContainer, ImageView clearIcon, ImageView copyIcon, ImageView speakIcon, EditText inputEdit, ImageView swapIcon, TextView titleText, LinearLayout hintContainer, ImageView hintIcon, TextView summaryText, TextView statusText) {
        super(view, 0, bindingComponent);
        this.startIcon = startIcon;
        this.loadingBar = loadingBar;
        this.loadingContainer = loadingContainer;
        this.clearIcon = clearIcon;
        this.copyIcon = copyIcon;
        this.speakIcon = speakIcon;
        this.inputEdit = inputEdit;
        this.swapIcon = swapIcon;
        this.titleText = titleText;
        this.hintContainer = hintContainer;
        this.hintIcon = hintIcon;
        this.summaryText = summaryText;
        this.statusText = statusText;
    }
}
