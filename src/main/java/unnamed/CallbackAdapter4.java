/*
 * Bundles several unrelated callbacks into one class. Each instance stores a target object and an
 * int kind, and each callback method casts the target to the one type it works with, so an
 * instance built around a GlossaryFragment, for example, is usable only as a delete listener. The
 * kind is read only by get and onDialogButtonClick, where it picks between two actions; every
 * other method ignores it. The callbacks hand their work on to fragments, activities, dialogs, POI
 * area references, readers and files rather than keeping state here.
 */
package unnamed;

import android.graphics.Color;
import android.view.Gravity;
import androidx.activity.result.ActivityResultCallback;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.cache.IGlossaryProvider;
import com.mg.translation.cache.IGlossaryProvider.GlossaryItem;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.main.FloatVoicePermissionActivity;
import com.mg.yurao.R;
import com.mg.yurao.adapter.GlossaryAdapter;
import com.mg.yurao.module.userinfo.vip.VipActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.input.UncheckedBufferedReader;
import org.apache.commons.io.input.UncheckedFilterReader;
import org.apache.poi.ss.util.AreaReference;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTWorksheetSource;

public final class CallbackAdapter4 implements BaseRecyclerAdapter.ItemSelectionListener, VoskDirectionDialog.OnDirectionSelectedListener, ConversationHistoryBubbleAdapter.OnTextClickListener, IOSupplier, ActivityResultCallback, GlossaryAdapter.OnDeleteClickListener, IOFunction, UnifiedBaseDialog.ButtonClickListener {
    /**
     * Branch selector read only by get, where 3 opens a file stream, and onDialogButtonClick,
     * where 8 forwards to a wrapped listener; any other value takes the default branch there.
     */
    public final int kind;
    /**
     * Object each callback acts on; its runtime type must match the method invoked or the cast
     * there throws ClassCastException. For kind 8 dialog use a null target passes the cast, and
     * the dialog is then only dismissed.
     */
    public final Object target;

    public CallbackAdapter4(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onTextClick(String str, boolean z, View view) {
        ConversationHistoryDetailFragment conversationHistoryDetailFragment = (ConversationHistoryDetailFragment) this.target;
        // A null or empty string shows nothing, so the click is ignored.
        if (!TextUtils.isEmpty(str)) {
            View popupView = conversationHistoryDetailFragment.getLayoutInflater().inflate(R.layout.popup_copy_share, null);
            // -2 is WRAP_CONTENT for width and height; true makes the popup focusable.
            PopupWindow popupWindow = new PopupWindow(popupView, -2, -2, true);
            // A fully transparent background leaves only the inflated layout visible.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setElevation(16.0f);
            popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
            // Both actions receive the popup so they can act on it; the copy action also gets the
            // flag z that came with the click.
            popupView.findViewById(R.id.layoutCopy).setOnClickListener(new CopyClickListener(conversationHistoryDetailFragment, str, z, popupWindow));
            popupView.findViewById(R.id.layoutShare).setOnClickListener(new ShareClickListener(conversationHistoryDetailFragment, str, popupWindow));
            // Measuring with two zero specs (UNSPECIFIED) lets the content report its natural
            // size; without it the measured sizes read next would still be 0 because the popup has
            // not been laid out yet.
            popupView.measure(0, 0);
            int measuredHeight = popupView.getMeasuredHeight();
            int measuredWidth = popupView.getMeasuredWidth();
            int[] location = new int[2];
            // Fills location with the anchor's top-left corner in screen coordinates.
            view.getLocationOnScreen(location);
            int locationX = location[0];
            int locationY = location[1];
            int width = view.getWidth();
            int height = view.getHeight();
            int screenHeight = conversationHistoryDetailFragment.getResources().getDisplayMetrics().heightPixels;
            int x = MultiFactory.mapIntRange(width, measuredWidth, 2, locationX);
            // An 8 dp gap converted to pixels; at density 2.0 this is 16 px.
            int margin = (int) (conversationHistoryDetailFragment.getResources().getDisplayMetrics().density * 8.0f);
            // Default placement puts the popup's bottom edge one margin above the anchor's top.
            // Example: anchor top 100, popup height 120 and margin 16 give y = -36, so the branch
            // below moves it to 100 + anchor height 48 + 16 = 164.
            int y = (locationY - measuredHeight) - margin;
            // Show below the anchor when there is no room above it
            if (y <= 0) {
                y = locationY + height + margin;
            }
            // With no gravity, x and y are offsets from the top-left corner.
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, x, y);
        }
    }

