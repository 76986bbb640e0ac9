/*
 * One adapter serves three unrelated callbacks. Each method casts target and payload to the pair
 * of types it expects, so an instance only works for the callback it was built for. A mismatched
 * pair throws ClassCastException.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.mg.translation.floatview.AreaSettingView;
import com.mg.translation.floatview.AreaTranslateTypeListener;
import com.mg.yurao.module.setting.about.AboutFragment;

import java.util.ArrayList;

public final class CallbackAdapter implements UnifiedBaseDialog.ButtonClickListener, TipsNotifier.Listener, OfflineModelManager.ModelObserver {
    public final Object target;
    public final Object payload;

    public CallbackAdapter(Object target, Object payload) {
        this.target = target;
        this.payload = payload;
    }

    public void onResult(ArrayList list) {
        Fragment fragment = (OfflineModelManagerFragment) this.target;
        ArrayList models = (ArrayList) this.payload;
        String[] codes = OfflineModelManagerFragment.SUPPORTED_LANGUAGE_CODES;
        // requireActivity throws when the fragment is not attached, so the refresh is posted to
        // the UI thread only while the fragment is added. Otherwise the result is dropped.
        if (fragment.isAdded()) {
            fragment.requireActivity().runOnUiThread(new OfflineModelListRefreshRunnable(fragment, 2, list, models));
        }
    }

    @Override
    public void notifyUnknownTips() {
        AreaTranslateTypeListener typeListener = (AreaTranslateTypeListener) this.target;
        String type = (String) this.payload;
        AreaSettingView settingView = typeListener.view;
        AreaSettingView.Listener listener = settingView.listener;
        // With no listener set, the tip is skipped entirely. Otherwise the message is built from
        // the type, a localized tip string and the action view's current text, using the
        // separators passed below.
        if (listener != null) {
            StringBuilder text = SwitchableFactory.builderOf(type, " ");
            RecordFactory10.appendResString(settingView.appContext, StringResources.translate_unknow_tips, text, " ");
            text.append(settingView.binding.actionText.getText().toString());
            listener.onToastRequested(text.toString());
        }
    }

    @Override
    public void onDialogButtonClick(UnifiedBaseDialog dialog) {
        AboutFragment fragment = (AboutFragment) this.target;
        UpdateInfo updateInfo = (UpdateInfo) this.payload;
        // Forwards both the update info and the clicked dialog unchanged.
        fragment.confirmSelfUpdate(updateInfo, dialog);
    }
}
