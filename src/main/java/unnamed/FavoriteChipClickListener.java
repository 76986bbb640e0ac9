/*
 * Routes a click to one of several screen actions, picked by the integer action fixed at
 * construction, so one listener class can serve many views. The constructor stores an untyped
 * target, and onClick casts it to the class its action expects. Pairing an action with the wrong
 * target therefore throws ClassCastException on the first click, not when the listener is built.
 * Actions 0 to 16 each have their own branch, and any other value treats the target as a
 * VoskModelDialog. Most branches only forward to the target's own methods, so the real effects
 * live there.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.mg.translation.floatview.AreaSettingView;
import com.mg.translation.floatview.BaseFloatView;
import com.mg.translation.floatview.ComicSettingView;
import com.mg.translation.floatview.DownloadDialogView;
import com.mg.translation.floatview.DownloadProgressCallback;
import com.mg.translation.floatview.FloatSettingView;
import com.mg.translation.floatview.TextInputView;
import com.mg.translation.ocr.bubble.BubbleModelManager;
import com.mg.yurao.R;
import com.mg.yurao.module.file.database.entities.DocTranslateTask;
import com.mg.yurao.module.file.text.TextPreviewActivity;
import com.mg.yurao.module.file.utils.FileBitmapUtils;
import com.mg.yurao.module.text.ProcessTextActivity;
import com.mg.yurao.module.userinfo.login.LoginActivity;

public final class FavoriteChipClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values outside 0–16 fall through to the VoskModelDialog
     * branch.
     */
    public final int action;
    /**
     * Must be an instance of the class that the chosen action casts to.
     */
    public final Object target;

    public FavoriteChipClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                BaseFloatView settingView = (AreaSettingView) target;
                // The area settings view runs its own press handling and then the deferred
                // runnable (kind 1); this branch only passes it the tapped view.
                settingView.pressThenRun(view, new DeferredActionRunnable(settingView, 1));
                break;
            }
            case 1:
                ((FontSelectDialog) target).dismiss();
                break;
            case 2: {
                BubbleModelDownloadDialog dialogFragment = (BubbleModelDownloadDialog) target;
                BubbleModelManager modelManager = dialogFragment.modelManager;
                // Relies on the declaration order of DownloadState. Ordinal 1 cancels and returns
                // to IDLE, 0 and 3 start a download, 2 confirms and closes, and any other ordinal
                // does nothing. Reordering the enum constants changes what the button does.
                switch (dialogFragment.state.ordinal()) {
                    case 1:
                        modelManager.cancelDownload();
                        dialogFragment.setState(BubbleModelDownloadDialog.DownloadState.IDLE);
                        break;
                    case 3:
                    case 0:
                        // Storage is checked before the state moves to DOWNLOADING. When space is
                        // short, the message and ERROR state are shown and downloadModel is never
                        // called.
                        if (!modelManager.hasEnoughStorage()) {
                            dialogFragment.binding.statusText.setText(StringResources.bubble_model_not_enough_storage);
                            dialogFragment.setState(BubbleModelDownloadDialog.DownloadState.ERROR);
                        } else {
                            dialogFragment.setState(BubbleModelDownloadDialog.DownloadState.DOWNLOADING);
                            modelManager.downloadModel(new BubbleModelDownloadListener(dialogFragment));
                        }
                        break;
                    case 2:
                        // The resultSent flag limits onConfirm to one call even if the button is
                        // tapped again before the dialog goes away; a null callback is skipped,
                        // but the dialog still closes.
                        if (!dialogFragment.resultSent) {
                            dialogFragment.resultSent = true;
                            if (dialogFragment.callback != null) {
                                dialogFragment.callback.onConfirm();
                            }
                        }
                        dialogFragment.dismiss();
                        break;
                }
                break;
            }
            case 3: {
                CloudTranslateFragment fragment = (CloudTranslateFragment) target;
                // getString and startActivity need an attached fragment; once detached, the tap
                // does nothing instead of throwing IllegalStateException.
                if (fragment.isAdded()) {
                    DocTranslateTask result = fragment.uploadTask;
                    // Shares the translated document's download link; a task without one shares nothing.
                    if (result != null && !TextUtils.isEmpty(result.downloadUrl)) {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        // The shared text is the success message, a newline, then the URL, offered
                        // through a system chooser titled with the share string.
                        intent.putExtra(Intent.EXTRA_TEXT,
                                fragment.getString(R.string.cloud_translate_success) + "\n" + result.downloadUrl);
                        fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.share)));
                    }
                }
                break;
            }
            case 4: {
                BaseFloatView settingView = (ComicSettingView) target;
                settingView.pressThenRun(view, new UiActionRunnable2(settingView, 3));
                break;
            }
            case 5: {
                // The target is the progress callback, and the dialog view is reached through it.
                // The root and content layouts fade out, and a CallbackRunner of kind 3 is handed
                // over as the completion step.
                DownloadDialogView dialogView = ((DownloadProgressCallback) target).dialogView;
                DownloadDialogBinding binding = dialogView.binding;
                dialogView.dismissWithFade(binding.rootLayout, binding.contentLayout, new CallbackRunner(dialogView, 3));
                break;
            }
            case 6: {
                BaseFloatView settingView = (FloatSettingView) target;
                settingView.pressAndDismiss(view);
                break;
            }
            case 7:
                ((UnifiedBaseDialog) target).dismiss();
                break;
            case 8:
                ((HomeFragment) target).setComicOrientation(0);
                break;
            case 9:
                // A static helper that shows the popup anchored to the tapped view.
                LoginActivity.complianceUrlsPopup((LoginActivity) target, view);
                break;
            case 10: {
                ProfileFragment profile = (ProfileFragment) target;
                // No message to show: login just opens the login screen.
                profile.login(null);
                break;
            }
            case 11: {
                ProcessTextActivity activity = (ProcessTextActivity) target;
                // In edit mode the tap commits the edit instead of leaving. The text is trimmed
                // and compared with originalText, so only a real change triggers retranslate. For
                // example, original "hello" edited to " hello " trims back to "hello" and causes
                // no new request.
                if (activity.editing) {
                    String text = activity.binding.etSourceText.getText().toString().trim();
                    activity.hideKeyboard();
                    activity.exitEditMode();
                    if (!text.equals(activity.originalText)) {
                        activity.sourceText = text;
                        activity.retranslate();
                    }
                } else {
                    // Outside edit mode, the tap releases resources before finishing the activity.
                    activity.hideKeyboard();
                    activity.releaseResources();
                    activity.finish();
                }
                break;
            }
            case 12:
                // Restores the default text style settings: the comic settings screen's reset
                // (same defaults, views refreshed from what is stored).
                new ComicClickListener(target, 4).onClick(view);
                break;
            case 13: {
                Fragment fragment = (SubtitleSettingFragment) target;
                // Finishes the hosting activity, not just this fragment, so the whole screen
                // closes.
                fragment.requireActivity().finish();
                break;
            }
            case 14: {
                TextInputView inputView = (TextInputView) target;
                String text = inputView.binding.inputField.getText().toString().trim();
                // Text that is blank after trimming, such as "   ", is never sent to speak;
                // otherwise it is spoken in the view's source language.
                if (!TextUtils.isEmpty(text)) {
                    inputView.speak(text, inputView.sourceLang, true);
                }
                break;
            }
            case 15: {
                TextPreviewActivity preview = (TextPreviewActivity) target;
                // Copies the previewed file's translated text; with none, the clipboard is left as is.
                String translated = FileBitmapUtils.getInstance().translatedText;
                if (!TextUtils.isEmpty(translated)) {
                    ClipboardManager clipboard = (ClipboardManager) preview.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(ClipData.newPlainText("text", translated));
                }
                break;
            }
            case 16:
                ((TranslationHistoryFragment) target).setFilterType(7);
                break;
            default: {
                VoskModelDialog dialog = (VoskModelDialog) target;
                // While a download is in progress the tap is ignored, so the dialog cannot be
                // closed mid-download from this button.
                if (!dialog.downloading) {
                    dialog.dismiss();
                }
            }
        }
    }
}