    /**
     * Used when the target is an UncheckedFilterReader; the result is the boxed count of
     * characters actually skipped.
     */
    @Override
    public Object apply(Object obj) {
        // Unboxes the Long argument for UncheckedFilterReader.o. A null argument throws
        // NullPointerException.
        // UncheckedFilterReader's super::skip; its public skip does the same
        return ((UncheckedFilterReader) this.target).skip(((Long) obj).longValue());
    }

    @Override
    public void onActivityResult(Object obj) {
        FloatVoicePermissionActivity floatVoicePermissionActivity = (FloatVoicePermissionActivity) this.target;
        // A null result would throw NullPointerException when it is unboxed.
        Boolean bool = (Boolean) obj;
        if (bool.booleanValue()) {
            FloatVoicePermissionActivity.PermissionGrantedEvent permissionGrantedEvent = new FloatVoicePermissionActivity.PermissionGrantedEvent();
            // When the result is true, other screens learn of it through the LiveEventBus channel
            // event_voice_permission_granted, which receives a new PermissionGrantedEvent.
            LiveEventBus.get("event_voice_permission_granted", FloatVoicePermissionActivity.PermissionGrantedEvent.class).post(permissionGrantedEvent);
        } else {
            Toast.makeText(floatVoicePermissionActivity, StringResources.float_voice_permission_denied, Toast.LENGTH_SHORT).show();
        }
        // The activity closes whatever the answer was, so it lives only for this one result.
        floatVoicePermissionActivity.finish();
    }

    // XSSFSheet.createPivotTable(AreaReference, ..)'s reference lambda; PivotTableReferenceConfigurator
    // is protected, so it is not implemented here and nothing uses this class as one.
    public void configureReference(CTWorksheetSource cTWorksheetSource) {
        AreaReference source = (AreaReference) this.target;
        // getCellRefParts yields the sheet name, row number and column letters in that order, so
        // indexes 2 then 1 rebuild a plain cell reference. For area Sheet1!A1:C5 the ref becomes
        // A1:C5, and the sheet name is dropped.
        String[] firstCell = source.getFirstCell().getCellRefParts();
        String[] lastCell = source.getLastCell().getCellRefParts();
        cTWorksheetSource.setRef(firstCell[2] + firstCell[1] + ':' + lastCell[2] + lastCell[1]);
    }

    @Override
    public void onDirectionSelected(String str, boolean z) {
        ConversationFragment conversationFragment = (ConversationFragment) this.target;
        // The selection is ignored once the fragment is detached or has no activity;
        // requireContext below would throw in that state.
        if (conversationFragment.isAdded() && conversationFragment.getActivity() != null) {
            SpeechRecognitionManager speechRecognitionManager = conversationFragment.settingsManager;
            // A missing settings manager is treated like a model that is not downloaded: the model
            // dialog is shown, and DirectionModelReadyListener is handed the same str and z.
            if (speechRecognitionManager == null || !speechRecognitionManager.isModelDownloaded(str)) {
                VoskModelDialog voskModelDialog = new VoskModelDialog(conversationFragment.requireContext());
                voskModelDialog.setOnModelReadyListener(new DirectionModelReadyListener(conversationFragment, str, z));
                voskModelDialog.show();
                return;
            }
            // The model is already present, so the translate dialog opens directly for this
            // direction.
            conversationFragment.showTranslateDialog(str, z);
        }
    }

