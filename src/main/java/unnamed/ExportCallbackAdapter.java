package unnamed;

import androidx.lifecycle.Observer;

import java.io.File;

/**
 * Observer chosen by kind. Kind 0 (ProfileFragment, event NO_AD_COUNT_CHANGE): the ad-free count
 * changed, so the VIP and benefit state is drawn again. Kind 1 (TranslationExporter): the PDF
 * export finished; a file reports success to the export callback, null reports failure.
 */
public final class ExportCallbackAdapter implements Observer {
    public final int kind;
    public final Object target;

    public ExportCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                ((ProfileFragment) target).bindVipState();
                break;
            case 1: {
                TranslationExporter.Callback callback = (TranslationExporter.Callback) target;
                if (value instanceof File) {
                    callback.onSuccess((File) value);
                } else {
                    callback.onFailure();
                }
                break;
            }
        }
    }
}
