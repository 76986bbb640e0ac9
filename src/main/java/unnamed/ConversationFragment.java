/*
 * Drives a voice conversation screen where each recognised sentence becomes an entry in a list,
 * newest first. Voice input goes either to the system speech recognizer or, when the recognition
 * mode is 1, to a direction-choosing dialog that needs the microphone permission first. Source and
 * translate languages are restored from preferences when the view is created, and the entry's
 * direction follows which side spoke. Every dialog it opens is kept in a field and dismissed in
 * onDestroyView. The list is saved to and restored from the instance state bundle.
 */
package unnamed;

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
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.vo.ConversationVO;
import com.mg.yurao.R;

import java.util.ArrayList;
import java.util.Objects;

public class ConversationFragment extends Fragment {

    /**
     * Null before onCreateView, after onDestroyView, and when inflation failed; several methods
     * return early on null.
     */
    public ItemViewBinding binding;
    
    /**
     * Newest entry at index 0. The same list backs the adapter and the saved state.
     */
    public final ArrayList<ConversationVO> conversations = new ArrayList<>();

    public ConversationTranslator adapter;

    public LinearLayoutManager layoutManager;

    /**
     * Null when no saved code matches a language; entries then carry a null language.
     */
    public LanguageVO translateLanguage = null;

    public LanguageVO sourceLanguage = null;

    public LanguageTranslator translator;

    /**
     * Cleared on every exit path: launch failure, missing recognizer, and each result-dialog
     * callback.
     */
    public boolean recognizing = false;

    public UnifiedBaseDialog permissionDialog;

    public SpeechRecognitionManager settingsManager;

    public VoiceRecognitionDialog resultDialog;

    public LanguagePickerDialog languagePicker;

    public Dialog activeDialog;

    /**
     * Set only on the branch where the microphone permission is missing.
     */
    public DeferredActionRunnable2 pendingPermissionRequest;

