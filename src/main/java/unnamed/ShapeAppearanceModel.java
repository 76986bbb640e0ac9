package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

/**
 * Describes the treatment and size of each corner and the treatment of each edge of a shape.
 */
public final class ShapeAppearanceModel implements ShapeBuilder {
  /** A relative corner size of one half. */
  public static final RelativeSizeRule HALF_CORNER_SIZE = new RelativeSizeRule(0.5f);

  // Clockwise, starting with top left
  /** The corner treatment of the top left corner. */
  public SecureUtils topLeftCorner;

  /** The corner treatment of the top right corner. */
  public SecureUtils topRightCorner;

  /** The corner treatment of the bottom right corner. */
  public SecureUtils bottomRightCorner;

  /** The corner treatment of the bottom left corner. */
  public SecureUtils bottomLeftCorner;

  /** The {@link RectMeasurer} defining the size of the top left corner. */
  public RectMeasurer topLeftCornerSize;

  /** The {@link RectMeasurer} defining the size of the top right corner. */
  public RectMeasurer topRightCornerSize;

  /** The {@link RectMeasurer} defining the size of the bottom right corner. */
  public RectMeasurer bottomRightCornerSize;

  /** The {@link RectMeasurer} defining the size of the bottom left corner. */
  public RectMeasurer bottomLeftCornerSize;

  /** The top left edge treatment. */
  public PathElement topLeftEdge;

  /** The top right edge treatment. */
  public PathElement topRightEdge;

  /** The bottom right edge treatment. */
  public PathElement bottomRightEdge;

  /** The bottom left edge treatment. */
  public PathElement bottomLeftEdge;

  /**
   * Defaults to the default corner strategy, a zero absolute size and a plain PathElement edge on
   * every side. Every corner then measures 0, so isRectangle returns true for a model built this
   * way.
   */
  public ShapeAppearanceModel() {
    this.topLeftCorner = new DefaultCornerStrategy();
    this.topRightCorner = new DefaultCornerStrategy();
    this.bottomRightCorner = new DefaultCornerStrategy();
    this.bottomLeftCorner = new DefaultCornerStrategy();
    this.topLeftCornerSize = new AbsoluteSizeRule(0);
    this.topRightCornerSize = new AbsoluteSizeRule(0);
    this.bottomRightCornerSize = new AbsoluteSizeRule(0);
    this.bottomLeftCornerSize = new AbsoluteSizeRule(0);
    this.topLeftEdge = new PathElement();
    this.topRightEdge = new PathElement();
    this.bottomRightEdge = new PathElement();
    this.bottomLeftEdge = new PathElement();
  }

  /** Creates a model with no fields set; the caller assigns every field. */
  public ShapeAppearanceModel(int marker) {}

  /** Interface for modifying a corner size. */
  public interface CornerSizeTransform {
    /**
     * Returns the size that replaces the given one. It is called once for each of the four
     * corners.
     */
    RectMeasurer apply(RectMeasurer cornerSize);
  }

  /**
   * Corner sizes fall back to an absolute 0 when neither the general nor the per-corner size
   * attribute is set. The returned builder's TypedArray has already been recycled.
   */
  public static Builder createFromThemeStyle(
      Context context, int shapeAppearanceResId, int localeEntry) {
    RectMeasurer cornerSize = new AbsoluteSizeRule(0);
    Context contextWrapper = new ContextThemeWrapper(context, shapeAppearanceResId);
    TypedArray styleAttributes;
    // A value of 0 means there is no overlay style. With force set to true, the overlay's values
    // override those of the base style.
    if (localeEntry != 0) {
      contextWrapper.getTheme().applyStyle(localeEntry, true);
    }
    styleAttributes = contextWrapper.obtainStyledAttributes(StyleableAttributes.ShapeAppearance);
    return fromTypedArray(styleAttributes, cornerSize);
  }

  /**
   * Works in two stages. It first reads which shape appearance and overlay styles the view refers
   * to, then resolves the ShapeAppearance attributes from those styles.
   */
  public static Builder fromAttributes(
      Context context,
      AttributeSet pathElement,
      int shapeAppearanceResId,
      int shapeAppearanceOverlayResId,
      RectMeasurer yContainsXOptions) {
    TypedArray a =
        context.obtainStyledAttributes(
            pathElement,
            StyleableAttributes.MaterialShape,
            shapeAppearanceResId,
            shapeAppearanceOverlayResId);

    int shapeAppearance = a.getResourceId(StyleableAttributes.MaterialShape_shapeAppearance, 0);
    int shapeAppearanceOverlay =
        a.getResourceId(StyleableAttributes.MaterialShape_shapeAppearanceOverlay, 0);

    // The first array must be recycled before the variable is reused for the second
    // obtainStyledAttributes call.
    a.recycle();

    Context contextWithThemeOverlay = new ContextThemeWrapper(context, shapeAppearance);
    if (shapeAppearanceOverlay != 0) {
      contextWithThemeOverlay.getTheme().applyStyle(shapeAppearanceOverlay, true);
    }

    a = contextWithThemeOverlay.obtainStyledAttributes(StyleableAttributes.ShapeAppearance);
    // yContainsXOptions is used only for corners that set neither their own size nor the general
    // cornerSize.
    return fromTypedArray(a, yContainsXOptions);
  }

