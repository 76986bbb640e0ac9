/*
 * Handles a value change delivered to a ValueObserver, routing it by the kind number given at
 * construction to the matching target object, which it casts. Each case reads the new value and
 * refreshes its screen or service: a language picker, language labels, a saved-image result
 * dialog, a quick trigger view, a task list, or a media projection error report. The target must
 * be the type its kind expects, or the cast throws ClassCastException.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import androidx.camera.core.impl.utils.MappingRedirectableLiveData;

import com.mg.translation.floatview.QuickTriggerSettingView;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.yurao.R;
import com.mg.yurao.databinding.FragmentTaskV4Binding;
import com.mg.yurao.module.file.image.ImagePreviewActivity;
import com.mg.yurao.module.userinfo.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

public final class ChangeObserver4 implements ValueObserver {
    /**
     * Selects the branch in onChanged: 0 to 6 pick the cases below, and any other value goes to
     * the capture service.
     */
    public final int kind;
    public final Object target;

    public ChangeObserver4(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // unnamed.ValueObserver
    public final void onChanged(Object obj) {
        int i = this.kind;
        Object owner = this.target;
        switch (i) {
            case 0:
                LanguagePickerDialog languagePickerDialog = (LanguagePickerDialog) owner;
                Boolean bool = (Boolean) obj;
                // Unless the value is TRUE while the dialog is showing with a binding, only the
                // unbind runs; both paths end by calling unbindLiveData.
                if (!Boolean.TRUE.equals(bool) || !languagePickerDialog.isShowing() || languagePickerDialog.binding == null) {
                    languagePickerDialog.unbindLiveData();
                    return;
                }
                languagePickerDialog.setLanguageList(languagePickerDialog.visibleLanguages);
                // The list is shown and the loading view hidden.
                languagePickerDialog.binding.recyclerView.setVisibility(View.VISIBLE);
                languagePickerDialog.binding.progressBar.setVisibility(View.GONE);
                languagePickerDialog.refreshLanguageLabels();
                languagePickerDialog.unbindLiveData();
                return;
            case 1:
                FileTranslateFragment fileTranslateFragment = (FileTranslateFragment) owner;
                String str = (String) obj;
                // The language views are only updated while the fragment is attached.
                if (fileTranslateFragment.isAdded()) {
                    fileTranslateFragment.updateLanguageViews();
                    return;
                }
                return;
            case 2:
                HomeFragment homeFragment = (HomeFragment) owner;
                Integer num = (Integer) obj;
                // Same attached check as above, for the home screen label.
                if (homeFragment.isAdded()) {
                    homeFragment.updateLanguageLabel();
                    return;
                }
                return;
            case 3:
                ImagePreviewActivity imagePreviewActivity = (ImagePreviewActivity) owner;
                String path = (String) obj;
                int sourceTab = ImagePreviewActivity.SOURCE_TAB;
                imagePreviewActivity.hideWaitDialog();
                // A null or empty saved path counts as a failed save and shows the failure toast.
                if (TextUtils.isEmpty(path)) {
                    imagePreviewActivity.showToast(imagePreviewActivity.getString(R.string.history_save_fail_str));
                    return;
                }
                // Any dialog already held in pageHolder is dismissed before being replaced, so at
                // most one opened from here stays up.
                Dialog dialog = imagePreviewActivity.pageHolder;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The message is the success text, a colon and the path; the copy button copies
                // the path to the clipboard, and the cancel button has no listener.
                imagePreviewActivity.pageHolder = DialogFactory.createTwoButtonDialog(imagePreviewActivity, imagePreviewActivity.getString(StringResources.tips_title_str), imagePreviewActivity.getString(R.string.history_save_successfull_str) + ":" + path, imagePreviewActivity.getString(R.string.history_copy_str), imagePreviewActivity.getString(StringResources.translate_cancel), dialog2 -> AppHelper.copyToClipboard(imagePreviewActivity, path), null);
                return;
            case 4:
                // MappingRedirectableLiveData.redirectTo's value lambda (library code only; the app
                // never builds kind 4): it is private to CameraX, so nothing is done here
                return;
            case 5:
                QuickTriggerSettingView quickTriggerSettingView = (QuickTriggerSettingView) owner;
                Boolean enabled = (Boolean) obj;
                int defaultState = QuickTriggerSettingView.DEFAULT_STATE;
                quickTriggerSettingView.refreshVolumeKeyState();
                return;
            case 6:
                TaskFragment taskFragment = (TaskFragment) owner;
                ApiResponse apiResponse = (ApiResponse) obj;
                ArrayList arrayList = taskFragment.taskList;
                // A successful response with tasks replaces the contents of taskList, gives the
                // list to the adapter and rebinds it; a success with a null or empty list falls
                // back to loadTaskItems.
                if (apiResponse.isSuccess()) {
                    List list = (List) apiResponse.getData();
                    if (list != null && !list.isEmpty()) {
                        arrayList.clear();
                        arrayList.addAll(list);
                        taskFragment.taskAdapter.items = arrayList;
                        ModeSelector.bindAdapter(taskFragment.mViewDataBinding.dayRecyclerview, taskFragment.taskAdapter);
                        return;
                    }
                    taskFragment.loadTaskItems();
                    return;
                } else if (apiResponse.getCode() == 401) {
                    LoginActivity.startLogin(taskFragment.requireContext());
                    return;
                } else {
                    taskFragment.loadTaskItems();
                    return;
                }
            default:
                ((UnifiedCaptureService) owner).onMediaProjectionError((Integer) obj);
                return;
        }
    }
}
