package unnamed;

import androidx.lifecycle.Observer;

import com.mg.base.BaseUtils;
import com.mg.yurao.module.home.HomeFragmentV4;

/**
 * LiveEventBus observer holder for HomeFragmentV4. Raw Observer on purpose: the same class
 * listens to String, Boolean and Integer events; each case only redraws what its event changed.
 */
@SuppressWarnings("rawtypes")
public final class HomeObserver implements Observer {
    public final int mode;
    public final Object target;

    public HomeObserver(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onChanged(Object value) {
        HomeFragmentV4 f = (HomeFragmentV4) target;
        // Events can arrive after the view is gone; every refresh below touches the binding.
        if (!f.isAdded() || f.binding == null) return;
        switch (mode) {
            case 0: f.refreshSourceLanguage(); break;       // SOURCE_VALUE_CHANGE
            case 1: f.refreshStoryUsage(); break;           // STORY_USAGE_CHANGE
            case 2: f.refreshStoryAppInfo(); break;         // STORY_TARGET_APP_CHANGE
            case 3: f.refreshTriggerModeOptions(); break;   // STORY_TRIGGER_MODE_CHANGE
            case 4: f.refreshAiEngineLabel(); break;        // STORY_AI_ENGINE_CHANGE
            case 5: f.refreshTranslateLanguage(); break;    // TRANSLATE_VALUE_CHANGE
            case 6: f.refreshVipCard(); break;              // NO_AD_COUNT_CHANGE
            case 7:                                         // KEY_COMIC_ORIENTATION_TYPE_CHANGE
                f.updateComicOrientationButtons(BaseUtils.getComicOrientation(f.requireContext()));
                break;
            case 8: f.refreshServiceState(); break;         // FLOATVIEW_STATE_CHANGE
            case 9: f.refreshStyleOptions(); break;         // STYLE_VALUE_CHANGE
            case 10: f.refreshOcrType(); break;             // OCR_TYPE_CHANGE
            case 11: f.refreshTranslateType(); break;       // TRANSLATE_TYPE_CHANGE
            case 12:                                        // MODE_VALUE_CHANGE: the source list depends on the mode
                f.refreshModeTabs();
                f.refreshSourceLanguage();
                break;
            default: break;
        }
    }
}