  /** Reads the shape values from a TypedArray containing the shape attributes. */
  public static Builder fromTypedArray(TypedArray serializer, RectMeasurer surface) {
    // The finally block recycles the array even when a read throws, so callers must not touch the
    // array after this call.
    try {

      // Each corner's family falls back to cornerFamily, which itself defaults to 0. With
      // cornerFamily=1 and only cornerFamilyTopLeft=0 set, top left gets 0 and the other three
      // corners get 1.
      int fallbackCornerFamily = serializer.getInt(StyleableAttributes.ShapeAppearance_cornerFamily, 0);
      int tlFamily =
              serializer.getInt(StyleableAttributes.ShapeAppearance_cornerFamilyTopLeft, fallbackCornerFamily);
      int trFamily =
              serializer.getInt(StyleableAttributes.ShapeAppearance_cornerFamilyTopRight, fallbackCornerFamily);
      int brFamily =
              serializer.getInt(StyleableAttributes.ShapeAppearance_cornerFamilyBottomRight, fallbackCornerFamily);
      int blFamily =
              serializer.getInt(StyleableAttributes.ShapeAppearance_cornerFamilyBottomLeft, fallbackCornerFamily);
      // Sizes use the same two-level fallback: per-corner size, then cornerSize, then the surface
      // argument.
      RectMeasurer cornerSize = getCornerSize(serializer, StyleableAttributes.ShapeAppearance_cornerSize, surface);

      RectMeasurer tlCornerSize = getCornerSize(serializer, StyleableAttributes.ShapeAppearance_cornerSizeTopLeft, cornerSize);
      RectMeasurer trCornerSize =
          getCornerSize(serializer, StyleableAttributes.ShapeAppearance_cornerSizeTopRight, cornerSize);
      RectMeasurer brCornerSize =
          getCornerSize(serializer, StyleableAttributes.ShapeAppearance_cornerSizeBottomRight, cornerSize);
      RectMeasurer blCornerSize =
          getCornerSize(serializer, StyleableAttributes.ShapeAppearance_cornerSizeBottomLeft, cornerSize);

      // Only corners are read from attributes, so the edges keep the Builder's default
      // PathElements.
      Builder builder = new Builder();
      builder.topLeftCorner = GeneralUtils.createStrategy(tlFamily);
      builder.topLeftCornerSize = tlCornerSize;
      builder.topRightCorner = GeneralUtils.createStrategy(trFamily);
      builder.topRightCornerSize = trCornerSize;
      builder.bottomRightCorner = GeneralUtils.createStrategy(brFamily);
      builder.bottomRightCornerSize = brCornerSize;
      builder.bottomLeftCorner = GeneralUtils.createStrategy(blFamily);
      builder.bottomLeftCornerSize = blCornerSize;
      return builder;
    } finally {
      serializer.recycle();
    }
  }

  /** Creates a {@link Builder} from a context, attributeSet and style def attributes. */
  public static Builder fromAttributes(
      Context localeEntry, AttributeSet animationHandlerTemp, int title, int posy) {
    // Unset corner sizes become an absolute size of 0.
    return fromAttributes(localeEntry, animationHandlerTemp, title, posy, new AbsoluteSizeRule(0));
  }

  /** Returns a specific corner size given an array and default corner size. */
  public static RectMeasurer getCornerSize(
      TypedArray a, int index, RectMeasurer defaultValue) {
    // peekValue returns null when the attribute is not present in the array, and the default is
    // used in that case.
    TypedValue value = a.peekValue(index);
    if (value != null) {
      if (value.type == TypedValue.TYPE_DIMENSION) {
        // The value is converted to whole pixels with the display density. For example, 4dp at
        // density 2.0 gives 8. A nonzero dimension never rounds down to 0.
        return new AbsoluteSizeRule(
            TypedValue.complexToDimensionPixelSize(value.data, a.getResources().getDisplayMetrics()));
      } else if (value.type == TypedValue.TYPE_FRACTION) {
        // Base and parent base are both 1, so "50%" and "50%p" both give 0.5.
        return new RelativeSizeRule(value.getFraction(1.0F, 1.0F));
      }
    }
    // Any other value type, such as a plain integer or float, is ignored and the default is
    // returned.
    return defaultValue;
  }

