package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import com.mg.yurao.module.setting.SettingOnDeviceFragment;

/**
 * OK button of the HuggingFace token prompt: stores the typed token where LlmModelManager reads it
 * for huggingface.co requests, then starts the download again. An empty token is not stored.
 */
public final class HfTokenClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final EditText input;
    public final int modelId;

    public HfTokenClickListener(Object target, EditText input, int modelId) {
        this.target = target;
        this.input = input;
        this.modelId = modelId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SettingOnDeviceFragment fragment = (SettingOnDeviceFragment) target;
        String token = input.getText().toString().trim();
        if (token.isEmpty()) return;
        fragment.modelManager.prefs.edit().putString("hf_access_token", token).apply();
        fragment.startDownload(modelId);
    }
}