    /**
     * All its pending callbacks are removed in onDestroyView.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Registered in a field initializer, which runs at construction and so before the fragment is
     * started, as registerForActivityResult requires.
     */
    public final ActivityResultLauncher<Intent> speechLauncher =

            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MultiModeCallback(this, 2));

    public final ActivityResultLauncher<String> permissionLauncher =

            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultCallback(this, 0));


    public final void showLanguagePicker(boolean selectSource) {

        if (!isAdded() || getActivity() == null) return;

        // Any open picker is dismissed first, so at most one is shown.
        if (languagePicker != null) { languagePicker.dismiss(); languagePicker = null; }

        languagePicker = new LanguagePickerDialog(requireActivity(), StyleRes.BottomDialogStyle, selectSource, 4, new MultiFactory(1));

        languagePicker.show();
    }


    public final void startVoiceInput() {
        // Mode 1 uses the in-app recognition dialog; any other mode sends a free-form request to
        // the system recognizer for a single result.
        if (settingsManager.recognitionMode == 1) {
            startVoiceTranslation();
        } else {
            if (!isAdded() || getActivity() == null) return;

            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.voice_waiting_input));
            intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);

            // A null answer means no app handles the intent. The user is offered the unavailable
            // dialog instead of a launch that would fail.
            if (intent.resolveActivity(requireContext().getPackageManager()) == null) {
                recognizing = false;
                showRecognitionUnavailable();
                return;
            }

            // Launch can still throw, for example if the handler disappears. That case is handled
            // like a missing recognizer.
            try {
                speechLauncher.launch(intent);
            } catch (Exception unused) {
                recognizing = false;
                showRecognitionUnavailable();
            }
        }
    }

    public final void showToast(String message) {
        // Callbacks can arrive after the fragment is detached, when no context is left for a
        // toast.
        if (!isAdded() || getContext() == null) return;
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public final void showTranslateDialog(String language, boolean showOriginal) {

        if (!isAdded() || getActivity() == null) return;

        // Only one result dialog is kept; a showing one is closed before a new one replaces it.
        if (resultDialog != null && resultDialog.isShowing()) {
            resultDialog.dismiss();
        }

        Context context = requireContext();
        VoiceRecognitionDialog dialog = new VoiceRecognitionDialog(context,
                android.R.style.Theme_Translucent_NoTitleBar);
        dialog.state = 0;
        dialog.ready = true;
        dialog.resultBuffer = new StringBuilder();
        dialog.busy = false;
        dialog.recognizer = SpeechRecognitionManager.getInstance(context);
        dialog.handler = new Handler(Looper.getMainLooper());
        this.resultDialog = dialog;
        dialog.state = 1;
        dialog.language = language;
        dialog.ready = showOriginal;
        // All three callbacks clear recognizing. Only onFinish adds an entry, with its side taken
        // from isSource.
        dialog.setOnResultListener(new VoiceRecognitionDialog.ResultListener() {

            @Override
            public void onResult(String message) {
                recognizing = false;
                showToast(message);
            }

            @Override
            public void onFinish(String result, boolean isSource) {
                recognizing = false;
                addConversation(result, isSource);
            }

            @Override
            public void onCancelled() {
                recognizing = false;
            }

        });
        dialog.show();
    }

    public final void showRecognitionUnavailable() {
        if (!isAdded() || getActivity() == null) return;

        // Two-button dialog with no listener on the second button.
        DialogFactory.createTwoButtonDialog(requireContext(), getString(R.string.voice_system_recognition_unavailable_title), getString(R.string.voice_system_recognition_unavailable_message), getString(R.string.voice_use_offline_recognition), getString(R.string.translate_cancel),
                new DispatchCallback(this, 1), null);
    }

    public final void addConversation(String text, boolean isSourceLanguage) {

        ConversationVO conversationVO = new ConversationVO();
        conversationVO.setSourceContent(text);
        // True marks the source side: source to translate, type 0. False reverses direction with
        // type 1, matching the view types registered in onViewCreated.
        if (isSourceLanguage) {
            conversationVO.setSourceLanguageVO(sourceLanguage);
            conversationVO.setToLanguageVO(translateLanguage);
            conversationVO.setType(0);
        } else {
            conversationVO.setSourceLanguageVO(translateLanguage);
            conversationVO.setToLanguageVO(sourceLanguage);
            conversationVO.setType(1);
        }

        // Inserted at the top so the newest sentence comes first.
        conversations.add(0, conversationVO);

        // The header shows only while the list is empty, so it is hidden on the first entry.
        if (binding.llHeader.getVisibility() == View.VISIBLE) {
            binding.llHeader.setVisibility(View.GONE);
        }

        ModeSelector.setup(binding.rvList, adapter, 0, new ActionRunnable3(adapter, 9));

        // Posted so it runs after the list has handled the insert.
        binding.rvList.post(new TaskRunnable7(this, 2));
    }

    public final void translateText(String text) {

        // Null or empty text gives a toast and no entry.
        if (TextUtils.isEmpty(text)) {
            showToast(getString(R.string.voice_no_result));
            return;
        }

        LanguageVO source = sourceLanguage;
        LanguageVO target = translateLanguage;

        // With either language unset, the text is taken as spoken in the source language.
        if (source == null || target == null) {
            addConversation(text, true);
            return;
        }

        // No language identifier is on this build's class path (LanguageSelectCallback's
        // detector is missing), so the text is taken as spoken in the source language, as when a
        // language is unset.
        addConversation(text, true);
    }

    /**
     * Returns true only when attached and logged in. Otherwise it shows a login prompt and returns
     * false, or returns false silently when detached.
     */
    public final boolean ensureLoggedIn() {
        if (!isAdded() || getContext() == null) return false;

        if (LoginManager.getInstance(requireContext()).isLoggedIn()) return true;

        DialogFactory.createTwoButtonDialog(requireContext(), getString(StringResources.tips_title_str), getString(R.string.translate_login_required), getString(R.string.translate_go_login), getString(R.string.cancel), new SettingsResultCallback(this, 1), null);

        return false;
    }

    public final void startVoiceTranslation() {

        if (!isAdded() || getActivity() == null) return;

        // Built on both branches but kept only when permission is missing.
        final DeferredActionRunnable2 pendingRequest = new DeferredActionRunnable2((Object) this, 4);

        // With the microphone granted, the direction dialog opens at once; otherwise a permission
        // explanation dialog is shown.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO)

                == PackageManager.PERMISSION_GRANTED) {
            final Context context = requireContext();
            final LanguageVO source = sourceLanguage;
            final LanguageVO target = translateLanguage;

            VoskDirectionDialog dialog = new VoskDirectionDialog(context,
                    android.R.style.Theme_Translucent_NoTitleBar);
            dialog.firstSelected = false;
            dialog.secondSelected = false;
            dialog.firstReady = false;
            dialog.secondReady = false;
            dialog.firstSupported = true;
            dialog.secondSupported = true;
            dialog.context = context;
            dialog.modelManager = SpeechRecognitionManager.getInstance(context);
            // A null language leaves that side's code and label unset in the dialog.
            if (source != null) {
                dialog.firstLanguageCode = source.key;
                dialog.firstLabel = context.getString(source.nameRes);
            }
            if (target != null) {
                dialog.secondLanguageCode = target.key;
                dialog.secondLabel = context.getString(target.nameRes);
            }

            dialog.setOnDirectionSelectedListener(new CallbackAdapter4(this, 1));
            // Kept so onDestroyView can dismiss it if the view goes first.
            this.activeDialog = dialog;
            dialog.show();
        } else {
            this.pendingPermissionRequest = pendingRequest;

            if (!isAdded() || getActivity() == null) return;

            // Any earlier permission dialog is dismissed, so only one is showing.
            if (permissionDialog != null) {
                permissionDialog.dismiss();
                permissionDialog = null;
            }

            permissionDialog = DialogFactory.createPermissionDialog(requireContext(),
                    getString(R.string.permission_record_title),
                    getString(R.string.permission_image_applay_tips),
                    getString(R.string.allow),
                    new ListenerCallback(this, 1),
                    new TaskDispatcher3(this, 0));
        }
    }

    /**
     * Skipped once the view is gone, since it writes to the binding.
     */
    public final void restoreSourceLanguage() {
        if (binding == null) return;


        final String savedLanguageCode = PreferenceStore2.getInstance(requireContext().getApplicationContext()).getString("conversation_source_country_language", null);

        // Uses the speech recognition manager's language list, so the source side must be a
        // recognisable language. A null result leaves the title and flag as they are.
        sourceLanguage = settingsManager.findLanguage(savedLanguageCode, true);

        if (sourceLanguage != null) {

            // If the match has a different key from the stored code, the key is written back, so
            // later reads get the matched key directly.
            if (savedLanguageCode != null && sourceLanguage.key != null && !savedLanguageCode.equals(sourceLanguage.key)) {

                final PreferenceStore2 prefs = PreferenceStore2.getInstance(requireContext().getApplicationContext());
                final String correctedCode = sourceLanguage.key;
                prefs.putString("conversation_source_country_language", correctedCode);

            }

            binding.tvTitle.setText(requireContext().getString(sourceLanguage.nameRes));
            showFlag(binding.ivAvatar, sourceLanguage);
        }
    }

    public final void restoreTranslateLanguage() {
        if (binding == null) return;

        String savedLanguageCode = PreferenceStore2.getInstance(requireContext().getApplicationContext()).getString("conversation_translate_country_language", null);
        // A stored "Auto" or empty code is replaced by LanguageNameResolver's value and saved, so
        // the translate side never stays on Auto.
        if ("Auto".equals(savedLanguageCode) || TextUtils.isEmpty(savedLanguageCode)) {
            savedLanguageCode = LanguageNameResolver.getLanguageName(requireContext());
            PreferenceStore2.getInstance(requireContext().getApplicationContext()).putString("conversation_translate_country_language", savedLanguageCode);
        }
        // Looked up in the translate engine's list, unlike the source side, which uses the
        // recognition manager.
        translateLanguage = TranslateManager.getInstance(requireContext().getApplicationContext()).translateEngine.findLanguage(savedLanguageCode, true);

        if (translateLanguage != null) {
            // As with the source side, a differing key overwrites the stored code.
            if (translateLanguage.key != null &&
                    !translateLanguage.key.equals(savedLanguageCode)) {
                PreferenceStore2.getInstance(requireContext().getApplicationContext()).putString("conversation_translate_country_language", translateLanguage.key);
            }

            binding.tvSubtitle.setText(requireContext().getString(translateLanguage.nameRes));

            showFlag(binding.ivArrowRight, translateLanguage);

        }
    }

    /**
     * A null language or key shows flag_auto, and a key the map returns 0 for shows flag_default.
     */
    public static void showFlag(ImageView imageView, LanguageVO languageVO) {
        if (imageView == null) return;

        if (languageVO == null || languageVO.key == null) {
            imageView.setImageResource(R.drawable.flag_auto);
        } else {
            int flagResourceId = LanguageFlagMap.getInstance().getFlagForLanguage(languageVO.key);
            if (flagResourceId != 0) {
                imageView.setImageResource(flagResourceId);
            } else {
                imageView.setImageResource(R.drawable.flag_default);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // If inflation throws, binding stays null and a blank view is returned. onViewCreated
            // then stops at its null check.
            binding = BindingHelper.inflate(inflater, R.layout.fragment_conversation_v4, container, false, null);
            return binding.getRoot();
        } catch (Exception e) {
            // The message is read and dropped; no error is reported.
            e.getMessage();
        }

        return new View(requireContext());
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Every tracked dialog is dismissed and its field cleared, so no window outlives the view.
        if (activeDialog != null && activeDialog.isShowing()) {
            activeDialog.dismiss();
        }
        activeDialog = null;

        if (languagePicker != null) { languagePicker.dismiss(); languagePicker = null; }

        if (resultDialog != null && resultDialog.isShowing()) {
            resultDialog.dismiss();
        }
        resultDialog = null;


        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
        permissionDialog = null;


        // A null token removes all callbacks and messages from this handler.
        mainHandler.removeCallbacksAndMessages(null);


        // Shuts down the speaker before the binding is dropped.
        LanguageSpeaker.shutdown();

        binding = null;

    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // An empty list is not saved, so a restore leaves the header visible.
        if (conversations != null && !conversations.isEmpty()) {
            outState.putParcelableArrayList("translateList", conversations);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // When inflation failed, no adapter or listeners are set up.
        if (binding == null) return;

        boolean hideTitle = false;

        Bundle args = getArguments();
        if (args != null) {
            hideTitle = args.getBoolean("hideTitle", false);
        }

        // The hideTitle argument hides the footer view.
        if (hideTitle) {
            View footer = binding.llFooter;
            if (footer != null) {
                footer.setVisibility(View.GONE);
            }
        }

        ConversationActionsListener conversationActionsListener = new ConversationActionsListener(this);

        // The adapter shares the conversations list, so adding to it and then refreshing shows new
        // entries.
        adapter = new ConversationTranslator(Objects.requireNonNull(conversations));
        adapter.adapterHost = conversationActionsListener;
        SourceItemDelegate sourceItemDelegate = new SourceItemDelegate(adapter);
        // View types: 0 = spoken in the source language, 1 = spoken in the translate language
        adapter.addItemType(0, sourceItemDelegate);
        adapter.addItemType(1, new TargetItemDelegate(adapter));
        adapter.onItemViewType(new ItemTypeMapper(0));

        Context context = requireContext();

        layoutManager = new LinearLayoutManager(context);
        binding.rvList.setLayoutManager(layoutManager);
        binding.rvList.setAdapter(adapter);

        // Must come before restoreSourceLanguage, which reads from it; startVoiceInput also needs
        // it.
        settingsManager = SpeechRecognitionManager.getInstance(requireContext());

        // Both sides are read from preferences each time the view is created, replacing any values
        // held before.
        restoreSourceLanguage();

        restoreTranslateLanguage();

        binding.iconContainer.setOnClickListener(new ViewActionListener(this, 3));

        binding.llDetail.setOnClickListener(new SwitchClickListener(this, 2));

        binding.llTags.setOnClickListener(new ActionClickListener2(this, 6));

        binding.ivCheck.setOnClickListener(new DispatchClickListener(this, 5));

        binding.flContent.setOnClickListener(new ClickDispatcher(this, 4));

        binding.ivCover.setOnClickListener(new ClickHandler(this, 5));

        binding.flEmpty.setOnClickListener(new ViewClickDispatcher(this, 4));

        binding.ivFlag.setOnClickListener(new ViewClickListener(this, 2));

        binding.ivBadge.setOnClickListener(new FeedbackClickListener2(this, 3));

        // Observers are bound to the view's lifecycle owner rather than the fragment's.
        LiveEventBus.get("CONVERSATION_OCR_VALUE_CHANGE", String.class).observe(getViewLifecycleOwner(), ocrObserver);

        LiveEventBus.get("CONVERSATION_TRANSLATE_VALUE_CHANGE", String.class).observe(getViewLifecycleOwner(), translateObserver);
    }

    /**
     * Initialised at construction like every field, so it exists before onViewCreated registers
     * it, even though it is declared below.
     */
    public final ChangeHandler ocrObserver = new ChangeHandler(this, 0);

    public final HistoryObserver translateObserver = new HistoryObserver(this, 0);

    @Override
    public final void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // This runs after onViewCreated, so the adapter and layout manager are ready. Restored
        // entries replace the current list.
        if (savedInstanceState != null) {
            ArrayList<ConversationVO> restored = BundleCompat.getParcelableArrayList(savedInstanceState, "translateList", ConversationVO.class);
            if (restored != null && !restored.isEmpty()) {
                conversations.clear();
                conversations.addAll(restored);

                ModeSelector.refresh(binding.rvList, adapter);
                // Position 0 holds the newest entry.
                layoutManager.scrollToPosition(0);

                binding.llHeader.setVisibility(View.GONE);
            }
        }
    }
}
