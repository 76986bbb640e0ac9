/*
 * One click listener class serves many unrelated views. The constructor stores a target object and
 * a selector, and onClick casts the target to the type that selector expects, then runs that
 * view's action. The actions are reporting chosen languages, dismissing panels or dialogs, opening
 * the history or task screens, asking for the overlay permission, or opening the erase dialog. A
 * target of the wrong type for its selector throws ClassCastException only at click time, not at
 * construction.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.mg.translation.floatview.AreaResultView;
import com.mg.translation.floatview.AreaSettingView;
import com.mg.translation.floatview.FloatStyleSelectView;
import com.mg.translation.floatview.ReadingSettingView;
import com.mg.translation.main.TranslationActivity;
import com.mg.yurao.BasicApp;
import com.mg.yurao.R;
import com.mg.yurao.module.history.ConversationHistoryGroupActivity;
import com.mg.yurao.module.userinfo.task.TaskActivity;

import java.util.Iterator;

public final class ViewActionListener implements View.OnClickListener {
    public final int selector;
    public final Object target;

    public ViewActionListener(Object obj, int i10) {
        this.selector = i10;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Cases 1 and 4 delegate to the view's pressAndDismiss, and case 8 to pressThenRun with a
        // new DispatchRunnable7 for the same view. Any selector outside 0 to 8, negatives
        // included, reaches the default image-editor action.
        switch (this.selector) {
            case 0:
                AreaResultView areaResultView = (AreaResultView) this.target;
                ErrorMessageSink errorMessageSink = areaResultView.captureListener;
                // With no captureListener set, the click does nothing. Otherwise the stored source
                // and target languages are passed, each null when its key was never saved,
                // together with true.
                if (errorMessageSink != null) {
                    errorMessageSink.onLanguagesSelected(
                            PreferenceStore2.getInstance(areaResultView.context).getString("source_country_language", null),
                            PreferenceStore2.getInstance(areaResultView.context).getString("translate_country_language", null),
                            true);
                }
                return;
            case 1:
                ((AreaSettingView) this.target).pressAndDismiss(view);
                return;
            case 2:
                // a plain dialog's close button
                ((android.app.Dialog) this.target).dismiss();
                return;
            case 3:
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the click arrives.
                Context requireContext = ((ConversationFragment) this.target).requireContext();
                requireContext.startActivity(new Intent(requireContext, ConversationHistoryGroupActivity.class));
                return;
            case 4:
                ((FloatStyleSelectView) this.target).pressAndDismiss(view);
                return;
            case 5:
                // MaterialDatePicker's positive button (library code only; the app never builds kind
                // 5). Its listener set is private to the picker, so the listeners are not told here;
                // the picker closes.
                MaterialDatePicker picker = (MaterialDatePicker) this.target;
                picker.dismiss();
                return;
            case 6:
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                // The event is logged before the login check, so every click is logged, including
                // those from logged-out users.
                AnalyticsHelper.logEvent(profileFragment.requireContext());
                // A logged-out user only gets the login prompt: the task screen is not opened and
                // no click date is stored.
                if (BasicApp.instance.getUser() == null) {
                    profileFragment.login(profileFragment.requireContext().getString(R.string.login_first_str));
                    return;
                }
                profileFragment.startActivity(new Intent(profileFragment.requireContext(), TaskActivity.class));
                // The click date is written through the application context after TaskActivity has
                // been started.
                PreferenceStore2 preferenceStore23 = PreferenceStore2.getInstance(profileFragment.requireContext().getApplicationContext());
                preferenceStore23.putString("CLICK_TASK_DATE_CONFIG", AppHelper.getCurrentDate());
                return;
            case 7:
                TaskDispatcher3 taskDispatcher3 = ((OverlayPermissionDialog) this.target).callback;
                // A null callback leaves the click with no effect and the dialog stays open.
                if (taskDispatcher3 != null) {
                    TranslationActivity translationActivity = (TranslationActivity) taskDispatcher3.target;
                    // pendingFinish is set before the settings screen is launched, so it stays set
                    // even when the launch fails.
                    translationActivity.pendingFinish = true;
                    String string2 = translationActivity.getString(StringResources.float_permission_error_tips_str);
                    try {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                        // The package: URI points the overlay-permission settings at this app's
                        // own entry.
                        intent.setData(Uri.parse("package:" + translationActivity.getPackageName()));
                        translationActivity.captureResultLauncher.launch(intent);
                    } catch (Exception unused) {
                        Toast.makeText(translationActivity, string2, Toast.LENGTH_LONG).show();
                    }
                    // The dialog is dismissed whether the launch succeeded or fell back to the
                    // toast.
                    translationActivity.overlayDialog.dismiss();
                    return;
                }
                return;
            case 8:
                ((ReadingSettingView) this.target).pressThenRun(view, new DispatchRunnable7((ReadingSettingView) this.target, 8));
                return;
            default:
                ((ImageEditorFragment) this.target).showEraseModeDialog();
                return;
        }
    }
}
