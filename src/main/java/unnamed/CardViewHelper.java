/*
 * Builds and keeps the drawables a MaterialCardView shows: a shape background, a plain content
 * foreground, and, for clickable cards, a layered foreground of a ripple, the content drawable and
 * a checked icon. The constructor reads corner radius and motion timings from attributes, and
 * setShapeAppearance pushes one shape to every shape drawable. Compat padding plus corner insets
 * from getMaxInset size the wrappers made by wrapWithPadding and the icon placement in
 * updateLayerInsets. updateForeground and updateBackground install the wrapped drawables on the
 * card, while setChecked animates icon progress and setCheckedIcon swaps the icon into the layer
 * once it exists.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.focus.FocusRingDrawable;

/**
 * Manages the background, foreground and checked icon drawables of a {@link MaterialCardView}.
 */
public final class CardViewHelper {

  /**
   * A rounded corner's 45-degree point sits (1 - this) times the radius in from each edge, about
   * 0.293 r.
   */
  public static final double COS_45_DEGREES = Math.cos(Math.toRadians(45.0));
  /**
   * Used as the checked icon when none is given: a ColorDrawable with the default transparent
   * color on API 28 and below, null above.
   */
  public static final ColorDrawable COMPAT_FOREGROUND;

  static {
    COMPAT_FOREGROUND = Build.VERSION.SDK_INT <= 28 ? new ColorDrawable() : null;
  }
  public int checkedIconMargin;
  public int checkedIconSize;
  /**
   * Read by updateLayerInsets as gravity bits that place the checked icon.
   */
  public int hasStateListAnimator;
  public int focusColor;
  public Drawable fgDrawable;
  public Drawable checkedIcon;
  public ColorStateList rippleColor;
  public ColorStateList backgroundColor;
  public ShapeAppearanceSet shapeAppearance;
  public ColorStateList strokeColor;
  public RippleDrawable backgroundShape;
  /**
   * Built once by getCheckedLayer; while it is null, updateLayerInsets does nothing.
   */
  public LayerDrawable foregroundOverlay;
  /**
   * Ripple mask sharing the card's shape, created lazily by getCheckedLayer and kept in sync by
   * setShapeAppearance.
   */
  public MaterialShapeDrawable cornerRadius;
  public boolean strokeWidth;
  public ValueAnimator checkedAnimator;
  /**
   * Padding given for the content, before updateContentPadding adds the corner-overlap amount.
   */
  public final Rect userContentPadding = new Rect();
  /**
   * Holds cardCornerRadius when that attribute is present, otherwise stays -1.
   */
  public float shadowColor = -1.0F;
  /**
   * When true, updateBackground leaves the card's background as it is.
   */
  public boolean cornerRoundingOnly = false;
  /**
   * Icon progress from 0 (unchecked) to 1 (checked), also the start value of the next animation.
   */
  public float checkedAnimationProgress = 0.0F;
  public final MaterialCardView materialCardView;
  public final MaterialShapeDrawable bgDrawable;
  public final MaterialShapeDrawable fgContentDrawable;
  public final TimeInterpolator checkedAnimationInterpolator;
  /**
   * Duration for checking, defaulting to 300 ms when the theme attribute is absent.
   */
  public final int updateOnTouch;
  public final int uncheckDuration;

  public CardViewHelper(MaterialCardView card, AttributeSet attrs, int defStyleAttr) {
    this.materialCardView = card;
    TypedArray attributes = card.getContext().obtainStyledAttributes(attrs, StyleableIds.CardView, defStyleAttr, StyleIds.CardView);
    this.bgDrawable = new MaterialShapeDrawable(card.getContext(), attrs, defStyleAttr, MaterialCardView.q);
    this.bgDrawable.initializeElevationOverlay(card.getContext());
    this.bgDrawable.setDefaultShadowColor();
    ShapeAppearanceModel.ShapeBuilder builder = this.bgDrawable.getShapeAppearanceModel().toBuilder();
    if (attributes.hasValue(StyleableIds.CardView_cardCornerRadius)) {
      builder.setAllCornerSizes(this.shadowColor = attributes.getDimension(StyleableIds.CardView_cardCornerRadius, 0.0F));
    }

    // Must exist before setShapeAppearance below, which applies the shape to this drawable too.
    this.fgContentDrawable = new MaterialShapeDrawable();
    this.setShapeAppearance(builder.build());
    this.checkedAnimationInterpolator = MotionUtils.resolveThemeInterpolator(card.getContext(), AttrIds2.motionEasingLinearInterpolator, Interpolators.linearInterpolator);
    this.updateOnTouch = MotionUtils.resolveThemeDuration(card.getContext(), AttrIds2.motionDurationShort2, 300);
    this.uncheckDuration = MotionUtils.resolveThemeDuration(card.getContext(), AttrIds2.motionDurationShort1, 300);
    attributes.recycle();
  }

