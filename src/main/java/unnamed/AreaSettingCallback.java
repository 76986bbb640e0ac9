package unnamed;

import com.mg.translation.floatview.AreaSettingView;
import com.mg.translation.floatview.CommonResultModeOptionListener;
import com.mg.translation.floatview.CommonSettingView;
import com.mg.translation.floatview.FloatOptionSelectView;
import com.mg.translation.floatview.FullTranslationView;
import com.mg.translation.floatview.ResultDialogView;
import com.mg.translation.floatview.TranslationView;

/**
 * Runnable posted by several float views, after a press or a delay. kind picks the branch, and
 * target is cast to the type that branch expects.
 */
public final class AreaSettingCallback implements Runnable {
    public final int kind;
    public final Object target;

    public AreaSettingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Area settings: source language sheet, lined up with the row; each stored
                // language is null when unset.
                AreaSettingView view = (AreaSettingView) target;
                if (view.listener != null) {
                    PreferenceStore2 store = PreferenceStore2.getInstance(view.appContext);
                    view.listener.onSettingsChanged(view.binding.footerContainer.getTop(),
                            store.getString("source_country_language", null),
                            store.getString("translate_country_language", null), true);
                }
                return;
            }
            case 1: {
                // Common settings: result display choice (plain or the second training-data mode).
                CommonSettingView view = (CommonSettingView) target;
                String[] entries = view.appContext.getResources().getStringArray(TranslateDataIds.translate_ocr_training_data_entries);
                FloatOptionSelectView optionView = new FloatOptionSelectView(view.appContext);
                optionView.setTitle(StringResources.setting_result_style_str);
                optionView.options = entries;
                optionView.selectedIndex = AppHelper.getOcrNewResultShowMode(view.appContext) == 0 ? 0 : 1;
                optionView.listener = new CommonResultModeOptionListener(view);
                optionView.show();
                return;
            }
            case 4:
                // Full-screen translation: preparing a batch failed, so the next queued request
                // (if any) starts and busy is cleared.
                ((FullTranslationView) target).runPendingTask();
                return;
            case 7:
                // Result dialog: the auto-close delay has passed.
                ((ResultDialogView) target).onLayoutChanged();
                return;
            case 10:
            default:
                // Capture result: the auto-close delay has passed.
                ((TranslationView) target).fadeOut();
                return;
        }
    }
}
