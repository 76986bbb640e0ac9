/*
 * Lets the user choose between two recognition languages, each shown as a row with its label and
 * model status. The caller sets the public fields (context, modelManager, both codes and labels)
 * before the dialog is shown, because onCreate reads them to build the view and to work out each
 * language's supported and ready flags. Selection lives in firstSelected and secondSelected, and
 * refreshRadioStates copies those flags onto the rows.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.mg.yurao.R;
import com.mg.yurao.databinding.DialogVoskDirectionBinding;

public final class VoskDirectionDialog extends Dialog {

    /**
     * Receives a language code and whether its model is downloaded.
     */
    public interface OnDirectionSelectedListener {
        void onDirectionSelected(String languageCode, boolean isDownloaded);
    }

    public Context context;
    public DialogVoskDirectionBinding binding;
    public SpeechRecognitionManager modelManager;
    public String firstLanguageCode;
    public String firstLabel;
    public String secondLanguageCode;
    public String secondLabel;
    /**
     * Drive the two rows' selected state and check icons through refreshRadioStates.
     */
    public boolean firstSelected;
    public boolean secondSelected;
    /**
     * Set in onCreate: supported needs a non-null code with a resolvable model name; ready
     * additionally needs the model downloaded.
     */
    public boolean firstSupported;
    public boolean secondSupported;
    public boolean firstReady;
    public boolean secondReady;
    public OnDirectionSelectedListener directionListener;
    /**
     * Only passes the theme resource to Dialog; every other field stays unset until the caller
     * assigns it.
     */
    public VoskDirectionDialog(Context context, int i) {
        super(context, i);
    }

    /**
     * A long toast. The message is the localized text, then ": ", then the given string.
     */
    public final void showUnsupportedToast(String str) {
        Toast.makeText(this.context, this.context.getString(R.string.vosk_language_not_supported) + ": " + str, Toast.LENGTH_LONG).show();
    }

    /**
     * Changing the selection flags does nothing visible until this runs; each row gets setSelected
     * and its ivCheck image swapped between checked and unchecked icons.
     */
    public final void refreshRadioStates() {
        this.binding.forwardOption.getRoot().setSelected(this.firstSelected);
        ((ImageView) this.binding.forwardOption.getRoot().findViewById(R.id.ivCheck)).setImageResource(this.firstSelected ? R.drawable.ic_radio_checked : R.drawable.ic_radio_unchecked);
        this.binding.reverseOption.getRoot().setSelected(this.secondSelected);
        ((ImageView) this.binding.reverseOption.getRoot().findViewById(R.id.ivCheck)).setImageResource(this.secondSelected ? R.drawable.ic_radio_checked : R.drawable.ic_radio_unchecked);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FEATURE_NO_TITLE must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.binding = (DialogVoskDirectionBinding) BindingHelper.inflate(LayoutInflater.from(this.context), R.layout.dialog_vosk_direction, null, false, null);
        setContentView(this.binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // A transparent background lets the layout shape the dialog, and FLAG_DIM_BEHIND dims
            // what is behind the dialog to 50%.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.CENTER);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.5f);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Width comes from ScreenUtils.dialogWidth for this context, height follows the
            // content.
            attributes.width = ScreenUtils.dialogWidth(this.context);
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        }
        // Back press and a touch outside both dismiss the dialog.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        this.binding.forwardOption.getRoot().setOnClickListener(new ClickHandler12(this, 9));
        this.binding.reverseOption.getRoot().setOnClickListener(new ClickDispatcher5(this, 15));
        this.binding.cancelButton.setOnClickListener(new ConfigClickListener(this, 17));
        this.binding.startButton.setOnClickListener(new ClickHandler(this, 17));
        // Only used for supported codes, so it may be null only if neither code resolves to a
        // model.
        SpeechRecognitionManager speechRecognitionManager = this.modelManager;
        String firstCode = this.firstLanguageCode;
        // A null code short-circuits to false without calling the resolver; a code with no model
        // name is false too.
        this.firstSupported = firstCode != null && ModelNameResolver.modelNameForLanguage(firstCode) != null;
        this.binding.forwardOption.languageText.setText(this.firstLabel);
        // Three states, each with its own status string and colour: unsupported (row faded to half
        // opacity, not ready), downloaded (ready), or supported but not downloaded (not ready).
        if (!this.firstSupported) {
            this.binding.forwardOption.statusText.setText(R.string.vosk_language_not_supported);
            this.binding.forwardOption.statusText.setTextColor(Color.parseColor("#F44336"));
            this.firstReady = false;
            // Only the opacity changes; the row keeps its click listener.
            this.binding.forwardOption.getRoot().setAlpha(0.5f);
        } else if (speechRecognitionManager.isModelDownloaded(this.firstLanguageCode)) {
            this.binding.forwardOption.statusText.setText(R.string.vosk_model_ready);
            this.binding.forwardOption.statusText.setTextColor(Color.parseColor("#4CAF50"));
            this.firstReady = true;
        } else {
            this.binding.forwardOption.statusText.setText(R.string.vosk_model_not_downloaded);
            this.binding.forwardOption.statusText.setTextColor(Color.parseColor("#FF9800"));
            this.firstReady = false;
        }
        // Same steps as the first language, applied to the reverse row.
        String secondCode = this.secondLanguageCode;
        this.secondSupported = secondCode != null && ModelNameResolver.modelNameForLanguage(secondCode) != null;
        this.binding.reverseOption.languageText.setText(this.secondLabel);
        if (!this.secondSupported) {
            this.binding.reverseOption.statusText.setText(R.string.vosk_language_not_supported);
            this.binding.reverseOption.statusText.setTextColor(Color.parseColor("#F44336"));
            this.secondReady = false;
            this.binding.reverseOption.getRoot().setAlpha(0.5f);
        } else if (speechRecognitionManager.isModelDownloaded(this.secondLanguageCode)) {
            this.binding.reverseOption.statusText.setText(R.string.vosk_model_ready);
            this.binding.reverseOption.statusText.setTextColor(Color.parseColor("#4CAF50"));
            this.secondReady = true;
        } else {
            this.binding.reverseOption.statusText.setText(R.string.vosk_model_not_downloaded);
            this.binding.reverseOption.statusText.setTextColor(Color.parseColor("#FF9800"));
            this.secondReady = false;
        }
        // Start is disabled only when neither language is supported; one supported language, even
        // without a downloaded model, leaves it enabled.
        if (!this.firstSupported && !this.secondSupported) {
            this.binding.unsupportedHint.setVisibility(View.VISIBLE);
            this.binding.startButton.setEnabled(false);
            this.binding.startButton.setAlpha(0.5f);
        }
    }

    /**
     * Replaces any earlier listener; passing null clears it.
     */
    public void setOnDirectionSelectedListener(OnDirectionSelectedListener onDirectionSelectedListener) {
        this.directionListener = onDirectionSelectedListener;
    }
}
