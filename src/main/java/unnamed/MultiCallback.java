package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.main.TranslationActivity;
import com.mg.yurao.R;
import com.mg.yurao.module.file.doc.DocPreviewActivity;
import com.mg.yurao.module.userinfo.login.LoginActivity;
import com.mg.yurao.vo.TranslateStyleVO;

import java.io.IOException;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Function;

import org.apache.commons.io.function.IOIntSupplier;
import org.apache.commons.io.function.IOIterator;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.input.UncheckedFilterInputStream;
import org.apache.poi.xslf.model.ParagraphPropertyFetcher;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;

/**
 * Serves many callback interfaces, but kind matters only in onActivityResult. Each method casts
 * target to its own type, so a mismatched target throws ClassCastException. The tips dialog
 * confirm (a UnifiedBaseDialog.ButtonClickListener over a TipsDialog.DialogListener) is left out: that
 * listener type exists nowhere and no caller uses this class as a button listener.
 */
public final class MultiCallback implements BaseRecyclerAdapter.ItemSelectionListener, ObjectConstructor, ActivityResultCallback, FloatBallController.StateListener, IOIntSupplier, IOSupplier, ParagraphPropertyFetcher.ParaPropFetcher {
    public final int kind;
    public final Object target;

    public MultiCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override  // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch(kind) {
            // Kind 3 takes a permission grant: granted saves the document, denied shows an error
            // toast.
            case 3: {
                DocPreviewActivity activity = (DocPreviewActivity)target;
                Boolean granted = (Boolean)value;
                if(granted.booleanValue()) {
                    activity.saveDocument();
                    return;
                }
                activity.showToast(activity.getString(R.string.request_permission_error));
                return;
            }
            case 4: {
                ((LoginActivity)target).onAuthResult((AuthResult)value);
                return;
            }
            // Any kind other than 3 or 4 expects a TranslationActivity target and an
            // ActivityResult value.
            default: {
                TranslationActivity activity = (TranslationActivity)target;
                ActivityResult activityResult = (ActivityResult)value;
                // Only RESULT_OK proceeds; any other value shows the error toast and finishes.
                if(activityResult.getResultCode() == Activity.RESULT_OK) {
                    // From API 34 on, the media-projection foreground-service permission must also
                    // be granted. Below 34 it is not checked.
                    boolean allowed = Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE || ContextCompat.checkSelfPermission(activity, Manifest.permission.FOREGROUND_SERVICE_MEDIA_PROJECTION) == PackageManager.PERMISSION_GRANTED;
                    if(allowed) {
                        activity.startCaptureService(activityResult.getData(), activityResult.getResultCode());
                        return;
                    }
                    Toast.makeText(activity, StringResources.translation_load_permission_error_str, Toast.LENGTH_SHORT).show();
                    activity.finishAfterDelay();
                    return;
                }
                Toast.makeText(activity, StringResources.translation_load_permission_error_str, Toast.LENGTH_SHORT).show();
                activity.finishAfterDelay();
                return;
            }
        }
    }

    @Override  // unnamed.FloatBallController$StateListener
    public void onStateChanged(FloatBallController.CaptureMode captureMode, FloatBallController.HingeOrientation floatBallState) {
        TextTranslateFragment fragment = (TextTranslateFragment)this.target;
        // Updates the fragment's mode only when it differs; the state argument is not stored.
        if(fragment.mode != captureMode) {
            fragment.mode = captureMode;
            Objects.toString(captureMode);
            Objects.toString(floatBallState);
            captureMode.ordinal();
        }
    }

    @Override  // com.google.gson.internal.ObjectConstructor
    public Object construct() {
        // One of Gson's ConstructorConstructor lambdas that capture only the raw type; the
        // "no way to create it" one is taken here
        throw new JsonIOException("Unable to create instance of " + this.target + "; Register an InstanceCreator or a TypeAdapter for this type.");
    }

    @Override  // org.apache.poi.xslf.model.ParagraphPropertyFetcher$ParaPropFetcher
    public void fetch(CTTextParagraphProperties properties, Consumer consumer) {
        // An XSLFTextParagraph ParaPropFetcher lambda around a getter; which getter's lambda this
        // R8 name was can't be told, so the captured getter itself is applied
        Object value = ((Function)this.target).apply(properties);
        if (value != null) {
            consumer.accept(value);
        }
    }

    @Override  // org.apache.commons.io.function.IOSupplier
    public Object get() throws IOException {
        return ((IOIterator)this.target).next();
    }

    @Override  // org.apache.commons.io.function.IOIntSupplier
    public int getAsInt() {
        // UncheckedFilterInputStream's super::read; its public read does the same
        return ((UncheckedFilterInputStream)this.target).read();
    }

    @Override  // unnamed.BaseRecyclerAdapter$ItemSelectionListener
    public void onItemSelected(BaseRecyclerAdapter adapter, View view, int position) {
        TranslateModeDialog translateModeDialog = (TranslateModeDialog)this.target;
        // Out-of-range positions and null items are ignored.
        if(position >= 0) {
            if(position < adapter.items.size()) {
                TranslateStyleVO translateStyleVO = (TranslateStyleVO)adapter.items.get(position);
                if(translateStyleVO != null) {
                    // Order on selection: mark the adapter and rebind, persist under "STYLE_KEY",
                    // broadcast on "STYLE_VALUE_CHANGE", then dismiss.
                    int flag = translateStyleVO.getFlag();
                    translateModeDialog.styleAdapter.selectedFlag = flag;
                    ModeSelector.bind(translateModeDialog.binding.recyclerView, translateModeDialog.styleAdapter);
                    PreferenceStore2.getInstance(translateModeDialog.context).putInt(flag, "STYLE_KEY");
                    LiveEventBus.get("STYLE_VALUE_CHANGE", Integer.class).post(flag);
                    translateModeDialog.dismiss();
                }
            }
        }
    }
}