  /**
   * Rounded corners inset by (1 - cos 45) times the size, arc-path corners by half the size, and
   * other treatments by nothing; a rounded corner of size 10 gives about 2.93.
   */
  public static float getEdgeInset(SecureUtils treatment, float size) {
    if (treatment instanceof RoundedCorner) {
      return (float) ((1.0 - COS_45_DEGREES) * (double) size);
    } else {
      return treatment instanceof ArcPathDrawer ? size / 2.0F : 0.0F;
    }
  }

  /**
   * Returns the largest corner inset over all non-null models, pairing each model's corner
   * treatment with the background's corresponding corner size.
   */
  public final float getMaxInset() {
    float maxInset = 0.0F;
    ShapeAppearanceModel[] models = this.shapeAppearance.getAll();

    for (ShapeAppearanceModel model : models) {
      if (model != null) {
        MaterialShapeDrawable background = this.bgDrawable;
        float topLeft = getEdgeInset(model.topLeftCorner, background.getTopLeftCornerResolvedSize());
        // When cornerSizes is set, indices 0 to 2 give the top-right, bottom-right and bottom-left
        // sizes; otherwise each size is resolved from the model against the current bounds.
        float[] sizes = background.cornerSizes;
        float max = Math.max(topLeft, getEdgeInset(model.topRightCorner, sizes != null ? sizes[0]
            : background.drawableState.shapeAppearanceModel.getResolved().topRightCornerSize.getCornerSize(background.getBoundsAsRectF())));
        sizes = background.cornerSizes;
        float bottomRight = getEdgeInset(model.bottomRightCorner, sizes != null ? sizes[1]
            : background.drawableState.shapeAppearanceModel.getResolved().bottomRightCornerSize.getCornerSize(background.getBoundsAsRectF()));
        sizes = background.cornerSizes;
        float bottomLeft = getEdgeInset(model.bottomLeftCorner, sizes != null ? sizes[2]
            : background.drawableState.shapeAppearanceModel.getResolved().bottomLeftCornerSize.getCornerSize(background.getBoundsAsRectF()));
        maxInset = Math.max(maxInset, Math.max(max, Math.max(bottomRight, bottomLeft)));
      }
    }
    return maxInset;
  }

  /**
   * Lazily builds a ripple masked by the card shape, then a three-layer drawable: ripple, content
   * foreground, checked icon.
   */
  public final LayerDrawable getCheckedLayer() {
    if (this.backgroundShape == null) {
      this.cornerRadius = new MaterialShapeDrawable(this.shapeAppearance);
      this.backgroundShape = new RippleDrawable(this.rippleColor, null, this.cornerRadius);
    }
    if (this.foregroundOverlay == null) {
      Drawable[] layers = new Drawable[] {this.backgroundShape, this.fgContentDrawable, this.checkedIcon};
      LayerDrawable layerDrawable = new LayerDrawable(layers);
      FocusRingDrawable.f(this.materialCardView.getContext(), layerDrawable, this.cornerRadius);
      // Tags layer index 2, the icon, so setCheckedIcon can replace it by id and updateLayerInsets
      // can inset it by index.
      layerDrawable.setId(2, ViewIds.mtrl_card_checked_layer_id);
      this.foregroundOverlay = layerDrawable;
    }

    return this.foregroundOverlay;
  }

  /**
   * Without compat padding the drawable is wrapped with zero insets.
   */
  public final PaddedInsetDrawable wrapWithPadding(Drawable drawable) {
    CardView card = this.materialCardView;
    int horizontalInset;
    int verticalInset;
    if (card.getUseCompatPadding()) {
      // Vertical room is 1.5 times the max elevation and horizontal room is 1 times, each plus any
      // corner inset, rounded up: elevation 4 with no corner padding gives 6 and 4.
      verticalInset = (int) Math.ceil(card.getMaxCardElevation() * 1.5F + (this.shouldAddCornerPadding() ? this.getMaxInset() : 0.0F));
      horizontalInset = (int) Math.ceil(card.getMaxCardElevation() + (this.shouldAddCornerPadding() ? this.getMaxInset() : 0.0F));
    } else {
      horizontalInset = 0;
      verticalInset = 0;
    }

    return new PaddedInsetDrawable(drawable, horizontalInset, verticalInset, horizontalInset, verticalInset);
  }

