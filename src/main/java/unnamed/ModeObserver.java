package unnamed;

import androidx.lifecycle.Observer;

import com.mg.translation.floatview.AreaSelectLocationView;
import com.mg.translation.floatview.mode.FloatTranslateMode;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.yurao.module.file.pdf.PdfTextPreviewActivity;

import java.io.File;

/**
 * Observer holder (raw, because its call sites observe String, Integer and File values); mode
 * picks the call site and target is cast to that site's class:
 * 0 AreaSelectLocationView on AREA_CLEAR_STATE_CHANGE (the drawn selection is reset),
 * 2 HomeFragment on MODE_VALUE_CHANGE (tabs follow the stored mode),
 * 4 PdfTextPreviewActivity on the export result (File, or null on failure),
 * 7 UnifiedCaptureService on MODE_VALUE_CHANGE (the float ball follows the stored mode).
 */
@SuppressWarnings("rawtypes")
public final class ModeObserver implements Observer {
    public final int mode;
    public final Object target;

    public ModeObserver(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (mode) {
            case 0: {
                AreaSelectLocationView view = (AreaSelectLocationView) target;
                view.applyCropLayout();
                return;
            }
            case 2: {
                HomeFragment fragment = (HomeFragment) target;
                if (!(value instanceof Integer) || !fragment.isAdded()) {
                    return;
                }
                // Stored mode to the fragment's own numbering: 0 and 1 swap, the rest match.
                int stored = (Integer) value;
                fragment.setMode(stored == 0 ? 1 : stored == 1 ? 0 : stored);
                return;
            }
            case 4: {
                PdfTextPreviewActivity activity = (PdfTextPreviewActivity) target;
                File file = (File) value;
                activity.showSaveResult(file == null ? null : file.getAbsolutePath(), file != null);
                return;
            }
            case 7: {
                UnifiedCaptureService service = (UnifiedCaptureService) target;
                if (!(value instanceof Integer) || service.isServiceDestroyed()) {
                    return;
                }
                int stored = (Integer) value;
                // Mode 2 (area) shows the sub-mode arrow on the ball, as at service start.
                FloatTranslateMode ball = service.floatBallController;
                if (ball != null) {
                    ball.subModeEnabled = stored == 2;
                    if (ball.ballView != null) {
                        ball.ballView.setArrowIconVisible(stored == 2);
                    }
                }
                if (service.floatStateHolder != null) {
                    service.floatStateHolder.setMode(FloatBallMode.fromId(stored), true);
                }
                return;
            }
            default:
                return;
        }
    }
}
