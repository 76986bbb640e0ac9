package unnamed;

import android.animation.Animator;

import androidx.core.os.CancellationSignal;
import androidx.fragment.app.FragmentManager;

import com.mg.yurao.module.file.doc.DocPreviewActivity;
import com.mg.yurao.module.file.pdf.PdfImagePreviewActivity;

import java.io.File;
import java.util.function.Supplier;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;

/**
 * Only onClick2 reads type. The other methods give first and second fixed roles: two file filters,
 * a function and a supplier, or an animator and fragment info.
 */
public final class ActionDispatcher
implements CancellationSignal.OnCancelListener,
BaseDialog2.ButtonClickListener,
IOFunction,
IOSupplier {
    public final int type;
    public final Object first;
    public final Object second;

    public ActionDispatcher(Object object, Object object2, int n) {
        this.type = n;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final Object apply(Object object) {
        return FileUtils.u((IOFileFilter)this.first, (IOFileFilter)this.second, (File)object);
    }

    @Override
    public final Object get() {
        return IOFunction.m((IOFunction)this.first, (Supplier)this.second);
    }

    @Override
    public final void onCancel() {
        Animator animator = (Animator)this.first;
        androidx.fragment.app.p.b info = (androidx.fragment.app.p.b)this.second;
        // Cancelling ends the animator at once, jumping to its final values.
        animator.end();
        // The info string is only built when FragmentManager logging at level 2 is on.
        if (FragmentManager.isLoggingEnabled(2)) {
            info.toString();
        }
    }

    /** Copies the text to the clipboard and confirms with a toast. */
    @Override
    public void onClick2(BaseDialog2 baseDialog2) {
        int type = this.type;
        Object text = this.second;
        Object target = this.first;
        // Type 1 expects a DocPreviewActivity, and every other type a PdfImagePreviewActivity. In
        // both cases second must be the copied String.
        switch (type) {
            case 1: {
                DocPreviewActivity activity = (DocPreviewActivity)target;
                String copied = (String)text;
                int tab = DocPreviewActivity.SOURCE_TAB;
                AppHelper.copyToClipboard(activity.getApplicationContext(), copied);
                activity.showToast(activity.getString(StringResources.translate_copy_str));
                return;
            }
            default: {
                PdfImagePreviewActivity activity = (PdfImagePreviewActivity)target;
                String copied = (String)text;
                int tab = PdfImagePreviewActivity.DEFAULT_TAB;
                AppHelper.copyToClipboard(activity.getApplicationContext(), copied);
                activity.showToast(activity.getString(StringResources.translate_copy_str));
                return;
            }
        }
    }
}
