/*
 * Dialog that lists OCR engine types and switches the active one. onCreate picks the list and the
 * stored selection from comic mode and the distribution channel. It also shows a free-AI quota tip
 * to non-VIP users when any listed type is AI. selectOcrType may first ask for confirmation or a
 * model download. switchOcrType stores the choice, rebuilds or releases the engine, replaces the
 * source language when the new engine lacks it, posts change events and closes. activity must be
 * set before onCreate runs.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.base.BaseOcrControl;
import com.mg.translation.ocr.base.OcrFactory;
import com.mg.translation.ocr.bubble.BubbleModelManager;
import com.mg.translation.ocr.vo.OcrTypeVO;
import com.mg.yurao.R;

import java.util.ArrayList;

public final class OcrTypeDialog extends ScreenDialog {

    /**
     * Every lookup, string and preference read in this dialog goes through this activity.
     */
    public FragmentActivity activity;
    public RecyclerView recyclerView;
    public TextView titleView;
    public OcrTypeDialogAdapter adapter;
    public ArrayList ocrTypes;
    /**
     * Decides which list is shown and which preference key, comic_ocr_type or ocr_type, is read
     * and written.
     */
    public boolean isComicMode;

    public View aiFreeTipsContainer;
    public TextView aiFreeTipsText;
    public Boolean comicOverride;
    /**
     * Appended to the no-support toast in switchOcrType; that toast reads this field, not the
     * method's typeLabel parameter.
     */
    public String typeLabel;

    public OcrTypeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.bottom_new_ocr_layout);

        recyclerView = (RecyclerView)findViewById(R.id.recyclerView);
        titleView = (TextView)findViewById(R.id.title_textview);
        ((ImageView) findViewById(R.id.close_btn))
                .setOnClickListener(new ViewClickDispatcher2(this, 2));
        aiFreeTipsContainer = findViewById(R.id.ai_free_tips_container);
        aiFreeTipsText = (TextView) findViewById(R.id.ai_free_tips_text);

        // A non-null comicOverride wins over the stored comic-mode setting.
        isComicMode = comicOverride != null ? comicOverride : AppHelper.isOcrComicMode(activity);
        // Huawei-channel builds get separate type lists in both modes.
        ocrTypes = isComicMode
                ? (AppHelper.isHuaweiChannel(activity) ? TranslateManager.getInstance(activity).comicOcrTypesHw : TranslateManager.getInstance(activity).comicOcrTypes)
                : (AppHelper.isHuaweiChannel(activity) ? TranslateManager.getInstance(activity).ocrTypesHw : TranslateManager.getInstance(activity).ocrTypes);
        adapter = new OcrTypeDialogAdapter(activity);

        // When nothing is stored, the default is 15 in comic mode and 2 otherwise; switchOcrType
        // reuses the same comic default.
        int selectedFlag = isComicMode
                ? PreferenceStore2.getInstance(activity).getInt("comic_ocr_type", 15)
                : PreferenceStore2.getInstance(activity).getInt("ocr_type", 2);
        adapter.selectedFlag = selectedFlag;

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);

        androidx.recyclerview.widget.DividerItemDecoration itemDecoration = new androidx.recyclerview.widget.DividerItemDecoration(activity, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(activity, R.drawable.divider_line));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);
        adapter.setItems(ocrTypes);
        adapter.itemClickListener = new LanguageSelectionCallback(this);

        // The tip is skipped entirely if either view is missing from the layout.
        if (aiFreeTipsContainer != null && aiFreeTipsText != null) {
            boolean showTips = false;
            if (ocrTypes != null) {
                // Stops at the first AI type. A null list or a list with no AI type keeps showTips
                // false and hides the container.
                for (Object obj : ocrTypes) {
                    if (((OcrTypeVO) obj).isAi()) {
                        showTips = !TranslateUtils.isVip(activity);
                        break;
                    }
                }
            }
            if (showTips) {
                int quota = AiOcrQuota.getInstance(activity).getRemainingCount();
                // The format receives the remaining count and a fixed total of 10, for example 7
                // and 10.
                String tips = activity.getString(R.string.ai_ocr_free_tips_bottom, quota, 10);
                aiFreeTipsText.setText(tips);
                aiFreeTipsContainer.setVisibility(View.VISIBLE);
            } else {
                aiFreeTipsContainer.setVisibility(View.GONE);
            }
        }

        applyBottomSheetLayout();
    }

    /**
     * Three paths: type 12 asks for confirmation, type 15 opens a download dialog when the bubble
     * model is not ready, and every other case switches at once. The first two pass ocrType and
     * typeLabel to their listeners instead of switching here.
     */
    public final void selectOcrType(int ocrType, String typeLabel) {
        if (ocrType == 12) {
            UnifiedBaseDialog.Builder builder = new UnifiedBaseDialog.Builder(activity);
            builder.title = activity.getString(StringResources.on_device_ocr_switch_title);
            builder.message = activity.getString(StringResources.zhipu_ocr_switch_message);
            String okText = activity.getString(android.R.string.ok);
            OcrSwitchConfirmListener positiveListener = new OcrSwitchConfirmListener(this, ocrType, typeLabel);
            builder.positiveText = okText;
            builder.positiveListener = positiveListener;
            String cancelText = activity.getString(android.R.string.cancel);
            // Cancel only closes the confirmation (TypedFactory3.onDialogButtonClick dismisses).
            TypedFactory3 negativeListener = new TypedFactory3(16);
            builder.negativeText = cancelText;
            builder.negativeListener = negativeListener;
            builder.createAndShow();
        } else if (ocrType == 15 && !BubbleModelManager.getInstance(activity).isModelReady()) {
            BubbleModelDownloadDialog zhipuDialog = new BubbleModelDownloadDialog(activity, new BubbleModelReadyListener(this, ocrType, typeLabel));
            zhipuDialog.show();
        } else {
            switchOcrType(ocrType, typeLabel);
        }
    }

    public final void switchOcrType(int ocrType, String typeLabel) {
        Context context = activity;
        PreferenceStore2 prefs = PreferenceStore2.getInstance(context);
        TranslateManager translateManager = TranslateManager.getInstance(context.getApplicationContext());
        if (isComicMode) {
            prefs.putInt(ocrType, "comic_ocr_type");
            // recreate the comic OCR engine for the newly stored type
            Context appContext = translateManager.context;
            // The old comic engine is closed before it is replaced. The new one is built from the
            // value just stored, so the factory receives ocrType.
            BaseOcrControl oldEngine = translateManager.comicOcrEngine;
            if (oldEngine != null) {
                oldEngine.close();
            }
            translateManager.comicOcrEngine = OcrFactory.create(appContext, PreferenceStore2.getInstance(appContext).getInt("comic_ocr_type", 15));
        } else {
            // Outside comic mode, no engine is built here; defaultOcrEngine is read afterwards in
            // the language check.
            prefs.putInt(ocrType, "ocr_type");
            translateManager.release();
        }
        PreferenceStore2 langPrefs = PreferenceStore2.getInstance(context);
        String sourceLang = langPrefs.getString("source_country_language", null);
        // A result of -1 means the engine does not list the saved source language; a null comic
        // engine counts as unsupported.
        boolean supportsSource = isComicMode
                ? (translateManager.comicOcrEngine != null && translateManager.comicOcrEngine.indexOfLanguage(sourceLang, false) != -1)
                : (translateManager.defaultOcrEngine.indexOfLanguage(sourceLang, false) != -1);
        if (!supportsSource) {
            String tip = context.getString(StringResources.ocr_no_support_tips_str) + " " + this.typeLabel;
            Toast.makeText(context, tip, Toast.LENGTH_SHORT).show();
            LanguageVO detectedLang = isComicMode
                    ? (translateManager.comicOcrEngine != null ? translateManager.comicOcrEngine.findLanguage(sourceLang) : null)
                    : translateManager.defaultOcrEngine.findLanguage(sourceLang);
            // When findLanguage returns a language, its key replaces the saved source language and
            // is posted as SOURCE_VALUE_CHANGE; otherwise only the toast is shown.
            if (detectedLang != null) {
                String langCode = detectedLang.languageKey;
                PreferenceStore2.getInstance(context).putString("source_country_language", langCode);
                LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).post(langCode);
            }
        }
        // Posted after any language fallback, and the dialog closes last.
        LiveEventBus.get("OCR_TYPE_CHANGE", String.class).post(typeLabel);
        dismiss();
    }
}
