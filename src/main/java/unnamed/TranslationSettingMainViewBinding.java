package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of translation_setting_main_view as FloatWindowOpener inflates it; its views are the
 * settings main panel's (SettingMainBinding), which SettingMainView keeps.
 */
public abstract class TranslationSettingMainViewBinding extends SettingMainBinding {

    public TranslationSettingMainViewBinding(Object bindingComponent, View root, View closeButton,
            View sourceLanguageView, View targetLanguageView, View quickTranslateView,
            View resultStyleView, View feedbackView, View memberView, View startCaptureView,
            TabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, closeButton, sourceLanguageView, targetLanguageView,
                quickTranslateView, resultStyleView, feedbackView, memberView, startCaptureView,
                tabLayout, viewPager);
    }
}