    @Override
    public void onDeleteClick(GlossaryItem conversationItem) {
        GlossaryFragment glossaryFragment = (GlossaryFragment) this.target;
        IGlossaryProvider glossaryDao = glossaryFragment.getGlossaryDao();
        // With no provider, nothing is removed and no toast is shown.
        if (glossaryDao != null) {
            long id = conversationItem.id;
            // The provider must be a GlossaryRepository; any other IGlossaryProvider would fail
            // this cast.
            GlossaryRepository glossaryRepository = (GlossaryRepository) glossaryDao;
            // secondaryCache maps an item id to its key in cache, so the id entry is removed first
            // to learn which key to drop. An id that is not cached leaves cache untouched.
            String remove = (String) glossaryRepository.secondaryCache.remove(Long.valueOf(id));
            if (remove != null) {
                glossaryRepository.cache.remove(remove);
            }
            // The stored entry is handled on the repository's executor, off this thread, with mode
            // 1 passed to NotifyOrDeleteTask.
            glossaryRepository.executor.execute(new NotifyOrDeleteTask(glossaryRepository, id, 1));
            if (glossaryFragment.isAdded()) {
                // The list refresh (RunnableTask mode 5) is posted on the recycler view 200 ms
                // later, and only while the fragment is still attached.
                glossaryFragment.mViewDataBinding.recyclerView.postDelayed(new RunnableTask(glossaryFragment, 5), 200);
            }
            // The confirmation does not wait for the background task queued above.
            glossaryFragment.showToastIfAttached(glossaryFragment.getString(R.string.glossary_deleted));
        }
    }

    @Override
    public Object get() throws IOException {
        switch (this.kind) {
            // Kind 3 opens a new InputStream on the file. The caller owns the stream and must
            // close it, and an IOException from the open propagates.
            case 3:
                // FileUtils.readFileToString's stream supplier lambda
                return Files.newInputStream(((File) this.target).toPath());
            default:
                // UncheckedBufferedReader's super::readLine (an IOSupplier); its public readLine
                // does the same
                return ((UncheckedBufferedReader) this.target).readLine();
        }
    }

    @Override
    public void onDialogButtonClick(UnifiedBaseDialog unifiedBaseDialog) {
        switch (this.kind) {
            // Kind 8 wraps another listener. The dialog is dismissed before that listener runs,
            // and when the wrapped listener is null the dialog is only dismissed.
            case 8:
                UnifiedBaseDialog.ButtonClickListener buttonClickListener = (UnifiedBaseDialog.ButtonClickListener) this.target;
                unifiedBaseDialog.dismiss();
                if (buttonClickListener != null) {
                    buttonClickListener.onDialogButtonClick(unifiedBaseDialog);
                    return;
                }
                return;
            default:
                // Every other kind treats the target as a VipActivity and closes it without
                // dismissing the dialog here.
                VipActivity vipActivity = (VipActivity) this.target;
                vipActivity.finish();
                return;
        }
    }

