package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of translation_download_view: the progress bars and their texts, as the mapper finds them by their binding_N tags.
 */
public class TranslationDownloadViewBinding extends DownloadDialogBinding {
    /** The views carry binding_N tags, so no id needs a slot. */
    public static final SparseIntArray viewsWithIds = null;

    /** Nonzero while a rebind is pending; guarded by this object's monitor. */
    public long dirtyFlags;

    public final ProgressBar progressBar2;
    public final TextView text6;
    public final TextView text4;
    public final TextView text3;
    public final RelativeLayout relative0;
    public final LinearLayout linear1;

    public TranslationDownloadViewBinding(DataBindingComponent bindingComponent, View root, ProgressBar progressBar2, TextView text6, TextView text4, TextView text3, RelativeLayout relative0, LinearLayout linear1) {
        super(bindingComponent, root, relative0, linear1, progressBar2, text3, text4, text6);
        this.progressBar2 = progressBar2;
        this.text6 = text6;
        this.text4 = text4;
        this.text3 = text3;
        this.relative0 = relative0;
        this.linear1 = linear1;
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