  /**
   * Returns true if all edges are plain {@link PathElement}s, all corner sizes are equal for the
   * given bounds and all corners use the default corner strategy.
   */
  public boolean isRectangle(RectF bounds) {

    // This is an exact class match, so a subclass of PathElement makes the check false.
    boolean hasAllLinearEdgesAsRectangles =
            bottomLeftEdge.getClass().equals(PathElement.class)
                    && topRightEdge.getClass().equals(PathElement.class)
                    && topLeftEdge.getClass().equals(PathElement.class)
                    && bottomRightEdge.getClass().equals(PathElement.class);

    // Sizes are compared as measured floats with ==. A relative size and an absolute size count as
    // equal when they measure the same for these bounds.
    float tlSize = topLeftCornerSize.measure(bounds);
    boolean hasAllEqualCornerSizesAsRectangles =
            topRightCornerSize.measure(bounds) == tlSize
                    && bottomLeftCornerSize.measure(bounds) == tlSize
                    && bottomRightCornerSize.measure(bounds) == tlSize;

    // instanceof also accepts subclasses of DefaultCornerStrategy, unlike the exact class check on
    // the edges.
    boolean hasAllCutCornersAsRectangles =
            (topRightCorner instanceof DefaultCornerStrategy)
                    && (topLeftCorner instanceof DefaultCornerStrategy)
                    && (bottomRightCorner instanceof DefaultCornerStrategy)
                    && (bottomLeftCorner instanceof DefaultCornerStrategy);

    return hasAllLinearEdgesAsRectangles
            && hasAllEqualCornerSizesAsRectangles
            && hasAllCutCornersAsRectangles;
  }

  /** Collects the corner and edge values of a {@link ShapeAppearanceModel}. */
  public static final class Builder {
    public SecureUtils topLeftCorner;
    public SecureUtils topRightCorner;
    public SecureUtils bottomRightCorner;
    public SecureUtils bottomLeftCorner;

    public RectMeasurer topLeftCornerSize;
    public RectMeasurer topRightCornerSize;
    public RectMeasurer bottomRightCornerSize;
    public RectMeasurer bottomLeftCornerSize;

    public PathElement topLeftEdge;
    public PathElement topRightEdge;
    public PathElement bottomRightEdge;
    public PathElement bottomLeftEdge;

    /**
     * Uses the same defaults as the model's no-argument constructor.
     */
    public Builder() {
      this.topLeftCorner = new DefaultCornerStrategy();
      this.topRightCorner = new DefaultCornerStrategy();
      this.bottomRightCorner = new DefaultCornerStrategy();
      this.bottomLeftCorner = new DefaultCornerStrategy();
      this.topLeftCornerSize = new AbsoluteSizeRule(0);
      this.topRightCornerSize = new AbsoluteSizeRule(0);
      this.bottomRightCornerSize = new AbsoluteSizeRule(0);
      this.bottomLeftCornerSize = new AbsoluteSizeRule(0);
      this.topLeftEdge = new PathElement();
      this.topRightEdge = new PathElement();
      this.bottomRightEdge = new PathElement();
      this.bottomLeftEdge = new PathElement();
    }

    /** Creates a builder with no fields set; the caller assigns every field. */
    public Builder(int marker) {}

    /** Updates the top left corner size as an absolute dimension. */
    public void setTopLeftCornerSize(float cornerSize) {
      this.topLeftCornerSize = new AbsoluteSizeRule(cornerSize);
    }

    /** Updates the top right corner size as an absolute dimension. */
    public void setTopRightCornerSize(float cornerSize) {
      this.topRightCornerSize = new AbsoluteSizeRule(cornerSize);
    }

    /** Updates the bottom right corner size as an absolute dimension. */
    public void setBottomRightCornerSize(float cornerSize) {
      this.bottomRightCornerSize = new AbsoluteSizeRule(cornerSize);
    }

    /** Updates the bottom left corner size as an absolute dimension. */
    public void setBottomLeftCornerSize(float cornerSize) {
      this.bottomLeftCornerSize = new AbsoluteSizeRule(cornerSize);
    }

    /** Sets all four corner sizes to the same absolute dimension. */
    public void setAllCornerSizes(float cornerSize) {
      setTopLeftCornerSize(cornerSize);
      setTopRightCornerSize(cornerSize);
      setBottomRightCornerSize(cornerSize);
      setBottomLeftCornerSize(cornerSize);
    }

