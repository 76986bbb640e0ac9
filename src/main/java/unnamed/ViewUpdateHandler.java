/*
 * Observer that routes a changed value to one of four screens chosen by kind; target and value are
 * cast to the types that kind expects.
 */
package unnamed;

import com.mg.translation.floatview.AreaScreenSettingView;
import com.mg.translation.floatview.mode.FloatTranslateMode;
import com.mg.translation.floatview.mode.UnifiedFloatBallView;
import com.mg.yurao.module.text.ProcessTextActivity;

public final class ViewUpdateHandler implements ValueObserver {
    
    public final int kind;
    public final Object target;

    public ViewUpdateHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object p) {
        switch (this.kind) {
            case 0:
                // The new string is unused; the view is just told to show the translate language.
                AreaScreenSettingView view = (AreaScreenSettingView) this.target;
                String t = (String) p;
                view.showTranslateLanguage();
                break;
            case 1:
                HomeFragment fragment = (HomeFragment) this.target;
                Integer i2 = (Integer) p;
                DelayedRunner lazyRunner = fragment.lazyRunner;
                // The integer is unused; a delayed runner, if present, is restarted before the
                // style selection refreshes.
                if (lazyRunner != null) {
                    lazyRunner.restart();
                }
                fragment.updateStyleSelection();
                break;
            case 2:
                ProcessTextActivity activity = (ProcessTextActivity) this.target;
                String t2 = (String) p;
                int i3 = ProcessTextActivity.DEFAULT_FLAG;
                // Retranslating is skipped once the activity is finishing or destroyed.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    activity.retranslate();
                    break;
                }
                break;
            default:
                FloatTranslateMode mode = (FloatTranslateMode) this.target;
                SubtitleMode subtitleMode = (SubtitleMode) p;
                UnifiedFloatBallView unifiedFloatBallView = mode.ballView;
                // The subtitle mode is applied only when the float ball view exists.
                if (unifiedFloatBallView != null) {
                    unifiedFloatBallView.setRunningSubMode(subtitleMode);
                    break;
                }
                break;
        }
    }
}
