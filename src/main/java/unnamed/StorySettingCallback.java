/*
 * Forwards story setting changes to the float window opener, which shows the bottom language
 * selector with the chosen from and to languages.
 */
package unnamed;

import com.mg.translation.floatview.StorySettingView;
import com.mg.translation.service.FloatWindowOpener;

public final class StorySettingCallback implements StorySettingView.StorySettingCallback {
    public final FloatWindowOpener opener;

    public StorySettingCallback(FloatWindowOpener storyNovelService) {
        this.opener = storyNovelService;
    }

    @Override
    public final void onSettingChanged(int code, String from, String to, boolean thirdApp) {
        // The argument order differs from the callback: thirdApp comes first, and code comes after
        // the languages.
        this.opener.showBottomLanguageSelect(thirdApp, 0, from, to, code, false);
    }
}