    @Override
    public void onItemSelected(BaseRecyclerAdapter baseRecyclerAdapter, View view, int i) {
        LanguagePickerDialog languagePickerDialog = (LanguagePickerDialog) this.target;
        // Negative or out-of-range positions and null items are ignored.
        if (i >= 0 && i < baseRecyclerAdapter.getData().size()) {
            LanguageVO languageVO = (LanguageVO) baseRecyclerAdapter.getItem(i);
            if (languageVO != null) {
                Context context = languagePickerDialog.activityContext;
                String code = languageVO.code;
                // Only items with an empty title are handled; choosing an item whose title is set
                // changes nothing and leaves the dialog open.
                if (TextUtils.isEmpty(languageVO.title)) {
                    // The shown label comes from the item's string resource, not from its title.
                    String displayName = context.getString(languageVO.nameRes);
                    // A language that needs local OCR data not yet installed is refused with a
                    // toast before anything is saved, and the dialog stays open.
                    if (languageVO.needsLocalOcr && !IntentHelper.hasTrainedData(context, languageVO)) {
                        Toast.makeText(context, context.getString(StringResources.google_offline_language_download_error_str), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // languageType chooses the pair of preference keys and change events. Each
                    // case stores the item as sourceLanguage or targetLanguage according to
                    // isSourceMode, then updates the matching label. Type 3 and unknown types skip
                    // straight to the shared steps after the switch.
                    switch (languagePickerDialog.languageType) {
                        case 0:
                            if (languagePickerDialog.isSourceMode) {
                                languagePickerDialog.sourceLanguage = languageVO;
                                // The previously saved code, or null if nothing was saved yet; a
                                // null saved value counts as a change.
                                String saved = PreferenceStore2.getInstance(context).getString("source_country_language", null);
                                // Events are posted only on a change, so picking the already saved
                                // language sends no event, and a null code is never posted.
                                if (code != null && !code.equals(saved)) {
                                    EventBusFactory.saveAndGetEvent(context, "source_country_language", code, "SOURCE_VALUE_CHANGE", String.class).post(code);
                                    // The auto-Latin suffix is added only inside the change
                                    // branch, so choosing the saved auto-Latin language again
                                    // shows the plain name.
                                    if (TranslateUtils.isAutoLatin(languageVO)) {
                                        displayName = NameBuilder.append(displayName, " (").append(context.getString(StringResources.auto_latin_str)).append(")").toString();
                                        // GOOGLE_AUTO_TIPS defaults to true and is cleared once
                                        // the tip shows; the key is shared by every picker type
                                        // that uses it, so the long tip appears once overall.
                                        if (PreferenceStore2.getInstance(context).getBoolean("GOOGLE_AUTO_TIPS", true)) {
                                            PreferenceStore2.getInstance(context).putBoolean("GOOGLE_AUTO_TIPS", false);
                                            Toast.makeText(context, context.getString(StringResources.auto_latin_tips_str), Toast.LENGTH_LONG).show();
                                        }
                                    }
                                }
                                languagePickerDialog.binding.sourceLanguageView.setText(displayName);
                            } else {
                                // Target languages never receive the auto-Latin suffix or tip.
                                languagePickerDialog.targetLanguage = languageVO;
                                String saved = PreferenceStore2.getInstance(context).getString("translate_country_language", null);
                                if (code != null && !code.equals(saved)) {
                                    EventBusFactory.saveAndGetEvent(context, "translate_country_language", code, "TRANSLATE_VALUE_CHANGE", String.class).post(code);
                                }
                                languagePickerDialog.binding.targetLanguageView.setText(displayName);
                            }
                            break;
                        // Text mode follows the type 0 flow with text_ keys and TEXT_ events,
                        // auto-Latin handling included.
                        case 1:
                            if (languagePickerDialog.isSourceMode) {
                                languagePickerDialog.sourceLanguage = languageVO;
                                String saved = PreferenceStore2.getInstance(context).getString("text_source_country_language", null);
                                if (code != null && !code.equals(saved)) {
                                    EventBusFactory.saveAndGetEvent(context, "text_source_country_language", code, "TEXT_OCR_VALUE_CHANGE", String.class).post(code);
                                    if (TranslateUtils.isAutoLatin(languageVO)) {
                                        displayName = NameBuilder.append(displayName, " (").append(context.getString(StringResources.auto_latin_str)).append(")").toString();
                                        if (PreferenceStore2.getInstance(context).getBoolean("GOOGLE_AUTO_TIPS", true)) {
                                            PreferenceStore2.getInstance(context).putBoolean("GOOGLE_AUTO_TIPS", false);
                                            Toast.makeText(context, context.getString(StringResources.auto_latin_tips_str), Toast.LENGTH_LONG).show();
                                        }
                                    }
                                }
                                languagePickerDialog.binding.sourceLanguageView.setText(displayName);
                            } else {
                                languagePickerDialog.targetLanguage = languageVO;
                                String saved = PreferenceStore2.getInstance(context).getString("text_translate_country_language", null);
                                if (code != null && !code.equals(saved)) {
                                    EventBusFactory.saveAndGetEvent(context, "text_translate_country_language", code, "TEXT_TRANSLATE_VALUE_CHANGE", String.class).post(code);
                                }
                                languagePickerDialog.binding.targetLanguageView.setText(displayName);
                            }
                            break;
                        // Picture mode uses picture_ keys and events and has no auto-Latin suffix
                        // or tip.
                        case 2:
                            if (languagePickerDialog.isSourceMode) {
                                languagePickerDialog.sourceLanguage = languageVO;
                                String saved = PreferenceStore2.getInstance(context).getString("picture_source_country_language", null);
                                if (code != null && !code.equals(saved)) {
                                    EventBusFactory.saveAndGetEvent(context, "picture_source_country_language", code, "PICTURE_OCR_VALUE_CHANGE", String.class).post(code);
                                }
                                languagePickerDialog.binding.sourceLanguageView.setText(displayName);
                            } else {
                                languagePickerDialog.targetLanguage = languageVO;
                                String saved = PreferenceStore2.getInstance(context).getString("picture_translate_country_language", null);
                                if (code != null && !code.equals(saved)) {
                                    EventBusFactory.saveAndGetEvent(context, "picture_translate_country_language", code, "PICTURE_TRANSLATE_VALUE_CHANGE", String.class).post(code);
                                }
                                languagePickerDialog.binding.targetLanguageView.setText(displayName);
                            }
                            break;
                        // Conversation mode saves and posts the choice but updates neither label.
                        case 4:
                            if (languagePickerDialog.isSourceMode) {
                                languagePickerDialog.sourceLanguage = languageVO;
                                String saved = PreferenceStore2.getInstance(context).getString("conversation_source_country_language", null);
                                if (code != null && !code.equals(saved)) {
                                    EventBusFactory.saveAndGetEvent(context, "conversation_source_country_language", code, "CONVERSATION_OCR_VALUE_CHANGE", String.class).post(code);
                                }
                            } else {
                                languagePickerDialog.targetLanguage = languageVO;
                                String saved = PreferenceStore2.getInstance(context).getString("conversation_translate_country_language", null);
                                if (code != null && !code.equals(saved)) {
                                    EventBusFactory.saveAndGetEvent(context, "conversation_translate_country_language", code, "CONVERSATION_TRANSLATE_VALUE_CHANGE", String.class).post(code);
                                }
                            }
                            break;
                        // File mode mirrors type 0, including the auto-Latin suffix and the
                        // one-time tip.
                        case 5:
                            if (languagePickerDialog.isSourceMode) {
                                languagePickerDialog.sourceLanguage = languageVO;
                                String saved = PreferenceStore2.getInstance(context).getString("file_source_country_language", null);
                                if (code != null && !code.equals(saved)) {
                                    EventBusFactory.saveAndGetEvent(context, "file_source_country_language", code, "FILE_OCR_VALUE_CHANGE", String.class).post(code);
                                    if (TranslateUtils.isAutoLatin(languageVO)) {
                                        displayName = NameBuilder.append(displayName, " (").append(context.getString(StringResources.auto_latin_str)).append(")").toString();
                                        if (PreferenceStore2.getInstance(context).getBoolean("GOOGLE_AUTO_TIPS", true)) {
                                            PreferenceStore2.getInstance(context).putBoolean("GOOGLE_AUTO_TIPS", false);
                                            Toast.makeText(context, context.getString(StringResources.auto_latin_tips_str), Toast.LENGTH_LONG).show();
                                        }
                                    }
                                }
                                languagePickerDialog.binding.sourceLanguageView.setText(displayName);
                            } else {
                                languagePickerDialog.targetLanguage = languageVO;
                                String saved = PreferenceStore2.getInstance(context).getString("file_translate_country_language", null);
                                if (code != null && !code.equals(saved)) {
                                    EventBusFactory.saveAndGetEvent(context, "file_translate_country_language", code, "FILE_TRANSLATE_VALUE_CHANGE", String.class).post(code);
                                }
                                languagePickerDialog.binding.targetLanguageView.setText(displayName);
                            }
                            break;
                        // Type 6 uses the same keys and events as type 0, so both types share one
                        // saved pair of languages, but type 6 never adds the auto-Latin suffix.
                        case 6:
                            if (languagePickerDialog.isSourceMode) {
                                languagePickerDialog.sourceLanguage = languageVO;
                                String saved = PreferenceStore2.getInstance(context).getString("source_country_language", null);
                                if (code != null && !code.equals(saved)) {
                                    EventBusFactory.saveAndGetEvent(context, "source_country_language", code, "SOURCE_VALUE_CHANGE", String.class).post(code);
                                }
                                languagePickerDialog.binding.sourceLanguageView.setText(displayName);
                            } else {
                                languagePickerDialog.targetLanguage = languageVO;
                                String saved = PreferenceStore2.getInstance(context).getString("translate_country_language", null);
                                if (code != null && !code.equals(saved)) {
                                    EventBusFactory.saveAndGetEvent(context, "translate_country_language", code, "TRANSLATE_VALUE_CHANGE", String.class).post(code);
                                }
                                languagePickerDialog.binding.targetLanguageView.setText(displayName);
                            }
                            break;
                        // AR mode mirrors type 0 with ar_ keys and AR_ events, auto-Latin handling
                        // included.
                        case 7:
                            if (languagePickerDialog.isSourceMode) {
                                languagePickerDialog.sourceLanguage = languageVO;
                                String saved = PreferenceStore2.getInstance(context).getString("ar_source_country_language", null);
                                if (code != null && !code.equals(saved)) {
                                    EventBusFactory.saveAndGetEvent(context, "ar_source_country_language", code, "AR_OCR_VALUE_CHANGE", String.class).post(code);
                                    if (TranslateUtils.isAutoLatin(languageVO)) {
                                        displayName = NameBuilder.append(displayName, " (").append(context.getString(StringResources.auto_latin_str)).append(")").toString();
                                        if (PreferenceStore2.getInstance(context).getBoolean("GOOGLE_AUTO_TIPS", true)) {
                                            PreferenceStore2.getInstance(context).putBoolean("GOOGLE_AUTO_TIPS", false);
                                            Toast.makeText(context, context.getString(StringResources.auto_latin_tips_str), Toast.LENGTH_LONG).show();
                                        }
                                    }
                                }
                                languagePickerDialog.binding.sourceLanguageView.setText(displayName);
                            } else {
                                languagePickerDialog.targetLanguage = languageVO;
                                String saved = PreferenceStore2.getInstance(context).getString("ar_translate_country_language", null);
                                if (code != null && !code.equals(saved)) {
                                    EventBusFactory.saveAndGetEvent(context, "ar_translate_country_language", code, "AR_TRANSLATE_VALUE_CHANGE", String.class).post(code);
                                }
                                languagePickerDialog.binding.targetLanguageView.setText(displayName);
                            }
                            break;
                        // Doc mode uses doc_ keys and events and has no auto-Latin handling.
                        case 8:
                            if (languagePickerDialog.isSourceMode) {
                                languagePickerDialog.sourceLanguage = languageVO;
                                String saved = PreferenceStore2.getInstance(context).getString("doc_source_country_language", null);
                                if (code != null && !code.equals(saved)) {
                                    EventBusFactory.saveAndGetEvent(context, "doc_source_country_language", code, "DOC_OCR_VALUE_CHANGE", String.class).post(code);
                                }
                                languagePickerDialog.binding.sourceLanguageView.setText(displayName);
                            } else {
                                languagePickerDialog.targetLanguage = languageVO;
                                String saved = PreferenceStore2.getInstance(context).getString("doc_translate_country_language", null);
                                if (code != null && !code.equals(saved)) {
                                    EventBusFactory.saveAndGetEvent(context, "doc_translate_country_language", code, "DOC_TRANSLATE_VALUE_CHANGE", String.class).post(code);
                                }
                                languagePickerDialog.binding.targetLanguageView.setText(displayName);
                            }
                            break;
                        default:
                            break;
                    }
                    // Shared steps for every accepted item, run for unhandled types too: mark the
                    // code as selected in the adapter, record it in the history for the current
                    // side, pass the recycler view and adapter to ModeSelector.attach, then close
                    // the dialog.
                    languagePickerDialog.adapter.selectedLanguage = code;
                    AppPreferences.getInstance(context).addHistory(code, languagePickerDialog.isSourceMode);
                    ModeSelector.attach(languagePickerDialog.binding.recyclerView, languagePickerDialog.adapter);
                    languagePickerDialog.dismiss();
                }
            }
        }
    }
}
