package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of the floating settings main panel: close button, the language and quick-action entries,
 * and the tab strip with its pager.
 */
public abstract class SettingMainBinding extends BaseBinding {
    public final View closeButton;
    public final View sourceLanguageView;
    public final View targetLanguageView;
    public final View quickTranslateView;
    public final View resultStyleView;
    public final View feedbackView;
    public final View memberView;
    public final View startCaptureView;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public SettingMainBinding(Object bindingComponent, View root,
            View closeButton,
            View sourceLanguageView,
            View targetLanguageView,
            View quickTranslateView,
            View resultStyleView,
            View feedbackView,
            View memberView,
            View startCaptureView,
            TabLayout tabLayout,
            ViewPager viewPager) {
        super(root, 0, bindingComponent);
        this.closeButton = closeButton;
        this.sourceLanguageView = sourceLanguageView;
        this.targetLanguageView = targetLanguageView;
        this.quickTranslateView = quickTranslateView;
        this.resultStyleView = resultStyleView;
        this.feedbackView = feedbackView;
        this.memberView = memberView;
        this.startCaptureView = startCaptureView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
