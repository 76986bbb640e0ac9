package unnamed;

import com.mg.base.SpUtil;
import com.mg.yurao.module.home.HomeFragmentV4;

/** Runnable holder for HomeFragmentV4 (debounced refresh, area demo restart, first-run mode guide). */
public final class HomeTask implements Runnable {
    public final int mode;
    public final Object target;

    public HomeTask(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void run() {
        HomeFragmentV4 f = (HomeFragmentV4) target;
        // Posted work may run after the view is gone.
        if (!f.isAdded() || f.binding == null) return;
        switch (mode) {
            case 0:                                          // debounced refresh of every label
                f.refreshSourceLanguage();
                f.refreshTranslateLanguage();
                f.refreshOcrType();
                f.refreshTranslateType();
                f.refreshVipCard();
                break;
            case 1: f.playAreaIntroAnimation(); break;      // area demo, once the frame is laid out
            case 2:                                          // first-run guide for the current mode, shown once
                SpUtil.getInstance(f.requireContext()).putBoolean("key_mode_guide_shown", true);
                if (f.currentMode == 1) f.playReadingIntroAnimation();
                else if (f.currentMode == 2) f.playAreaIntroAnimation();
                break;
            default: break;
        }
    }
}
