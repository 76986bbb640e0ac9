/*
 * One ValueObserver class serves four observers. The kind chosen at construction decides how
 * target is cast and what onChanged does with it, so kind and target type must match or the cast
 * throws ClassCastException.
 */
package unnamed;

import com.mg.translation.floatview.AreaResultView;
import com.mg.translation.floatview.AreaSettingView;
import com.mg.translation.service.UnifiedCaptureService;

public final class ObserverAdapter implements ValueObserver {
    public final int kind;
    public final Object target;

    public ObserverAdapter(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            // The changed value is not read here; any change just refreshes the result view.
            case 0:
                ((AreaResultView) this.target).refreshContent();
                return;
            case 1:
                // Refreshes the OCR-type text first and then the source text.
                AreaSettingView areaSettingView = (AreaSettingView) this.target;
                String str = (String) obj;
                int i = AreaSettingView.DEFAULT_INDEX;
                areaSettingView.updateOcrTypeText();
                areaSettingView.updateSourceText();
                return;
            case 2:
                FullScreenSettingFragment.onFontTypeChanged((FullScreenSettingFragment) this.target);
                return;
            default:
                UnifiedCaptureService unifiedCaptureService = (UnifiedCaptureService) this.target;
                Boolean bool = (Boolean) obj;
                int i2 = UnifiedCaptureService.STATE_IDLE;
                // Capture starts only for a non-null true value while capture, auto-translate and
                // subtitle modes are all inactive; null, false or any active mode leaves the
                // service unchanged.
                if (bool != null && bool.booleanValue() && !unifiedCaptureService.captureActive && !unifiedCaptureService.autoTranslateActive && !unifiedCaptureService.subtitleActive) {
                    unifiedCaptureService.startCapture();
                    return;
                }
                return;
        }
    }
}
