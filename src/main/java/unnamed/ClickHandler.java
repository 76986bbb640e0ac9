/*
 * Routes a view click to one of seventeen numbered cases or the default, chosen by the kind fixed
 * at construction, each acting on one target object. The target's runtime type must match the cast
 * used by its kind, or onClick throws ClassCastException. Any kind outside 0 to 16 falls to the
 * default case, which treats the target as a VoskDirectionDialog. Each case reads or changes
 * fields the target exposes and calls its helpers, so the handler keeps no state beyond its two
 * final fields.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mg.translation.floatview.AreaScreenSettingView;
import com.mg.translation.floatview.AreaSelectLocationView;
import com.mg.translation.floatview.BaseFloatView;
import com.mg.translation.floatview.ResultOrdinaryView;
import com.mg.translation.floatview.TranslationView;
import com.mg.translation.floatview.UsageLimitDialogView;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.yurao.BasicApp;
import com.mg.yurao.R;
import com.mg.yurao.module.file.pdf.PdfTextPreviewActivity;
import com.mg.yurao.module.pop.BottomAreaShowDialog;
import com.mg.yurao.module.userinfo.account.AccountActivity;
import com.mg.yurao.module.userinfo.vip.VipActivity;

import java.util.ArrayList;

/**
 * Click listener that runs one of several actions on its target, chosen by kind.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the case run by onClick and never changes after construction.
     */
    public final int kind;
    /**
     * The object acted on; its required type depends on kind, for example a UnifiedBaseDialog for
     * kind 0 or a TodayTask-style TaskFragment for kind 13.
     */
    public final Object target;

    public ClickHandler(Object o0, int kind0) {
        kind = kind0;
        target = o0;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Kind 0 only dismisses the dialog target.
            case 0:
                ((UnifiedBaseDialog) target).dismiss();
                break;
            case 1: {
                // The area panel's settings button: the area settings open over the screen
                // (screenshot mode), the selection stays.
                AreaSelectLocationView locationView = (AreaSelectLocationView) target;
                BaseFloatView.bouncePress(locationView.binding.settingsButton);
                // The press animates first; if the callback is null or its outer service has no
                // float window opener, nothing opens.
                UnifiedCaptureService.LocationCallback cb = locationView.callback;
                if (cb != null && cb.outer.floatWindowOpener != null) {
                    cb.outer.floatWindowOpener.showAreaSetting(true);
                }
                break;
            }
            case 2: {
                LanguagePickerDialog lpd = (LanguagePickerDialog) target;
                // Only acts while the picker is in source mode, leaving it and then reloading
                // languages before redrawing the list and labels; a tap outside source mode does
                // nothing.
                if (lpd.isSourceMode) {
                    lpd.isSourceMode = false;
                    lpd.loadLanguages();
                    lpd.setLanguageList(lpd.visibleLanguages);
                    lpd.refreshLanguageLabels();
                }
                break;
            }
            case 3:
                ((TranslateTypeDialog) target).selectTab(1);
                break;
            case 4:
                CloudTranslateFragment.startTranslation((CloudTranslateFragment) target);
                break;
            case 5: {
                ConversationFragment cf = (ConversationFragment) target;
                // Toggles recognition: when idle, recognizing is set and voice input starts only
                // after ensureLoggedIn returns true; when already recognizing, the flag is cleared
                // and nothing else is called.
                if (!cf.recognizing) {
                    if (cf.ensureLoggedIn()) {
                        cf.recognizing = true;
                        AnalyticsHelper.recordVoiceInput(cf.requireContext());
                        cf.startVoiceInput();
                    }
                } else {
                    cf.recognizing = false;
                }
                break;
            }
            case 6: {
                Fragment fragment = (Fragment) target;
                // VIP users get no response; everyone else is sent to the VIP screen.
                if (!VipChecker.isVip(fragment.requireContext())) {
                    fragment.startActivity(new Intent(fragment.requireContext(), VipActivity.class));
                }
                break;
            }
            case 7:
                ((ImageTranslateFragment) target).mViewDataBinding
                        .translationView.setVisibility(View.GONE);
                break;
            case 8: {
                ProfileFragment pf = (ProfileFragment) target;
                // No current user leads to a login prompt; a logged-in user with a phone user
                // opens the account screen; a logged-in user without one gets no response.
                if (BasicApp.basicApp.getCurrentUser() == null) {
                    pf.login(pf.requireContext().getString(R.string.login_first_str));
                } else if (pf.phoneUser != null) {
                    pf.startActivity(new Intent(pf.requireContext(), AccountActivity.class));
                }
                break;
            }
            case 9:
                PdfTextPreviewActivity.selectTranslateTab((PdfTextPreviewActivity) target);
                break;
            case 10: {
                ResultOrdinaryView ror = (ResultOrdinaryView) target;
                String oT = ror.binding.translationResultTranslateTextview.getText().toString();
                // Empty result text is neither copied nor reported, and the copy notice is shown
                // only when a listener is set.
                if (!TextUtils.isEmpty(oT)) {
                    AppHelper.copyToClipboard(ror.context, oT);
                    if (ror.listener != null) {
                        ror.listener.onCopy(ror.context.getString(StringResources.translate_copy_str));
                    }
                }
                break;
            }
            case 11: {
                ComicSettingFragment csf3 = (ComicSettingFragment) target;
                // Each tap raises the stored default text size by one, for example 14 becomes 15,
                // with no upper bound here; the label, renderer and translation are refreshed
                // after the write so they pick up the new value.
                int s3 = AppHelper.getTextSizeDefaultSize(csf3.requireContext()) + 1;
                PreferenceStore2.getInstance(csf3.requireContext()).putInt(s3, "TEXTSIZE_DEFAULT_SIZE_KEY");
                csf3.mViewDataBinding.sourceText.setText(String.valueOf(s3));
                ComicSettingFragment.notifyRenderSettingsChanged();
                csf3.refreshTranslation();
                break;
            }
            case 12: {
                FullScreenSettingFragment settingFragment = (FullScreenSettingFragment) target;
                ArrayList speeds = FullScreenSettingFragment.SPEED_RATES;
                int resultMode = AppHelper.getOcrNewResultShowMode(settingFragment.requireContext());
                FragmentActivity activity = settingFragment.requireActivity();
                // The result display choice (screen or dialog), preselected with the stored mode.
                BottomAreaShowDialog dialog = new BottomAreaShowDialog(activity, StyleRes.BottomDialogStyle);
                dialog.activity = activity;
                dialog.style = resultMode;
                dialog.show();
                break;
            }
            case 13: {
                TaskFragment tl = (TaskFragment) target;
                Context appCtx = tl.requireContext().getApplicationContext();
                CheckInStreakHelper.StreakState cl = CheckInStreakHelper.loadCheckInStreak(appCtx);
                // If the user has not checked in today, the view is disabled to block repeat taps,
                // and today's check-in is recorded as the other task screen records it.
                if (cl.checkedInToday) {
                    // Already checked in today: a toast is shown and the displayed state is
                    // refreshed instead of recording again.
                    Toast.makeText(appCtx, tl.getString(R.string.task_check_in_done_toast),
                            Toast.LENGTH_SHORT).show();
                    tl.refreshCheckInState();
                } else {
                    // If checkIn throws, the view is re-enabled so the user can tap again; on
                    // success it stays disabled.
                    try {
                        view.setEnabled(false);
                        TaskClickListener.checkIn(appCtx);
                    } catch (Exception ex) {
                        view.setEnabled(true);
                    }
                }
                break;
            }
            case 14:
                ((TranslationHistoryFragment) target).updateFilterChips(4);
                break;
            case 15: {
                TranslationView translationView = (TranslationView) target;
                // The press animation runs on the clicked view, not the target, before the
                // translation view fades out.
                BaseFloatView.bouncePress(view);
                translationView.fadeOut();
                break;
            }
            case 16: {
                UsageLimitDialogView udv = (UsageLimitDialogView) target;
                // The ad callback fires before the dialog animates out, and the dialog animates
                // out even when no listener is set.
                if (udv.listener != null) {
                    udv.listener.onWatchAd();
                }
                udv.animateOut();
                break;
            }
            default: {
                VoskDirectionDialog d18 = (VoskDirectionDialog) target;
                Context ctx18 = d18.context;
                boolean firstChecked = d18.firstSelected;
                String chosenLang;
                // With neither direction selected, only a toast is shown and the dialog stays
                // open.
                if (!firstChecked && !d18.secondSelected) {
                    Toast.makeText(ctx18, R.string.vosk_select_direction_subtitle, Toast.LENGTH_SHORT).show();
                } else {
                    // The first direction wins whenever firstSelected is set, regardless of
                    // secondSelected.
                    chosenLang = firstChecked ? d18.firstLanguageCode : d18.secondLanguageCode;
                    boolean chosenModel = firstChecked ? d18.firstReady : d18.secondReady;
                    if (!chosenModel) {
                        // A null language code, or one with no model name, gets the
                        // unsupported-language toast.
                        String voskLang = chosenLang != null
                                ? ModelNameResolver.modelNameForLanguage(chosenLang)
                                : null;
                        if (voskLang == null) {
                            Toast.makeText(ctx18, R.string.vosk_language_not_supported, Toast.LENGTH_SHORT).show();
                        } else {
                            // The start button is disabled and relabelled with the model name
                            // while the model loads; the listener receives the dialog, model name
                            // and language code.
                            d18.binding.startButton.setEnabled(false);
                            d18.binding.startButton.setText(ctx18.getString(R.string.vosk_downloading_model, voskLang));
                            // loadModel downloads the model when it is not there yet
                            d18.modelManager.loadModel(new ModelDownloadListener(d18, voskLang, chosenLang), chosenLang);
                        }
                    } else {
                        // With the model ready, the optional listener gets the language code and
                        // whether the first direction was chosen, then the dialog closes.
                        if (d18.directionListener != null) {
                            d18.directionListener.onDirectionSelected(chosenLang, firstChecked);
                        }
                        d18.dismiss();
                    }
                }
                break;
            }
        }
    }
}
