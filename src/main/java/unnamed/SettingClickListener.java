package unnamed;

import android.util.Log;

import com.mg.translation.floatview.CommonSettingView;
import com.mg.translation.floatview.FloatOptionSelectView;
import com.mg.translation.floatview.FloatSettingView;
import com.mg.translation.floatview.FullTranslationView;
import com.mg.translation.floatview.LongClickKeySelectListener;
import com.mg.translation.floatview.ResultSettingView;
import com.mg.yurao.module.file.doc.DocPreviewActivity;

import com.mg.translation.vo.KeyVo;

import java.util.ArrayList;

/**
 * Runnable posted or run after a press by several screens. kind picks the branch, and target is
 * cast to the type that branch expects.
 */
public final class SettingClickListener implements Runnable {
    public final int kind;
    public final Object target;

    public SettingClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Common settings: the source language sheet, with both stored languages (each
                // null when unset).
                CommonSettingView view = (CommonSettingView) target;
                if (view.listener != null) {
                    PreferenceStore2 store = PreferenceStore2.getInstance(view.appContext);
                    view.listener.onLanguageSelect(store.getString("source_country_language", null), 0,
                            view.binding.sourceLanguageLayout.getTop(), store.getString("translate_country_language", null), true);
                }
                return;
            }
            case 1:
                // Document preview: once the pager has its pages, the translation page is shown.
                ((DocPreviewActivity) target).showTranslateTab();
                return;
            case 3: {
                // Floating ball settings: the long-press action choice, preselecting the stored
                // value (2 when unset).
                FloatSettingView floatView = (FloatSettingView) target;
                ArrayList<KeyVo> keys = floatView.keyVos;
                if (!keys.isEmpty()) {
                    String[] options = new String[keys.size()];
                    for (int i = 0; i < keys.size(); i++) {
                        options[i] = keys.get(i).getName();
                    }
                    int stored = PreferenceStore2.getInstance(floatView.appContext).getInt("FLOAT_KEY_LONG_CLICK_VALUE", 2);
                    FloatOptionSelectView optionView = new FloatOptionSelectView(floatView.appContext);
                    optionView.setTitle(StringResources.float_key_long_click_str);
                    optionView.options = options;
                    optionView.selectedIndex = floatView.findPositionByValue(stored);
                    optionView.listener = new LongClickKeySelectListener(floatView);
                    optionView.show();
                }
                return;
            }
            case 5: {
                // Full-screen translation got nothing it can draw: it finishes at once, so the
                // caller does not wait for a result.
                FullTranslationView fullView = (FullTranslationView) target;
                if (fullView.listener != null) {
                    fullView.listener.complete();
                }
                return;
            }
            case 7: {
                // Result settings: the text colour row asks the opener for the colour list
                // (type 1 = text colour).
                ResultSettingView settingView = (ResultSettingView) target;
                if (settingView.listener != null) {
                    settingView.listener.onColorSelectRequested(1);
                }
                return;
            }
            case 8: {
                // Result settings: the background colour row asks the opener for the colour list
                // (type 2 = background colour).
                ResultSettingView settingView = (ResultSettingView) target;
                if (settingView.listener != null) {
                    settingView.listener.onColorSelectRequested(2);
                }
                return;
            }
            case 9:
                // Text input: reading aloud has finished, so the speaker is released.
                LanguageSpeaker.stop();
                return;
            case 12:
            default:
                // An API request failed on the executor; the failure is logged instead of thrown.
                Log.w("ApiRequestTask", "request failed", (Throwable) target);
                return;
        }
    }
}
