/*
 * Shows a full-screen overlay window that holds a single-choice list. The caller sets options,
 * selectedIndex, title and listener, then calls show(). show() applies the title, rebuilds one row
 * per option through renderOptions, adds the view to the WindowManager and then posts a task that
 * caps the scroll area's height. Each row's click listener is built with this view and that row's
 * index. The attached flag stops show() from adding the window twice and lets onLayoutChanged
 * remove it, then clears it so the dialog can be shown again.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import unnamed.ColorResources;
import unnamed.ConfigClickListener;
import unnamed.DrawableIds4;
import unnamed.LayoutRes;
import unnamed.OptionItemClickListener;
import unnamed.ScrollHeightLimitRunnable;
import unnamed.ViewIds;
import unnamed.WindowInsetsUtils;

/**
 * 通用单选列表弹窗
 */
public class FloatOptionSelectView extends BaseFloatDialogView {
    public static final int MAX_HEIGHT_RATIO = 0;

    public final WindowManager windowManager;
    public final WindowManager.LayoutParams layoutParams;
    public final View dialogCard;
    public final ScrollView scrollView;
    public final LinearLayout optionsContainer;
    public final TextView titleView;
    public final ImageView closeButton;

    /**
     * Index of the option drawn as checked. The default -1 matches no row, so every radio shows
     * unchecked until a caller sets a value from 0 to options.length - 1.
     */
    public int selectedIndex = -1;
    public String[] options;
    public String title;
    public OnOptionSelectListener listener;
    /**
     * True only between a successful addView in show() and the next onLayoutChanged. It keeps
     * show() from adding the same view to the WindowManager twice.
     */
    public boolean attached = false;

    public interface OnOptionSelectListener {
        void onOptionSelected(int index, String value);
    }

    public FloatOptionSelectView(@NonNull Context context) {
        super(context);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        // Inflates with this view as parent and attaches the layout, so the findViewById calls
        // below resolve inside it.
        LayoutInflater.from(appContext).inflate(LayoutRes.view_float_option_select, this, true);

        dialogCard = findViewById(ViewIds.dialog_card);
        scrollView = findViewById(ViewIds.options_scroll_view);
        optionsContainer = findViewById(ViewIds.options_container);
        titleView = findViewById(ViewIds.tv_title);
        closeButton = findViewById(ViewIds.btn_close);
        setViews(findViewById(ViewIds.option_select_root), dialogCard);
        closeButton.setOnClickListener(new ConfigClickListener(this, 6));

        // The window covers the whole screen from the top-left corner. FLAG_NOT_FOCUSABLE keeps
        // key input with whatever is underneath, and FLAG_WATCH_OUTSIDE_TOUCH reports touches
        // outside the window. TYPE_APPLICATION_OVERLAY needs the draw-over-other-apps permission;
        // without it, addView in show() throws and the exception is caught there.
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        layoutParams.width = WindowInsetsUtils.getScreenWidth(appContext);
        layoutParams.height = WindowInsetsUtils.getScreenHeight(appContext);
        layoutParams.x = 0;
        layoutParams.y = 0;
    }

    /**
     * Only stores the resolved string. It reaches titleView the next time show() runs; while title
     * is null, the layout's existing text stays.
     */
    public final void setTitle(int resId) {
        this.title = appContext.getString(resId);
    }

    public final void renderOptions() {
        // Clears first so that repeated calls rebuild the rows rather than append to them. With
        // null or empty options the container is left empty.
        optionsContainer.removeAllViews();
        if (options == null || options.length == 0) return;

        Context ctx = appContext;
        // The sizes below are dp values converted to pixels by truncation. At density 2.75, 16 dp
        // gives 44 px, 12 dp gives 33 px and the 20 dp icon gives 55 px.
        float density = ctx.getResources().getDisplayMetrics().density;

        for (int i = 0; i < options.length; i++) {
            boolean isSelected = (i == selectedIndex);

            // 单个选项行
            LinearLayout row = new LinearLayout(ctx);
            LinearLayout.LayoutParams rowLp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            row.setLayoutParams(rowLp);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setBackgroundResource(DrawableIds4.bg_option_select_item);
            int pad16 = (int) (16 * density);
            int pad12 = (int) (12 * density);
            row.setPadding(pad16, pad12, pad16, pad12);

            // 单选图标
            ImageView radioIcon = new ImageView(ctx);
            int iconSize = (int) (20 * density);
            LinearLayout.LayoutParams iconLp = new LinearLayout.LayoutParams(iconSize, iconSize);
            iconLp.setMarginEnd(pad12);
            radioIcon.setLayoutParams(iconLp);
            radioIcon.setImageResource(isSelected ? DrawableIds4.ic_radio_checked : DrawableIds4.ic_radio_unchecked);
            row.addView(radioIcon);

            // 文字
            TextView textView = new TextView(ctx);
            // Zero width with weight 1 lets the text take whatever width the icon and padding
            // leave.
            textView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            textView.setText(options[i]);
            textView.setTextColor(ContextCompat.getColor(ctx, ColorResources.setting_text_primary));
            textView.setTextSize(14);
            row.addView(textView);

            // 点击
            row.setOnClickListener(new OptionItemClickListener(this, i));

            // Rows and dividers alternate in the container, so option i is child 2 * i. With three
            // options the container holds five children.
            optionsContainer.addView(row);

            // 分割线
            if (i < options.length - 1) {
                // Dividers go only between rows, never after the last one, so n options produce n
                // - 1 dividers, each inset 16 dp on both sides.
                View divider = new View(ctx);
                LinearLayout.LayoutParams divLp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, (int) (1 * density));
                int margin = (int) (16 * density);
                divLp.setMargins(margin, 0, margin, 0);
                divider.setLayoutParams(divLp);
                divider.setBackgroundColor(ContextCompat.getColor(ctx, ColorResources.setting_divider));
                optionsContainer.addView(divider);
            }
        }
    }

    public final void show() {
        // Returns at once if the view is already added, because adding an attached view to the
        // WindowManager again fails.
        if (attached) return;
        try {
            if (title != null) {
                titleView.setText(title);
            }
            // Rows are rebuilt on every show, so changes to options or selectedIndex made while
            // hidden are picked up here.
            renderOptions();

            windowManager.addView(this, layoutParams);
            // Set only after addView succeeds. If addView throws, the flag stays false and a later
            // show() can try again.
            attached = true;

            // 高度限制
            if (scrollView == null) return;

            try {
                int screenH = WindowInsetsUtils.getScreenHeight(appContext);
                // The scroll area gets the capped height minus a fixed 48 dp title and 16 dp of
                // padding. For example, a 1600 px cap at density 3.0 leaves 1600 - 144 - 48 = 1408
                // px.
                int maxHeight = (int) (screenH * getMaxHeightRatio());
                float density = appContext.getResources().getDisplayMetrics().density;
                int titleHeight = (int) (48 * density); // 标题高度约48dp
                int innerPadding = (int) (16 * density); // 内容区上下padding
                int maxScrollHeight = maxHeight - titleHeight - innerPadding;
                // Posted to the scroll view's message queue, so the limit is applied after the
                // window has been added rather than during this call.
                scrollView.post(new ScrollHeightLimitRunnable(this, maxScrollHeight));
            } catch (Exception e) {
                e.getMessage();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void onLayoutChanged() {
        try {
            if (attached) {
                // Removal errors are caught, and the finally block clears attached in every case,
                // so the next show() adds the window afresh.
                windowManager.removeView(this);
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            attached = false;
        }
    }
}
