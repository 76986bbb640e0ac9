package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.mg.yurao.R;

/**
 * Offers two language options for speech recognition and shows for each whether it is supported
 * and whether its model is downloaded. The context, modelManager, codes and labels must be set
 * before showing, because onCreate reads them.
 */
public final class VoskDirectionDialog extends Dialog {

    public interface OnDirectionSelectedListener {
        void onDirectionSelected(String languageCode, boolean isDownloaded);
    }

    public Context context;
    public TextBindingBase2 binding;
    public SpeechRecognitionManager modelManager;
    public String firstLanguageCode;
    public String firstLabel;
    public String secondLanguageCode;
    public String secondLabel;
    public boolean firstSelected;
    public boolean secondSelected;
    public boolean firstSupported;
    public boolean secondSupported;
    public boolean firstReady;
    public boolean secondReady;
    public OnDirectionSelectedListener directionListener;
    public VoskDirectionDialog(Context context, int i) {
        super(context, i);
    }

    /**
     * Length 1 is LENGTH_LONG. The message is the localized text, then ": ", then the given
     * string.
     */
    public final void showUnsupportedToast(String str) {
        Toast.makeText(this.context, this.context.getString(R.string.vosk_language_not_supported) + ": " + str, 1).show();
    }

    /**
     * Brings both rows' selected state and radio icon in line with the flags, so call it after
     * changing either flag. Nothing here stops both rows being selected.
     */
    public final void refreshRadioStates() {
        this.binding.firstOption.root.setSelected(this.firstSelected);
        this.binding.firstOption.radioIcon.setImageResource(this.firstSelected ? R.drawable.ic_radio_checked : R.drawable.ic_radio_unchecked);
        this.binding.secondOption.root.setSelected(this.secondSelected);
        this.binding.secondOption.radioIcon.setImageResource(this.secondSelected ? R.drawable.ic_radio_checked : R.drawable.ic_radio_unchecked);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Feature 1 is FEATURE_NO_TITLE. It must come before setContentView, or Android throws.
        requestWindowFeature(1);
        this.binding = (TextBindingBase2) BindingHelper.inflate(LayoutInflater.from(this.context), R.layout.dialog_vosk_direction, null, false, null);
        setContentView(this.binding.root);
        Window window = getWindow();
        if (window != null) {
            // A transparent background lets the layout shape the dialog. Gravity 17 is CENTER, and
            // flag 2 dims what is behind the dialog to 50%.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setGravity(17);
            window.addFlags(2);
            window.setDimAmount(0.5f);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ScreenUtils.dialogWidth(this.context);
            // -2 is WRAP_CONTENT.
            attributes.height = -2;
            window.setAttributes(attributes);
        }
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        this.binding.firstOption.root.setOnClickListener(new ClickHandler12(this, 9));
        this.binding.secondOption.root.setOnClickListener(new ClickDispatcher5(this, 15));
        this.binding.titleView.setOnClickListener(new ConfigClickListener(this, 17));
        this.binding.bodyView.setOnClickListener(new ClickHandler(this, 17));
        // modelManager must be non-null whenever either code resolves to a model, because it is
        // called then.
        SpeechRecognitionManager speechRecognitionManager = this.modelManager;
        String firstCode = this.firstLanguageCode;
        // A language is supported only if its code is non-null and resolves to a model name.
        // Unsupported rows are dimmed to half alpha and are never ready. Ready means supported and
        // downloaded.
        this.firstSupported = firstCode != null && ModelNameResolver.modelNameForLanguage(firstCode) != null;
        this.binding.firstOption.rightIcon.setText(this.firstLabel);
        if (!this.firstSupported) {
            this.binding.firstOption.titleView.setText(R.string.vosk_language_not_supported);
            this.binding.firstOption.titleView.setTextColor(Color.parseColor("#F44336"));
            this.firstReady = false;
            this.binding.firstOption.root.setAlpha(0.5f);
        } else if (speechRecognitionManager.isModelDownloaded(this.firstLanguageCode)) {
            this.binding.firstOption.titleView.setText(R.string.vosk_model_ready);
            this.binding.firstOption.titleView.setTextColor(Color.parseColor("#4CAF50"));
            this.firstReady = true;
        } else {
            this.binding.firstOption.titleView.setText(R.string.vosk_model_not_downloaded);
            this.binding.firstOption.titleView.setTextColor(Color.parseColor("#FF9800"));
            this.firstReady = false;
        }
        String secondCode = this.secondLanguageCode;
        this.secondSupported = secondCode != null && ModelNameResolver.modelNameForLanguage(secondCode) != null;
        this.binding.secondOption.rightIcon.setText(this.secondLabel);
        if (!this.secondSupported) {
            this.binding.secondOption.titleView.setText(R.string.vosk_language_not_supported);
            this.binding.secondOption.titleView.setTextColor(Color.parseColor("#F44336"));
            this.secondReady = false;
            this.binding.secondOption.root.setAlpha(0.5f);
        } else if (speechRecognitionManager.isModelDownloaded(this.secondLanguageCode)) {
            this.binding.secondOption.titleView.setText(R.string.vosk_model_ready);
            this.binding.secondOption.titleView.setTextColor(Color.parseColor("#4CAF50"));
            this.secondReady = true;
        } else {
            this.binding.secondOption.titleView.setText(R.string.vosk_model_not_downloaded);
            this.binding.secondOption.titleView.setTextColor(Color.parseColor("#FF9800"));
            this.secondReady = false;
        }
        // Only when neither side is supported is the footer shown and the body disabled and
        // dimmed. One supported side keeps the body usable.
        if (!this.firstSupported && !this.secondSupported) {
            this.binding.footerView.setVisibility(0);
            this.binding.bodyView.setEnabled(false);
            this.binding.bodyView.setAlpha(0.5f);
        }
    }

    public void setOnDirectionSelectedListener(OnDirectionSelectedListener onDirectionSelectedListener) {
        this.directionListener = onDirectionSelectedListener;
    }
}
