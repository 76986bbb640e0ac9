package com.mg.ad_module.video;

import android.app.Activity;

/**
 * Rewarded video ads. No ad network is part of this build, so every request reports that no ad
 * could be loaded; the screen then tells the user and grants no reward.
 */
public class VideoAdManager {

    private static volatile VideoAdManager instance;

    /** How a shown ad reports back: whether it loaded, and whether it ended with a reward. */
    public interface AdLoadListen {
        void showState(boolean state, String msg);

        void onClose(boolean reward);
    }

    public static VideoAdManager getInstance() {
        if (instance == null) {
            synchronized (VideoAdManager.class) {
                if (instance == null) {
                    instance = new VideoAdManager();
                }
            }
        }
        return instance;
    }

    /** Reports at once that no ad is available; onClose is never called, so no reward follows. */
    public void showAd(Activity activity, AdLoadListen listener) {
        if (listener != null) {
            listener.showState(false, "no ad available");
        }
    }

    /** The screen that asked for an ad is gone; there is no ad to release. */
    public void onClose() {
    }
}