  /**
   * Positions the icon layer inside the card by insetting it from all four sides. Padding is
   * doubled because it applies on both sides; elevation 4 gives 12 vertical and 8 horizontal.
   */
  public final void updateLayerInsets(int width, int height) {
    if (this.foregroundOverlay != null) {
      MaterialCardView card = this.materialCardView;
      int verticalPadding;
      int horizontalPadding;
      if (card.getUseCompatPadding()) {
        verticalPadding = (int) Math.ceil((card.getMaxCardElevation() * 1.5F + (this.shouldAddCornerPadding() ? this.getMaxInset() : 0.0F)) * 2.0F);
        horizontalPadding = (int) Math.ceil((card.getMaxCardElevation() + (this.shouldAddCornerPadding() ? this.getMaxInset() : 0.0F)) * 2.0F);
      } else {
        verticalPadding = 0;
        horizontalPadding = 0;
      }
      // Only the horizontal-end and bottom bits matter, so any other gravity places the icon at
      // start and top.
      int gravity = this.hasStateListAnimator;
      // Gravity.END
      boolean isEnd = (gravity & 0x800005) == 8388613;
      // Gravity.BOTTOM
      boolean isBottom = (gravity & 0x50) == 80;
      int margin = this.checkedIconMargin;
      // Example with width 200, height 100, margin 8, icon 24, no padding, end and top: left 168,
      // right 8, top 8, bottom 68, leaving a 24 by 24 slot margin-away from the top-right corner.
      int left = isEnd ? width - margin - this.checkedIconSize - horizontalPadding : margin;
      int bottom = isBottom ? margin : height - margin - this.checkedIconSize - verticalPadding;
      int right = isEnd ? margin : width - margin - this.checkedIconSize - horizontalPadding;
      int top = isBottom ? height - margin - this.checkedIconSize - verticalPadding : margin;

      int insetLeft;
      int insetRight;
      // In right-to-left layout, direction 1, left and right insets are swapped so the end gravity
      // stays on the reading end.
      if (card.getLayoutDirection() == 1) {
        insetLeft = right;
        insetRight = left;
      } else {
        insetLeft = left;
        insetRight = right;
      }

      this.foregroundOverlay.setLayerInset(2, insetLeft, top, insetRight, bottom);
    }
  }

  /**
   * Does nothing without an icon. Without animation it sets alpha to 255 or 0 and progress to 1 or
   * 0 at once.
   */
  public final void setChecked(boolean checked, boolean animate) {
    Drawable icon = this.checkedIcon;
    if (icon != null) {
      float target = 0.0F;
      if (animate) {
        if (checked) {
          target = 1.0F;
        }

        // Duration is scaled by the distance left to travel: checking from progress 0.25 uses 0.75
        // of 300 ms, 225 ms, while unchecking from 0.25 uses 75 ms.
        float durationFraction = this.checkedAnimationProgress;
        if (checked) {
          durationFraction = 1.0F - durationFraction;
        }

        // Any running animator is cancelled first so two animators never drive the progress at
        // once.
        ValueAnimator animator = this.checkedAnimator;
        if (animator != null) {
          animator.cancel();
          this.checkedAnimator = null;
        }

        // Starts from the current progress, so reversing mid-animation continues smoothly instead
        // of jumping.
        this.checkedAnimator = ValueAnimator.ofFloat(this.checkedAnimationProgress, target);
        this.checkedAnimator.addUpdateListener(new CheckedAnimationListener(this, 0));
        this.checkedAnimator.setInterpolator(this.checkedAnimationInterpolator);
        this.checkedAnimator.setDuration((long) ((checked ? this.updateOnTouch : this.uncheckDuration) * durationFraction));
        this.checkedAnimator.start();
        return;
      }

      icon.setAlpha(checked ? 255 : 0);
      this.checkedAnimationProgress = checked ? 1.0F : target;
    }

  }

