package unnamed;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.mg.translation.floatview.ResultDialogView;
import com.mg.translation.floatview.SettingMainView;
import com.mg.yurao.R;
import com.mg.yurao.module.comic.ComicTranslateFragment;

/**
 * One click listener shared by many screens; kind picks the screen and target is cast to it.
 */
public final class FeedbackClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FeedbackClickListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Account screen: the cancel-account row. The server deletes the account only after
                // the user confirms; then the local login is dropped as well.
                AccountFragment fragment = (AccountFragment) target;
                fragment.showTipsDialog(fragment.getString(R.string.userinfo_new_logout_str), new DialogCallbacks.DialogListener() {
                    @Override
                    public void onConfirm() {
                        fragment.showWaitDialog();
                        fragment.viewModel.cancelUser().observe(fragment, response -> {
                            fragment.hideWaitDialog();
                            if (response != null && response.isSuccess()) {
                                LoginManager.getInstance(fragment.requireContext().getApplicationContext()).logout();
                                fragment.requireActivity().finish();
                            } else if (response != null) {
                                fragment.showToast(response.getMessage());
                            }
                        });
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                return;
            }
            case 1:
                // Cloud document screen: the target-language row.
                ((CloudTranslateFragment) target).showDocLanguageDialog(false);
                return;
            case 2: {
                // Comic screen: the button asks for an image first and starts once one is picked
                // (LiveDataObserver4 sets its label the same way).
                ComicTranslateFragment fragment = (ComicTranslateFragment) target;
                if (fragment.currentBitmap == null) {
                    fragment.openImagePicker();
                } else {
                    fragment.checkAccessAndTranslate();
                }
                return;
            }
            case 3: {
                // Conversation tab: clears the conversation and shows the header again.
                ConversationFragment fragment = (ConversationFragment) target;
                if (fragment.binding == null) return;
                fragment.conversations.clear();
                ModeSelector.refresh(fragment.binding.rvList, fragment.adapter);
                fragment.binding.llHeader.setVisibility(View.VISIBLE);
                return;
            }
            case 4:
                // Feedback screen: one of the problem-type buttons.
                ((FeedbackFragment) target).selectButton((MaterialButton) view);
                return;
            case 5:
                // Glossary screen: the clear icon of the search field.
                ((GlossaryFragment) target).mViewDataBinding.editText.setText("");
                return;
            case 7: {
                // Floating result dialog: reads the translation aloud in the target language.
                ResultDialogView dialogView = (ResultDialogView) target;
                LanguageSpeaker.speak(dialogView.getContext(), dialogView.resultText, dialogView.targetLang);
                return;
            }
            case 8:
                // Scenario guide: the close icon.
                ((ScenarioGuideDialog) target).dismiss();
                return;
            case 9: {
                // Comic settings: one step smaller for the auto text size (floor 2, as for the
                // default size).
                ComicSettingFragment fragment = (ComicSettingFragment) target;
                int size = AppHelper.getTextSizeAutoSize(fragment.requireContext()) - 1;
                if (size >= 2) {
                    PreferenceStore2.getInstance(fragment.requireContext()).putInt(size, "TEXTSIZE_AUTO_SIZE_KEY");
                    fragment.mViewDataBinding.languageText.setText(String.valueOf(size));
                    ComicSettingFragment.notifyRenderSettingsChanged();
                    fragment.refreshTranslation();
                }
                return;
            }
            case 10: {
                // Floating settings menu: quick (area) translation, after the press animation.
                SettingMainView settingView = (SettingMainView) target;
                settingView.pressThenRun(view, () -> {
                    if (settingView.listener != null) {
                        settingView.listener.outer.showAreaSetting(false);
                    }
                });
                return;
            }
            default:
                return;
        }
    }
}
