/*
 * Serves as one callback object for four unrelated interfaces, each reading the single target
 * field as a different type: a writer for the IOTriConsumer, a TextPreviewActivity for the
 * activity result, a File for the IOSupplier and a ButtonClickListener for the dialog click. Only
 * the method matching the target's actual type can work; any other throws ClassCastException at
 * its cast.
 */
package unnamed;

import com.mg.yurao.R;
import com.mg.yurao.module.file.text.TextPreviewActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.IOTriConsumer;
import org.apache.commons.io.output.UncheckedFilterWriter;

public final class MultiCallbackAdapter implements IOSupplier, ActivityResultCallback2, IOTriConsumer, UnifiedBaseDialog.ButtonClickListener {

    public final Object target;

    public MultiCallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void accept(Object obj, Object obj2, Object obj3) {
        // UncheckedFilterWriter.write(char[], int, int)'s lambda; writing through the writer does the same
        ((UncheckedFilterWriter) target).write((char[]) obj, (Integer) obj2, (Integer) obj3);
    }

    @Override
    public void onActivityResult(Object result) {
        Boolean granted = (Boolean) result;
        TextPreviewActivity activity = (TextPreviewActivity) target;

        // True means the permission was granted, so the translated file is saved; false shows the
        // permission error toast, and a null result throws NullPointerException on unboxing.
        if (granted) {
            activity.saveTranslatedFile();
        } else {
            activity.showToast(activity.getString(R.string.request_permission_error));
        }
    }

    @Override
    public Object get() throws IOException {
        // One of FileUtils' IOSupplier lambdas over a File (R8 name o); readFileToString's, which
        // opens the file, is taken here
        return Files.newInputStream(((File) target).toPath());
    }

    @Override
    public void onDialogButtonClick(UnifiedBaseDialog baseDialog) {
        UnifiedBaseDialog.ButtonClickListener listener = (UnifiedBaseDialog.ButtonClickListener) target;
        // The dialog is dismissed before the wrapped listener runs, so that listener always sees
        // it already dismissed.
        baseDialog.dismiss();
        listener.onDialogButtonClick(baseDialog);
    }
}
