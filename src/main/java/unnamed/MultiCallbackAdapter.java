package unnamed;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.mg.yurao.R;
import com.mg.yurao.module.file.text.TextPreviewActivity;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.IOTriConsumer;
import org.apache.commons.io.output.UncheckedFilterWriter;

/**
 * Each overridden method casts target to a different type, so target must match the method that is
 * actually invoked. A mismatch throws ClassCastException.
 */
public final class MultiCallbackAdapter implements IOSupplier, Callback4, ActivityResultCallback2, IOTriConsumer, BaseDialog2.ButtonClickListener {

    public final Object target;

    public MultiCallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void accept(Object obj, Object obj2, Object obj3) {
        UncheckedFilterWriter.c((UncheckedFilterWriter) target, (char[]) obj, (Integer) obj2, (Integer) obj3);
    }

    @Override
    public void onPermissionResult(Object result) {
        Boolean granted = (Boolean) result;
        TextPreviewActivity activity = (TextPreviewActivity) target;
        int flags = TextPreviewActivity.flags;

        // A null result throws NullPointerException on unboxing.
        if (granted) {
            activity.saveTranslatedFile();
        } else {
            activity.showToast(activity.getString(R.string.request_permission_error));
        }
    }

    @Override
    public Object get() {
        return FileUtils.o((File) target);
    }

    @Override
    public Object apply(Object o) {
        return ( (ProcessCameraProvider.Companion) null).a((ValueFunction) target, o);
    }

    @Override
    public void onClick2(BaseDialog2 baseDialog) {
        BaseDialog2.ButtonClickListener listener = (BaseDialog2.ButtonClickListener) target;
        // The dialog is dismissed before the wrapped listener is called, never after.
        baseDialog.dismiss();
        listener.onClick2(baseDialog);
    }
}
