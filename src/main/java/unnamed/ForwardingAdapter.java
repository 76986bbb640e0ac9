/*
 * Implements several single-method callback interfaces in one class; each method casts target to
 * the type it expects and forwards to it. Which method may be called depends on the object passed
 * in, and a mismatched target fails with a ClassCastException. kind only picks between the two
 * activity-result branches. The callbacks cover voice mode choice, permission results for the
 * conversation and translation screens, AI translation results, favourite lookups, and adapters
 * for Commons IO and POI.
 */
package unnamed;

import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.mg.translation.floatview.TextInputView;
import com.mg.translation.main.ConversationActivity;
import com.mg.translation.main.TranslationActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.file.PathUtils;
import org.apache.commons.io.function.IOBooleanSupplier;
import org.apache.commons.io.function.IOLongSupplier;
import org.apache.commons.io.input.UncheckedBufferedReader;
import org.apache.poi.hslf.usermodel.HSLFFill;
import org.apache.poi.sl.usermodel.FillStyle;
import org.apache.poi.sl.usermodel.PaintStyle;
import org.apache.poi.xssf.streaming.SXSSFSheet;

public final class ForwardingAdapter implements ActivityResultCallback, VoiceSettingsDialog.ModeSelectedListener, TranslationHistoryAdapter.FavoriteChecker, IOLongSupplier, FillStyle, AiTranslationManager.TranslateCallback, IOBooleanSupplier {
    /**
     * 0 selects the conversation microphone-permission branch of onActivityResult, and any other
     * value selects the overlay-permission branch; the other methods ignore it.
     */
    public final int kind;
    public final Object target;

    public ForwardingAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onModeSelected(int i) {
        int mappedIndex;
        ConversationFragment conversationFragment = (ConversationFragment) this.target;
        if (i == 1) {
            mappedIndex = 1;
        } else {
            mappedIndex = 0;
        }
        conversationFragment.settingsManager.setRecognitionMode(mappedIndex);
        conversationFragment.restoreSourceLanguage();
    }

    @Override
    public void onActivityResult(Object obj) {
        int i = this.kind;
        Object owner = this.target;
        switch (i) {
            case 0:
                ConversationActivity conversationActivity = (ConversationActivity) owner;
                Boolean granted = (Boolean) obj;
                // A result that arrives once the activity is finishing is ignored completely, with
                // no recognition and no toast.
                if (!conversationActivity.finishing) {
                    if (granted.booleanValue()) {
                        conversationActivity.startRecognition();
                    } else {
                        // A refused permission ends the session as well as telling the user.
                        Toast.makeText(conversationActivity, StringResources.float_voice_permission_denied, Toast.LENGTH_SHORT).show();
                        conversationActivity.finishSession();
                    }
                }
                return;
            default:
                // The ActivityResult is not read; the overlay permission is instead queried from
                // Settings.
                ActivityResult activityResult = (ActivityResult) obj;
                TranslationActivity translationActivity = (TranslationActivity) owner;
                // Without overlay permission the screen closes after a delay; with it, the
                // remaining permission checks go on.
                if (!Settings.canDrawOverlays(translationActivity.getApplicationContext())) {
                    Toast.makeText(translationActivity, StringResources.translation_load_float_permission_error_str, Toast.LENGTH_SHORT).show();
                    translationActivity.finishAfterDelay();
                    return;
                } else {
                    translationActivity.checkPermissions();
                    return;
                }
        }
    }

    @Override
    public void onResult(TextEntry textEntry) {
        View view = (TextInputView) this.target;
        int defaultMode = TextInputView.TEXT_INPUT_DEFAULT;
        // Hands the result to the view's UI-thread queue instead of touching the view directly.
        view.post(new RunnableTask2(view, textEntry, 5));
    }

    @Override
    public boolean isFavorite(String str) {
        return ((FileTranslateFragment) this.target).isFavorite(str);
    }

    @Override // org.apache.commons.io.function.IOBooleanSupplier
    public boolean getAsBoolean() {
        // UncheckedBufferedReader's super::ready; its public ready does the same
        return ((UncheckedBufferedReader) this.target).ready();
    }

    @Override // org.apache.commons.io.function.IOLongSupplier
    public long getAsLong() throws IOException {
        // FileUtils.sizeOf's lambda
        return PathUtils.sizeOf(((File) this.target).toPath());
    }

    @Override // org.apache.poi.sl.usermodel.FillStyle
    public PaintStyle getPaint() {
        // HSLFFill.getFillStyle's this::getPaintStyle, through the public getter
        return ((HSLFFill) this.target).getFillStyle().getPaint();
    }

    // CameraX EncoderImpl's Function lambda (a private library member) is left out: nothing of the
    // app uses this class as one.

    // SXSSFWorkbook.createSheetInjector's lambda; ISheetInjector is protected, so it is not
    // implemented here and nothing uses this class as one.
    public void writeSheetData(OutputStream outputStream) throws IOException {
        // try-with-resources closes the worksheet XML stream even if the copy fails; the output
        // stream stays open and belongs to the caller.
        try (InputStream xis = ((SXSSFSheet) this.target).getWorksheetXMLInputStream()) {
            IOUtils.copy(xis, outputStream);
        }
    }
}
