/*
 * Handles two home-screen actions, picked by mode: 0 swaps the stored source and target languages
 * after checking that both engines support the swap, and any other mode switches story mode to
 * trigger mode 1. The swap reads and writes the shared preference store, posts both new values on
 * the event bus, records them in language history and then refreshes the fragment's two language
 * labels.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.language.LanguageVO;

public final class LanguageSwapClickListener implements View.OnClickListener {
    public final int mode;
    public final HomeFragment owner;

    /**
     * Any mode other than 0 runs the trigger-mode branch.
     */
    public LanguageSwapClickListener(HomeFragment homeFragment, int i) {
        this.mode = i;
        this.owner = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        int viewCount = this.mode;
        HomeFragment homeFragment = this.owner;
        switch (viewCount) {
            case 0:
                String language = PreferenceStore2.getInstance(homeFragment.requireContext().getApplicationContext()).getString("source_country_language", null);
                // No swap happens when the source is Auto or unset, since there is then no
                // concrete language to move into the target slot.
                if (!"Auto".equals(language)) {
                    if (!TextUtils.isEmpty(language)) {
                        // The button rotates before the support checks, so it animates even when a
                        // check below stops the swap.
                        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(homeFragment.mViewDataBinding.langSelectBtn, "rotation", new float[]{0.0f, 180.0f});
                        ofFloat.setDuration(300);
                        ofFloat.setInterpolator(new AccelerateDecelerateInterpolator());
                        ofFloat.start();
                        language = PreferenceStore2.getInstance(homeFragment.requireContext().getApplicationContext()).getString("translate_country_language", null);
                        LanguageVO targetVO = TranslateManager.getInstance(homeFragment.requireContext().getApplicationContext()).translateEngine.findLanguage(language, true);
                        // The old target becomes the new source, so the OCR engine must find it.
                        // If it does not, the swap ends with nothing written, and a toast of the
                        // form "<no support> <target name>,<change type>" appears only when the
                        // stored ocr_type (default 2) resolves.
                        if (TranslateManager.getInstance(homeFragment.requireContext().getApplicationContext()).defaultOcrEngine.indexOfLanguage(language, false) == -1) {
                            int ocrType = PreferenceStore2.getInstance(homeFragment.requireContext().getApplicationContext()).getInt("ocr_type", 2);
                            if (TranslateManager.getInstance(homeFragment.requireContext().getApplicationContext()).findOcrTypeOrDefault(ocrType) != null) {
                                homeFragment.showToast(homeFragment.requireContext().getString(StringResources.ocr_no_support_tips_str) + " " + homeFragment.requireContext().getString(targetVO.nameResId) + "," + homeFragment.requireContext().getString(StringResources.ocr_change_type_tips_str));
                                return;
                            }
                            return;
                        }
                        String sourceLanguage = PreferenceStore2.getInstance(homeFragment.requireContext().getApplicationContext()).getString("source_country_language", null);
                        LanguageVO sourceVO = TranslateManager.getInstance(homeFragment.requireContext().getApplicationContext()).defaultOcrEngine.getLanguageVO(sourceLanguage);
                        // Likewise, the old source becomes the new target and must be found by
                        // findLanguageIndex, with the same toast pattern built from the translate
                        // strings and translate_type (default 2).
                        if (TranslateManager.getInstance(homeFragment.requireContext().getApplicationContext()).findLanguageIndex(sourceLanguage) == -1) {
                            int translateType = PreferenceStore2.getInstance(homeFragment.requireContext().getApplicationContext()).getInt("translate_type", 2);
                            if (TranslateManager.getInstance(homeFragment.requireContext().getApplicationContext()).findTranslateType(translateType) != null) {
                                homeFragment.showToast(homeFragment.requireContext().getString(StringResources.translate_no_support_tips_str) + " " + homeFragment.requireContext().getString(sourceVO.nameResId) + "," + homeFragment.requireContext().getString(StringResources.translate_change_type_tips_str));
                                return;
                            }
                            return;
                        }
                        // Both keys are written before either event is posted; history records the
                        // new source with true and the new target with false.
                        PreferenceStore2.getInstance(homeFragment.requireContext().getApplicationContext()).putString("source_country_language", language);
                        PreferenceStore2.getInstance(homeFragment.requireContext().getApplicationContext()).putString("translate_country_language", sourceLanguage);
                        LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).post(language);
                        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).post(sourceLanguage);
                        AppPreferences.getInstance(homeFragment.requireContext()).addHistory(language, true);
                        AppPreferences.getInstance(homeFragment.requireContext()).addHistory(sourceLanguage, false);
                        homeFragment.updateSourceLanguage();
                        homeFragment.updateTranslateLanguage();
                        return;
                    }
                    return;
                }
                return;
            default:
                ScreenInfo screenInfo = ScreenInfo.getInstance(homeFragment.requireContext());
                // The 1-based mode becomes a 0-based enum index, here 1 - 1 = 0. The key is
                // written through the ScreenInfo's own context, and then the fragment redraws its
                // trigger options.
                screenInfo.triggerMode = 1;
                // The trigger mode is stored by its key (1 manual, 2 smart detect, 3 interval
                // polling, AppContextManager.TriggerMode's order), not as the number.
                PreferenceStore2.getInstance(screenInfo.context).putString("story_mode_trigger_mode", com.mg.translation.story.AppContextManager.TriggerMode.values()[screenInfo.triggerMode - 1].key);
                homeFragment.updateTriggerOptions();
                return;
        }
    }
}
