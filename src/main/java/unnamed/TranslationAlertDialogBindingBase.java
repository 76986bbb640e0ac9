package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Base of the translation_dialog_view binding: the views its users read, set once at construction.
 */
public abstract class TranslationAlertDialogBindingBase extends BaseViewHolder {
    public final TextView btnAction;
    public final TextView btnCancel;
    public final ImageView closeBtn;
    public final TextView imageview;
    public final FrameLayout spaceCenter;
    public final FrameLayout spaceView;

    public TranslationAlertDialogBindingBase(DataBindingComponent bindingComponent, View root, TextView btnAction, TextView btnCancel, ImageView closeBtn, TextView imageview, FrameLayout spaceCenter, FrameLayout spaceView) {
        super(root, 0, bindingComponent);
        this.btnAction = btnAction;
        this.btnCancel = btnCancel;
        this.closeBtn = closeBtn;
        this.imageview = imageview;
        this.spaceCenter = spaceCenter;
        this.spaceView = spaceView;
    }
}
