/*
 * Routes clicks from many screens and floating windows through one listener: the int kind picks a
 * branch, and target is cast to the type that branch expects, so a kind paired with the wrong
 * target throws ClassCastException. Most branches just forward to a method on the target. The
 * larger ones swap source and target languages in the bottom language picker, grow the floating
 * conversation result window step by step and save its bounds, and swap the text-translation
 * languages with a rotation animation. Language choices and window bounds reach other screens
 * through the PreferenceStore keys and LiveEventBus channels written here.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.fragment.app.FragmentActivity;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.floatview.BaseFloatView;
import com.mg.translation.floatview.BottomLanguageSelectView;
import com.mg.translation.floatview.ConversationResultListener;
import com.mg.translation.floatview.ConversationResultView;
import com.mg.translation.floatview.FloatViewManager;
import com.mg.translation.floatview.FloatVoskDirectionView;
import com.mg.translation.floatview.ReadingSettingView;
import com.mg.translation.floatview.ResultDialogView;
import com.mg.translation.floatview.TranslationView;
import com.mg.translation.service.FloatWindowOpener;
import com.mg.translation.service.ResultDialogListener;
import com.mg.yurao.R;
import com.mg.yurao.module.ar.ArTranslateActivity;
import com.mg.yurao.module.file.doc.DocPreviewActivity;
import com.mg.yurao.module.pop.BottomAreaShowDialog;
import com.mg.yurao.module.pop.ColorPickerDialog;
import com.mg.yurao.module.setting.about.AboutFragment;

import java.util.ArrayList;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick; the values 0 to 16 each have their own case, and every other
     * value goes to the TranslationView default.
     */
    public final int kind;
    /**
     * The object a click acts on; its runtime type must match what the branch for kind casts it
     * to.
     */
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every case ends in a break, so exactly one branch runs per click.
     */
    @Override
    public final void onClick(View view) {
        // index starts at 1: case 4 passes it unchanged to ForwardingAdapter, and case 5 uses it
        // as a flag that stays 1 when the height grew toward its minimum. matchIndex starts at 0,
        // and case 5 keeps that 0 as the coordinate whenever a shifted value would be negative or
        // the width reaches its maximum.
        int index = 1;
        int matchIndex = 0;
        switch (kind) {
            case 0:
                // the support row: email abroad, the support page in China
                ((AboutFragment) target).openKefu(view);
                break;
            case 1:
                ArTranslateActivity.swapLanguages((ArTranslateActivity) target);
                break;
            case 2:
                ((ColorPickerDialog) target).dismiss();
                break;
            case 3:
                // The picker's state is read into locals before any swap, so sourceCode still
                // holds the old source after the fields are exchanged, and currentList is the list
                // referenced before loadLanguages runs.
                BottomLanguageSelectView bottomLanguageSelectView = (BottomLanguageSelectView) target;
                BottomLanguageSelectView.SelectionListener selectionListener = bottomLanguageSelectView.listener;
                ArrayList currentList = bottomLanguageSelectView.displayList;
                Context context = bottomLanguageSelectView.context;
                String sourceCode = bottomLanguageSelectView.sourceCode;
                int mode = bottomLanguageSelectView.mode;
                // Swap source and target language, storing them under the keys of the current mode
                if (mode == 3) {
                    // A source of "Auto" cannot become a target, so in that case nothing changes
                    // and control falls to the break after the chain. Otherwise the new codes
                    // themselves are posted, whereas modes 0, 2, 1 and 4 post empty strings.
                    if (!"Auto".equals(sourceCode)) {
                        bottomLanguageSelectView.sourceCode = bottomLanguageSelectView.targetCode;
                        bottomLanguageSelectView.targetCode = sourceCode;
                        LiveEventBus.get("RESULT_OCR_VALUE_CHANGE", String.class).post(bottomLanguageSelectView.sourceCode);
                        LiveEventBus.get("RESULT_TRANSLATE_VALUE_CHANGE", String.class).post(bottomLanguageSelectView.targetCode);
                        AppPreferences.getInstance(context).addHistory(bottomLanguageSelectView.targetLanguage.code, true);
                        AppPreferences.getInstance(context).addHistory(bottomLanguageSelectView.sourceLanguage.code, false);
                        bottomLanguageSelectView.loadLanguages();
                        // Points the adapter back at the list captured before loadLanguages ran
                        // and clears the search text before the labels are redrawn.
                        bottomLanguageSelectView.adapter.languages = currentList;
                        bottomLanguageSelectView.binding.edittext.setText("");
                        bottomLanguageSelectView.updateLanguageLabels();
                        break;
                    }
                } else if (mode == 6) {
                    if (!"Auto".equals(sourceCode)) {
                        bottomLanguageSelectView.sourceCode = bottomLanguageSelectView.targetCode;
                        bottomLanguageSelectView.targetCode = sourceCode;
                        // Mode 6 writes the same preference keys as mode 0, but it posts the
                        // actual codes instead of empty strings.
                        PreferenceStore.getInstance(context).putString("source_country_language", bottomLanguageSelectView.sourceCode);
                        PreferenceStore.getInstance(context).putString("translate_country_language", bottomLanguageSelectView.targetCode);
                        LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).post(bottomLanguageSelectView.sourceCode);
                        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).post(bottomLanguageSelectView.targetCode);
                        AppPreferences.getInstance(context).addHistory(bottomLanguageSelectView.targetLanguage.code, true);
                        AppPreferences.getInstance(context).addHistory(bottomLanguageSelectView.sourceLanguage.code, false);
                        bottomLanguageSelectView.loadLanguages();
                        bottomLanguageSelectView.adapter.languages = currentList;
                        bottomLanguageSelectView.binding.edittext.setText("");
                        bottomLanguageSelectView.updateLanguageLabels();
                        break;
                    }
                } else if (mode == 4) {
                    // Mode 4 has no "Auto" check: it always swaps and then saves the pair under
                    // the conversation keys.
                    bottomLanguageSelectView.sourceCode = bottomLanguageSelectView.targetCode;
                    bottomLanguageSelectView.targetCode = sourceCode;
                    PreferenceStore.getInstance(context).putString("conversation_source_country_language", bottomLanguageSelectView.sourceCode);
                    PreferenceStore.getInstance(context).putString("conversation_translate_country_language", bottomLanguageSelectView.targetCode);
                    LiveEventBus.get("CONVERSATION_OCR_VALUE_CHANGE", String.class).post("");
                    LiveEventBus.get("CONVERSATION_TRANSLATE_VALUE_CHANGE", String.class).post("");
                    AppPreferences.getInstance(context).addHistory(bottomLanguageSelectView.targetLanguage.code, true);
                    AppPreferences.getInstance(context).addHistory(bottomLanguageSelectView.sourceLanguage.code, false);
                    bottomLanguageSelectView.loadLanguages();
                    bottomLanguageSelectView.adapter.languages = currentList;
                    bottomLanguageSelectView.binding.edittext.setText("");
                    bottomLanguageSelectView.updateLanguageLabels();
                } else if (TranslateManager.getInstance(context).defaultOcrEngine.indexOfLanguage(bottomLanguageSelectView.targetCode, false) == -1) {
                    int ocrType = PreferenceStore.getInstance(context).getInt("ocr_type", 2);
                    // The toast names the target language and then adds the change-type hint. When
                    // findOcrTypeOrDefault returns null or no listener is attached, the click does
                    // nothing at all.
                    if (TranslateManager.getInstance(context).findOcrTypeOrDefault(ocrType) != null) {
                        StringBuilder sb = new StringBuilder();
                        MessageBuilder2.appendResString(context, StringResources.ocr_no_support_tips_str, sb, " ");
                        MessageBuilder2.appendResString(context, bottomLanguageSelectView.targetLanguage.nameResId, sb, ",");
                        sb.append(context.getString(StringResources.ocr_change_type_tips_str));
                        String message = sb.toString();
                        if (selectionListener != null) {
                            FloatWindowOpener floatWindowOpener = selectionListener.opener;
                            floatWindowOpener.floatManager.showToast(floatWindowOpener.appContext, message);
                            break;
                        }
                    }
                } else if (TranslateManager.getInstance(context).findLanguageIndex(bottomLanguageSelectView.sourceCode) == -1) {
                    int translateType = PreferenceStore.getInstance(context).getInt("translate_type", 2);
                    if (TranslateManager.getInstance(context).findTranslateType(translateType) != null) {
                        StringBuilder sb2 = new StringBuilder();
                        MessageBuilder2.appendResString(context, StringResources.translate_no_support_tips_str, sb2, " ");
                        MessageBuilder2.appendResString(context, bottomLanguageSelectView.sourceLanguage.nameResId, sb2, ",");
                        sb2.append(context.getString(StringResources.translate_change_type_tips_str));
                        String message = sb2.toString();
                        if (selectionListener != null) {
                            FloatWindowOpener floatWindowOpener2 = selectionListener.opener;
                            floatWindowOpener2.floatManager.showToast(floatWindowOpener2.appContext, message);
                            break;
                        }
                    }
                } else {
                    // Both checks passed, so swap and then save per mode: 0 uses the unprefixed
                    // keys, 1 the text_ keys and 2 the picture_ keys. Any other mode that reaches
                    // here, such as 5, swaps only in memory, with no preference write, history
                    // entry or event.
                    bottomLanguageSelectView.sourceCode = bottomLanguageSelectView.targetCode;
                    bottomLanguageSelectView.targetCode = sourceCode;
                    if (mode != 0) {
                        if (mode != 1) {
                            if (mode == 2) {
                                PreferenceStore.getInstance(context).putString("picture_source_country_language", bottomLanguageSelectView.sourceCode);
                                PreferenceStore.getInstance(context).putString("picture_translate_country_language", bottomLanguageSelectView.targetCode);
                                AppPreferences.getInstance(context).addHistory(bottomLanguageSelectView.targetLanguage.code, true);
                                AppPreferences.getInstance(context).addHistory(bottomLanguageSelectView.sourceLanguage.code, false);
                                LiveEventBus.get("PICTURE_OCR_VALUE_CHANGE", String.class).post("");
                                LiveEventBus.get("PICTURE_TRANSLATE_VALUE_CHANGE", String.class).post("");
                            }
                        } else {
                            PreferenceStore.getInstance(context).putString("text_source_country_language", bottomLanguageSelectView.sourceCode);
                            PreferenceStore.getInstance(context).putString("text_translate_country_language", bottomLanguageSelectView.targetCode);
                            AppPreferences.getInstance(context).addHistory(bottomLanguageSelectView.targetLanguage.code, true);
                            AppPreferences.getInstance(context).addHistory(bottomLanguageSelectView.sourceLanguage.code, false);
                            LiveEventBus.get("TEXT_OCR_VALUE_CHANGE", String.class).post("");
                            LiveEventBus.get("TEXT_TRANSLATE_VALUE_CHANGE", String.class).post("");
                        }
                    } else {
                        PreferenceStore.getInstance(context).putString("source_country_language", bottomLanguageSelectView.sourceCode);
                        PreferenceStore.getInstance(context).putString("translate_country_language", bottomLanguageSelectView.targetCode);
                        LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).post("");
                        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).post("");
                        AppPreferences.getInstance(context).addHistory(bottomLanguageSelectView.targetLanguage.code, true);
                        AppPreferences.getInstance(context).addHistory(bottomLanguageSelectView.sourceLanguage.code, false);
                    }
                    bottomLanguageSelectView.loadLanguages();
                    bottomLanguageSelectView.adapter.languages = currentList;
                    bottomLanguageSelectView.binding.edittext.setText("");
                    bottomLanguageSelectView.updateLanguageLabels();
                    break;
                }
                break;
            case 4:
                ConversationFragment conversationFragment = (ConversationFragment) target;
                // requireContext would throw once the fragment is detached, so the click is
                // ignored unless the fragment is added and has an activity.
                if (conversationFragment.isAdded() && conversationFragment.getActivity() != null) {
                    VoiceSettingsDialog voiceSettingsDialog = new VoiceSettingsDialog(conversationFragment.requireContext());
                    // index is still 1 here, because nothing before this case changes it.
                    voiceSettingsDialog.setOnModeSelectedListener(new ForwardingAdapter(conversationFragment, index));
                    voiceSettingsDialog.show();
                    break;
                }
                break;
            case 5:
                // callback holds the window geometry; without it the click does nothing.
                ConversationResultListener conversationResultListener = ((ConversationResultView) target).callback;
                if (conversationResultListener != null) {
                    // startHeight and startWidth serve as the upper size limits throughout this
                    // branch, including the final edge clamp.
                    int maxHeight = conversationResultListener.startHeight;
                    int maxWidth = conversationResultListener.startWidth;
                    Context context2 = conversationResultListener.context;
                    WindowManager.LayoutParams layoutParams = conversationResultListener.layoutParams;
                    int x = layoutParams.x;
                    int y = layoutParams.y;
                    FloatViewManager floatViewManager = conversationResultListener.floatViewManager;
                    // Grow the window by a tenth, first up to the minimum size, then toward the maximum
                    int currentWidth = floatViewManager.conversationWidth;
                    // targetY and targetX hold the minimum width and height.
                    int width = conversationResultListener.targetY;
                    int widthGrown;
                    // Example with a minimum width of 600: from 400 the step is 40, so width
                    // becomes 440 and x moves left by 20 to keep the window centred. From 580 the
                    // step of 58 would pass 600, so width snaps to 600 and x moves left by 10.
                    if (currentWidth < width) {
                        int step = (int) (currentWidth * 0.1);
                        int grown = step + currentWidth;
                        if (grown >= width) {
                            x -= (width - currentWidth) / 2;
                        } else {
                            x -= step / 2;
                            width = grown;
                        }
                        widthGrown = 1;
                        // x is clamped at 0 only after a shift made in this branch.
                        if (x < 0) {
                            x = 0;
                        }
                    } else {
                        widthGrown = 0;
                        width = currentWidth;
                    }
                    int currentHeight = floatViewManager.conversationHeight;
                    int height = conversationResultListener.targetX;
                    // Height follows the same rule as width, with y shifted up by half of what is
                    // added.
                    if (currentHeight < height) {
                        int step = (int) (currentHeight * 0.1);
                        int grown = step + currentHeight;
                        if (grown >= height) {
                            y -= (height - currentHeight) / 2;
                        } else {
                            y -= step / 2;
                            height = grown;
                        }
                        if (y < 0) {
                            y = 0;
                        }
                    } else {
                        // When height needs no growth, index takes widthGrown, so index ends as 0
                        // only when both sides were already at or above their minimum.
                        index = widthGrown;
                        height = currentHeight;
                    }
                    // Second phase, reached only once both minimums are met: the width grows
                    // first, and the height grows only after the width has reached maxWidth. Each
                    // step is a tenth of the size before this click.
                    if (index == 0) {
                        if (width < maxWidth) {
                            int step = (int) (currentWidth * 0.1);
                            width += step;
                            // At maxWidth matchIndex stays 0, which puts the window at the left
                            // edge. Otherwise x shifts left by half the step, and if that would go
                            // negative it also becomes 0.
                            if (width >= maxWidth) {
                                width = maxWidth;
                            } else {
                                int shifted = x - step / 2;
                                if (shifted >= 0) {
                                    matchIndex = shifted;
                                }
                            }
                            layoutParams.x = matchIndex;
                            layoutParams.width = width;
                            floatViewManager.conversationWidth = width;
                            ConversationResultView conversationResultView = floatViewManager.conversationResultView;
                            if (conversationResultView != null) {
                                // The new width is applied at once. x and matchIndex are then
                                // reloaded so the shared code below writes the same position
                                // again, with y unchanged.
                                FloatViewManager.updateViewLayout(floatViewManager.windowManager, conversationResultView, layoutParams);
                            }
                            x = matchIndex;
                            matchIndex = y;
                        } else {
                            // Height grows by a tenth of its size before the click. At the cap, y
                            // moves up by half of the remaining gap, and a negative y leaves
                            // matchIndex at 0.
                            int step = (int) (currentHeight * 0.1);
                            int grown = step + height;
                            if (grown >= maxHeight) {
                                y -= (maxHeight - height) / 2;
                                height = maxHeight;
                            } else {
                                y -= step / 2;
                                height = grown;
                            }
                            if (y >= 0) {
                                matchIndex = y;
                            }
                        }
                    } else {
                        matchIndex = y;
                    }
                    // Keeps the window within the limits on the right and bottom: with maxWidth
                    // 1080, width 600 and x 500, x plus width is 1100, so x becomes 480.
                    int newY = matchIndex + height > maxHeight ? maxHeight - height : matchIndex;
                    layoutParams.x = x + width > maxWidth ? maxWidth - width : x;
                    layoutParams.y = newY;
                    layoutParams.width = width;
                    layoutParams.height = height;
                    // conversationWidth and conversationHeight hold the current size, which the next
                    // click grows from.
                    floatViewManager.conversationWidth = width;
                    floatViewManager.conversationHeight = height;
                    ConversationResultView conversationResultView2 = floatViewManager.conversationResultView;
                    if (conversationResultView2 != null) {
                        FloatViewManager.updateViewLayout(floatViewManager.windowManager, conversationResultView2, layoutParams);
                    }
                    // Save the bounds relative to the screen size
                    Display defaultDisplay = conversationResultListener.windowManager.getDefaultDisplay();
                    Point point = new Point();
                    defaultDisplay.getRealSize(point);
                    int screenWidth = point.x;
                    int screenHeight = point.y;
                    // Each value is divided by the real display size, so an x of 270 on a screen
                    // 1080 pixels wide is saved as 0.25.
                    float f2 = layoutParams.x * 1.0f;
                    float f3 = (float) screenWidth;
                    PreferenceStore.getInstance(context2).putFloat("FH_CONVERSATION_RESULT_X_POSITION", f2 / f3);
                    float f4 = layoutParams.y * 1.0f;
                    float f5 = (float) screenHeight;
                    PreferenceStore.getInstance(context2).putFloat("FH_CONVERSATION_RESULT_Y_POSITION", f4 / f5);
                    PreferenceStore.getInstance(context2).putFloat("FH_CONVERSATION_RESULT_WIDTH", layoutParams.width * 1.0f / f3);
                    PreferenceStore.getInstance(context2).putFloat("FH_CONVERSATION_RESULT_HEIGHT", layoutParams.height * 1.0f / f5);
                    break;
                }
                break;
            case 6:
                // statusText labels the source page
                DocPreviewActivity.switchToSourceTab((DocPreviewActivity) target);
                break;
            case 7:
                ((FileTranslateFragment) target).showLanguageDialog(true, 5);
                break;
            case 8:
                BaseFloatView floatVoskDirectionView = (FloatVoskDirectionView) target;
                int directionState = FloatVoskDirectionView.DEFAULT_STATE;
                floatVoskDirectionView.dismiss();
                break;
            case 9:
                HistoryFragment historyFragment = (HistoryFragment) target;
                // The flag flips before applyFilters, so the list and the toast both use the new
                // value: true is announced as newest first, false as oldest first.
                historyFragment.autoLoad ^= true;
                historyFragment.applyFilters();
                historyFragment.showToast(historyFragment.autoLoad ? historyFragment.getString(R.string.sort_newest_first) : historyFragment.getString(R.string.sort_oldest_first));
                break;
            case 10:
                ImageTranslateFragment imageTranslateFragment = (ImageTranslateFragment) target;
                // Runs only while the fragment is added, since requireContext throws otherwise.
                // The capture state is cleared before the camera is bound again with the stored
                // provider.
                if (imageTranslateFragment.isAdded()) {
                    imageTranslateFragment.setCaptureState(null, false);
                    AnalyticsHelper.logEvent(imageTranslateFragment.requireContext());
                    imageTranslateFragment.bindCamera(imageTranslateFragment.cameraProvider);
                    break;
                }
                break;
            case 11:
                ((ModelDownloadBubble) target).handleClick();
                break;
            case 12:
                BaseFloatView readingSettingView = (ReadingSettingView) target;
                int readingState = ReadingSettingView.DEFAULT_STATE;
                // The work goes to pressThenRun along with the clicked view; the SwitchRunnable
                // receives the reading view and the number 12.
                readingSettingView.pressThenRun(view, new SwitchRunnable(readingSettingView, 12));
                break;
            case 13:
                ResultDialogView resultDialogView = (ResultDialogView) target;
                ResultDialogListener resultDialogListener = resultDialogView.captureService;
                if (resultDialogListener != null) {
                    String sourceLang = resultDialogView.sourceLang;
                    String targetLang = resultDialogView.targetLang;
                    // Passes the top edge of the status text, in pixels within its parent,
                    // together with the current language pair. Nothing is sent when no listener is
                    // set.
                    resultDialogListener.onResultSubmitted(resultDialogView.binding.statusText.getTop(), sourceLang, targetLang, false);
                    break;
                }
                break;
            case 14:
                AutoTranslateSettingFragment autoTranslateSettingFragment = (AutoTranslateSettingFragment) target;
                int showType = PreferenceStore.getInstance(autoTranslateSettingFragment.requireContext()).getInt("setting_auto_translate_show_type", 0);
                // Any dialog still held is dismissed and dropped before a new one is made, so the
                // fragment keeps at most one reference. The saved show type, 0 when unset, becomes
                // the new dialog's style.
                Dialog dialog = autoTranslateSettingFragment.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                    autoTranslateSettingFragment.dialog = null;
                }
                FragmentActivity activity = autoTranslateSettingFragment.requireActivity();
                BottomAreaShowDialog bottomDialog = new BottomAreaShowDialog(activity, StyleRes.BottomDialogStyle);
                bottomDialog.activity = activity;
                bottomDialog.style = showType;
                autoTranslateSettingFragment.dialog = bottomDialog;
                bottomDialog.show();
                break;
            case 15:
                HistoryDetailFragment historyDetailFragment = (HistoryDetailFragment) target;
                historyDetailFragment.copyText(historyDetailFragment.translatedText, false);
                break;
            case 16:
                TextTranslateFragment textTranslateFragment = (TextTranslateFragment) target;
                // binding is null when the fragment has no view, and then the click is ignored.
                if (textTranslateFragment.binding != null) {
                    String sourceLanguage = PreferenceStore.getInstance(textTranslateFragment.requireContext().getApplicationContext()).getString("text_source_country_language", (String) null);
                    String targetLanguage = PreferenceStore.getInstance(textTranslateFragment.requireContext().getApplicationContext()).getString("text_translate_country_language", (String) null);
                    // A missing or "Auto" source cannot be swapped, so then the button does not
                    // turn and nothing changes. Otherwise the two preference values are exchanged,
                    // so source en and target fr become source fr and target en, and the screen is
                    // refreshed and cleared.
                    if (!"Auto".equals(sourceLanguage) && !TextUtils.isEmpty(sourceLanguage)) {
                        // The button turns from 0 to 180 degrees over 300 ms, starting again from
                        // 0 on every click instead of from its last angle.
                        ObjectAnimator animator = ObjectAnimator.ofFloat(textTranslateFragment.binding.swapLanguageBtn, "rotation", new float[]{0.0f, 180.0f});
                        animator.setDuration(300L);
                        animator.setInterpolator(new AccelerateDecelerateInterpolator());
                        animator.start();
                        PreferenceStore.getInstance(textTranslateFragment.requireContext().getApplicationContext()).putString("text_source_country_language", targetLanguage);
                        PreferenceStore.getInstance(textTranslateFragment.requireContext().getApplicationContext()).putString("text_translate_country_language", sourceLanguage);
                        textTranslateFragment.refreshLanguages();
                        textTranslateFragment.clearAll();
                    }
                }
                break;
            // Any kind outside 0 to 16 lands here and needs a TranslationView target.
            default:
                TranslationView.copyTranslateResult((TranslationView) target, view);
                break;
        }
    }
}