    /** Uses the strategy for corner family 0 on all corners and sets all corner sizes. */
    public void setCornerRadius(float cornerRadius) {
      // A single strategy instance is shared by all four corners. Family 0 is also the fallback
      // family in fromTypedArray.
      SecureUtils strategy = GeneralUtils.createStrategy(0);
      this.topLeftCorner = strategy;
      this.topRightCorner = strategy;
      this.bottomRightCorner = strategy;
      this.bottomLeftCorner = strategy;
      setAllCornerSizes(cornerRadius);
    }

    /** Returns a built {@link ShapeAppearanceModel} with all the properties configured. */
    public ShapeAppearanceModel build() {
      // Uses the marker constructor to skip allocating defaults, because every field is assigned
      // just below.
      ShapeAppearanceModel model = new ShapeAppearanceModel(0);

      model.topLeftCorner = topLeftCorner;
      model.topRightCorner = topRightCorner;
      model.bottomRightCorner = bottomRightCorner;
      model.bottomLeftCorner = bottomLeftCorner;
      model.topLeftCornerSize = topLeftCornerSize;
      model.topRightCornerSize = topRightCornerSize;
      model.bottomRightCornerSize = bottomRightCornerSize;
      model.bottomLeftCornerSize = bottomLeftCornerSize;
      model.topLeftEdge = topLeftEdge;
      model.topRightEdge = topRightEdge;
      model.bottomRightEdge = bottomRightEdge;
      model.bottomLeftEdge = bottomLeftEdge;

      return model;
    }
  }

  @Override
  public ShapeAppearanceModel setScale(float scale) {
    // Returns a new model and leaves this one unchanged.
    ShapeAppearanceModel.Builder builder = toBuilder();
    builder.setAllCornerSizes(scale);
    return builder.build();
  }

  @Override
  public ShapeAppearanceModel setColors(int[] mDstColors) {
    return this;
  }

  @Override
  public ShapeAppearanceModel setOffset(RelativeSizeRule size) {
    // The same size object is shared by all four corners.
    Builder builder = toBuilder();
    builder.topLeftCornerSize = size;
    builder.topRightCornerSize = size;
    builder.bottomRightCornerSize = size;
    builder.bottomLeftCornerSize = size;
    return builder.build();
  }

  @Override
  public ShapeAppearanceModel[] getAll() {
    // Returns a one-element array that holds this same instance.
    return new ShapeAppearanceModel[] {this};
  }

  @Override
  public ShapeAppearanceModel copy() {
    return this;
  }

  @Override
  public boolean isEmpty() {
    return false;
  }

  /** Returns a {@link Builder} copy using the current {@link ShapeAppearanceModel} attributes. */
  public Builder toBuilder() {
    // The builder receives the same strategy, size and edge objects that this model holds, so the
    // two share them.
    Builder builder = new Builder();

    builder.topLeftCorner = this.topLeftCorner;
    builder.topRightCorner = this.topRightCorner;
    builder.bottomRightCorner = this.bottomRightCorner;
    builder.bottomLeftCorner = this.bottomLeftCorner;
    builder.topLeftCornerSize = this.topLeftCornerSize;
    builder.topRightCornerSize = this.topRightCornerSize;
    builder.bottomRightCornerSize = this.bottomRightCornerSize;
    builder.bottomLeftCornerSize = this.bottomLeftCornerSize;
    builder.topLeftEdge = this.topLeftEdge;
    builder.topRightEdge = this.topRightEdge;
    builder.bottomRightEdge = this.bottomRightEdge;
    builder.bottomLeftEdge = this.bottomLeftEdge;

    return builder;
  }

  /**
   * Returns a new {@link ShapeAppearanceModel} whose corner sizes are the given
   * {@link CornerSizeTransform} applied to the corner sizes of this model.
   */
  public ShapeAppearanceModel withTransformedCornerSizes(
      CornerSizeTransform transformer) {
    // Corner strategies and edges carry over unchanged. The transformer is called once per corner,
    // in the order top left, top right, bottom left, bottom right.
    Builder builder = toBuilder();
    builder.topLeftCornerSize = transformer.apply(topLeftCornerSize);
    builder.topRightCornerSize = transformer.apply(topRightCornerSize);
    builder.bottomLeftCornerSize = transformer.apply(bottomLeftCornerSize);
    builder.bottomRightCornerSize = transformer.apply(bottomRightCornerSize);
    return builder.build();
  }

  @Override
  public String toString() {
    // Only the four corner sizes are printed, clockwise from top left. Strategies and edges are
    // left out.
    return "["
        + topLeftCornerSize
        + ", "
        + topRightCornerSize
        + ", "
        + bottomRightCornerSize
        + ", "
        + bottomLeftCornerSize
        + "]";
  }
}
