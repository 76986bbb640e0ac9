/*
 * Dialog pinned to the bottom of the screen for choosing between voice recognition modes 0 and 1.
 * onCreate inflates the binding, styles the window, loads SpeechRecognitionManager and
 * PreferenceStore2, and wires the click handlers. It then seeds selectedMode from the manager's
 * recognitionMode and the language from the stored vosk_language preference. Every mode change
 * goes through updateRadioButtons, which refreshes both radio icons and selected states and then
 * recomputes the language label. Choices reach the caller only through a listener set with
 * setOnModeSelectedListener; without one, taps just update the view and close the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.mg.translation.language.LanguageVO;
import com.mg.yurao.R;
import com.mg.yurao.databinding.DialogVoiceSettingsBinding;

/**
 * 语音识别设置弹窗
 */
public final class VoiceSettingsDialog extends Dialog {

	public final Context context;

	public interface ModeSelectedListener {
		/**
		 * @param mode 选中的模式（0 或 1）
		 */
		void onModeSelected(int mode);
	}

	public ModeSelectedListener modeListener;
	public int selectedMode = 0;

	public DialogVoiceSettingsBinding binding;

	public SpeechRecognitionManager settings;
	public PreferenceStore2 preferences;
	public String selectedLanguage = "Chinese";

	public VoiceSettingsDialog(Context context) {
		super(context, R.style.BottomDialogStyle);
		this.context = context;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, because Android throws once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		binding = DialogVoiceSettingsBinding.inflate(LayoutInflater.from(context), null, false);
		setContentView(binding.getRoot());


		Window window = getWindow();
		if (window != null) {
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			// The window spans the full width, and its height follows the content.
			window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			window.setGravity(Gravity.BOTTOM);
			window.setWindowAnimations(R.style.BottomDialogAnimation);
		}

		setCancelable(true);
		setCanceledOnTouchOutside(true);

		settings = SpeechRecognitionManager.getInstance(context);
		preferences = PreferenceStore2.getInstance(context.getApplicationContext());

		binding.iconView.setOnClickListener(v -> dismiss());

		// This always reports mode 0 and closes the dialog, even when mode 0 was already selected.
		binding.contentLayout.setOnClickListener(v -> {
			selectedMode = 0;
			updateRadioButtons();
			if (modeListener != null) modeListener.onModeSelected(selectedMode);
			dismiss();
		});

		binding.footerLayout.setOnClickListener(v -> {
			selectedMode = 1;
			updateRadioButtons();
			if (modeListener != null) modeListener.onModeSelected(selectedMode);
			dismiss();
		});

		// The listener hears about this tap only when the mode actually changes to 1, but the
		// dialog closes in every case.
		binding.titleView.setOnClickListener(v -> {
			if (selectedMode != 1) {
				selectedMode = 1;
				updateRadioButtons();
				if (modeListener != null) modeListener.onModeSelected(selectedMode);
			}
			dismiss();
		});

		// 初始化模式状态
		if (settings.recognitionMode == 1) {
			selectedMode = 1;
		} else {
			// Any recognitionMode other than 1 maps to mode 0, for example 2 or -1.
			selectedMode = 0;
		}
		// When no vosk_language preference is stored, "Chinese" is used.
		selectedLanguage = preferences.getString("vosk_language", "Chinese");

		// This runs after both fields are seeded, so the first label reflects the stored mode and
		// language.
		updateRadioButtons();
	}


	public void setOnModeSelectedListener(ModeSelectedListener listener) {
		this.modeListener = listener;
	}

	public final void updateRadioButtons() {
		binding.closeView.setImageResource(
				selectedMode == 0 ? R.drawable.ic_radio_checked : R.drawable.ic_radio_unchecked);
		binding.shareView.setImageResource(
				selectedMode == 1 ? R.drawable.ic_radio_checked : R.drawable.ic_radio_unchecked);

		binding.contentLayout.setSelected(selectedMode == 0);
		binding.footerLayout.setSelected(selectedMode == 1);

		// The label is recomputed on every mode change, so a model downloaded while the dialog is
		// open shows up on the next tap.
		updateLanguageLabel();
	}

	public final void updateLanguageLabel() {
		String modelLang = null;
		// The stored language wins if its model is downloaded. Otherwise the first entry in
		// buildLanguages order with a downloaded model is used, and if none has one, modelLang
		// stays null.
		if (settings.isModelDownloaded(selectedLanguage)) {
			modelLang = selectedLanguage;
		} else {
			for (Object entry : VoskRecognizer.buildLanguages()) {
				LanguageVO item = (LanguageVO) entry;
				if (settings.isModelDownloaded(item.key)) {
					modelLang = item.key;
					break;
				}
			}
		}


		if (modelLang != null) {
			LanguageVO found = VoskRecognizer.findLanguage(modelLang, false);
			// The raw key is shown when no language matches or its nameRes is 0.
			String displayLang = (found != null && found.nameRes != 0)
					? context.getString(found.nameRes)
					: modelLang;
			binding.subtitleView.setText(context.getString(R.string.voice_vosk_selected_language, displayLang));
			binding.subtitleView.setTextColor(Color.parseColor("#4CAF50"));
			binding.titleView.setText(R.string.voice_manage_vosk_title);
			// selectedLanguage is replaced with the language actually found, so later calls start
			// from it. In the other branch it is left as it was.
			selectedLanguage = modelLang;
		} else {
			binding.subtitleView.setText(R.string.voice_mode_vosk_streaming_desc);
			binding.subtitleView.setTextColor(context.getResources().getColor(R.color.text_secondary, null));
			binding.titleView.setText(R.string.voice_download_model);
		}
		// Whichever branch ran, titleView ends up visible and contentGroup hidden.
		binding.titleView.setVisibility(View.VISIBLE);
		binding.contentGroup.setVisibility(View.GONE);
	}

}
