/*
 * Runs a two-language conversation screen. Speech is captured either by an external recogniser
 * activity or by a VoskDirectionDialog followed by a VoiceRecognitionDialog. Each recognised
 * phrase becomes a ConversationVO at the top of translateList, which a ConversationAdapter shows
 * newest first. Source and target languages are read from MmkvUtils keys, resolved against the
 * speech recogniser and the translator, and written back when the resolved code differs. They are
 * re-read after swaps, voice mode changes and returns from launched screens. The constructor
 * creates the launchers and event-bus observers, and onViewCreated wires the views;
 * addConversation and the language loaders need binding from that step.
 */
package com.mg.yurao.module.conversation;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.dialog.UnifiedDialog;
import com.mg.translation.dialog.UnifiedDialogHelper;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.speech.SpeechRecognitionAdapter;
import com.mg.translation.vo.ConversationVO;
import com.mg.yurao.R;
import com.mg.yurao.adapter.ConversationAdapter;
import unnamed.ItemViewBinding;
import unnamed.LanguageFlagMap;
import com.mg.yurao.dialog.VoiceRecognitionDialog;
import com.mg.yurao.dialog.VoiceSettingsDialog;
import com.mg.yurao.dialog.VoskDirectionDialog;
import com.mg.yurao.utils.LocaleLanguageUtils;

import java.util.ArrayList;

import unnamed.ConversationEventObserver;
import unnamed.DelayedRefreshRunnable;
import unnamed.LanguagePickerDialog;
import unnamed.MultiFactory;
import unnamed.LanguageSpeaker;

public class ConversationFragmentV4 extends Fragment {

    /**
     * Delivers the external recogniser's result to onSpeechResult; startVoiceInput launches it
     * when recognitionMode is not 1.
     */
    public final ActivityResultLauncher<Intent> speechLauncher;
    // fragment_conversation_v4 binds to ItemViewBinding subclasses (one per layout folder); its
    // views are read under ItemViewBinding's names.
    public ItemViewBinding binding;
    public ConversationAdapter adapter;
    /**
     * The list is newest first, because addConversation inserts at index 0. The adapter holds this
     * same list object, so any change must be paired with a notify call. It is saved in
     * onSaveInstanceState and restored in onViewStateRestored.
     */
    public final ArrayList<ConversationVO> translateList = new ArrayList<>();
    /**
     * Resolved target language, null until loadTranslateLanguage finds one; while it is null, new
     * items carry a null language on that side.
     */
    public LanguageVO toLanguage = null;
    public LanguageVO sourceLanguage = null;
    public SpeechRecognitionAdapter speechRecognitionAdapter;
    public VoiceRecognitionDialog voiceRecognitionDialog;
    /**
     * Cleared by VoiceResultListener on result, cancel or error.
     */
    public boolean isRecognizing = false;
    /**
     * Main-looper handler whose pending work is dropped in onDestroyView, so nothing posted here
     * runs against a destroyed view.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UnifiedDialog unifiedDialog;
    public LanguagePickerDialog bottomLanguageDialog;


    /**
     * Observers for CONVERSATION_OCR_VALUE_CHANGE and CONVERSATION_TRANSLATE_VALUE_CHANGE, created
     * once with the fragment and subscribed in onViewCreated.
     */
    public final ConversationEventObserver ocrValueObserver;
    public final ConversationEventObserver translateValueObserver;

    /**
     * Kept so that a restored list can be scrolled back to the newest item at position 0.
     */
    public LinearLayoutManager layoutManager;

