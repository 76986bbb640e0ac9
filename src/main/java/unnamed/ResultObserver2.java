/*
 * Applies an observed value to its target in a way picked by kind: 0 refreshes a comic settings
 * view, 1 refreshes a profile's user info, 2 switches a text input view's target language, 3
 * reports a text preview save result, and any other kind handles an API response on the VIP
 * screen. Target and value are cast per kind, so each kind must be paired with matching types.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.mg.translation.floatview.ComicSettingView;
import com.mg.translation.floatview.TextInputView;
import com.mg.translation.language.LanguageVO;
import com.mg.yurao.BasicApp;
import com.mg.yurao.R;
import com.mg.yurao.module.file.text.TextPreviewActivity;
import com.mg.yurao.module.userinfo.login.LoginActivity;
import com.mg.yurao.module.userinfo.vip.UnlockFeaturesFragmentV4;

public final class ResultObserver2 implements ValueObserver {
    public final int kind;

    public final Object target;

    public ResultObserver2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(final Object v) {
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                ((ComicSettingView) target).refreshView();
                return;
            }
            case 1: {
                ((ProfileFragment) target).refreshUserInfo();
                return;
            }
            case 2: {
                final TextInputView textInputView = (TextInputView) target;
                final Context context = textInputView.context;
                final TranslationResultTextViewBinding binding = textInputView.binding;
                // A null current language, or one equal to the new value, leaves the view and the
                // stored preference untouched.
                final String anObject = (String)v;
                final String targetLang = textInputView.targetLang;
                if (targetLang != null && !targetLang.equals(anObject)) {
                    textInputView.targetLang = anObject;
                    // The choice is persisted first; then the previous result text and the
                    // progress and action areas are cleared so no output from the old language
                    // stays on screen.
                    PreferenceStore2.getInstance(context).putString("input_translate_country_language", textInputView.targetLang);
                    binding.subtitleText.setText((CharSequence)"");
                    binding.progressLayout.setVisibility(View.GONE);
                    binding.actionLayout.setVisibility(View.GONE);
                    // The language name is only shown when the engine finds the code; otherwise
                    // the date text keeps its previous content.
                    final LanguageVO findLanguage = TranslateManager.getInstance(context).translateEngine.findLanguage(textInputView.targetLang, true);
                    if (findLanguage != null) {
                        binding.dateText.setText(context.getString(findLanguage.nameResId));
                    }
                }
                return;
            }
            case 3: {
                final TextPreviewActivity textPreviewActivity = (TextPreviewActivity) target;
                final String savedPath = (String)v;
                textPreviewActivity.hideWaitDialog();
                // A null or empty path counts as a failed save.
                if (TextUtils.isEmpty((CharSequence)savedPath)) {
                    textPreviewActivity.showToast(textPreviewActivity.getString(R.string.history_save_fail_str));
                }
                else {
                    // Any dialog still showing is dismissed before its reference is replaced, so
                    // it is not left open and unreachable.
                    final Dialog helper = textPreviewActivity.helper;
                    if (helper != null) {
                        helper.dismiss();
                    }
                    // The message joins the success text and the saved path with a colon; the copy
                    // button's listener receives the same path.
                    final StringBuilder sb = new StringBuilder();
                    sb.append(textPreviewActivity.getString(R.string.history_save_successfull_str));
                    sb.append(":");
                    sb.append(savedPath);
                    textPreviewActivity.helper = DialogFactory.createTwoButtonDialog((Context)textPreviewActivity, textPreviewActivity.getString(StringResources.tips_title_str), sb.toString(), textPreviewActivity.getString(R.string.history_copy_str), textPreviewActivity.getString(StringResources.translate_cancel), new CopyTextListener(textPreviewActivity, savedPath, 1), null);
                }
                return;
            }
            default: {
                // The VIP screen's Alipay order
                final UnlockFeaturesFragmentV4 unlockFeaturesFragment = (UnlockFeaturesFragmentV4) target;
                final ApiResponse<String> apiResponse = (ApiResponse<String>)v;
                // The loading dialog is closed before the outcome is checked, so it goes away on
                // success and on every error.
                unlockFeaturesFragment.dismissLoadingDialog();
                if (apiResponse.isSuccess()) {
                    // On success the response is handed to a new thread instead of being processed
                    // on the observer's thread.
                    new Thread(new TaskRunnable4(unlockFeaturesFragment, apiResponse, 7)).start();
                }
                else if (apiResponse.getCode() == 401) {
                    LoginManager.getInstance(unlockFeaturesFragment.requireContext().getApplicationContext()).logout();
                    LoginActivity.startLogin((Context)BasicApp.basicApp);
                    unlockFeaturesFragment.showToast(apiResponse.getMessage());
                }
                else {
                    unlockFeaturesFragment.showToast(apiResponse.getMessage());
                }
                return;
            }
        }
    }
}
