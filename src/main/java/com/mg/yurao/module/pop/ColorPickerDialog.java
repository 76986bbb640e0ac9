/*
 * Shows a bottom-anchored dialog for choosing a colour from preset swatches, the HSV palette view,
 * or a typed hex code. All three inputs write the shared currentColor, and each path then
 * refreshes the other displays: swatch clicks push to the palette and the hex field, palette drags
 * update the preview and swatches, and valid hex text updates the palette, preview and swatches.
 * Confirm passes the colour to the listener with its alpha byte removed, then dismisses. Cancel,
 * close and outside touches dismiss without calling back. The update methods dereference views, so
 * they rely on onCreate having run first.
 */
package com.mg.yurao.module.pop;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.mg.yurao.R;

import unnamed.WindowInsetsUtils;
import unnamed.StyleRes;

/**
 * Bottom sheet color picker dialog.
 * Grid of preset colors + selected color preview + hex text input.
 */
public final class ColorPickerDialog extends Dialog {

    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    /**
     * There are sixteen opaque presets, laid out as two rows of eight. Selection matching compares
     * whole ints, so the alpha byte must match as well.
     */
    public static final int[] PRESET_COLORS = {
            0xFFFFFFFF, // 白色(White)
            0xFF000000, // 黑色(Black)
            0xFFF44336, // 红色(Red)
            0xFFFF9800, // 品牌橙(Material Orange 500)
            0xFFFFEB3B, // 黄色(Yellow)
            0xFF4CAF50, // 标准绿(Material Green 500)
            0xFF2196F3, // 蓝色(Blue)
            0xFF9C27B0, // 紫色(Purple)
            0xFFBDBDBD, // 灰色(Grey)
            0xFF616161, // 深灰(Dark Grey)
            0xFFE91E63, // 粉色(Pink)
            0xFF009688, // 青绿(Teal)
            0xFF3F51B5, // 靛蓝(Indigo)
            0xFF795548, // 棕色(Brown)
            0xFF00BCD4, // 青色(Cyan)
            0xFFFF5722, // 深橙(Deep Orange)
    };

    public final Context context;
    public final String title;
    public final int initialColor;
    /**
     * Holds a full ARGB value while the dialog is open, and is only masked to RGB when it is
     * handed to the listener.
     */
    public int currentColor;
    public OnColorChangedListener colorChangedListener;
    public int selectedIndex = -1;

    public View previewView;
    public TextView hexLabel;
    public EditText hexInput;
    public ColorPaletteView colorPalette;
    public LinearLayout paletteContainer;
    public ImageView expandArrow;
    public boolean isCustomExpanded = false;
    /**
     * Set while refreshColorInputs writes the hex field, so the text watcher does not re-parse
     * text the dialog produced itself.
     */
    public boolean isUpdatingHex = false;
    public ImageView[] colorSwatches;

    public ColorPickerDialog(FragmentActivity context, int themeResId, int initialColor, String title) {
        super(context, themeResId);
        this.context = context;
        this.initialColor = initialColor;
        this.currentColor = initialColor;
        this.title = title;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_color_picker_layout);

        TextView titleText = findViewById(R.id.titleTextview);
        titleText.setText(title);

        ImageView closeBtn = findViewById(R.id.closeBtn);
        closeBtn.setOnClickListener(v -> dismiss());

        // Preview
        previewView = findViewById(R.id.selectedColorPreview);
        hexLabel = findViewById(R.id.selectedColorHex);

        // Color grid - 2 rows of 8
        LinearLayout row1 = findViewById(R.id.colorRow1);
        LinearLayout row2 = findViewById(R.id.colorRow2);
        colorSwatches = new ImageView[PRESET_COLORS.length];
        // With density 3, each swatch is 108 px tall with 12 px margins, and its width comes from
        // an equal share of the row.
        int swatchSize = (int)(36 * context.getResources().getDisplayMetrics().density);
        int swatchMargin = (int)(4 * context.getResources().getDisplayMetrics().density);