    public ConversationFragmentV4() {
        // registerForActivityResult must run before the fragment reaches CREATED, which is why
        // every launcher is registered in the constructor.
        // The callbacks are lambdas: unnamed.ConversationActionListener is the adapter's listener
        // type, not a holder for these launchers and dialogs.
        speechLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // The recogniser hands back its best match first.
            ArrayList<String> matches = result.getResultCode() == android.app.Activity.RESULT_OK && result.getData() != null
                    ? result.getData().getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) : null;
            // A cancelled or empty result passes null, which onSpeechResult turns into a no-result
            // toast.
            onSpeechResult(matches != null && !matches.isEmpty() ? matches.get(0) : null);
        });
        // Screens started from here may change the stored languages.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> reloadLanguages());
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> reloadLanguages());
        // Handles the RECORD_AUDIO request made from the permission dialog in startVoiceInput; if
        // granted, it starts voice input again straight away.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            if (Boolean.TRUE.equals(granted)) {
                startVoiceInput();
            } else {
                showToast(getString(R.string.permission_record_title));
            }
        });
        ocrValueObserver = new ConversationEventObserver(this, 0);
        translateValueObserver = new ConversationEventObserver(this, 1);
    }

    /**
     * Assigned in the constructor above; placing the declaration after it does not change
     * initialisation order.
     */
    public final ActivityResultLauncher<String> permissionLauncher;
    public Dialog pendingDialog;

    /**
     * Picks a flag drawable: the mapped flag for a known code, flag_default when the map returns 0
     * for the code, and flag_auto when there is no language or no code. A null view is ignored.
     */
    public static void setFlagImage(ImageView flagView, LanguageVO languageVO) {
        if (flagView == null) return;
        if (languageVO != null && languageVO.code != null) {
            int resId = LanguageFlagMap.getInstance().getFlagForLanguage(languageVO.code);
            if (resId != 0) {
                flagView.setImageResource(resId);
            } else {
                flagView.setImageResource(R.drawable.flag_default);
            }
        } else {
            flagView.setImageResource(R.drawable.flag_auto);
        }
    }


    /**
     * Adds one phrase as the newest item. When isSourceToTarget is true, it stores the pair as
     * source to target with type 0; when false, it swaps the pair and uses type 1. For example,
     * with source en and target fr, a reverse phrase is recorded as fr to en. The header is hidden
     * once any item exists. A DelayedRefreshRunnable is posted to rvList, so it runs on a later
     * main-thread pass after the insert notification.
     */
    public void addConversation(String sourceContent, boolean isSourceToTarget) {
        ConversationVO vo = new ConversationVO();
        vo.setSourceContent(sourceContent);
        if (isSourceToTarget) {
            vo.setSourceLanguageVO(sourceLanguage);
            vo.setToLanguageVO(toLanguage);
            vo.setType(0);
        } else {
            vo.setSourceLanguageVO(toLanguage);
            vo.setToLanguageVO(sourceLanguage);
            vo.setType(1);
        }
        translateList.add(0, vo);
        if (binding.llHeader.getVisibility() == View.VISIBLE) {
            binding.llHeader.setVisibility(View.GONE);
        }
        adapter.notifyItemInserted(0);
        binding.rvList.post(new DelayedRefreshRunnable(this, 26));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // If inflation throws, a blank View is returned and binding stays null; onViewCreated then
        // returns early, so nothing else is wired.
        try {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_conversation_v4, container, false, null);
            return binding.getRoot();
        } catch (Exception e) {
            e.getMessage();
        }
        return new View(requireContext());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (pendingDialog != null && pendingDialog.isShowing()) {
            pendingDialog.dismiss();
        }

        if (voiceRecognitionDialog != null && voiceRecognitionDialog.isShowing()) {
            voiceRecognitionDialog.dismiss();
        }
        voiceRecognitionDialog = null;

        if (unifiedDialog != null && unifiedDialog.isShowing()) {
            unifiedDialog.dismiss();
        }
        unifiedDialog = null;

        if (bottomLanguageDialog != null) {
            bottomLanguageDialog.dismiss();
            bottomLanguageDialog = null;
        }

        // Drops every callback and message posted to mainHandler, so none runs after the view is
        // gone.
        mainHandler.removeCallbacksAndMessages(null);
        // Halts any speech started through the speak action on a list item.
        LanguageSpeaker.stop();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is stored for an empty list, so on restore the list keeps whatever it already
        // holds.
        if (translateList != null && !translateList.isEmpty()) {
            outState.putParcelableArrayList("translateList", translateList);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding is null only when inflation failed in onCreateView.
        if (binding == null) {
            return;
        }

        Bundle args = getArguments();
        // A hideTitle argument of true hides llFooter; without arguments, the footer stays
        // visible.
        if (args != null && args.getBoolean("hideTitle", false)) {
            if (binding.llFooter != null) {
                binding.llFooter.setVisibility(View.GONE);
            }
        }

        // The adapter reports speak, copy and share taps to ConversationOptionListener, which
        // calls back into this fragment.
        ConversationOptionListener optionListener = new ConversationOptionListener(this);
        adapter = new ConversationAdapter(translateList, optionListener);
        layoutManager = new LinearLayoutManager(requireContext());
        binding.rvList.setLayoutManager(layoutManager);
        binding.rvList.setAdapter(adapter);

        // Must be set before the loaders, because loadSourceLanguage resolves the saved code
        // through it.
        speechRecognitionAdapter = SpeechRecognitionAdapter.getInstance(requireContext());

        // 加载默认语言配置
        loadSourceLanguage();
        // Each loader reads and writes only its own key, so their order does not affect the
        // result.
        loadTranslateLanguage();

        // unnamed.ConversationClickListener is the adapter's copy listener, not a holder for
        // these buttons, so they call the fragment directly. fragment_conversation_v4 has no
        // camera, phrases, back or image button.
        binding.llDetail.setOnClickListener(v -> showLanguageDialog(true));
        binding.llTags.setOnClickListener(v -> showLanguageDialog(false));
        binding.ivCheck.setOnClickListener(v -> swapLanguages());
        binding.flContent.setOnClickListener(v -> showVoiceSettings());
        binding.ivCover.setOnClickListener(v -> startVoiceInput());

        // The fragment, not the view lifecycle, is the owner here, so the subscription lasts until
        // the fragment itself is destroyed.
        LiveEventBus.get("CONVERSATION_OCR_VALUE_CHANGE", String.class).observe(this, ocrValueObserver);

        LiveEventBus.get("CONVERSATION_TRANSLATE_VALUE_CHANGE", String.class).observe(this, translateValueObserver);

    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // 恢复 translateList 数据并刷新 RecyclerView
        if (savedInstanceState != null) {
            // BundleCompat reads the typed list the same way on old and new platform versions.
            ArrayList<ConversationVO> restoredList = BundleCompat.getParcelableArrayList(savedInstanceState, "translateList", ConversationVO.class);
            if (restoredList != null && !restoredList.isEmpty()) {
                // The list is replaced in place because the adapter holds this exact list object.
                translateList.clear();
                translateList.addAll(restoredList);
                adapter.notifyDataSetChanged();
                // Position 0 is the newest phrase.
                layoutManager.scrollToPosition(0);
                binding.llHeader.setVisibility(View.GONE);

            }
        }
    }

    public void onSpeechResult(String recognizedText) {
        // Empty or null text, including that from a cancelled recogniser, only shows a toast.
        if (TextUtils.isEmpty(recognizedText)) {
            showToast(getString(R.string.voice_no_result));
        } else {
            // No language identifier is on this build's class path, so the text is taken as
            // spoken in the source language, as on the other conversation screen.
            addConversation(recognizedText, true);
        }
    }

    /**
     * Reads the saved source code (null if never saved), and the speech adapter maps it to a
     * language its current recogniser supports. When the resolved code differs from a saved one,
     * the new code is written back, so later loads start from it; a never-saved value is not
     * written. The title and avatar show the result. A null result leaves sourceLanguage null and
     * the title unchanged.
     */
    public void loadSourceLanguage() {
        String savedSourceLang = MmkvUtils.getInstance(requireContext().getApplicationContext())
                .getString("conversation_source_country_language", null);

        sourceLanguage = speechRecognitionAdapter.getSpeechLanguage(savedSourceLang, true);

        if (sourceLanguage != null) {
            if (savedSourceLang != null && sourceLanguage.code != null && !savedSourceLang.equals(sourceLanguage.code)) {
                MmkvUtils.getInstance(requireContext().getApplicationContext())
                        .putString("conversation_source_country_language", sourceLanguage.code);
            }

            binding.tvTitle.setText(requireContext().getString(sourceLanguage.nameResId));
            setFlagImage(binding.ivAvatar, sourceLanguage);
        }
    }

    /**
     * A missing or "Auto" target is replaced by the device locale's language and stored before
     * lookup, so the stored target never stays "Auto". For example, saved "Auto" becomes the
     * locale code, which is stored; the translator's findLanguage then resolves it, and a
     * differing resolved code is stored again. A null result leaves toLanguage null and the
     * subtitle unchanged.
     */
    public void loadTranslateLanguage() {
        String savedTranslateLang = MmkvUtils.getInstance(requireContext().getApplicationContext())
                .getString("conversation_translate_country_language", null);
        if ("Auto".equals(savedTranslateLang) || TextUtils.isEmpty(savedTranslateLang)) {
            savedTranslateLang = LocaleLanguageUtils.getLocaleLanguage(requireContext());
            MmkvUtils.getInstance(requireContext().getApplicationContext())
                    .putString("conversation_translate_country_language", savedTranslateLang);
        }
        toLanguage = MangoAnalyzerTranslator.getInstance(requireContext().getApplicationContext())
                .translateControl.findLanguage(savedTranslateLang, true);
        if (toLanguage != null) {
            if (toLanguage.code != null && !toLanguage.code.equals(savedTranslateLang)) {
                MmkvUtils.getInstance(requireContext().getApplicationContext())
                        .putString("conversation_translate_country_language", toLanguage.code);
            }

            binding.tvSubtitle.setText(requireContext().getString(toLanguage.nameResId));
            setFlagImage(binding.ivArrowRight, toLanguage);
        }

    }

    public void reloadLanguages() {
        // Launcher callbacks and the voice mode dialog can fire when the view is gone or before
        // onViewCreated has set things up, so nothing happens until binding, attachment and the
        // speech adapter are all present.
        if (binding == null || !isAdded() || speechRecognitionAdapter == null) return;
        loadSourceLanguage();
        loadTranslateLanguage();
    }

    /**
     * Exchanges the stored source and target languages and shows them again. An auto source
     * cannot become a target, so then nothing changes.
     */
    public void swapLanguages() {
        if (!isAdded() || sourceLanguage == null || toLanguage == null
                || TextUtils.isEmpty(sourceLanguage.code) || "Auto".equals(sourceLanguage.code)) {
            return;
        }
        // Both keys are written before either reload, because each loader reads only its own key.
        // The reloads may then resolve the swapped codes to different languages, for example when
        // the recogniser lacks the old target.
        MmkvUtils store = MmkvUtils.getInstance(requireContext().getApplicationContext());
        String oldSource = sourceLanguage.code;
        store.putString("conversation_source_country_language", toLanguage.code);
        store.putString("conversation_translate_country_language", oldSource);
        loadSourceLanguage();
        loadTranslateLanguage();
    }

    public void showToast(String message) {
        // A toast needs an attached context, so messages arriving after detach are dropped.
        if (isAdded() && getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }


    public void showLanguageDialog(boolean isSourceLanguage) {
        if (!isAdded() || getActivity() == null) {
            return;
        }

        // Any picker that is already open is closed first, so only one exists at a time.
        if (bottomLanguageDialog != null) {
            bottomLanguageDialog.dismiss();
            bottomLanguageDialog = null;
        }

        // 4 is the conversation picker; the dialog stores the choice itself, as on the other
        // conversation screen.
        bottomLanguageDialog = new LanguagePickerDialog(
                requireActivity(),
                com.mg.translation.R.style.BottomDialogStyle,
                isSourceLanguage,
                4,
                new MultiFactory(1)
        );

        bottomLanguageDialog.show();
    }

    public void showVoiceSettings() {
        if (!isAdded() || getActivity() == null) {
            return;
        }

        VoiceSettingsDialog voiceSettingsDialog = new VoiceSettingsDialog(requireContext());
        voiceSettingsDialog.setOnModeSelectedListener(mode -> {
            // The source language list depends on the recogniser, so it is resolved again.
            speechRecognitionAdapter.recognitionMode = mode;
            reloadLanguages();
        });
        voiceSettingsDialog.show();
    }

    public void startVoiceInput() {
        // Without RECORD_AUDIO, a dialog explains the need, and its allow action launches the
        // system request. Voice input then starts only from the permission callback.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            if (isAdded() && getActivity() != null) {
                if (unifiedDialog != null) {
                    unifiedDialog.dismiss();
                    unifiedDialog = null;
                }
                // The dismiss callback clears the field, so a dialog that is already gone is not
                // dismissed again later.
                unifiedDialog = UnifiedDialogHelper.showPermissionDialog(
                        requireContext(),
                        getString(R.string.permission_record_title),
                        getString(R.string.permission_image_applay_tips),
                        getString(R.string.allow),
                        () -> permissionLauncher.launch(Manifest.permission.RECORD_AUDIO),
                        () -> unifiedDialog = null
                );
            }
            return;
        }

        // Mode 1 uses the direction dialog and in-app recognition; every other mode hands off to
        // an external recogniser activity.
        if (speechRecognitionAdapter.recognitionMode != 1) {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            // Only one match is requested, which is all speechLauncher uses.
            intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);

            intent.setPackage("com.google.android.googlequicksearchbox");

            // launch throws when no activity handles the intent, for example when the fixed
            // package is not installed. The user is then offered the system voice input settings.
            try {
                speechLauncher.launch(intent);
            } catch (Exception e) {
                if (isAdded() && getActivity() != null) {

                    UnifiedDialogHelper.showConfirmDialog(
                            requireContext(),
                            getString(R.string.voice_recognition_unavailable_title),
                            getString(R.string.voice_recognition_unavailable_message),
                            getString(R.string.voice_go_to_settings),
                            getString(R.string.cancel),
                            () -> startActivity(new Intent(android.provider.Settings.ACTION_VOICE_INPUT_SETTINGS)),
                            null
                    );
                }
            }
        } else {
            if (isAdded() && getActivity() != null) {
                Context context = requireContext();
                VoskDirectionDialog directionDialog = new VoskDirectionDialog(
                        context,
                        android.R.style.Theme_Translucent_NoTitleBar
                );
                // The dialog's fields are set directly, so all of them must be in place before
                // show is called.
                directionDialog.forwardReady = false;
                directionDialog.reverseReady = false;
                directionDialog.forwardSupported = true;
                directionDialog.reverseSupported = true;
                directionDialog.context = context;
                directionDialog.speechAdapter = SpeechRecognitionAdapter.getInstance(context);
                // A missing language leaves its code and name unset in the dialog.
                if (sourceLanguage != null) {
                    directionDialog.sourceCode = sourceLanguage.code;
                    directionDialog.sourceName = context.getString(sourceLanguage.nameResId);
                }
                if (toLanguage != null) {
                    directionDialog.targetCode = toLanguage.code;
                    directionDialog.targetName = context.getString(toLanguage.nameResId);
                }
                // The chosen direction's language is the Vosk model to listen with; a final result
                // is added on that side of the conversation.
                directionDialog.setOnDirectionSelectedListener((languageCode, isForward) -> {
                    // The chosen direction can arrive after the fragment has left its activity.
                    if (!isAdded() || getActivity() == null) return;
                    // Only one recognition dialog is kept; an open one is closed before the new
                    // one replaces the field.
                    if (voiceRecognitionDialog != null && voiceRecognitionDialog.isShowing()) {
                        voiceRecognitionDialog.dismiss();
                    }
                    voiceRecognitionDialog = new VoiceRecognitionDialog(requireContext(), android.R.style.Theme_Translucent_NoTitleBar);
                    voiceRecognitionDialog.modelPath = languageCode;
                    voiceRecognitionDialog.setOnResultListener(new VoiceRecognitionDialog.SimpleResultListener() {
                        @Override
                        public void onResult(@NonNull String text, boolean isFinal) {
                            // Partial results are ignored; only final, non-empty text is added,
                            // and only while the view exists.
                            if (isFinal && !TextUtils.isEmpty(text) && binding != null) {
                                addConversation(text, isForward);
                            }
                        }
                    });
                    voiceRecognitionDialog.show();
                });
                directionDialog.show();
            }
        }
    }
}
