package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mg.translation.ocr.bubble.BubbleModelManager;

import unnamed.ClickHandler8;
import unnamed.NoOpClickListener;
import unnamed.StringResources;
import unnamed.ViewClickListener;

/**
 * 气泡识别模型下载提示浮窗
 * <p>
 * Full-screen float window shown before bubble OCR is used without its model: it offers the
 * download, shows progress, and reports the outcome through `callback` (BubblePromptCallback,
 * which removes this window before telling its own listener).
 * <p>
 * The primary button follows `state` (ClickHandler8 case 2): IDLE and ERROR start a download,
 * DOWNLOADING cancels it, DONE confirms and closes. The second button cancels the prompt.
 */
public class BubbleModelPromptDialog extends FrameLayout {
    /** Read by click holders only to make sure the class is initialised. */
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_STATE = 0;

    /** The order matters: ClickHandler8 branches on the ordinal. */
    public enum PromptState {
        IDLE,
        DOWNLOADING,
        DONE,
        ERROR
    }

    /** The outcome the prompt reports. */
    public interface BubbleModelPromptListener {
        void onConfirmed();

        void onCancelled();
    }

    /** The prompt's views, kept together as the click holders and callbacks read them. */
    public static final class Views {
        public final LinearLayout card;
        public final TextView messageText;
        public final TextView statusText;
        public final Button actionButton;
        public final Button cancelButton;

        public Views(LinearLayout card, TextView messageText, TextView statusText, Button actionButton, Button cancelButton) {
            this.card = card;
            this.messageText = messageText;
            this.statusText = statusText;
            this.actionButton = actionButton;
            this.cancelButton = cancelButton;
        }
    }

    public final BubblePromptCallback callback;
    public final BubbleModelManager modelManager;
    public final Views binding;
    public PromptState state = PromptState.IDLE;
    /** Set once the prompt ended; late download callbacks then leave the views alone. */
    public boolean finished;
    /** The user cancelled: a download that still reports success is not accepted. */
    public boolean cancelled;
    /** The ready model was accepted (DeferredActionRunnable2 case 2); it happens once. */
    public boolean handled;
    public boolean dismissed;
    /** The DONE button confirmed; it happens once. */
    public boolean promptShown;

    public BubbleModelPromptDialog(Context context, BubblePromptCallback callback) {
        super(context);
        this.callback = callback;
        this.modelManager = BubbleModelManager.getInstance(context);
        setBackgroundColor(0x99000000);
        setFocusableInTouchMode(true);

        int padding = dp(20);
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(12));
        card.setBackground(background);

        TextView messageText = new TextView(context);
        messageText.setTextColor(0xFF262626);
        messageText.setTextSize(16);
        messageText.setText(StringResources.bubble_model_download_prompt);
        card.addView(messageText);

        TextView statusText = new TextView(context);
        statusText.setTextColor(0xFFE53935);
        statusText.setTextSize(13);
        statusText.setPadding(0, dp(8), 0, 0);
        card.addView(statusText);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        buttons.setPadding(0, dp(16), 0, 0);
        Button cancelButton = new Button(context);
        cancelButton.setText(StringResources.bubble_model_cancel_btn);
        buttons.addView(cancelButton);
        Button actionButton = new Button(context);
        buttons.addView(actionButton);
        card.addView(buttons);

        LayoutParams cardParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        cardParams.leftMargin = cardParams.rightMargin = dp(32);
        addView(card, cardParams);
        binding = new Views(card, messageText, statusText, actionButton, cancelButton);

        actionButton.setOnClickListener(new ClickHandler8(this, 2));
        cancelButton.setOnClickListener(new ViewClickListener(this, 1));
        // A tap on the card itself must not reach the dimmed background.
        card.setOnClickListener(new NoOpClickListener());
        setState(PromptState.IDLE);
    }

    /** Labels the primary button for the new state; the cancel button hides once the model is in. */
    public final void setState(PromptState newState) {
        this.state = newState;
        switch (newState) {
            case DOWNLOADING:
                binding.statusText.setText("");
                binding.actionButton.setText(StringResources.bubble_model_cancel_download_btn);
                break;
            case DONE:
                binding.actionButton.setText(StringResources.bubble_model_done_btn);
                binding.cancelButton.setVisibility(GONE);
                break;
            case ERROR:
                binding.actionButton.setText(StringResources.bubble_model_retry_btn);
                break;
            case IDLE:
            default:
                binding.messageText.setText(StringResources.bubble_model_download_prompt);
                binding.actionButton.setText(StringResources.bubble_model_download_btn);
                break;
        }
    }

    /**
     * The user turned the prompt down: a running download stops, and the callback removes the
     * window and reports the cancel. A second call does nothing.
     */
    public final void dismissPrompt() {
        if (dismissed || finished) {
            return;
        }
        if (state == PromptState.DOWNLOADING) {
            modelManager.cancelDownload();
        }
        cancelled = true;
        dismissed = true;
        finished = true;
        if (callback != null) {
            callback.onCancelled();
        } else {
            closeDialog();
        }
    }

    /** Same as dismissPrompt: the outcome is a cancel. */
    public final void dismiss() {
        dismissPrompt();
    }

    /**
     * Ends the prompt without reporting anything (the outcome, if any, was already reported): the
     * window goes if it is still on screen.
     */
    public final void closeDialog() {
        finished = true;
        if (isAttachedToWindow()) {
            try {
                ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).removeView(this);
            } catch (IllegalArgumentException e) {
                // 已被 FloatViewManager 移除
            }
        }
    }

    public final void close() {
        closeDialog();
    }

    /** The back key cancels like the cancel button. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            dismissPrompt();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    public final int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
