/*
 * Serves as one click listener for many screens and floating views. The int type given at
 * construction picks the branch, and that branch casts target to the class it expects, so a type
 * paired with the wrong target throws ClassCastException on click. Types 0 to 13 each have their
 * own case, and any other value is handled by the image-editor branch. Several branches defer work
 * through the target's own helpers, such as a press animation, a fade-out or a slide-out, instead
 * of acting at once.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.mg.base.vo.PhoneUser;
import com.mg.translation.floatview.AccessibilitySimpleView;
import com.mg.translation.floatview.AreaScreenSettingView;
import com.mg.translation.floatview.BaseFloatView;
import com.mg.translation.floatview.BubbleModelPromptDialog;
import com.mg.translation.floatview.CommonSettingView;
import com.mg.translation.floatview.FloatTranslateTypeSelectView;
import com.mg.translation.floatview.ResultDialogView;
import com.mg.translation.floatview.SettingMainView;
import com.mg.translation.floatview.SpeedSettingView;
import com.mg.translation.floatview.TipsView;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.service.ResultDialogListener;
import com.mg.yurao.R;
import com.mg.yurao.module.pop.ColorPickerDialog;

import java.util.ArrayList;

public final class ClickHandler10 implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickHandler10(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Non-empty result text is copied and the listener gets the copy message; the view
                // is then closed whether or not anything was copied.
                AccessibilitySimpleView simpleView = (AccessibilitySimpleView) this.target;
                AccessibilitySimpleView.ActionListener actionListener = simpleView.listener;
                String translateResult = simpleView.getTranslateResult();
                if (!TextUtils.isEmpty(translateResult)) {
                    AppHelper.copyToClipboard(simpleView.context, translateResult);
                    if (actionListener != null) {
                        actionListener.onError(simpleView.context.getString(StringResources.translate_copy_str));
                    }
                }
                if (actionListener != null) {
                    actionListener.onClose();
                    return;
                }
                return;
            case 1:
                BaseFloatView areaSettingView = (AreaScreenSettingView) this.target;
                // The action goes through pressThenRun with the clicked view instead of running at
                // once.
                // the OCR training data row: its option picker opens after the press animation
                areaSettingView.pressThenRun(view, new ModelReadyTask(areaSettingView, 1));
                return;
            case 2:
                ((ComicOrientationDialog) this.target).dismiss();
                return;
            case 3:
                BubbleModelPromptDialog promptDialog = (BubbleModelPromptDialog) this.target;
                int g = BubbleModelPromptDialog.DEFAULT_STATE;
                // Type 3 closes the prompt dialog and does nothing else.
                promptDialog.closeDialog();
                return;
            case 4:
                BaseFloatView commonSettingView = (CommonSettingView) this.target;
                // Same press-then-run pattern as type 1, with the runnable kind deciding which
                // setting action follows.
                commonSettingView.pressThenRun(view, new ActionRunnable4(commonSettingView, 2));
                return;
            case 5:
                FeedbackFragment feedbackFragment = (FeedbackFragment) this.target;
                // Passing the clear button to selectButton marks it as the chosen one.
                feedbackFragment.selectButton(feedbackFragment.mViewDataBinding.clearButton);
                return;
            case 6:
                FloatTranslateTypeSelectView typeSelectView = (FloatTranslateTypeSelectView) this.target;
                // Switches the selector to the tab at index 1.
                typeSelectView.selectTab(1);
                return;
            case 7:
                InviteFragment inviteFragment = (InviteFragment) this.target;
                // Runs only while the fragment is added, because requireContext and
                // requireActivity throw when it is detached.
                if (inviteFragment.isAdded()) {
                    PhoneUser phoneUser = inviteFragment.user;
                    // Without a loaded user the screen cannot build a share text, so it shows an
                    // error toast and closes the activity.
                    if (phoneUser == null) {
                        Toast.makeText(inviteFragment.requireContext(), inviteFragment.getString(StringResources.load_userinfo_error_str), Toast.LENGTH_SHORT).show();
                        inviteFragment.requireActivity().finish();
                        return;
                    }
                    String invite = phoneUser.getInvite();
                    // An empty invite code from the user falls back to the text in the invite-code
                    // field, or to an empty string when that text is null.
                    if (TextUtils.isEmpty(invite)) {
                        invite = ((InviteBinding) inviteFragment.mViewDataBinding).inviteCodeText.getText() != null ? ((InviteBinding) inviteFragment.mViewDataBinding).inviteCodeText.getText().toString() : "";
                    }
                    String shareContent = inviteFragment.requireContext().getString(R.string.share_content);
                    inviteFragment.requireContext();
                    // The share text is the share message, the download address, the invite-code
                    // title, a colon and the code. Example: code ABC ends with the title, then
                    // ":ABC".
                    StringBuilder sb = new StringBuilder();
                    sb.append(shareContent);
                    sb.append("https://a.app.qq.com/o/simple.jsp?pkgname=com.mg.yurao,\t");
                    sb.append(inviteFragment.getString(StringResources.invite_code_title_str));
                    sb.append(":");
                    sb.append(invite);
                    VipChecker.shareText(inviteFragment.requireContext(), sb.toString());
                    return;
                }
                return;
            case 8:
                ResultDialogView resultDialogView = (ResultDialogView) this.target;
                Context context = resultDialogView.context;
                // Trimmed input is copied only when non-empty; whitespace-only input does nothing.
                String trim = resultDialogView.binding.inputEdit.getText().toString().trim();
                if (!TextUtils.isEmpty(trim)) {
                    AppHelper.copyToClipboard(context, trim);
                    ResultDialogListener resultListener = resultDialogView.captureService;
                    if (resultListener != null) {
                        resultListener.onResultTranslate(context.getString(StringResources.translate_copy_str));
                        return;
                    }
                    return;
                }
                return;
            case 9:
                Fragment settingFragment = (FullScreenSettingFragment) this.target;
                ArrayList arrayList = FullScreenSettingFragment.SPEED_RATES;
                // The picker opens on the current text colour, and colour changes go to a handler
                // of kind 4 bound to this fragment.
                ColorPickerDialog mColorPickerDialog = new ColorPickerDialog(settingFragment.requireActivity(), StyleRes.BottomDialogStyle, AppHelper.getTextColor(settingFragment.requireContext()), settingFragment.getString(R.string.dialog_color_picker));
                mColorPickerDialog.setOnColorChangedListener(new MultiCallbackHandler2(settingFragment, 4));
                mColorPickerDialog.show();
                return;
            case 10:
                BaseFloatView settingMainView = (SettingMainView) this.target;
                settingMainView.pressThenRun(view, new ModelReadyTask(settingMainView, 14));
                return;
            case 11:
                SpeedSettingView speedSettingView = (SpeedSettingView) this.target;
                int i5 = SpeedSettingView.DEFAULT_SPEED_INDEX;
                // In landscape the panel slides out first and a follow-up runnable then runs; in
                // any other orientation it is dismissed at once without animation.
                if (speedSettingView.appContext.getResources().getConfiguration().orientation
                        == android.content.res.Configuration.ORIENTATION_LANDSCAPE) {
                    speedSettingView.hideSlideOut(speedSettingView.maskView, speedSettingView.contentView, new ActionRunnable3(speedSettingView, 12));
                    return;
                } else {
                    speedSettingView.dismiss();
                    return;
                }
            case 12:
                TextTranslateFragment translateFragment = (TextTranslateFragment) this.target;
                String inputText = translateFragment.getInputText();
                // Empty input stops here with a toast, before any language lookup.
                if (TextUtils.isEmpty(inputText)) {
                    translateFragment.showToastIfAttached(translateFragment.getString(R.string.result_edittext_empty_str));
                    return;
                }
                Context applicationContext = translateFragment.requireContext().getApplicationContext();
                // The source language comes from the stored preference, with null as the default.
                // If the engine finds no match, speech is refused with a not-supported toast.
                String string2 = PreferenceStore2.getInstance(applicationContext).getString("text_source_country_language", null);
                LanguageVO languageVO = TranslateManager.getInstance(translateFragment.requireContext().getApplicationContext()).translateEngine.findLanguage(string2, true);
                if (languageVO == null) {
                    translateFragment.showToastIfAttached(translateFragment.getString(StringResources.voice_not_support_str));
                    return;
                } else {
                    // The speech rate is read on every click, defaulting to 1.0, so a changed
                    // setting applies on the next playback.
                    LanguageSpeaker.setSpeechRate(PreferenceStore2.getInstance(translateFragment.requireContext()).getFloat("SPEED_RATE_KEY", 1.0f));
                    LanguageSpeaker.speak(translateFragment.requireContext(), inputText, languageVO, new FragmentUiCallback(translateFragment));
                    return;
                }
            case 13:
                BaseFloatView baseFloatView = (TipsView) this.target;
                int i7 = TipsView.TIPS_DEFAULT;
                // The view fades out first, and the runnable of kind 13 runs after that.
                baseFloatView.fadeOutAndRun(new DispatchRunnable5(baseFloatView, 13));
                return;
            default:
                // Handles every type other than 0 to 13, and the target must be the image editor
                // fragment.
                ImageEditorFragment editorFragment = (ImageEditorFragment) this.target;
                OcrResultList ocrResultList = editorFragment.textStyle;
                // Raises the size by one and never stores less than 2. Example: size 3 becomes 4.
                int max = ocrResultList.defaultTextSize + 1;
                ocrResultList.defaultTextSize = Math.max(2, max);
                // The order is: refresh sizes and labels, redraw the preview, then persist, so
                // the saved settings hold the new size.
                editorFragment.refreshActualTextSizes();
                editorFragment.updateAutoSizeViews();
                editorFragment.showPreviewBitmap();
                editorFragment.saveEditorSettings();
                return;
        }
    }
}
