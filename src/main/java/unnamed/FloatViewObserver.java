package unnamed;

import com.mg.translation.floatview.AreaSettingView;
import com.mg.translation.service.UnifiedCaptureService;

/**
 * Event-bus observer shared by three owners; `mode` picks the owner and the value type.
 * 0: AreaSettingView, TRANSLATE_TYPE_CHANGE (String) relabels the translation type.
 * 2: HomeFragment, FLOATVIEW_STATE_CHANGE (Boolean) moves the float-ball switch.
 * 4: UnifiedCaptureService, ACTION_VOLUME_AREA_TRANSLATE (Boolean) starts an area selection.
 */
public final class FloatViewObserver implements ValueObserver {
    public final int mode;
    public final Object target;

    public FloatViewObserver(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onChanged(Object value) {
        switch (mode) {
            case 0:
                ((AreaSettingView) target).updateTranslateTypeText();
                return;
            case 2: {
                HomeFragment fragment = (HomeFragment) target;
                fragment.serviceEnabled = Boolean.TRUE.equals(value);
                fragment.updateFloatBallToggle();
                return;
            }
            default: {
                UnifiedCaptureService service = (UnifiedCaptureService) target;
                // 音量键区域翻译：只在没有其他翻译进行时开始框选
                if (Boolean.TRUE.equals(value) && !service.captureActive && !service.autoTranslateActive
                        && !service.subtitleActive) {
                    service.showAreaSelect();
                }
                return;
            }
        }
    }
}
