package unnamed;

import com.mg.translation.floatview.mode.ModeSelectDialogView;
import com.mg.translation.service.UnifiedCaptureService;

/**
 * The long-press menu's mode dialog: a newly picked main mode is stored and announced
 * (FloatModeState.setMode with sync), so the ball, the home screen and the service follow it.
 * Picking the mode that was current (mode) changes nothing.
 */
public final class ModeSelectedListener implements ModeSelectDialogView.ModeSelectListener {
    public final UnifiedCaptureService service;
    public final FloatBallMode mode;

    public ModeSelectedListener(UnifiedCaptureService service, FloatBallMode mode) {
        this.service = service;
        this.mode = mode;
    }

    @Override
    public final void onModeSelected(FloatBallMode selected) {
        if (selected == null || selected == mode || service.isServiceDestroyed()) {
            return;
        }
        FloatModeState state = service.floatStateHolder != null ? service.floatStateHolder
                : FloatModeState.getInstance(service.getApplicationContext());
        state.setMode(selected, true);
    }
}
