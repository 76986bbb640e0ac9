package unnamed;

import androidx.lifecycle.Observer;

import com.mg.translation.service.OcrConfirmListener;
import com.mg.translation.service.UnifiedCaptureService;

/**
 * Observes EVENT_SHOW_ZHIPU_OCR_CONFIRM. Mode 2 (UnifiedCaptureService) shows the confirm dialog
 * for the Zhipu OCR engine over other apps; OcrConfirmListener posts the answer back on
 * EVENT_ZHIPU_OCR_CONFIRMED.
 */
public final class ZhipuConfirmObserver implements Observer<String> {
    public final int mode;
    public final Object target;

    public ZhipuConfirmObserver(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onChanged(String value) {
        switch (mode) {
            case 2: {
                UnifiedCaptureService service = (UnifiedCaptureService) target;
                if (service.isServiceDestroyed()) {
                    return;
                }
                service.floatViewManager.showAlertDialog(service.getApplicationContext(),
                        service.getString(StringResources.translate_desc_zhipu), 0,
                        new OcrConfirmListener(service));
                return;
            }
            default:
                return;
        }
    }
}
