/*
 * Floating dialog that shows the given content and chooses its two button labels from an int type
 * code. The constructor inflates the layout and sets labels for the matching type; a type with no
 * branch, such as DEFAULT_TYPE, keeps the layout's labels. It then wires the clicks: the action
 * button, the content card and the secondary button each get a listener built with the type, the
 * close icon gets a DispatchClickListener, and the outer frame gets a NoOpClickListener. Finally
 * it fits the frame to the screen and fades in the card and frame. DialogListener methods are all
 * empty defaults, so a caller overrides only the events it handles.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import unnamed.AlertDialogClickListener;
import unnamed.AlertDialogSecondaryClickListener;
import unnamed.AlertDialogCardClickListener;
import androidx.databinding.DataBindingUtil;
import unnamed.DialogRunnable;
import unnamed.DispatchClickListener;
import unnamed.LayoutRes;
import unnamed.NoOpClickListener;
import unnamed.ScreenUtils;
import unnamed.StringResources;
import unnamed.TranslateUtils;
import unnamed.TranslationDialogViewBinding;

public class AlertDialogView extends BaseFloatView {


    /**
     * May be null; onLayoutChanged checks it before calling.
     */
    public final DialogListener listener;

    public interface DialogListener {
        default void onPositiveClick() {

        }

        default void onNegativeClick() {

        }

        default void onCancel() {

        }

        default void onAgree() {

        }

        default void onDisagree() {

        }

        default void onDialogDismiss() {

        }

        default void onSettingsOpen() {

        }

        default void onPermissionGrant() {

        }


        default void onVipClick() {

        }

        default void onWatchVideo() {

        }

        default void onContinue() {

        }

        default void onBuyClick() {

        }

        default void onTimeSet() {

        }

        default void onAutoCloseClick() {

        }

        default void onAutoOpenClick() {

        }

        default void onDownloadClick() {

        }

        default void onSubscribe() {

        }

        default void onBack() {

        }

        default void retry() {

        }

        default void onOptionSelected(int position) {

        }

        default void onMemberBuyClick() {

        }

        default void onUserAgree() {

        }

        default void onUpgradeClick() {

        }

        default void onPrimaryClick() {

        }

        default void onCloseClick() {

        }

        /** The dialog has faded out (DialogRunnable); the owner removes its window. */
        default void onDismiss() {

        }

        default void onOpenAccessibility() {

        }


    }

    public final static int DEFAULT_TYPE = 0;
    public final TranslationDialogViewBinding binding;

    public AlertDialogView(Context context, String content, int type, DialogListener dialogCallback) {
        super(context);

        this.listener = dialogCallback;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.binding = (TranslationDialogViewBinding) DataBindingUtil.inflate(inflater, LayoutRes.translation_dialog_view, this, true, null);
        // The local names differ from the bindings: the content goes into binding.title,
        // dialogTitle is the btnAction button, closeButton is btnCancel, and dismissArea is
        // frame0.
        TextView contentText = binding.title;
        View contentCard = binding.translationAlertDialogRootView;
        View dismissArea = binding.frame0;
        TextView closeButton = binding.btnCancel;
        TextView dialogTitle = binding.btnAction;

        contentText.setText(content);
        // Types 2, 6 and 21, like 25 to 29 further down, all set the action label to the download
        // title.
        if (type == 2) {
            dialogTitle.setText(context.getString(StringResources.download_title_str));
        }
        if (type == 6) {
            dialogTitle.setText(context.getString(StringResources.download_title_str));
        }
        if (type == 21) {
            dialogTitle.setText(context.getString(StringResources.download_title_str));
        }
        // Type 10 is the only type whose secondary label comes from the auto-close string and
        // whose action label comes from the auto-open string.
        if (type == 10) {
            dialogTitle.setText(context.getString(StringResources.tranlsate_auto_open_str));
            closeButton.setText(context.getString(StringResources.tranlsate_auto_close_str));
        }

        // Types 4 and 31 share labels: continue on the secondary button and auto-close on the
        // action button.
        if (type == 4 || type == 31) {
            closeButton.setText(context.getString(StringResources.tranlsate_auto_continue_str));
            dialogTitle.setText(context.getString(StringResources.tranlsate_auto_close_str));
        }

        // Type 5 removes the secondary button, leaving only the action button.
        if (type == 5) {
            closeButton.setVisibility(GONE);
            dialogTitle.setText(context.getString(StringResources.tranlsate_auto_close_str));
        }

        // Types 7, 11, 41, 42 and 43 choose between the subscribe and buy labels from
        // TranslateUtils.isSubscription() at construction time.
        if (type == 11) {
            if (TranslateUtils.isSubscription()) {
                dialogTitle.setText(context.getString(StringResources.vip_new_sub_str));
            } else {
                dialogTitle.setText(context.getString(StringResources.vip_new_buy_str));
            }
        }

        if (type == 30) {
            dialogTitle.setText(context.getString(StringResources.tranlsate_new_open_permission_str));
        }


        if (type == 22) {
            dialogTitle.setText(context.getString(StringResources.youdao_time_set_str));
        }

        if (type == 24) {
            dialogTitle.setText(context.getString(StringResources.mine_setting_str));
        }

        // For type 7, the secondary label changes only when isSubscription() is true; otherwise it
        // keeps the layout text.
        if (type == 7) {
            if (TranslateUtils.isSubscription()) {
                dialogTitle.setText(context.getString(StringResources.vip_new_sub_str));
                closeButton.setText(context.getString(StringResources.watch_video));
            } else {
                dialogTitle.setText(context.getString(StringResources.vip_new_buy_str));
            }
        }

        if (type == 32) {
            closeButton.setText(context.getString(StringResources.disagree));
            dialogTitle.setText(context.getString(StringResources.agree));
        }

        if (type == 33) {
            dialogTitle.setText(context.getString(StringResources.tranlsate_new_open_permission_str));
        }

        // Type 44 uses the platform's ok and cancel strings.
        if (type == 44) {
            dialogTitle.setText(context.getString(android.R.string.ok));
            closeButton.setText(context.getString(android.R.string.cancel));
        }


        if (type == 41) {
            if (TranslateUtils.isSubscription()) {
                dialogTitle.setText(context.getString(StringResources.vip_new_sub_str));
            } else {
                dialogTitle.setText(context.getString(StringResources.vip_new_buy_str));
            }

            closeButton.setText(context.getString(StringResources.translate_come_back_tomorrow));
        }

        if (type == 42) {
            if (TranslateUtils.isSubscription()) {
                dialogTitle.setText(context.getString(StringResources.vip_new_sub_str));
            } else {
                dialogTitle.setText(context.getString(StringResources.vip_new_buy_str));
            }

            closeButton.setText(context.getString(StringResources.translate_continue));
        }


        if (type == 43) {
            if (TranslateUtils.isSubscription()) {
                dialogTitle.setText(context.getString(StringResources.vip_new_sub_str));
            } else {
                dialogTitle.setText(context.getString(StringResources.vip_new_buy_str));
            }

            closeButton.setText(context.getString(StringResources.translate_watch_video_reset));
        }


        if (type == 25 ||
                type == 26 ||
                type == 27 ||
                type == 28 ||
                type == 29
        ) {
            dialogTitle.setText(context.getString(StringResources.download_title_str));

        }

        // The type given to each listener is fixed at construction, so the labels and click
        // handling stay matched to the same type code.
        dialogTitle.setOnClickListener(new AlertDialogClickListener(this, type));

        contentCard.setOnClickListener(new AlertDialogCardClickListener(this, type));

        dismissArea.setOnClickListener(new NoOpClickListener());

        binding.closeBtn.setOnClickListener(new DispatchClickListener(this, 1));

        closeButton.setOnClickListener(new AlertDialogSecondaryClickListener(this, type));

        // The frame is sized to the screen before the fade-in starts.
        ScreenUtils.adjustToScreen(context, dismissArea);
        BaseFloatView.fadeInViews(contentCard, dismissArea);
    }


    @Override
    public final void onLayoutChanged() {
        if (listener != null) {
            listener.onPositiveClick();
        }
    }


    /**
     * Hands the card, the frame and DialogRunnable(this, 0) to dismissWithFade, so calling this
     * hides the dialog.
     */
    public final void showAnimated() {
        dismissWithFade(this.binding.translationAlertDialogRootView, this.binding.frame0, new DialogRunnable(this, 0));
    }


}
