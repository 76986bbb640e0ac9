package unnamed;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.mg.translation.floatview.AreaResultView;
import com.mg.translation.floatview.BaseFloatView;
import com.mg.translation.floatview.FloatStyleSelectView;
import com.mg.translation.floatview.FloatVoskDirectionView;
import com.mg.translation.floatview.mode.LongPressMenuView;
import com.mg.yurao.BasicApp;
import com.mg.yurao.R;
import com.mg.yurao.module.file.cloud.CloudTranslateActivity;
import com.mg.yurao.module.file.cloud.DocTaskListActivity;
import com.mg.yurao.module.file.pdf.PdfImagePreviewActivity;
import com.mg.yurao.module.userinfo.invite.InviteActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * One listener class serves many screens. kind picks the action and also fixes the runtime type
 * target must have, so a kind paired with the wrong target throws ClassCastException on click, not
 * at construction.
 */
public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SwitchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                AreaResultView view = (AreaResultView) target;
                // With no capture listener the click is silently dropped. Both language codes are
                // read from preferences on every click and are null if never stored.
                if (view.captureListener == null) {
                    return;
                }
                view.captureListener.onLanguagesSelected(
                        PreferenceStore2.getInstance(view.context).getString("source_country_language", null),
                        PreferenceStore2.getInstance(view.context).getString("translate_country_language", null),
                        false);
                return;
            case 1:
                CloudTranslateActivity activity = (CloudTranslateActivity) target;
                activity.startActivity(new Intent(activity, DocTaskListActivity.class));
                return;
            case 2:
                ConversationFragment voiceCallFragment = (ConversationFragment) target;
                voiceCallFragment.showLanguagePicker(true);
                return;
            case 3:
                FloatStyleSelectView floatStyleSelectView = (FloatStyleSelectView) target;
                // The style choice is not applied directly. It is handed to pressThenRun as a
                // ViewActionRunnable of kind 6, which runs after the press.
                floatStyleSelectView.pressThenRun(v, new ViewActionRunnable(floatStyleSelectView, 6));
                return;
            case 4:
                BaseFloatView floatView = (FloatVoskDirectionView) target;
                floatView.pressAndDismiss(v);
                return;
            case 5:
                BaseFloatView menuView = (LongPressMenuView) target;
                menuView.pressAndDismiss(v);
                return;
            case 6:
                // MaterialDatePicker's button lambda (library code only; the app never builds
                // kind 6): its listener set is private to Material, so nothing is done here
                return;
            case 7:
                ProfileFragment profileFragment = (ProfileFragment) target;
                // Tracking fires before the login check, so clicks from signed-out users are
                // counted too.
                AnalyticsHelper.trackInviteClick(profileFragment.requireContext());
                if (BasicApp.basicApp.getUser() == null) {
                    profileFragment.login(profileFragment.requireContext().getString(R.string.login_first_str));
                    return;
                } else {
                    profileFragment.startActivity(new Intent(profileFragment.requireContext(), (Class<?>) InviteActivity.class));
                    return;
                }
            case 8:
                PdfImagePreviewActivity previewActivity = (PdfImagePreviewActivity) target;
                PdfImagePreviewActivity.selectSourceTab(previewActivity);
                return;
            case 9:
                ((OverlayPermissionDialog) target).dismiss();
                return;
            case 10:
                ((FloatSettingFragment) target).showDialog(1);
                return;
            default:
                ImageEditorFragment editorFragment = (ImageEditorFragment) target;
                // Without an inpaint task, or once the fragment is detached, nothing happens.
                // requireContext below would throw on a detached fragment.
                if (editorFragment.inpaintTask == null || !editorFragment.isAdded()) return;
                Bitmap bitmap = editorFragment.inpaintTask.getCachedBitmap();
                if (bitmap == null) {
                    editorFragment.showToast(R.string.editor_save_failed);
                    return;
                }
                try {
                    // The name is translated_<millis>.jpg, so two saves in the same millisecond
                    // produce the same name.
                    String fileName = "translated_" + System.currentTimeMillis() + ".jpg";
                    // From API 29 the image goes through MediaStore with RELATIVE_PATH
                    // Pictures/ScreenTranslate. Older versions write a file into the public
                    // Pictures/ScreenTranslate directory instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("_display_name", fileName);
                        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/ScreenTranslate");
                        Uri uri = editorFragment.requireContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        if (uri != null) {
                            OutputStream stream = editorFragment.requireContext().getContentResolver().openOutputStream(uri);
                            if (stream != null) {
                                try {
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 95, stream);
                                    stream.flush();
                                    editorFragment.showToast(R.string.editor_saved);
                                } catch (Throwable e) {
                                    try {
                                        stream.close();
                                    } catch (Throwable closeError) {
                                        e.addSuppressed(closeError);
                                    }
                                    throw e;
                                }
                                stream.close();
                            }
                        } else {
                            editorFragment.showToast(R.string.editor_save_failed);
                        }
                    } else {
                        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ScreenTranslate");
                        // The mkdirs result is unchecked. If the directory still doesn't exist,
                        // the FileOutputStream constructor throws and the outer catch reports the
                        // failure.
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        File imageFile = new File(file, fileName);
                        try (FileOutputStream stream = new FileOutputStream(imageFile)) {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, stream);
                            stream.flush();
                            editorFragment.showToast(R.string.editor_saved);
                        }
                    }
                } catch (Exception e) {
                    e.getMessage();
                    editorFragment.showToast(R.string.editor_save_failed);
                    return;
                } finally {
                    // The bitmap is recycled on every path after it is obtained, success or
                    // failure. That Bitmap object must not be drawn or saved again afterwards.
                    bitmap.recycle();
                }
                return;
        }
    }
}
