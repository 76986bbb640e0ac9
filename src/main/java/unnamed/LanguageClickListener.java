/*
 * Routes a click to one of four actions chosen by kind, casting target and payload to the types
 * that action expects. Kind 0 forwards a bubble's text, kind 1 asks a document task listener to
 * share its task, and kind 2 removes the full-screen translation float. Any other kind applies a
 * language choice from the bottom selector. That last path gates VIP languages, stores the choice
 * on BottomLanguageSelectView and posts a change event per mode, then refreshes the list and shows
 * the view.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.floatview.BottomLanguageSelectView;
import com.mg.translation.floatview.FloatViewManager;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.service.FloatWindowOpener;
import com.mg.yurao.module.file.database.entities.DocTranslateTask;

import java.util.regex.Pattern;

public final class LanguageClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    // This overload always builds the language-selection listener; the passed kind is ignored
    public LanguageClickListener(BottomLanguageListAdapter target, LanguageVO payload, int kind) {
        this.kind = 3;
        this.target = target;
        this.payload = payload;
    }

    public LanguageClickListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // A kind paired with a target or payload of another type fails with ClassCastException in
        // that case's cast.
        switch (kind) {
            case 0: {
                ConversationHistoryBubbleAdapter adapter = (ConversationHistoryBubbleAdapter) target;
                String text = (String) this.payload;
                // Null or empty text and a missing listener both drop the click; the false flag
                // and the clicked view are passed through as they are.
                if (adapter.textClickListener != null && !TextUtils.isEmpty(text)) {
                    adapter.textClickListener.onTextClick(text, false, view);
                }
                break;
            }
            case 1: {
                DocTaskAdapter.DocTaskViewHolder holder = (DocTaskAdapter.DocTaskViewHolder) target;
                DocTranslateTask item = (DocTranslateTask) payload;
                DocTaskAdapter.DocTaskActionListener listener = holder.adapter.listener;
                // With no listener registered on the adapter, the share click is ignored.
                if (listener != null) {
                    listener.onShareTask(item);
                }
                break;
            }
            case 2:
                // 点击全屏翻译结果：关闭该浮窗
                ((FloatViewManager) target).removeAccessibilityFullTranslation((Context) this.payload);
                break;
            default:
                preview(view);
                break;
        }
    }

    /**
     * Does nothing unless the adapter has a selection listener; that listener's target must be the
     * BottomLanguageSelectView whose fields and labels get updated.
     */
    private void preview(View view) {
        BottomLanguageListAdapter adapter = (BottomLanguageListAdapter) target;
        LanguageVO item = (LanguageVO) payload;
        SelectorHolder selector = adapter.selectionListener;
        if (selector != null) {
            BottomLanguageSelectView bottomView = (BottomLanguageSelectView) selector.target;
            BottomLanguageSelectView.SelectionListener listener = bottomView.listener;
            Context context = bottomView.context;
            String languageCode = item.code;
            // A VIP language picked by a non-VIP user reports error 11 with the subscription tip
            // and returns before any field, label or list changes; without a listener it returns
            // silently.
            if (item.vip) {
                if (!TranslateUtils.isVipUser(context)) {
                    if (listener != null) {
                        FloatWindowOpener opener = listener.opener;
                        opener.callback.onShowError(11, opener.appContext.getString(StringResources.vip_new_sub_tip_str));
                    }
                    return;
                }
            }
            // Resolved once before the mode switch because every labelled branch shows it, and the
            // mode 0 source branch may extend it.
            String languageName = context.getString(item.nameRes);
            // mode picks which preference keys and event names carry the change; a mode with no
            // case here changes nothing in the switch but still runs the shared steps after it.
            switch (bottomView.mode) {
                case 0:
                    if (!bottomView.isSourceMode) {
                        bottomView.targetLanguage = item;
                        // Only a non-null code that differs from the current one is stored and
                        // posted, so reselecting the same target just rewrites the label; for
                        // example, with targetCode "en" a pick of "en" posts nothing.
                        if (languageCode != null && !languageCode.equals(bottomView.targetCode)) {
                            bottomView.targetCode = languageCode;
                            EventBusFactory.saveAndGetEvent(context, "translate_country_language", languageCode, "TRANSLATE_VALUE_CHANGE", String.class).post(languageCode);
                        }
                        bottomView.binding.toTextview.setText(languageName);
                        break;
                    } else {
                        bottomView.sourceLanguage = item;
                        if (languageCode != null && !languageCode.equals(bottomView.sourceCode)) {
                            bottomView.sourceCode = languageCode;
                            EventBusFactory.saveAndGetEvent(context, "source_country_language", languageCode, "SOURCE_VALUE_CHANGE", String.class).post(languageCode);
                            // An auto-Latin source with name N is shown as "N (" plus the
                            // auto-Latin text plus ")".
                            if (TranslateUtils.isAutoLatin(item)) {
                                languageName = NameBuilder.append(languageName, " (").append(context.getString(StringResources.auto_latin_str)).append(")").toString();
                                // The GOOGLE_AUTO_TIPS flag defaults to true and is cleared before
                                // the toast, so the tip is offered once; the flag is cleared even
                                // when no listener is there to show it.
                                if (PreferenceStore2.getInstance(context).getBoolean("GOOGLE_AUTO_TIPS", true)) {
                                    PreferenceStore2.getInstance(context).putBoolean("GOOGLE_AUTO_TIPS", false);
                                    String autoLatinTips = context.getString(StringResources.auto_latin_tips_str);
                                    if (listener != null) {
                                        FloatWindowOpener opener = listener.opener;
                                        opener.floatManager.showToast(opener.appContext, autoLatinTips);
                                    }
                                }
                            }
                        }
                        bottomView.binding.sourceTextview.setText(languageName);
                        break;
                    }
                // Mode 2 uses the picture-translation keys and events but otherwise follows mode
                // 0, without the auto-Latin suffix.
                case 2:
                    if (!bottomView.isSourceMode) {
                        bottomView.targetLanguage = item;
                        if (languageCode != null && !languageCode.equals(bottomView.targetCode)) {
                            bottomView.targetCode = languageCode;
                            EventBusFactory.saveAndGetEvent(context, "picture_translate_country_language", languageCode, "PICTURE_TRANSLATE_VALUE_CHANGE", String.class).post(languageCode);
                        }
                        bottomView.binding.toTextview.setText(languageName);
                        break;
                    } else {
                        bottomView.sourceLanguage = item;
                        if (languageCode != null && !languageCode.equals(bottomView.sourceCode)) {
                            bottomView.sourceCode = languageCode;
                            EventBusFactory.saveAndGetEvent(context, "picture_source_country_language", languageCode, "PICTURE_OCR_VALUE_CHANGE", String.class).post(languageCode);
                        }
                        bottomView.binding.sourceTextview.setText(languageName);
                        break;
                    }
                // Mode 3 posts straight to LiveEventBus without saving a preference or updating
                // targetCode or sourceCode, so each comparison is against codes this branch never
                // changes.
                case 3:
                    if (!bottomView.isSourceMode) {
                        bottomView.targetLanguage = item;
                        if (languageCode != null && !languageCode.equals(bottomView.targetCode)) {
                            LiveEventBus.get("RESULT_TRANSLATE_VALUE_CHANGE", String.class).post(languageCode);
                        }
                        bottomView.binding.toTextview.setText(languageName);
                        break;
                    } else {
                        bottomView.sourceLanguage = item;
                        if (languageCode != null && !languageCode.equals(bottomView.sourceCode)) {
                            LiveEventBus.get("RESULT_OCR_VALUE_CHANGE", String.class).post(languageCode);
                        }
                        bottomView.binding.sourceTextview.setText(languageName);
                        break;
                    }
                // Mode 4 compares against the code saved under its preference key rather than the
                // view's fields, and sets no label; the inner break leaves the switch just as the
                // outer one does.
                case 4:
                    if (!bottomView.isSourceMode) {
                        bottomView.targetLanguage = item;
                        String savedCode = PreferenceStore2.getInstance(context).getString("conversation_translate_country_language", null);
                        if (languageCode != null && !languageCode.equals(savedCode)) {
                            EventBusFactory.saveAndGetEvent(context, "conversation_translate_country_language", languageCode, "CONVERSATION_TRANSLATE_VALUE_CHANGE", String.class).post(languageCode);
                            break;
                        }
                    } else {
                        bottomView.sourceLanguage = item;
                        String savedSourceCode = PreferenceStore2.getInstance(context).getString("conversation_source_country_language", null);
                        if (languageCode != null && !languageCode.equals(savedSourceCode)) {
                            EventBusFactory.saveAndGetEvent(context, "conversation_source_country_language", languageCode, "CONVERSATION_OCR_VALUE_CHANGE", String.class).post(languageCode);
                            break;
                        }
                    }
                    break;
                // Mode 6 matches mode 0 with the same keys and events but has no auto-Latin
                // handling.
                case 6:
                    if (!bottomView.isSourceMode) {
                        bottomView.targetLanguage = item;
                        if (languageCode != null && !languageCode.equals(bottomView.targetCode)) {
                            bottomView.targetCode = languageCode;
                            EventBusFactory.saveAndGetEvent(context, "translate_country_language", languageCode, "TRANSLATE_VALUE_CHANGE", String.class).post(languageCode);
                        }
                        bottomView.binding.toTextview.setText(languageName);
                        break;
                    } else {
                        bottomView.sourceLanguage = item;
                        if (languageCode != null && !languageCode.equals(bottomView.sourceCode)) {
                            bottomView.sourceCode = languageCode;
                            EventBusFactory.saveAndGetEvent(context, "source_country_language", languageCode, "SOURCE_VALUE_CHANGE", String.class).post(languageCode);
                        }
                        bottomView.binding.sourceTextview.setText(languageName);
                        break;
                    }
            }
            // These shared steps run for every mode that passes the VIP gate. They mark the code
            // selected in the list, record it in recent history when ApiConfig is available, hand
            // the list and adapter to RecyclerViewIdlePoster, then show the view.
            bottomView.adapter.selectedCode = languageCode;
            ApiConfig apiConfig = TranslateUtils.getApiConfig();
            if (apiConfig != null) {
                apiConfig.saveRecentlyHistoryList(context, languageCode, bottomView.isSourceMode);
            }
            RecyclerViewIdlePoster.postWhenScrollIdle(bottomView.binding.recyclerView, bottomView.adapter);
            bottomView.showAnimated();
        }
    }
}
