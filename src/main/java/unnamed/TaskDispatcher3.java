package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Toast;

import androidx.arch.core.util.Function;
import androidx.camera.camera2.config.UseCaseCameraConfig;
import androidx.core.util.Supplier;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.search.SearchView;
import com.mg.yurao.R;
import com.mg.yurao.module.update.InstallActivity;
import com.mg.yurao.module.userinfo.login.LoginActivity;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.function.Consumer;

import javax.inject.Provider;

import org.apache.commons.io.filefilter.MagicNumberFileFilter;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.io.input.UncheckedFilterInputStream;
import org.apache.poi.xslf.model.ParagraphPropertyFetcher;
import org.apache.poi.xslf.usermodel.XSLFColor;
import org.apache.poi.xslf.usermodel.XSLFSheet;
import org.apache.poi.xslf.usermodel.XSLFTextParagraph;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;

/**
 * One class serves many callbacks; each method casts target to the type it expects, and kind picks
 * a branch where a method has several.
 */
public final class TaskDispatcher3 implements
        UnifiedBaseDialog.ButtonClickListener,
        Function,
        IOTriFunction,
        OnApplyWindowInsetsListener,
        BaseRecyclerAdapter.ItemSelectionListener, LanguageAdapter.LongClickListener,
        Provider, Supplier,
        OverlayPermissionDialog.PermissionListener,
        ParagraphPropertyFetcher.ParaPropFetcher

{
    public final int kind;
    public final Object target;

    /**
     * The runtime type of target must match the method that gets called, or that method throws
     * ClassCastException.
     */
    public TaskDispatcher3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onRequest(RequestKey requestKey) {
        VoskModelDialog voskModelDialog = (VoskModelDialog) this.target;
        // Declines while a download runs or when the key is not visible, so no dialog opens.
        if (voskModelDialog.downloading || !requestKey.visible) {
            return false;
        }
        Context context = voskModelDialog.context;
        // A nonzero mode is used as a string resource id; zero falls back to the key's literal
        // text.
        String string = requestKey.mode != 0 ? context.getString(requestKey.mode) : requestKey.text;
        String string2 = context.getString(R.string.voice_model_redownload_title);
        String string3 = context.getString(R.string.voice_model_redownload_message, new Object[]{string});
        // On OK the language is selected again, marked not ready and its model downloaded anew.
        Runnable voskModelDialog2 = () -> {
            voskModelDialog.selectLanguage(requestKey.text);
            voskModelDialog.setModelReady(requestKey.text, false);
            voskModelDialog.downloadSelectedModel();
        };
        UnifiedBaseDialog.Builder builder = new UnifiedBaseDialog.Builder(context);
        builder.iconRes = DrawableIds4.ic_dialog_warning;
        builder.iconBackgroundRes = DrawableIds4.bg_dialog_icon_warning;
        builder.title = string2;
        builder.message = string3;
        String string4 = context.getString(StringResources.translate_ok);
        RunnableClickListener onClickListener = new RunnableClickListener(voskModelDialog2, 9);
        builder.positiveText = string4;
        builder.positiveListener = onClickListener;
        String string5 = context.getString(StringResources.translate_cancel);
        IoStreamFactory onClickListener2 = new IoStreamFactory(16);
        builder.negativeText = string5;
        builder.negativeListener = onClickListener2;
        builder.build().show();
        // True is returned only on the path that shows the dialog.
        return true;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) throws IOException {
        switch (this.kind) {
            case 5:
                // Reads into obj at offset obj2 for up to obj3 bytes; the result is the byte
                // count, or -1 at end of file.
                return Integer.valueOf(((RandomAccessFile) this.target).read((byte[]) obj, ((Integer) obj2).intValue(), ((Integer) obj3).intValue()));
            default:
                // UncheckedFilterInputStream's super::read(byte[], int, int); its public read does the same
                return ((UncheckedFilterInputStream) this.target).read((byte[]) obj, (Integer) obj2, (Integer) obj3);
        }
    }

    @Override
    public final void fetch(CTTextParagraphProperties cTTextParagraphProperties, Consumer consumer) {
         // XSLFTextParagraph's this::fetchBulletFontColor (private); its body stands here
         XSLFTextParagraph paragraph = (XSLFTextParagraph) this.target;
         XSLFSheet sheet = paragraph.getParentShape().getSheet();
         if (cTTextParagraphProperties.isSetBuClr()) {
             consumer.accept(new XSLFColor(cTTextParagraphProperties.getBuClr(), sheet.getTheme(), null, sheet).getColor());
         }
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 10:
                // UseCaseCameraConfig.provideUseCaseGraphContext's lambda (library code only; the app
                // never builds kind 10): it is private to CameraX, so nothing is provided here
                return null;
            default:
                // Every kind other than 10 expects a ViewConfiguration target.
                return Integer.valueOf(((ViewConfiguration) this.target).getScaledMaximumFlingVelocity());
        }
    }

    @Override
    public final void onDialogButtonClick(UnifiedBaseDialog unifiedBaseDialog) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ConversationFragment conversationFragment = (ConversationFragment) obj;
                conversationFragment.showToast( conversationFragment.getString(R.string.request_permission_error));
                conversationFragment.recognizing = false;
                return;
            case 1:
                LoginActivity.startLogin( ((ImageTranslateFragment) obj).requireContext());
                return;
            default:
                InstallActivity installActivity = (InstallActivity) obj;
                // The package URI points the settings screen at this app's own entry.
                Intent intent =  new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + installActivity.getPackageName()));
                try {
                     // Request code 10001 identifies this result when it comes back.
                     installActivity.startActivityForResult(intent, 10001);
                    return;
                } catch (Exception e) {
                     e.getMessage();
                    try {
                         // If the targeted screen cannot be started, falls back to the general
                         // screen without a package URI.
                         installActivity.startActivityForResult( new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES), 10001);
                        return;
                    } catch (Exception e2) {
                         // Reached only when neither screen can be opened; the activity then
                         // finishes.
                         Toast.makeText( installActivity,  installActivity.getString(StringResources.update_install_permission_denied), Toast.LENGTH_SHORT).show();
                         installActivity.finish();
                        return;
                    }
                }
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
         // SearchView's status bar spacer insets lambda (library code only; the app never passes
         // this holder as an insets listener): its spacer members are private, so only the insets
         // are handed back
        // Returns the same insets object it was given.
        return windowInsetsCompat;
    }

    @Override
    public final void onItemSelected(BaseRecyclerAdapter baseRecyclerAdapter, View view, int i) {
         // i is the selected adapter position.
         SubtitleSettingFragment.onTextColorSelected((SubtitleSettingFragment) this.target, i);
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            // kind 3 was CameraX's initAsync transform (CameraBinder copy); CameraX runs its own.
            default:
                // Every kind other than 3 expects a MagicNumberFileFilter target and a
                // RandomAccessFile argument, and returns a Boolean.
                // MagicNumberFileFilter.accept's lambda (library code only; the app never calls
                // apply): the magic bytes and offset it compares are private, so nothing is
                // returned here
                return null;
        }
    }
}
