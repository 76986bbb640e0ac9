/*
 * Builds the start-side strip of a TextInputLayout: an optional checkable start icon followed by
 * optional prefix text, laid out horizontally. The constructor reads icon tint, drawable, size,
 * scale type and prefix styling from the styled attributes, then adds both child views.
 * updateVisibility shows the strip whenever the icon is visible or a prefix is shown. The prefix's
 * paddings come from the owning layout's edit text and are refreshed on each measure, and
 * getOffsetWidth reports how much horizontal space the strip takes before the text.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.widget.TextViewCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

@SuppressLint({"ViewConstructor"})
public final class TextInputStartLayout extends LinearLayout {

    @NonNull
    public final TextInputLayout textInputLayout;

    @NonNull
    public final AppCompatTextView prefixTextView;
    // Null when the attribute is missing or empty; the prefix can only show when this is non-null.
    @Nullable
    public CharSequence prefixText;
    @NonNull
    public final CheckableImageButton startIconView;
    // Starts at 0, and the constructor applies a new size only when it differs, so a configured 0
    // leaves the icon's minimum dimensions untouched.
    public int startIconSize;
    @Nullable
    public ColorStateList startIconTintList;
    @Nullable
    public PorterDuff.Mode startIconTintMode;
    @Nullable
    public View.OnLongClickListener startIconLongClickListener;
    // When true, the prefix stays hidden even if prefix text is set.
    public boolean suppressPrefix;

    @Nullable
    public ImageView.ScaleType startIconScaleType;

    public TextInputStartLayout(
            @NonNull TextInputLayout textInputLayout, @NonNull TintTypedArray attributes) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;

        setVisibility(View.GONE);
        setOrientation(LinearLayout.HORIZONTAL);
        setLayoutParams(
                new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        Gravity.START));

        // Start icon
        startIconView =
                (CheckableImageButton)
                        LayoutInflater.from(getContext())
                                .inflate(LayoutIds.design_text_input_start_icon, this, false);

        prefixTextView = new AppCompatTextView(getContext());
        if (TypedArrayResolver.shouldDropIconMargin(getContext())) {
            MarginLayoutParams startIconViewLayoutParams =
                    (MarginLayoutParams) startIconView.getLayoutParams();
            startIconViewLayoutParams.setMarginEnd(0);
        }

        // Called with null so the icon's clickable state is set up even if no listener is ever
        // supplied; the click setter reads the long-click field, which is still null at this
        // point.
        setStartIconOnClickListener(null);
        setStartIconOnLongClickListener(null);

        // Tint list and mode are read before the drawable so that setStartIconDrawable can apply
        // them when it shows the icon.
        if (attributes.hasValue(StyleableIds.TextInputLayout_startIconTint)) {
            startIconTintList = TypedArrayResolver.getColorStateList(getContext(), attributes, StyleableIds.TextInputLayout_startIconTint);
        }
        if (attributes.hasValue(StyleableIds.TextInputLayout_startIconTintMode)) {
            startIconTintMode = TintModeUtils.parseTintMode(attributes.getInt(StyleableIds.TextInputLayout_startIconTintMode, -1), null);
        }

        if (attributes.hasValue(StyleableIds.TextInputLayout_startIconDrawable)) {
            setStartIconDrawable(attributes.getDrawable(StyleableIds.TextInputLayout_startIconDrawable));
            if (attributes.hasValue(StyleableIds.TextInputLayout_startIconContentDescription)) {
                setStartIconContentDescription(
                        attributes.getText(StyleableIds.TextInputLayout_startIconContentDescription));
            }
            // Checkable defaults to true and is set only when a drawable attribute exists.
            startIconView.setCheckable(attributes.getBoolean(StyleableIds.TextInputLayout_startIconCheckable, true));
        }

        int startIconSize =
                attributes.getDimensionPixelSize(
                        StyleableIds.TextInputLayout_startIconMinSize,
                        getResources().getDimensionPixelSize(DimenIds.mtrl_min_touch_target_size));
        if (startIconSize < 0) {
            ErrorUtils.illegalArgument("startIconSize cannot be less than 0");
            throw null;
        }
        // For example, a 48px size moves the field from 0 to 48 and gives the icon a minimum width
        // and height of 48.
        if (startIconSize != this.startIconSize) {
            this.startIconSize = startIconSize;
            startIconView.setMinimumWidth(startIconSize);
            startIconView.setMinimumHeight(startIconSize);
        }

        if (attributes.hasValue(StyleableIds.TextInputLayout_startIconScaleType)) {
            startIconScaleType =
                    AccessibilityUtils.toScaleType(attributes.getInt(StyleableIds.TextInputLayout_startIconScaleType, -1));
            startIconView.setScaleType(startIconScaleType);
        }

        // Prefix text
        prefixTextView.setVisibility(GONE);
        prefixTextView.setId(ViewIds.textinput_prefix_text);
        prefixTextView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        prefixTextView.setAccessibilityLiveRegion(ACCESSIBILITY_LIVE_REGION_POLITE);
        TextViewCompat.setTextAppearance(
                prefixTextView, attributes.getResourceId(StyleableIds.TextInputLayout_prefixTextAppearance, 0));
        if (attributes.hasValue(StyleableIds.TextInputLayout_prefixTextColor)) {
            prefixTextView.setTextColor(
                    attributes.getColorStateList(StyleableIds.TextInputLayout_prefixTextColor));
        }
        CharSequence prefixText = attributes.getText(StyleableIds.TextInputLayout_prefixText);
        // An empty prefix is stored as null so it counts as absent, while the text view still
        // receives the raw value.
        this.prefixText = TextUtils.isEmpty(prefixText) ? null : prefixText;
        prefixTextView.setText(prefixText);
        updateVisibility();

        // The icon is added first, so in the horizontal layout it sits at the start, before the
        // prefix text.
        addView(startIconView);
        addView(prefixTextView);
        startIconView.setOnFocusableChangedListener(new DelegatingAdapter(this));
    }

    // For example, a padding start of 8, a prefix start padding of 0, and a visible icon measured
    // at 48 with an end margin of 4 give 60; with the icon gone, only the two start paddings
    // count. Because it uses the measured width, the result is meaningful only after a measure
    // pass.
    public final int getOffsetWidth() {
        int endPadding = 0;
        if (startIconView.getVisibility() == VISIBLE) {
            endPadding =
                    startIconView.getMeasuredWidth()
                            + ((MarginLayoutParams) startIconView.getLayoutParams()).getMarginEnd();
        }
        return getPaddingStart()
                + prefixTextView.getPaddingStart()
                + endPadding;
    }

    public final void updatePrefixPadding() {
        EditText editText = textInputLayout.editText;
        if (editText == null) {
            return; // Nothing to do.
        }

        // With the icon visible, the prefix needs no leading space; otherwise it copies the edit
        // text's start padding so the prefix starts where the text would.
        int endPadding =
                (startIconView.getVisibility() == View.VISIBLE) ? 0 : editText.getPaddingStart();

        // Top and bottom follow the edit text's compound paddings to keep the prefix vertically
        // aligned with the input, and the end padding is a fixed gap before the text.
        prefixTextView.setPaddingRelative(
                endPadding,
                editText.getCompoundPaddingTop(),
                getContext()
                        .getResources()
                        .getDimensionPixelSize(DimenIds.material_input_text_to_prefix_suffix_padding),
                editText.getCompoundPaddingBottom());
    }

    public void setStartIconOnClickListener(@Nullable View.OnClickListener startIconOnClickListener) {
        // Passes the stored long-click listener, not the new click listener, to the clickability
        // update.
        View.OnLongClickListener startIconOnLongClickListener = startIconLongClickListener;
        startIconView.setOnClickListener(startIconOnClickListener);
        AccessibilityUtils.updateIconClickable(startIconView, startIconOnLongClickListener);
    }

    public void setStartIconOnLongClickListener(
            @Nullable View.OnLongClickListener startIconOnLongClickListener) {
        startIconLongClickListener = startIconOnLongClickListener;
        startIconView.setOnLongClickListener(startIconOnLongClickListener);
        AccessibilityUtils.updateIconClickable(startIconView, startIconOnLongClickListener);
    }

    // Compares by reference, so a different CharSequence with the same characters still resets the
    // description and tooltip.
    public final void setStartIconContentDescription(@Nullable CharSequence contentDescription) {
        if (startIconView.getContentDescription() != contentDescription) {
            startIconView.setContentDescription(contentDescription);
            AccessibilityUtils.updateTooltip(startIconView, contentDescription);
        }
    }

    public final void setStartIconVisible(boolean visible) {
        // Does nothing when the icon is already in the requested state, so padding and visibility
        // are recomputed only on a real change.
        if ((startIconView.getVisibility() == View.VISIBLE) != visible) {
            // Clear focus if view is being deactivated
            if (!visible && startIconView.hasFocus()) {
                EditText editText = textInputLayout.getEditText();
                if (editText != null) {
                    editText.requestFocus();
                }
            }
            startIconView.setVisibility(visible ? View.VISIBLE : View.GONE);
            // Padding must be refreshed after the visibility change, because the prefix's start
            // padding depends on whether the icon is visible.
            updatePrefixPadding();
            updateVisibility();
        }
    }

    public final void setStartIconDrawable(@Nullable Drawable startIconDrawable) {
        startIconView.setImageDrawable(startIconDrawable);
        // For a drawable, the tint is applied before the icon is shown and the drawable state is
        // refreshed afterwards. Clearing the drawable hides the icon and drops both listeners and
        // the description.
        if (startIconDrawable != null) {
            AccessibilityUtils.applyIconTint(textInputLayout, startIconView, startIconTintList, startIconTintMode);
            setStartIconVisible(true);
            AccessibilityUtils.refreshIconDrawableState(textInputLayout, startIconView, startIconTintList);
        } else {
            setStartIconVisible(false);
            setStartIconOnClickListener(null);
            setStartIconOnLongClickListener(null);
            setStartIconContentDescription(null);
        }
    }

    public final void updateVisibility() {
        // For example, a null prefix with the icon gone gives GONE for the whole strip, while a
        // prefix with suppressPrefix false shows both the prefix and the strip.
        int prefixTextViewVisibility = (prefixText != null && !suppressPrefix) ? View.VISIBLE : GONE;
        setVisibility(startIconView.getVisibility() == View.VISIBLE || prefixTextViewVisibility == View.VISIBLE
                ? View.VISIBLE : GONE);
        prefixTextView.setVisibility(prefixTextViewVisibility);
        textInputLayout.s();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Prefix padding is refreshed after each measure so it tracks the edit text's current
        // paddings.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updatePrefixPadding();
    }
}