        for (int i = 0; i < PRESET_COLORS.length; i++) {
            ImageView swatch = new ImageView(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, swatchSize, 1f);
            lp.setMargins(swatchMargin, swatchMargin, swatchMargin, swatchMargin);
            swatch.setLayoutParams(lp);

            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(PRESET_COLORS[i]);
            // The white and yellow swatches get a thin grey outline so they stay visible against a
            // light background.
            if (PRESET_COLORS[i] == 0xFFFFFFFF || PRESET_COLORS[i] == 0xFFFFEB3B) {
                circle.setStroke((int)(1 * context.getResources().getDisplayMetrics().density), 0xFFBDBDBD);
            }
            swatch.setBackground(circle);

            // Only an exact ARGB match preselects a preset, so an initial colour without the FF
            // alpha byte leaves no swatch marked.
            if (PRESET_COLORS[i] == initialColor) {
                selectedIndex = i;
            }

            final int idx = i;
            // colorPalette is assigned later in onCreate, but clicks only arrive after onCreate
            // returns, so it is set by then. The palette's setColor does not notify its listener,
            // so the swatch ring and inputs are refreshed here explicitly.
            swatch.setOnClickListener(v -> {
                selectedIndex = idx;
                currentColor = PRESET_COLORS[idx];
                colorPalette.setColor(currentColor);
                updateSwatchSelection();
                refreshColorInputs();
            });

            // Indices 0 to 7 fill the first row and 8 to 15 fill the second.
            if (i < 8) {
                row1.addView(swatch);
            } else {
                row2.addView(swatch);
            }
            colorSwatches[i] = swatch;
        }

        updateSwatchSelection();

        // Runs once the first row has been laid out
        row1.post(() -> {
        });

        // Palette container
        paletteContainer = findViewById(R.id.paletteContainer);
        expandArrow = findViewById(R.id.expandArrow);

        View customToggle = findViewById(R.id.customColorToggle);
        customToggle.setOnClickListener(v -> {
            isCustomExpanded = !isCustomExpanded;
            // Each tap rotates the arrow a further 180 degrees, so it flips between its two
            // orientations.
            expandArrow.animate().rotationBy(180).setDuration(200).start();
            // When expanding, the container is made visible at the start so the fade-in can be
            // seen. When collapsing, it is hidden only at the end so the fade-out plays first.
            paletteContainer.animate()
                    .alpha(isCustomExpanded ? 1f : 0f)
                    .setDuration(200)
                    .withStartAction(() -> {
                        if (isCustomExpanded) paletteContainer.setVisibility(View.VISIBLE);
                    })
                    .withEndAction(() -> {
                        if (!isCustomExpanded) paletteContainer.setVisibility(View.GONE);
                    })
                    .start();
        });

        // Palette and hex input
        colorPalette = findViewById(R.id.colorPalette);
        colorPalette.setColor(currentColor);
        colorPalette.setOnColorPickedListener(color -> {
            // A drag updates the preview label and the swatch ring, but the hex field keeps its
            // current text.
            currentColor = color;
            updatePreview();
            updateSwatchSelection();
        });

