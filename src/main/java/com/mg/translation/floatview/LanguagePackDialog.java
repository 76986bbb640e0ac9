package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mg.translation.R;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.offline.OfflineModelManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import unnamed.TranslateManager;

/**
 * Offline language packs, opened from the service's tip for the capture's source language: lists
 * the packs already on the device and offers the source language's pack for download through the
 * module's offline model manager. The outcome text goes to the service; close and Back end it.
 */
public class LanguagePackDialog extends FloatCardView {

    /** The service's side of the dialog. */
    public interface Listener {
        /** The download's outcome, as text for the user. */
        void onResult(String name);

        void onDestroy();
    }

    public final Context context;
    public final String inCountry;
    public final Listener listener;
    public final TextView statusView;
    public final Button downloadButton;
    public boolean downloading;
    /** ML Kit code of the source language's pack; null when ML Kit has none. */
    public String packCode;

    public LanguagePackDialog(Context context, String inCountry, Listener listener) {
        super(context);
        this.context = context;
        this.inCountry = inCountry;
        this.listener = listener;

        setOnClickListener(v -> close());
        setCardWidth(0.85f);
        int pad = dp(16);

        addText(context.getString(R.string.offline_model_manager_title), Color.BLACK, 18);

        OfflineModelManager manager = OfflineModelManager.getInstance(context);
        List<String> downloaded = new ArrayList<>(manager.getDownloadedModels());
        Collections.sort(downloaded);
        TextView listView = addText(null, Color.DKGRAY, 0);
        listView.setPadding(0, pad / 2, 0, pad / 2);
        if (downloaded.isEmpty()) {
            listView.setText(R.string.offline_no_downloaded_models);
        } else {
            StringBuilder builder = new StringBuilder(context.getString(R.string.offline_downloaded_models));
            for (String code : downloaded) {
                builder.append("\n").append(new Locale(code).getDisplayLanguage());
            }
            listView.setText(builder.toString());
        }

        // The source language's own pack, ready or to download.
        packCode = packCode(inCountry);
        String code = packCode;
        boolean ready = code != null && ("en".equals(code) || downloaded.contains(code));
        statusView = addText(languageName(inCountry) + ": "
                + context.getString(ready ? R.string.offline_model_ready : R.string.offline_download), Color.BLACK, 0);

        LinearLayout buttons = addButtonRow();
        downloadButton = addButton(buttons, R.string.offline_download, v -> download());
        downloadButton.setEnabled(!ready);
        addButton(buttons, R.string.close_str, v -> close());
    }

    /**
     * ML Kit keeps one model per language with English built in, so the pair (source, English)
     * fetches exactly the source language's pack.
     */
    public final void download() {
        if (downloading) return;
        if (TextUtils.isEmpty(packCode)) {
            report(false);
            return;
        }
        downloading = true;
        downloadButton.setEnabled(false);
        statusView.setText(R.string.offline_downloading);
        OfflineModelManager.getInstance(context).downloadLanguagePair(packCode, "en", new OfflineModelManager.DownloadCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(int progress) {
                post(() -> statusView.setText(progress + "%"));
            }

            @Override
            public void onSuccess() {
                post(() -> report(true));
            }

            @Override
            public void onFailure(Exception e) {
                post(() -> report(false));
            }
        });
    }

    public final void report(boolean success) {
        downloading = false;
        String message = context.getString(success ? R.string.google_offline_language_download_success_str
                : R.string.google_offline_language_download_error_str);
        statusView.setText(message);
        downloadButton.setEnabled(!success);
        if (listener != null) {
            listener.onResult(message);
        }
    }

    /**
     * The stored language is the app's key (e.g. "English"); its code ("en", "zh-CN") without the
     * region is what the offline model manager knows.
     */
    public final String packCode(String key) {
        if (TextUtils.isEmpty(key)) return null;
        LanguageVO vo = TranslateManager.getInstance(context).translateEngine.findLanguage(key, false);
        String code = vo != null && !TextUtils.isEmpty(vo.getValue()) ? vo.getValue() : key;
        int dash = code.indexOf('-');
        return OfflineModelManager.normalizeLanguageCode(dash > 0 ? code.substring(0, dash) : code);
    }

    public final void close() {
        if (listener != null) {
            listener.onDestroy();
        }
    }
}
