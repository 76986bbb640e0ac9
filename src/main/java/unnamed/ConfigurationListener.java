package unnamed;

import com.mg.translation.floatview.mode.FloatTranslateMode;
import com.mg.translation.floatview.mode.UnifiedFloatBallView;

/**
 * The float ball's view saw a configuration change (rotation, theme, language): the screen size
 * is read again and the ball is moved back inside the new bounds.
 */
public final class ConfigurationListener implements UnifiedFloatBallView.ConfigurationChangeListener {
    public final FloatTranslateMode mode;

    public ConfigurationListener(FloatTranslateMode mode) {
        this.mode = mode;
    }

    @Override
    public final void onConfigurationChanged() {
        mode.initScreenMetrics();
        mode.snapToEdge();
    }
}