  public final void setCheckedIcon(Drawable drawable) {
    if (drawable != null) {
      // Wrapped and mutated so the tint below does not change other users of the same drawable
      // state.
      this.checkedIcon = DrawableCompat.wrap(drawable).mutate();
      this.checkedIcon.setTintList(this.backgroundColor);
      // Applies the state without animation so a newly set icon shows its final alpha at once.
      this.setChecked(this.materialCardView.j, false);
    } else {
      // On API 29 and above this leaves the icon null.
      this.checkedIcon = COMPAT_FOREGROUND;
    }

    // If the layered foreground already exists, the icon layer is replaced in place by its id.
    LayerDrawable overlay = this.foregroundOverlay;
    if (overlay != null) {
      overlay.setDrawableByLayerId(ViewIds.mtrl_card_checked_layer_id, this.checkedIcon);
    }

  }

  /**
   * Pushes the shape to the background, the content foreground and the ripple mask if created.
   */
  public final void setShapeAppearance(ShapeAppearanceSet appearance) {
    this.shapeAppearance = appearance;
    this.bgDrawable.setShapeAppearance(appearance);
    this.fgContentDrawable.setShapeAppearance(appearance);
    MaterialShapeDrawable rippleMask = this.cornerRadius;
    if (rippleMask != null) {
      rippleMask.setShapeAppearance(appearance);
    }
    // A path is needed whenever the shape is not a plain rounded rectangle.
    this.bgDrawable.requiresPath = !this.bgDrawable.isRoundRect();
  }

  /**
   * Corner padding is added only when corner overlap is prevented, the shape is a round rect and
   * compat padding is on.
   */
  public final boolean shouldAddCornerPadding() {
    return this.materialCardView.getPreventCornerOverlap() && this.bgDrawable.isRoundRect() && this.materialCardView.getUseCompatPadding();
  }

  /**
   * A card that is not clickable itself still counts when the topmost ancestor in its
   * duplicate-parent-state chain is clickable.
   */
  public final boolean isCompliantEdgeToEdge() {
    View view = this.materialCardView;
    if (view.isClickable()) {
      return true;
    }

    // Walk up while the view duplicates its parent's state
    while (view.isDuplicateParentStateEnabled() && view.getParent() instanceof View) {
      view = (View) view.getParent();
    }

    return view.isClickable();
  }

  /**
   * Clickable cards get the ripple-and-icon layer; others get only the content foreground.
   */
  public final void updateForeground() {
    Drawable previous = this.fgDrawable;
    Drawable drawable;
    if (this.isCompliantEdgeToEdge()) {
      drawable = this.getCheckedLayer();
    } else {
      drawable = this.fgContentDrawable;
    }

    this.fgDrawable = drawable;
    // The foreground is touched only when the chosen drawable changes. An existing InsetDrawable
    // is reused via setDrawable instead of being wrapped again.
    if (previous != drawable) {
      if (this.materialCardView.getForeground() instanceof InsetDrawable) {
        ((InsetDrawable) this.materialCardView.getForeground()).setDrawable(drawable);
      } else {
        this.materialCardView.setForeground(this.wrapWithPadding(drawable));
      }
    }

  }

  /**
   * Extra padding is the corner inset, when overlap is prevented on a non-round-rect shape or
   * corner padding applies, minus (1 - cos 45) times the card radius under compat padding; the
   * float is truncated toward zero.
   */
  public final void updateContentPadding() {
    MaterialCardView card = this.materialCardView;
    int padding = (int) ((card.getPreventCornerOverlap() && !this.bgDrawable.isRoundRect() || this.shouldAddCornerPadding() ? this.getMaxInset() : 0.0F)
        - (card.getPreventCornerOverlap() && card.getUseCompatPadding() ? (float) ((1.0 - COS_45_DEGREES) * card.getCardViewRadius()) : 0.0F));
    // The user padding plus the extra amount is applied on every side.
    Rect contentPadding = this.userContentPadding;
    card.c.set(contentPadding.left + padding, contentPadding.top + padding, contentPadding.right + padding, contentPadding.bottom + padding);
    CardView.g.b(card.e);
  }

  public final void updateBackground() {
    // When only corner rounding is wanted, the background is not replaced, but the foreground
    // below is always rewrapped.
    if (!this.cornerRoundingOnly) {
      this.materialCardView.setBackgroundInternal(this.wrapWithPadding(this.bgDrawable));
    }

    this.materialCardView.setForeground(this.wrapWithPadding(this.fgDrawable));
  }

}
