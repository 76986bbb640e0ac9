/*
 * Builds a dialog for an AdPolicyManager.Decision. The decision picks the message in setupContent
 * and the button labels in the constructor's switch, which uses the binding field names as they
 * stand. The constructor then wires the buttons, the close icon and the mask to click holders,
 * sizes the card to 85% of the screen width and animates card and mask in; animateOut reverses
 * both and drops the listener once the card's fade ends.
 */
package com.mg.translation.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import unnamed.ClickDispatcher5;
import unnamed.ClickDispatcher2;
import unnamed.ClickHandler;
import unnamed.ColorClickListener;
import unnamed.ConfigClickListener;
import unnamed.LayoutRes;
import unnamed.StringResources;
import unnamed.TranslateUtils;
import unnamed.UsageLimitDialogBinding;
import unnamed.AdPolicyManager;
import unnamed.ClickThroughBlockListener;

public class UsageLimitDialogView extends FrameLayout {

    /**
     * The binding's field names follow the generated constructor's order, not the views: btnSecondary
     * holds the VIP button, btnVip the second button, tvMessage the continue button, btnContinue the
     * card, btnSecondary1 the root mask, icon the close button and btnContinue1 the message.
     */
    public final UsageLimitDialogBinding binding;
    /**
     * Not final because animateOut sets it to null when the card animation ends, so it may be null
     * after that.
     */
    public unnamed.UsageLimitCallback listener;
    /**
     * Chooses the texts in setupContent and the constructor; a decision outside the three handled
     * cases leaves the inflated texts and visibility.
     */
    public final AdPolicyManager.Decision mode;

    public static final int DEFAULT_MODE = 0;

    public UsageLimitDialogView(Context context, AdPolicyManager.Decision mode, unnamed.UsageLimitCallback listener) {
        super(context);
        this.mode = mode;
        this.listener = listener;
        binding = (UsageLimitDialogBinding) DataBindingUtil.inflate(LayoutInflater.from(context), LayoutRes.translation_usage_limit_dialog_view, this, true, null);

        // Runs after mode is assigned, since setupContent reads only that field.
        setupContent(context);
        Context localizedContext = getContext();
        // Each mode sets every label it shows. BLOCK_ADS_SOFT_LIMIT and BLOCK_NO_ADS_LIMIT differ only in the
        // second button's text. BLOCK_ADS_STRONG_LIMIT puts the video reset on mainButton, moves
        // buy/subscribe to subButton and is the only mode that shows extraButton.
        switch (mode) {
            case BLOCK_ADS_SOFT_LIMIT:
                // The VIP check only changes wording: true gives the subscribe text, false the buy
                // text.
                if (TranslateUtils.isVip(localizedContext)) {
                    binding.btnSecondary.setText(localizedContext.getString(StringResources.vip_new_sub_str));
                } else {
                    binding.btnSecondary.setText(localizedContext.getString(StringResources.vip_new_buy_str));
                }
                binding.btnVip.setText(localizedContext.getString(StringResources.translate_continue));
                binding.tvMessage.setVisibility(GONE);
                break;
            case BLOCK_NO_ADS_LIMIT:
                if (TranslateUtils.isVip(localizedContext)) {
                    binding.btnSecondary.setText(localizedContext.getString(StringResources.vip_new_sub_str));
                } else {
                    binding.btnSecondary.setText(localizedContext.getString(StringResources.vip_new_buy_str));
                }
                binding.btnVip.setText(localizedContext.getString(StringResources.translate_come_back_tomorrow));
                binding.tvMessage.setVisibility(GONE);
                break;
            case BLOCK_ADS_STRONG_LIMIT:

                TextView mainButton = binding.btnSecondary;
                TextView subButton = binding.btnVip;
                TextView extraButton = binding.tvMessage;
                mainButton.setText(localizedContext.getString(StringResources.translate_watch_video_reset));
                if (TranslateUtils.isVip(localizedContext)) {
                    subButton.setText(localizedContext.getString(StringResources.vip_new_sub_str));
                } else {
                    subButton.setText(localizedContext.getString(StringResources.vip_new_buy_str));
                }

                extraButton.setVisibility(VISIBLE);
                extraButton.setText(localizedContext.getString(StringResources.translate_continue));
                break;
        }
        View dialogCard = binding.btnContinue;
        View maskView = binding.btnSecondary1;

        // Main Action: Go VIP / Watch Ad (Reset)
        binding.btnSecondary.setOnClickListener(new ClickDispatcher5(this, 14));

        binding.btnVip.setOnClickListener(new ConfigClickListener(this, 16));
        binding.tvMessage.setOnClickListener(new ClickHandler(this, 16));
        // Close Button
        binding.icon.setOnClickListener(new ClickDispatcher2(this, 9));
        // Clicks on the mask around the card go to their own holder, separate from the close icon.
        maskView.setOnClickListener(new ColorClickListener(this, 11));

        // Prevent clicks on card from passing through
        dialogCard.setOnClickListener(new ClickThroughBlockListener(1));

        // Apply 85% width
        setupSize(context);
        // Animation - bounce effect
        dialogCard.setAlpha(0f);
        // The card starts invisible at 80% size and grows to full size over 300 ms; the overshoot
        // tension of 0.8 lets it pass full size slightly before settling, while the mask fades in
        // faster, over 200 ms.
        dialogCard.setScaleX(0.8f);
        dialogCard.setScaleY(0.8f);
        dialogCard.animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(300)
                .setInterpolator(new OvershootInterpolator(0.8f))
                .start();

        maskView.setAlpha(0f);
        maskView.animate()
                .alpha(1f)
                .setDuration(200)
                .start();
    }

    /**
     * Sets the message text, held by btnContinue1, for the three handled decisions; any other
     * decision keeps the inflated text.
     */
    private void setupContent(Context context) {
        switch (mode) {
            case BLOCK_NO_ADS_LIMIT:
                binding.btnContinue1.setText(context.getString(StringResources.translate_limit_no_ad_msg));
                break;
            case BLOCK_ADS_SOFT_LIMIT:
                binding.btnContinue1.setText(context.getString(StringResources.translate_soft_remind_msg));
                break;
            case BLOCK_ADS_STRONG_LIMIT:
                binding.btnContinue1.setText(context.getString(StringResources.translate_strong_remind_msg));
                break;
        }
    }

    /**
     * Sets the card width to 85% of the default display's width in pixels, truncated: 1080 px
     * gives 918 and 720 px gives 612. Any exception, for example from a missing window service or
     * from layout params that are not FrameLayout params, is ignored and the card keeps its
     * inflated width.
     */
    private void setupSize(Context context) {
        try {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(displayMetrics);
            int screenWidth = displayMetrics.widthPixels;

            // 85% of screen width
            int targetWidth = (int) (screenWidth * 0.85f);

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.btnContinue.getLayoutParams();
            params.width = targetWidth;
            binding.btnContinue.setLayoutParams(params);
        } catch (Exception ignored) {
        }
    }

    /**
     * Reverses the entrance in 200 ms: the card fades and shrinks to 80% while the mask fades out.
     * Only the end of the card animation clears listener; the views are not removed here.
     */
    public final void animateOut() {
        binding.btnContinue.animate()
                .alpha(0f)
                .scaleX(0.8f)
                .scaleY(0.8f)
                .setDuration(200)
                .setInterpolator(new DecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public final void onAnimationEnd(Animator animation) {
                        listener = null;
                    }
                })
                .start();

        binding.btnSecondary1.animate()
                .alpha(0f)
                .setDuration(200)
                .start();
    }

    public interface UsageLimitCallback {
    }
}
