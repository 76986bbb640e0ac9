/*
 * Builds a titled option picker entirely in code. onCreate lays out a title, a scrollable list of
 * rows (each with a radio icon and text) and a cancel button, then styles the window and caps the
 * list height after layout. The caller fills the public context, title, options and selectedIndex
 * fields before the dialog is first shown, since onCreate reads them once. Tapping a row stores
 * its index and notifies the listener.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public final class PermissionDialog extends Dialog {

    /**
     * Separate from the Dialog's own context and read at the start of onCreate, so a null value
     * throws there.
     */
    public Context context;
    public String title;
    public String[] options;
    /**
     * Compared with each row index; a value outside the options, such as -1, leaves every radio
     * unchecked.
     */
    public int selectedIndex;
    public OnItemSelectedListener listener;

    public LinearLayout container;
    public TextView titleView;
    public ScrollView scrollView;
    public LinearLayout optionsLayout;
    public TextView cancelView;

    public interface OnItemSelectedListener {
        void onItemSelected(PermissionDialog dialog, int index);
    }

    public PermissionDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Scale factor from dp to pixels; at density 2.0 the 24 dp top padding becomes 48 pixels.
        float density = context.getResources().getDisplayMetrics().density;

        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundResource(DrawableIds4.bg_permission_dialog);
        container.setPadding(0, (int) (24 * density), 0, (int) (16 * density));

        titleView = new TextView(context);
        titleView.setTextSize(18);
        titleView.setTextColor(ContextCompat.getColor(context, ColorResources.dialog_title_text));
        titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Shared side margin for the title and the cancel button, so both line up.
        int margin = (int) (24 * density);
        titleParams.setMargins(margin, 0, margin, (int) (16 * density));
        titleView.setLayoutParams(titleParams);
        container.addView(titleView);

        scrollView = new ScrollView(context);
        scrollView.setFillViewport(true);
        scrollView.setVerticalScrollBarEnabled(false);
        scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        LinearLayout.LayoutParams scrollParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        scrollView.setLayoutParams(scrollParams);

        optionsLayout = new LinearLayout(context);
        optionsLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(optionsLayout);
        container.addView(scrollView);

        cancelView = new TextView(context);
        cancelView.setText(StringResources.translate_cancel);
        cancelView.setTextSize(15);
        cancelView.setTextColor(ContextCompat.getColor(context, ColorResources.dialog_secondary_button_text));
        cancelView.setGravity(Gravity.CENTER);
        cancelView.setBackgroundResource(DrawableIds4.bg_permission_dialog_secondary_button);
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density));
        cancelParams.setMargins(margin, (int) (20 * density), margin, 0);
        cancelView.setLayoutParams(cancelParams);
        // Cancel only dismisses; the listener is not called.
        cancelView.setOnClickListener(v -> dismiss());
        container.addView(cancelView);

        setContentView(container);

        Window window = getWindow();
        // With no window, dimming, sizing, animation and cancel on outside touch are all skipped.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.5f);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Width comes from the screen helper, height wraps the content, and the dialog is
            // centered.
            lp.width = ScreenUtils.getDialogWidth(context);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
            window.setWindowAnimations(StyleRes.DialogAnimationCenter);
            setCanceledOnTouchOutside(true);
        }

        if (title != null) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so a missing title takes no space.
            titleView.setVisibility(View.GONE);
        }
        
        // Clears existing rows so that there is exactly one row per option.
        optionsLayout.removeAllViews();
        // With null or empty options, only the title and the cancel button show.
        if (options != null && options.length != 0) {
            for (int i = 0; i < options.length; i++) {
                String option = options[i];
                boolean isSelected = (i == selectedIndex);
                // Copy of the loop counter that the click lambda can capture.
                int index = i;

                LinearLayout priceRow = new LinearLayout(context);
                priceRow.setOrientation(LinearLayout.HORIZONTAL);
                priceRow.setGravity(Gravity.CENTER_VERTICAL);
                priceRow.setBackgroundResource(DrawableIds4.bg_option_select_item);

                int hPad = (int) (24 * density);
                int vPad = (int) (14 * density);
                priceRow.setPadding(hPad, vPad, hPad, vPad);

                android.widget.ImageView radioButton = new android.widget.ImageView(context);
                int buttonSize = (int) (22 * density);
                LinearLayout.LayoutParams radioBtnParams = new LinearLayout.LayoutParams(buttonSize, buttonSize);
                radioBtnParams.setMarginEnd((int) (14 * density));
                radioButton.setLayoutParams(radioBtnParams);
                if (isSelected) {
                    radioButton.setImageResource(DrawableIds4.ic_radio_checked);
                } else {
                    radioButton.setImageResource(DrawableIds4.ic_radio_unchecked);
                }
                priceRow.addView(radioButton);

                TextView priceText = new TextView(context);
                // Zero width with weight 1 lets the text fill the space left after the radio icon.
                priceText.setLayoutParams(new LinearLayout.LayoutParams(
                        0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                priceText.setText(option);
                priceText.setTextColor(ContextCompat.getColor(context, ColorResources.dialog_title_text));
                priceText.setTextSize(15);
                priceRow.addView(priceText);

                // The click updates selectedIndex and passes this dialog and the row index to the
                // listener; the dialog stays open and the radio images keep the state they were
                // built with.
                priceRow.setOnClickListener(v -> {
                    selectedIndex = index;
                    if (listener != null) {
                        listener.onItemSelected(this, index);
                    }
                });

                optionsLayout.addView(priceRow);
            }
        }

        if (scrollView == null) {
            return;
        }
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // The cap fraction is 0.6 in portrait and 0.7 otherwise; on a portrait screen 2000 pixels
        // tall, the list is capped at 1200 pixels.
        float i = 0.7f;
        if(context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            i = 0.6f;
        }
        final int maxHeight = (int) (displayMetrics.heightPixels * i);
        // Caps the option list height to a share of the screen height.
        scrollView.post(new Runnable() {
            public void run() {
                // Posting defers this check until after layout, so getHeight is the measured
                // height; a shorter list keeps WRAP_CONTENT.
                if (scrollView.getHeight() > maxHeight) {
                    scrollView.getLayoutParams().height = maxHeight;
                    scrollView.requestLayout();
                }
            }
        });
    }

    /**
     * The listener is read at click time, so setting it after show still takes effect; with null,
     * clicks only update the selection.
     */
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
