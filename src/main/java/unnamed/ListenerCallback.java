package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.camera.camera2.config.UseCaseCameraConfig;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.preference.Preference;

import com.google.android.material.internal.ViewUtils;
import com.mg.yurao.R;
import com.mg.yurao.module.file.FileActivity;
import com.mg.yurao.module.setting.offline.OfflineModelManagerActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import org.apache.commons.compress.compressors.lz77support.AbstractLZ77CompressorInputStream;
import org.apache.commons.compress.utils.ByteUtils;

/**
 * One class serves many listener interfaces. Each callback casts target to the type it needs, so a
 * given instance is valid only for the interface it was created for. Only onDialogButtonClick and
 * onItemSelected read kind. The task failure listener (over a RequestCallbacks.ErrorListener, a
 * type that exists nowhere) is left out; no caller uses this class as one.
 */
public final class ListenerCallback implements ByteUtils.ByteSupplier, UnifiedBaseDialog.ButtonClickListener, ActivityResultCallback, ViewUtils.OnApplyWindowInsetsListener, BaseRecyclerAdapter.ItemSelectionListener, Preference.OnPreferenceClickListener, Provider, LanguageAdapter.ClickListener {

    public final Object target;
    public final int kind;

    /**
     * kind picks a branch only in the methods that switch on it; every other callback ignores it.
     */
    public ListenerCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLanguageClick(RequestKey requestKey)
    {
        // Clicks are ignored while the dialog is downloading, so the selected language cannot
        // change during a download.
        final VoskModelDialog dialog = (VoskModelDialog) target;
        if (!dialog.downloading) {
            dialog.selectLanguage(requestKey.text);
        }
    }

    @Override
    public void onActivityResult(Object resultObject) {
        final FileTranslateFragment fileTranslateFragment = (FileTranslateFragment) target;
        final ActivityResult activityResult = (ActivityResult) resultObject;
        // Any result other than RESULT_OK, or a missing Intent, is dropped without feedback.
        if (activityResult.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        final Intent intent = activityResult.getData();
        if (intent == null) {
            return;
        }
        // 检查是否是多个文件
        final ClipData clipData = intent.getClipData();
        // ClipData is checked before getData(). With more than one item the user confirms a batch
        // first. Items without a Uri are skipped, and if none remain nothing is shown.
        if (clipData != null) {
            int count = clipData.getItemCount();
            if (count > 1) {
                // 多个文件处理
                final List<Uri> fileUris = new ArrayList<>();
                for (int index = 0; index < count; index++) {
                    final ClipData.Item item = clipData.getItemAt(index);
                    final Uri uri = item.getUri();
                    if (uri != null) {
                        fileUris.add(uri);
                    }
                }
                if (!fileUris.isEmpty()) {
                    // 确认是否要批量处理
                    fileTranslateFragment.showTipsDialog(
                            fileTranslateFragment.getString(R.string.batch_translate_confirm, fileUris.size()),
                            fileTranslateFragment.getString(R.string.start_batch),
                            fileTranslateFragment.getString(R.string.cancel),
                            new BatchTranslateConfirmListener(fileTranslateFragment, fileUris)
                    );
                }
            } else if (count == 1) {
                // 只有一个文件
                final ClipData.Item item = clipData.getItemAt(0);
                // A single ClipData item with a null Uri is dropped silently. An empty ClipData
                // also does nothing. Only the getData() path below shows an error dialog.
                final Uri uri = item.getUri();
                if (uri != null) {
                    fileTranslateFragment.processSelectedFile(uri);
                }
            }
        } else {
            // 单个文件
            final Uri fileUri = intent.getData();
            if (fileUri != null) {
                fileTranslateFragment.processSelectedFile(fileUri);
            } else {
                fileTranslateFragment.showErrorDialog(
                        fileTranslateFragment.getString(R.string.file_processing_error),
                        fileTranslateFragment.getString(R.string.file_parse_fail_str)
                );
            }
        }

    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets, ViewUtils.RelativePadding initialPadding) {
        // SearchView's toolbar insets listener; view is that toolbar.
        // Start and end are swapped to left and right by layout direction, then bar and cutout
        // insets are added. Example: LTR with start 16 and a left inset of 24 gives left padding
        // 40. Top and bottom keep their initial values.
        boolean isRtl = ViewUtils.isLayoutRtl(view);
        int paddingStart = (isRtl ? initialPadding.end : initialPadding.start);
        int paddingEnd = (isRtl ? initialPadding.start : initialPadding.end);
        Insets systemInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        view.setPadding(paddingStart + systemInsets.left, initialPadding.top, paddingEnd + systemInsets.right, initialPadding.bottom);
        // Returns the insets unchanged, so they are passed on as received.
        return windowInsets;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        final Context context = ((TranslateSettingsFragment) target).requireContext();
        context.startActivity(new Intent(context, OfflineModelManagerActivity.class));
        // Returning true marks the click as handled.
        return true;
    }

    @Override
    public Object get() {
        // UseCaseCameraConfig.provideUseCaseGraphContext's lambda (library code only; no caller
        // uses this holder as a Provider): it is private to CameraX, so nothing is provided here
        return null;
    }

    @Override
    public int getAsByte() throws IOException {
        // AbstractLZ77CompressorInputStream's this::readOneByte (library code only; the app never
        // reads through this holder). readOneByte is protected and the public read() returns
        // decompressed bytes, not the raw input it reads, so end of input is reported.
        return -1;
    }

    @Override
    public void onDialogButtonClick(UnifiedBaseDialog dialog) {
        // Kind 1 requests the microphone permission, and any exception from launch is swallowed.
        // Every other kind finishes the FileActivity.
        switch (this.kind) {
            case 1: {
                final ConversationFragment conversationFragment = (ConversationFragment) target;
                try {
                    conversationFragment.permissionLauncher.launch(Manifest.permission.RECORD_AUDIO);
                } catch (Exception ignored) {
                }
                break;
            }
            default:
                final Activity activity = (FileActivity) target;
                activity.finish();
                break;
        }

    }

    @Override
    public void onItemSelected(BaseRecyclerAdapter adapter, View view, int position) {
        switch (this.kind) {
            case 6:
                SubtitleSettingFragment.onBackgroundColorSelected((SubtitleSettingFragment) target, position);
                break;
            default: {
                final TaskFragment self = (TaskFragment) target;
                // Positions outside the adapter's data are ignored. Items that are already ready
                // show a toast instead of opening the task.
                if (position < 0 || position >= adapter.getData().size()) {
                    return;
                }
                final FileItem timelineData = (FileItem) adapter.getItem(position);
                if (timelineData != null) {
                    if (timelineData.isReady()) {
                        self.showToast(StringResources.task_common_complete_tips_str);
                        return;
                    }
                    self.onTaskClick(position, timelineData);
                }
                break;
            }
        }
    }
}
