package unnamed;

/**
 * Holds the two gif option constants; each pairs a default value with its key string.
 */
public final class GifOptions {

  /** Whether gif animation is disabled; defaults to false. */
  public static final my6<Boolean> DISABLE_ANIMATION =
      my6.a(Boolean.FALSE, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");

  /** The format gif frames are decoded into. */
  public static final my6<es3> DECODE_FORMAT =
      my6.a(
          es3.c, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");
}
