package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of translation_dialog_view: the dialog's texts, icons and full-translation frame, as the mapper finds them by their binding_N tags.
 */
public class TranslationDialogViewBinding extends BaseBinding {
    /** The views carry binding_N tags, so no id needs a slot. */
    public static final SparseIntArray viewsWithIds = null;

    /** Nonzero while a rebind is pending; guarded by this object's monitor. */
    public long dirtyFlags;

    public final TextView btnAction;
    public final TextView btnCancel;
    public final ImageView closeBtn;
    public final TextView title;
    public final FrameLayout frame0;
    public final FrameLayout translationAlertDialogRootView;

    public TranslationDialogViewBinding(DataBindingComponent bindingComponent, View root, TextView btnAction, TextView btnCancel, ImageView closeBtn, TextView title, FrameLayout frame0, FrameLayout translationAlertDialogRootView) {
        super(root, 0, bindingComponent);
        this.btnAction = btnAction;
        this.btnCancel = btnCancel;
        this.closeBtn = closeBtn;
        this.title = title;
        this.frame0 = frame0;
        this.translationAlertDialogRootView = translationAlertDialogRootView;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Nothing is bound by expression; a pass only clears the pending flag. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
