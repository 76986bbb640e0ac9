package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mg.base.view.SafeNestedScrollView;

/**
 * Views of fragment_about: the entries for the AI service notice, customer service, privacy
 * policy and the welcome service, the scroll view and the version line.
 */
public abstract class FragmentAboutBinding extends BaseBinding {
    public final RelativeLayout aiNoticeLayout;
    public final RelativeLayout kefuLayout;
    public final RelativeLayout privacyLayout;
    public final RelativeLayout welcomeServiceLayout;
    public final SafeNestedScrollView scrollView;
    public final TextView versionText;

    public FragmentAboutBinding(Object bindingComponent, View root,
            RelativeLayout aiNoticeLayout,
            RelativeLayout kefuLayout,
            RelativeLayout privacyLayout,
            RelativeLayout welcomeServiceLayout,
            SafeNestedScrollView scrollView,
            TextView versionText) {
        super(root, 0, bindingComponent);
        this.aiNoticeLayout = aiNoticeLayout;
        this.kefuLayout = kefuLayout;
        this.privacyLayout = privacyLayout;
        this.welcomeServiceLayout = welcomeServiceLayout;
        this.scrollView = scrollView;
        this.versionText = versionText;
    }
}
