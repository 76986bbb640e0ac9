package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mg.translation.R;

import unnamed.TranslateUtils;

/**
 * Floating tip of CaptureService: a message and the buttons its level offers. The levels are the
 * ones the service passes to showTip/showFloatTip (0 plain message, 2/6 missing offline model,
 * 4/31 auto translate or subtitles running, 7/11 VIP, 10 auto translate question, 22 device time,
 * 23 subtitle capture lost, 25-29 translator app missing, 30/32/33 accessibility permission); any
 * other level (an engine's own code) offers a retry. Close always reaches Listener.onDestroy.
 */
public class TipView extends FloatCardView {

    /** What the service does for each button; the view only reports which one was pressed. */
    public interface Listener {
        void onPrimary();

        void onSecondary();

        void onTertiary();

        void onVipUpgrade();

        void onTimeSettings();

        void onDismiss();

        void onHelp();

        void onExit();

        void onAd();

        void onProTrial();

        void onRetryTip();

        void onPurchase();

        void onCancel();

        void onLanguageSetup();

        void onClosePanel();

        void onDestroy();

        void onRedirect(int level);

        void retry();
    }

    public final Listener listener;
    public final int level;
    public final TextView contentView;
    public final LinearLayout buttonRow;

    public TipView(Context context, String content, int level, Listener listener) {
        super(context);
        this.listener = listener;
        this.level = level;
        contentView = addText(content, Color.BLACK, 0);
        buttonRow = addButtonRow();
        addButtons();
    }

    /** The text of a shown tip is replaced when the service reports a new one (FloatManager.updateTip). */
    public void setContent(String content) {
        contentView.setText(content);
    }

    private void addButtons() {
        // The VIP buttons read "subscribe" where VIP is sold as a subscription, "buy" otherwise.
        int vipLabel = TranslateUtils.isSubscription() ? R.string.vip_new_sub_str : R.string.vip_new_buy_str;
        switch (level) {
            case 0:
            case 24:
                addAction(R.string.ok, () -> listener.onPrimary());
                break;
            case 2:
                // The translation needs the offline models of both languages.
                addAction(R.string.download_title_str, () -> listener.onLanguageSetup());
                break;
            case 6:
                // OCR needs the offline model of the source language only.
                addAction(R.string.download_title_str, () -> listener.onTertiary());
                break;
            case 4:
                addAction(R.string.tranlsate_auto_continue_str, () -> listener.onHelp());
                addAction(R.string.tranlsate_auto_close_str, () -> listener.onDismiss());
                break;
            case 31:
                addAction(R.string.tranlsate_auto_continue_str, () -> listener.onHelp());
                addAction(R.string.tranlsate_auto_close_str, () -> listener.onCancel());
                break;
            case 5:
                addAction(R.string.action_exit, () -> listener.onExit());
                break;
            case 7:
                // A video is offered only where the app can show ads.
                if (TranslateUtils.isAdEnabled()) {
                    addAction(R.string.watch_video, () -> listener.onAd());
                }
                addAction(vipLabel, () -> listener.onVipUpgrade());
                break;
            case 11:
                addAction(vipLabel, () -> listener.onPurchase());
                break;
            case 10:
                addAction(R.string.tranlsate_auto_close_str, () -> listener.onClosePanel());
                addAction(R.string.tranlsate_auto_open_str, () -> listener.onProTrial());
                break;
            case 22:
                addAction(R.string.youdao_time_set_str, () -> listener.onTimeSettings());
                break;
            case 23:
                addAction(R.string.retry, () -> listener.onRetryTip());
                break;
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
                addAction(R.string.download_title_str, () -> listener.onRedirect(level));
                break;
            case 30:
            case 33:
                addAction(R.string.tranlsate_new_open_permission_str, () -> listener.onSecondary());
                break;
            case 32:
                // Disagree only closes; agree opens the permission screen (the service's second step).
                addAction(R.string.disagree, () -> listener.onDestroy());
                addAction(R.string.agree, () -> listener.onSecondary());
                break;
            default:
                addAction(R.string.retry, () -> listener.retry());
                break;
        }
        // Level 32 already closes through its disagree button.
        if (level != 32) {
            addAction(R.string.close, () -> listener.onDestroy());
        }
    }

    private void addAction(int textRes, Runnable action) {
        addButton(buttonRow, textRes, v -> {
            if (listener != null) {
                action.run();
            }
        });
    }

    /** Back and the close button end the tip through the service. */
    @Override
    public void close() {
        if (listener != null) {
            listener.onDestroy();
        }
    }
}
