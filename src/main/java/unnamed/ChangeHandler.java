package unnamed;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.mg.yurao.R;
import com.mg.yurao.module.file.pdf.PdfImagePreviewActivity;

import java.io.File;

/**
 * Observer shared by several screens. kind picks the branch, and target is cast to the type that
 * branch expects.
 */
@SuppressWarnings("rawtypes")
public final class ChangeHandler implements Observer {
    public final int kind;
    public final Object target;

    public ChangeHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                // The conversation OCR language changed: the posted value is only a signal, the
                // fragment reads the stored source language again.
                ConversationFragment fragment = (ConversationFragment) target;
                fragment.restoreSourceLanguage();
                return;
            }
            case 1: {
                // The comic orientation changed (possibly from the floating window): redraw the
                // selected option from the stored value.
                HomeFragment fragment = (HomeFragment) target;
                if (fragment.isAdded() && fragment.getContext() != null) {
                    fragment.updateComicOrientation(AppHelper.getComicOrientation(fragment.requireContext()));
                }
                return;
            }
            case 2: {
                // The PDF built from the preview images: null means it could not be written.
                PdfImagePreviewActivity activity = (PdfImagePreviewActivity) target;
                activity.hideWaitDialog();
                File file = (File) value;
                if (file != null && file.exists()) {
                    Toast.makeText(activity, activity.getString(R.string.file_save_success) + ": " + file.getAbsolutePath(), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(activity, R.string.history_save_fail_str, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default:
                return;
        }
    }
}
