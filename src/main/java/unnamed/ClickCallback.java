package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.mg.yurao.R;
import com.mg.yurao.module.history.TranslationHistoryActivity;
import com.mg.yurao.module.image.TextFragmentV4;
import com.mg.yurao.module.userinfo.vip.VipActivity;

/**
 * Click listener for the buttons of the text tab (TextFragmentV4). mode picks the button; target
 * is the fragment. Modes 2 (paste) and 14 (favourite) have no button in fragment_text_v4, so they
 * have no case.
 */
public final class ClickCallback implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ClickCallback(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        TextFragmentV4 fragment = (TextFragmentV4) target;
        if (!fragment.isAdded() || fragment.getContext() == null) return;
        Context context = fragment.requireContext();
        switch (mode) {
            case 0:
                copy(fragment, fragment.getInputText());
                return;
            case 1:
            case 4:
                copy(fragment, fragment.getOutputText());
                return;
            case 3:
            case 11:
                // The VIP button and the quota text both lead to the purchase page.
                context.startActivity(new Intent(context, VipActivity.class));
                return;
            case 5: {
                String text = fragment.getOutputText();
                if (TextUtils.isEmpty(text)) {
                    fragment.showToastIfAttached(fragment.getString(R.string.result_edittext_empty_str));
                    return;
                }
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, text);
                context.startActivity(Intent.createChooser(send, null));
                return;
            }
            case 6:
                // 1 is the text-translate picker, as in the other text screen.
                fragment.showLanguageDialog(1, true);
                return;
            case 7:
                fragment.showLanguageDialog(1, false);
                return;
            case 8:
                fragment.onTranslateClicked();
                return;
            case 9:
            case 10:
                // Emptying the input makes the text watcher clear the result panels too.
                fragment.setInputText("");
                return;
            case 12:
                // The engine selector shows the translate type (engine) picker.
                fragment.showTranslateTypeDialog();
                return;
            case 13:
                context.startActivity(new Intent(context, TranslationHistoryActivity.class));
                return;
            case 15:
                speak(fragment, fragment.getInputText(), fragment.viewModel != null
                        ? fragment.viewModel.sourceLanguageCode.getValue() : null);
                return;
            case 16:
                speak(fragment, fragment.getOutputText(), fragment.viewModel != null
                        ? fragment.viewModel.targetLanguageCode.getValue() : null);
                return;
            default:
                return;
        }
    }

    public static void copy(TextFragmentV4 fragment, String text) {
        if (TextUtils.isEmpty(text)) {
            fragment.showToastIfAttached(fragment.getString(R.string.result_edittext_empty_str));
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) return;
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        fragment.showToastIfAttached(fragment.getString(R.string.copied_to_clipboard));
    }

    public static void speak(TextFragmentV4 fragment, String text, String languageCode) {
        if (TextUtils.isEmpty(text)) return;
        // An empty code (auto-detect) lets the engine use the device's voice.
        if (TextUtils.isEmpty(languageCode)) {
            LanguageSpeaker.speakAuto(text, null);
        } else {
            LanguageSpeaker.speak(fragment.requireContext(), text, languageCode);
        }
    }
}
