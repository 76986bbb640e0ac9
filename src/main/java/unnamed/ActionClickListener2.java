/*
 * Routes button clicks from many screens through one View.OnClickListener. The constructor stores
 * a target object and an integer action code, and onClick switches on the code, casts the target
 * to the type that branch needs and runs one action on it. The actions open or close dialogs and
 * activities, start a translation or a model download, request screen capture, or share an edited
 * image as a JPEG. Each branch returns when it is done, so branches never run into one another.
 * The target must match the type its code expects, or the cast throws ClassCastException when the
 * user clicks.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.mg.translation.erasure.InpaintModelManager;
import com.mg.translation.floatview.AreaResultView;
import com.mg.translation.floatview.BaseFloatDialogView;
import com.mg.translation.floatview.BaseFloatView;
import com.mg.translation.floatview.BottomLanguageSelectView;
import com.mg.translation.floatview.ConversationResultListener;
import com.mg.translation.floatview.ConversationResultView;
import com.mg.translation.floatview.FloatStyleSelectView;
import com.mg.translation.floatview.FloatVoskDirectionView;
import com.mg.translation.floatview.ResultSettingView;
import com.mg.translation.main.TranslationActivity;
import com.mg.yurao.R;
import com.mg.yurao.module.ar.ArTranslateActivity;
import com.mg.yurao.module.comic.ComicTranslateActivity;
import com.mg.yurao.module.file.pdf.PdfImagePreviewActivity;
import com.mg.yurao.module.history.TranslationHistoryActivity;
import com.mg.yurao.module.image.ImageTranslateActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;

public final class ActionClickListener2 implements android.view.View.OnClickListener {
    /**
     * Chooses the branch in onClick. Any code without its own case goes to the default branch,
     * which casts the target to ImageEditorFragment.
     */
    public final int action;
    /**
     * Holds the screen, view or callback the chosen action works on. It is stored as Object and
     * cast only inside onClick, so a mismatch shows up at click time rather than at construction.
     */
    public final Object target;

    public ActionClickListener2(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    /**
     * Only codes 9 and 18 use the clicked view, passing it on to the target's own press handling.
     * Every other branch ignores it.
     */
    @Override
    public final void onClick(View view) {
        int action = this.action;
        int toggledMode = 0;
        Object target = this.target;
        switch (action) {
            case 0:
                ArTranslateActivity arTranslateActivity = (ArTranslateActivity) target;
                int defaultInt = ArTranslateActivity.DEFAULT_INT;
                arTranslateActivity.finish();
                return;
            case 1:
                AreaResultView areaResultView = (AreaResultView) target;
                // The typed text is saved as sourceText before the editor collapses, and
                // translate() is called last, after the new text is stored.
                areaResultView.sourceText = areaResultView.binding.editor.getText().toString();
                areaResultView.collapseEditor();
                areaResultView.translate();
                return;
            case 2:
                BaseFloatView baseFloatView = (BaseFloatDialogView) target;
                int defaultValue = BaseFloatView.DEFAULT_VALUE;
                baseFloatView.dismiss();
                return;
            // Code 3 (a tip dialog's close) has no caller and its dialog class exists nowhere.
            case 4:
                BottomLanguageSelectView bottomLanguageSelectView = (BottomLanguageSelectView) target;
                boolean sourceMode = bottomLanguageSelectView.isSourceMode;
                // The click has an effect only while the view is in source mode. It then leaves
                // source mode, reloads the languages, points the adapter at the refreshed
                // displayList and updates the labels. A second click finds isSourceMode false and
                // does nothing.
                if (sourceMode) {
                    bottomLanguageSelectView.isSourceMode = !sourceMode;
                    bottomLanguageSelectView.loadLanguages();
                    bottomLanguageSelectView.adapter.languages = bottomLanguageSelectView.displayList;
                    bottomLanguageSelectView.updateLanguageLabels();
                    // Hands the RecyclerView and adapter to RecyclerViewIdlePoster rather than
                    // refreshing the adapter directly here.
                    RecyclerViewIdlePoster.postWhenScrollIdle(bottomLanguageSelectView.binding.recyclerView, bottomLanguageSelectView.adapter);
                    return;
                }
                return;
            case 5:
                CloudTranslateFragment cloudTranslateFragment = (CloudTranslateFragment) target;
                cloudTranslateFragment.showDocLanguageDialog(true);
                return;
            case 6:
                ((ConversationFragment) target).showLanguagePicker(false);
                return;
            case 7:
                ConversationResultListener conversationResultListener = ((ConversationResultView) target).callback;
                // With no callback registered, the click is ignored.
                if (conversationResultListener != null) {
                    conversationResultListener.onButtonClick();
                    return;
                }
                return;
            case 8:
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                Context context = ((FileTranslateFragment) target).requireContext();
                Intent comicIntent = new Intent(context, ComicTranslateActivity.class);
                // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
                if (!(context instanceof Activity)) {
                    comicIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(comicIntent);
                return;
            case 9:
                FloatStyleSelectView floatStyleSelectView = (FloatStyleSelectView) target;
                // Builds a FloatViewTask with code 6 for the same view, and lets pressThenRun
                // decide when to run it after handling the pressed view.
                floatStyleSelectView.pressThenRun(view, new FloatViewTask(floatStyleSelectView, 6));
                return;
            case 10:
                FloatVoskDirectionView floatVoskDirectionView = (FloatVoskDirectionView) target;
                int defaultState = FloatVoskDirectionView.DEFAULT_STATE;
                floatVoskDirectionView.selectOption(true);
                return;
            case 11:
                ((HomeFragment) target).showBottomTranslateTypeDialog();
                return;
            case 12:
                ((ImageTranslateFragment) target).requireActivity().finish();
                return;
            case 13:
                ImageTranslateActivity imageTranslateActivity = (ImageTranslateActivity) target;
                Toast.makeText(imageTranslateActivity, StringResources.error_please_select_image, Toast.LENGTH_SHORT).show();
                return;
            case 14:
                ModelDownloadBubble eraseModeDialog = (ModelDownloadBubble) target;
                InpaintModelManager inpaintModelManager = eraseModeDialog.inpainter;
                // Relies on the declaration order of ModelDownloadBubble.State. Ordinals 0 and 2
                // go on to the storage check, ordinal 1 cancels the running download, and any
                // other ordinal does nothing. Reordering the enum constants changes which click
                // starts or cancels a download.
                int ordinal = eraseModeDialog.state.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        eraseModeDialog.cancelDownload();
                        return;
                    } else if (ordinal != 2) {
                        return;
                    }
                }
                // When storage is short, the bubble shows the storage message and moves to ERROR
                // without starting a download.
                if (!inpaintModelManager.hasEnoughStorage()) {
                    eraseModeDialog.errorView.setText(R.string.bubble_model_not_enough_storage);
                    eraseModeDialog.setState(ModelDownloadBubble.State.ERROR);
                    return;
                } else {
                    // The state is set to DOWNLOADING before downloadModel is called, and progress
                    // is reported back to this bubble through ModelDownloadProgressCallback.
                    eraseModeDialog.setState(ModelDownloadBubble.State.DOWNLOADING);
                    inpaintModelManager.downloadModel(new ModelDownloadProgressCallback(eraseModeDialog));
                    return;
                }
            // Code 15 was R8's copy of the Material date picker's mode toggle (private library
            // fields); no screen of the app creates it.
            case 16:
                PdfImagePreviewActivity.selectTranslateTab((PdfImagePreviewActivity) target);
                return;
            case 17:
                GalleryPickResultCallback baseDialogView = ((ScreenCapturePermissionDialog) target).binding;
                // A null binding makes the click do nothing. Otherwise the binding's target must
                // be a TranslationActivity.
                if (baseDialogView != null) {
                    TranslationActivity translationActivity = (TranslationActivity) baseDialogView.target;
                    // Records that capture was requested and closes the permission dialog before
                    // either capture path starts. Devices where isCaptureSupported is true ask for
                    // screen capture. Others start the capture service directly with null and 0.
                    translationActivity.screenCaptureRequested = true;
                    translationActivity.permissionDialog.dismiss();
                    if (translationActivity.isCaptureSupported()) {
                        translationActivity.requestScreenCapture();
                        return;
                    } else {
                        translationActivity.startCaptureService(null, 0);
                        return;
                    }
                }
                return;
            case 18:
                ResultSettingView resultSettingView = (ResultSettingView) target;
                int settingDefault = ResultSettingView.defaultValue;
                resultSettingView.pressAndDismiss(view);
                return;
            case 19:
                AreaSettingFragment areaSettingFragment = (AreaSettingFragment) target;
                Context areaContext = areaSettingFragment.requireContext();
                // Reads the saved area type, or 0 if none is saved, so the new dialog opens on the
                // stored setting.
                int areaType = PreferenceStore2.getInstance(areaContext).getInt("AREA_TYPE_KEY", 0);
                Dialog dialog = areaSettingFragment.areaDialog;
                // Dismisses and forgets any dialog from an earlier click, so repeated clicks leave
                // only one area dialog on screen.
                if (dialog != null) {
                    dialog.dismiss();
                    areaSettingFragment.areaDialog = null;
                }
                FragmentActivity activity = areaSettingFragment.requireActivity();
                TranslationAreaDialog translationAreaDialog = new TranslationAreaDialog(activity, StyleRes.BottomDialogStyle);
                // The activity and area type are set before show(). The dialog is kept in
                // areaDialog so the next click can dismiss it.
                translationAreaDialog.activity = activity;
                translationAreaDialog.areaType = areaType;
                areaSettingFragment.areaDialog = translationAreaDialog;
                translationAreaDialog.show();
                return;
            case 20:
                ((FloatSettingFragment) target).showDialog(2);
                return;
            case 21:
                // Opens the history screen with "TEXT_INPUT" as its source label.
                TranslationHistoryActivity.start(((TextTranslateFragment) target).requireContext(), "TEXT_INPUT");
                return;
            default:
                ImageEditorFragment imageEditorFragment = (ImageEditorFragment) target;
                // Sharing needs an inpaint task and a fragment that is still added. If either is
                // missing, the click does nothing.
                if (imageEditorFragment.inpaintTask != null && imageEditorFragment.isAdded()) {
                    Bitmap bitmap = imageEditorFragment.inpaintTask.getCachedBitmap();
                    if (bitmap == null) {
                        imageEditorFragment.showToast(R.string.editor_share_failed);
                        return;
                    }
                    try {
                        // The share_images folder in the cache directory is created on demand. If
                        // mkdirs fails, opening the output stream throws and the catch below shows
                        // the failure toast.
                        File file = new File(imageEditorFragment.requireContext().getCacheDir(), "share_images");
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        // Uses one fixed file name, so each share overwrites the previous shared
                        // image.
                        File shareFile = new File(file, "translated_share.jpg");
                        // Try-with-resources closes the stream even if compress or flush throws.
                        // The image is written as JPEG at quality 95.
                        try (FileOutputStream fileOutputStream = new FileOutputStream(shareFile)) {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, fileOutputStream);
                            fileOutputStream.flush();
                        }
                        // The authority is the package name plus ".fileprovider" and must match
                        // the FileProvider declared for the app. If it does not, or the file is
                        // outside the provider's configured paths, getUriForFile throws
                        // IllegalArgumentException, which the catch turns into the failure toast.
                        Uri uriForFile = FileProvider.getUriForFile(imageEditorFragment.requireContext(), imageEditorFragment.requireContext().getPackageName() + ".fileprovider", shareFile);
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("image/jpeg");
                        intent.putExtra(Intent.EXTRA_STREAM, uriForFile);
                        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the content
                        // URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // The chooser lets the user pick the receiving app and is titled with the
                        // editor_share string.
                        imageEditorFragment.startActivity(Intent.createChooser(intent, imageEditorFragment.getString(R.string.editor_share)));
                        return;
                    } catch (Exception e) {
                        e.getMessage();
                        imageEditorFragment.showToast(R.string.editor_share_failed);
                        return;
                    } finally {
                        // Runs on both the success and the failure path, so the bitmap is recycled
                        // once the JPEG is written or the attempt has failed.
                        bitmap.recycle();
                    }
                }
                return;
        }
    }
}
