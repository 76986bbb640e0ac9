/*
 * Click listener shared by many screens: type picks the action, and target is cast to the matching
 * view, dialog, activity or fragment, so the two must be passed as a pair. Float views hand their
 * action to pressThenRun. The other cases dismiss a dialog, copy invite text, open the paywall,
 * speak a translation aloud, open font or colour pickers, clear the text input, or shrink the
 * editor text size. Any type outside 0 to 15 reaches the default, which expects an
 * ImageEditorFragment.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.mg.translation.floatview.AreaScreenSettingView;
import com.mg.translation.floatview.BaseFloatView;
import com.mg.translation.floatview.BubbleModelPromptDialog;
import com.mg.translation.floatview.ComicSettingView;
import com.mg.translation.floatview.CommonSettingView;
import com.mg.translation.floatview.FloatTranslateTypeSelectView;
import com.mg.translation.floatview.ResultDialogCallback;
import com.mg.translation.floatview.ResultDialogView;
import com.mg.translation.floatview.ResultSettingView;
import com.mg.translation.floatview.SettingMainView;
import com.mg.translation.floatview.StoryResultCallback;
import com.mg.translation.floatview.StoryResultView;
import com.mg.translation.floatview.mode.LongPressMenuView;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.service.ResultDialogListener;
import com.mg.yurao.R;
import com.mg.yurao.databinding.FragmentTextV4Binding;
import com.mg.yurao.module.pop.ColorPickerDialog;
import com.mg.yurao.module.text.ProcessTextActivity;
import com.mg.yurao.module.userinfo.vip.VipActivity;

import java.util.ArrayList;

public final class SwitchClickListener2 implements View.OnClickListener {
    public final int type;
    public final Object target;

    public SwitchClickListener2(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Stays empty unless the invite text field holds text. The emptiness check then skips the
        // copy.
        String copiedText = "";
        switch (this.type) {
            case 0:
                ((AreaScreenSettingView) this.target).pressThenRun(view, new UiActionRunner((BaseFloatView) this.target, 0));
                return;
            case 1:
                BubbleModelPromptDialog bubbleModelPromptDialog = (BubbleModelPromptDialog) this.target;
                int i = BubbleModelPromptDialog.DEFAULT_VALUE;
                bubbleModelPromptDialog.dismiss();
                return;
            case 2:
                // Material's ClearTextEndIconDelegate click lambda (library code only; the app never
                // builds kind 2). The delegate class is package-private, so nothing is done here.
                return;
            case 3:
                ((ComicSettingView) this.target).pressThenRun(view, new DeferredAction((BaseFloatView) this.target, 1));
                return;
            case 4:
                ((CommonSettingView) this.target).pressThenRun(view, new DeferredActionRunnable((BaseFloatView) this.target, 4));
                return;
            case 5:
                ((FloatTranslateTypeSelectView) this.target).selectTab(0);
                return;
            case 6:
                InviteFragment inviteFragment = (InviteFragment) this.target;
                // A detached fragment ignores the click, since requireContext below would throw
                // IllegalStateException.
                if (inviteFragment.isAdded()) {
                    if (inviteFragment.mViewDataBinding.contentText.getText() != null) {
                        copiedText = inviteFragment.mViewDataBinding.contentText.getText().toString();
                    }
                    // Null or empty text skips both the clipboard write and the toast.
                    if (!TextUtils.isEmpty(copiedText)) {
                        AppHelper.copyToClipboard(inviteFragment.requireContext(), copiedText);
                        inviteFragment.showToast(inviteFragment.requireContext().getString(StringResources.translate_copy_str));
                        return;
                    }
                    return;
                }
                return;
            case 7:
                ((LongPressMenuView) this.target).pressThenRun(view, new ViewActionRunnable((BaseFloatView) this.target, 8));
                return;
            case 8:
                ProcessTextActivity processTextActivity = (ProcessTextActivity) this.target;
                Intent intent = new Intent(processTextActivity, VipActivity.class);
                // The paywall is opened with its launch source recorded as process_text_ai under
                // paywall_source.
                intent.putExtra("paywall_source", "process_text_ai");
                processTextActivity.startActivity(intent);
                return;
            case 9:
                ResultDialogView resultDialogView = (ResultDialogView) this.target;
                // The title is trimmed, so text made only of whitespace counts as empty and
                // nothing is spoken.
                String trim = resultDialogView.binding.titleText.getText().toString().trim();
                if (!TextUtils.isEmpty(trim)) {
                    Context context = resultDialogView.context;
                    // The target language code is read from the translate_country_language
                    // preference. When it is unset, null is passed on to findLanguage.
                    String languageCode = PreferenceStore2.getInstance(context).getString("translate_country_language", null);
                    TranslateManager translateManager = TranslateManager.getInstance(context);
                    LanguageVO languageVO = translateManager.translateEngine.findLanguage(languageCode, true);
                    // When no language matches, the capture service, if set, receives the
                    // voice_not_support_str message instead of speech. With no service the click
                    // does nothing.
                    if (languageVO == null) {
                        ResultDialogListener resultDialogListener = resultDialogView.captureService;
                        if (resultDialogListener != null) {
                            resultDialogListener.onResultTranslate(context.getString(StringResources.voice_not_support_str));
                            return;
                        }
                        return;
                    }
                    // The speech rate comes from SPEED_RATE_KEY, defaulting to 1.0, and is set
                    // before speak is called.
                    LanguageSpeaker.setSpeechRate(PreferenceStore2.getInstance(context).getFloat("SPEED_RATE_KEY", 1.0f));
                    LanguageSpeaker.speak(context, trim, languageVO, new ResultDialogCallback(resultDialogView));
                    return;
                }
                return;
            case 10:
                ((ResultSettingView) this.target).pressThenRun(view, new SettingClickListener((BaseFloatView) this.target, 7));
                return;
            case 11:
                ComicSettingFragment comicSettingFragment = (ComicSettingFragment) this.target;
                // The font dialog opens with the typeface type currently saved for this context.
                new FontSelectDialog(comicSettingFragment.requireActivity(), StyleRes.BottomDialogStyle, AppHelper.getTypefaceType(comicSettingFragment.requireContext())).show();
                return;
            case 12:
                FullScreenSettingFragment fullScreenSettingFragment = (FullScreenSettingFragment) this.target;
                ArrayList list = FullScreenSettingFragment.SPEED_RATES;
                // The picker starts on the saved result background colour. Chosen colours come
                // back through MultiCallbackHandler2 kind 5, bound to the fragment.
                ColorPickerDialog colorPickerDialog = new ColorPickerDialog(fullScreenSettingFragment.requireActivity(), StyleRes.BottomDialogStyle, AppHelper.getSettingResultBackgroundColor(fullScreenSettingFragment.requireContext()), fullScreenSettingFragment.getString(R.string.dialog_color_picker));
                colorPickerDialog.setOnColorChangedListener(new MultiCallbackHandler2(fullScreenSettingFragment, 5));
                colorPickerDialog.show();
                return;
            case 13:
                ((SettingMainView) this.target).pressThenRun(view, new RunnableWrapper((BaseFloatView) this.target, 7));
                return;
            case 14:
                StoryResultView storyResultView = (StoryResultView) this.target;
                // bouncePress runs on the image view on every click, before the text check.
                BaseFloatView.bouncePress(storyResultView.binding.imageView);
                Context storyContext = storyResultView.context;
                if (!TextUtils.isEmpty(storyResultView.translatedText)) {
                    TranslateManager storyTranslateManager = TranslateManager.getInstance(storyContext);
                    // Unlike case 9, the language is the view's own targetLanguage, and the text
                    // spoken is its stored translation rather than a title.
                    LanguageVO storyLanguageVO = storyTranslateManager.translateEngine.findLanguage(storyResultView.targetLanguage, true);
                    if (storyLanguageVO == null) {
                        StoryResultView.StoryResultCallback storyListener = storyResultView.listener;
                        if (storyListener != null) {
                            storyListener.onTextAction(storyContext.getString(StringResources.voice_not_support_str));
                            return;
                        }
                        return;
                    }
                    LanguageSpeaker.setSpeechRate(PreferenceStore2.getInstance(storyContext).getFloat("SPEED_RATE_KEY", 1.0f));
                    LanguageSpeaker.speak(storyContext, storyResultView.translatedText, storyLanguageVO, new StoryResultCallback(storyResultView));
                    return;
                }
                return;
            case 15:
                FragmentTextV4Binding abstractTranslationBinding = ((TextTranslateFragment) this.target).binding;
                // The input is cleared by setting an empty string. With a null binding the click
                // does nothing.
                if (abstractTranslationBinding != null) {
                    abstractTranslationBinding.inputEditText.setText("");
                    return;
                }
                return;
            default:
                ImageEditorFragment imageEditorFragment = (ImageEditorFragment) this.target;
                OcrResultList ocrResultList = imageEditorFragment.textStyle;
                // The size drops by one with a floor of 2. For example, 12 becomes 11, while 2
                // gives 1 and the click is ignored.
                int textSize = ocrResultList.defaultTextSize - 1;
                if (textSize >= 2) {
                    ocrResultList.defaultTextSize = Math.max(2, textSize);
                    imageEditorFragment.mViewDataBinding.thirdTextView.setText(String.valueOf(textSize));
                    // The new size is already stored on the shared text style before the sizes,
                    // preview and saved settings are refreshed.
                    imageEditorFragment.refreshActualTextSizes();
                    imageEditorFragment.showPreviewBitmap();
                    imageEditorFragment.saveEditorSettings();
                    return;
                }
                return;
        }
    }
}
