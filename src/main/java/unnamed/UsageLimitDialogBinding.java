package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Base of the translation_usage_limit_dialog_view binding: the views its users read, set once at construction.
 */
public abstract class UsageLimitDialogBinding extends BaseBinding {
    public final ImageView icon;
    public final TextView tvMessage;
    public final TextView btnVip;
    public final TextView btnSecondary;
    public final FrameLayout btnContinue;
    public final FrameLayout btnSecondary1;
    public final TextView btnContinue1;

    public UsageLimitDialogBinding(DataBindingComponent bindingComponent, View root, ImageView icon, TextView tvMessage, TextView btnVip, TextView btnSecondary, FrameLayout btnContinue, FrameLayout btnSecondary1, TextView btnContinue1) {
        super(root, 0, bindingComponent);
        this.icon = icon;
        this.tvMessage = tvMessage;
        this.btnVip = btnVip;
        this.btnSecondary = btnSecondary;
        this.btnContinue = btnContinue;
        this.btnSecondary1 = btnSecondary1;
        this.btnContinue1 = btnContinue1;
    }
}
