/*
 * Lets the user pick a speech-recognition language, shows which models are installed, and
 * downloads the chosen model with progress before reporting it ready. onCreate builds the list
 * from the available languages and the saved choice, selectLanguage and setModelReady rebuild it
 * as changed copies, and downloadSelectedModel drives the progress view through the manager's
 * callback. The downloading flag, shared by these methods and the back-key handler, keeps the back
 * key from closing the dialog mid-download. When Vosk is unavailable the dialog only shows a
 * message with a disabled action.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;


import com.mg.translation.language.LanguageVO;
import com.mg.yurao.R;
import com.mg.yurao.databinding.DialogVoskModelSelectionBinding;

import java.util.ArrayList;
import java.util.List;

public final class VoskModelDialog extends UnifiedBaseDialog {
    public DialogVoskModelSelectionBinding binding;
    public LanguageAdapter adapter;
    public final SpeechRecognitionManager modelManager;
    public final PreferenceStore2 preferences;
    public String selectedLanguage;
    /**
     * True from the start of a download until its success or failure callback; while true, back
     * key presses are swallowed.
     */
    public boolean downloading = false;

    public interface OnModelReadyListener {
        void onModelReady(String language);
    }

    public OnModelReadyListener readyListener;

    public VoskModelDialog(Context context) {
        super(context);
        this.modelManager = SpeechRecognitionManager.getInstance(context);
        this.preferences = PreferenceStore2.getInstance(context.getApplicationContext());
    }

    public void setOnModelReadyListener(OnModelReadyListener listener) {
        this.readyListener = listener;
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        int sdkInt = DialogVoskModelSelectionBinding.SDK_INT;
        binding = (DialogVoskModelSelectionBinding) BaseBinding.inflate(inflater, R.layout.dialog_vosk_model_selection, null, false, null);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        this.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the key-up of back is handled and consumed; the key-down and other keys
                // return false and get their normal handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    if (downloading) {
                        return true;
                    }
                    dismiss();
                    return true;
                }
                return false;
            }
        });

        adapter = new LanguageAdapter(LanguageAdapter.DIFF_CALLBACK);
        adapter.setOnItemClickListener(new ListenerCallback(this, 10));
        adapter.setOnItemLongClickListener(new TaskDispatcher3(this, 12));
        binding.languageList.setAdapter(adapter);

        binding.cancelButton.setOnClickListener(new ClickHandler13(this, 17));
        binding.actionButton.setOnClickListener(new ClickActionListener(this, 13));

        // Unavailable path: the list is emptied and hidden, the action is disabled and dimmed, and
        // the early return skips building the language list.
        if (!modelManager.isVoskAvailable()) {
            selectedLanguage = null;
            adapter.submitList(new ArrayList<RequestKey>());
            binding.titleText.setText(R.string.voice_mode_vosk_streaming);
            binding.subtitleText.setText(R.string.voice_vosk_unavailable_message);
            binding.languageList.setVisibility(android.view.View.GONE);
            binding.progressContainer.setVisibility(android.view.View.GONE);
            binding.contentContainer.setVisibility(android.view.View.VISIBLE);
            binding.cancelButton.setText(android.R.string.ok);
            binding.actionButton.setText(R.string.voice_vosk_unavailable_short);
            binding.actionButton.setEnabled(false);
            binding.actionButton.setAlpha(0.5f);
            return;
        }

        List<LanguageVO> languages = VoskRecognizer.buildLanguages();
        List list = new ArrayList();
        // The saved choice wins, and without one the first language is preselected. A saved code
        // not in the list leaves no item selected, so the button then offers download.
        selectedLanguage = preferences.getString("vosk_language", null);
        if (selectedLanguage == null && !languages.isEmpty()) {
            selectedLanguage = languages.get(0).code;
        }

        for (LanguageVO lang : languages) {
            boolean installed = modelManager.isModelDownloaded(lang.code);
            boolean selected = lang.code.equals(selectedLanguage);
            // Items carry code, name resource, model size, selected flag and installed flag; later
            // methods read them back as text, mode, timestamp, enabled and visible.
            list.add(new RequestKey(lang.code, lang.nameRes, lang.modelSize, selected, installed));
        }
        adapter.submitList(list);

        boolean selectedInstalled = isSelectedModelReady();
        binding.actionButton.setText(selectedInstalled ? R.string.voice_use_model : R.string.download);
    }

    public void selectLanguage(String languageCode) {
        selectedLanguage = languageCode;
        List<RequestKey> current = adapter.differ.getCurrentList();
        List list = new ArrayList();
        boolean selectedInstalled = false;
        for (RequestKey item : current) {
            // Only items whose selected flag changes get new objects; the rest are reused as they
            // are. A null code deselects every item.
            boolean selected = languageCode != null && languageCode.equals(item.text);
            if (selected) {
                selectedInstalled = item.visible;
            }
            if (item.enabled != selected) {
                list.add(new RequestKey(item.text, item.mode, item.timestamp, selected, item.visible));
            } else {
                list.add(item);
            }
        }
        adapter.submitList(list);
        binding.actionButton.setText(selectedInstalled ? R.string.voice_use_model : R.string.download);
    }

    public boolean isSelectedModelReady() {
        for (RequestKey item : adapter.differ.getCurrentList()) {
            // Returns the installed flag of the first item marked selected, or false when nothing
            // is selected or the list is empty.
            if (item.enabled) {
                return item.visible;
            }
        }
        return false;
    }

    public void downloadSelectedModel() {
        // Does nothing without a selection, which onCreate leaves when Vosk is unavailable or
        // there is neither a saved choice nor any language.
        if (selectedLanguage == null) {
            return;
        }
        downloading = true;
        binding.progressContainer.setVisibility(View.VISIBLE);
        binding.contentContainer.setVisibility(View.GONE);
        setControlsEnabled(false);

        String langName = selectedLanguage;
        // The label falls back to the raw code when the language is not found or has no name
        // resource.
        LanguageVO lang = VoskRecognizer.findLanguage(selectedLanguage, false);
        if (lang != null && lang.nameRes != 0) {
            langName = context.getString(lang.nameRes);
        }
        binding.progressText.setText(context.getString(R.string.voice_model_downloading, langName));

        modelManager.loadModel(new SpeechListeners.ResultListener() {
            @Override
            public void onSuccess() {
                downloading = false;
                // The choice is persisted only after a successful load, so a failed download
                // leaves the previously saved language in place.
                preferences.putString("vosk_language", selectedLanguage);
                setModelReady(selectedLanguage, true);
                Toast.makeText(context, R.string.voice_model_downloaded, Toast.LENGTH_SHORT).show();
                if (readyListener != null) {
                    readyListener.onModelReady(selectedLanguage);
                }
                dismiss();
            }

            @Override
            public void onPartialText(String message) {
                // Handled as the failure path: the dialog returns to the list view and re-enables
                // it so the user can try again.
                downloading = false;
                binding.progressContainer.setVisibility(View.GONE);
                binding.contentContainer.setVisibility(View.VISIBLE);
                setControlsEnabled(true);
                Toast.makeText(context, context.getString(R.string.voice_download_failed, message), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onProgress(int progress, long downloadedBytes, long totalBytes) {
                binding.progressBar.setProgress(progress);
                // Example: progress 42 with 5242880 of 52428800 bytes shows 42% (5.0 MB/50.0 MB).
                binding.progressText.setText(progress + "% (" + formatSize(VoskModelDialog.this, downloadedBytes) + "/" + formatSize(VoskModelDialog.this, totalBytes) + ")");
            }
        }, selectedLanguage);
    }

    public void setModelReady(String languageCode, boolean ready) {
        List<RequestKey> current = adapter.differ.getCurrentList();
        List list = new ArrayList();
        for (RequestKey item : current) {
            if (languageCode != null && languageCode.equals(item.text)) {
                // Only the matching item is replaced, keeping its selected flag; a null code
                // changes nothing, but a new list is still submitted.
                list.add(new RequestKey(item.text, item.mode, item.timestamp, item.enabled, ready));
            } else {
                list.add(item);
            }
        }
        adapter.submitList(list);
    }

    public void setControlsEnabled(boolean enabled) {
        // Only the rows attached at call time are enabled or disabled; rows bound later are not
        // touched here.
        binding.languageList.setAlpha(enabled ? 1.0f : 0.5f);
        for (int i = 0; i < binding.languageList.getChildCount(); i++) {
            binding.languageList.getChildAt(i).setEnabled(enabled);
        }
    }

    public static String formatSize(VoskModelDialog voskModelDialog, long j) {
        // Thresholds are 1024 and 1048576 bytes: 1023 gives 1023 B, 1536 gives 1.5 KB, 1572864
        // gives 1.5 MB. String.format uses the default locale, so the decimal separator follows
        // it.
        if (j < 1024) {
            return j + " B";
        }
        if (j < 1048576) {
            return String.format("%.1f KB", Double.valueOf(j / 1024.0));
        }
        return String.format("%.1f MB", Double.valueOf(j / 1048576.0));
    }
}