        hexInput = findViewById(R.id.hexInput);
        hexInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                // Without this guard, writing the field from refreshColorInputs would run the
                // parse and palette update again.
                if (isUpdatingHex) return;
                String hex = s.toString().trim();
                int color = parseHexColor(hex);
                // Incomplete entries, such as four or five digits, parse to 0 and are ignored, so
                // the colour changes only once a full 3- or 6-digit code is typed.
                if (color != 0) {
                    currentColor = color;
                    colorPalette.setColor(currentColor);
                    updatePreview();
                    updateSwatchSelection();
                }
            }
        });

        refreshColorInputs();

        // Buttons
        View cancelBtn = findViewById(R.id.cancelBtn);
        cancelBtn.setOnClickListener(v -> dismiss());

        View confirmBtn = findViewById(R.id.confirmBtn);
        confirmBtn.setOnClickListener(v -> {
            if (colorChangedListener != null) {
                // The alpha byte is removed before handing the colour over. For example,
                // 0xFFF44336 is delivered as 0xF44336.
                colorChangedListener.onColorChanged(currentColor & 0xFFFFFF);
            }
            dismiss();
        });

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        int orientation = context.getResources().getConfiguration().orientation;
        // In portrait the sheet spans the full screen width; otherwise it takes half the width.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            lp.width = WindowInsetsUtils.getScreenWidth(context);
        } else {
            lp.width = (int) (WindowInsetsUtils.getScreenWidth(context) * 0.5f);
        }
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.BOTTOM);
        // 调整背景透明度
        getWindow().setDimAmount(0.3f);
        getWindow().setWindowAnimations(StyleRes.take_photo_anim);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // A transparent window background leaves only the layout's own drawing visible behind its
        // content.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public final void updateSwatchSelection() {
        if (colorSwatches == null) return;
        float density = context.getResources().getDisplayMetrics().density;
        // The selection is recomputed from currentColor on every call, so a colour matching no
        // preset leaves all swatches without the blue ring.
        selectedIndex = -1;
        for (int i = 0; i < colorSwatches.length; i++) {
            if (PRESET_COLORS[i] == currentColor) selectedIndex = i;
            // Each swatch gets a new drawable, which clears any earlier selection ring before the
            // current one is applied.
            GradientDrawable bg = new GradientDrawable();
            bg.setShape(GradientDrawable.OVAL);
            bg.setColor(PRESET_COLORS[i]);
            if (i == selectedIndex) {
                bg.setStroke((int) (3 * density), 0xFF2196F3);
            } else if (PRESET_COLORS[i] == 0xFFFFFFFF || PRESET_COLORS[i] == 0xFFFFEB3B) {
                bg.setStroke((int) (1 * density), 0xFFBDBDBD);
            }
            colorSwatches[i].setBackground(bg);
        }
    }

    public final void updatePreview() {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(currentColor);
        circle.setStroke((int)(1 * context.getResources().getDisplayMetrics().density), 0xFFBDBDBD);
        previewView.setBackground(circle);
        // Masking to 24 bits keeps the output to six digits. For example, 0xFF2196F3 prints as
        // "#2196F3", whereas the unmasked negative int would print eight digits.
        String hex = String.format("#%06X", 0xFFFFFF & currentColor);
        hexLabel.setText(hex);
    }

    /** Sync all color inputs from the current color value. */
    public final void refreshColorInputs() {
        updatePreview();
        isUpdatingHex = true;
        if (hexInput != null) {
            String hex = String.format("#%06X", 0xFFFFFF & currentColor);
            hexInput.setText(hex);
            // Puts the cursor after the written text so further typing appends to it.
            hexInput.setSelection(hex.length());
        }
        if (colorPalette != null) {
            colorPalette.setColor(currentColor);
        }
        isUpdatingHex = false;
    }

    private int parseHexColor(String hex) {
        if (hex == null || hex.isEmpty()) return 0;
        // Every '#' is removed, wherever it appears, so "#2196F3" and "2196F3" parse the same way.
        hex = hex.trim().replace("#", "");
        try {
            if (hex.length() == 6) {
                // The string is parsed as a long because "FF" followed by six digits exceeds the
                // positive int range; the cast back to int keeps the ARGB bits.
                return (int) Long.parseLong("FF" + hex, 16);
            } else if (hex.length() == 3) {
                StringBuilder expanded = new StringBuilder();
                for (char c : hex.toCharArray()) {
                    expanded.append(c).append(c);
                }
                return (int) Long.parseLong("FF" + expanded, 16);
            }
        } catch (Exception e) {
            // ignore
        }
        // Zero means "no valid colour". Opaque black still parses to 0xFF000000, so it is
        // accepted.
        return 0;
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.colorChangedListener = listener;
    }
}
