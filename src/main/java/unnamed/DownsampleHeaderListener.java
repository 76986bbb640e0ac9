/*
 * Configures an Android ImageDecoder when it reports the image header, using a requested size and
 * options read at construction. The callback picks the allocator, applies a memory policy when
 * RGB_565 is preferred, and refuses partial images. It then scales the target size through the
 * size strategy and chooses the target color space. A width or height of Integer.MIN_VALUE means
 * the image's own dimension is used.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

public final class DownsampleHeaderListener implements ImageDecoder.OnHeaderDecodedListener {

    public final InpaintState downsampler = InpaintState.create();
    public final int width;
    public final int height;
    public final SizeStrategy strategy;
    public final PreferredConfig preferredConfig;
    public final boolean allowHardwareConfig;

    public final ColorSpaceOption colorSpace;

    public DownsampleHeaderListener(int width, int height, DecodeOptions options) {
        this.width = width;
        this.height = height;
        preferredConfig = options.get(DownsampleOptions.PREFERRED_CONFIG);
        strategy = options.get(SizeStrategy.STRATEGY);
        // A missing ALLOW_HARDWARE_CONFIG option counts as false, and the null check keeps the
        // Boolean from being unboxed while null.
        this.allowHardwareConfig =
                options.get(DownsampleOptions.ALLOW_HARDWARE_CONFIG) != null
                        && options.get(DownsampleOptions.ALLOW_HARDWARE_CONFIG);
        colorSpace = options.get(DownsampleOptions.COLOR_SPACE);
    }

    public final void onHeaderDecoded(ImageDecoder decoder,
                                ImageDecoder.ImageInfo info, ImageDecoder.Source
                                        source) {
        final boolean isHardwareConfigSafe = this.allowHardwareConfig;
        // InpaintState decides from the requested size and the hardware permission. When software
        // is not needed, the decoder allocator is configured through CompatConfigurers; otherwise
        // a software allocator is forced.
        if (!downsampler.shouldUseSoftware(width, height, isHardwareConfigSafe, false)){
            CompatConfigurers.configureDecoderAllocator(decoder);
        }else {
            ApiCompatHelper.useSoftwareAllocator(decoder);
        }

        if (preferredConfig == PreferredConfig.PREFER_RGB_565) {
            ImageDecoderConfig.applyDefaultMemoryPolicy(decoder);
        }

        // Returning false tells ImageDecoder not to deliver an incomplete image when decoding
        // fails partway.
        decoder.setOnPartialImageListener(
                new ImageDecoder.OnPartialImageListener() {
                    @Override
                    public boolean onPartialImage(ImageDecoder.DecodeException decodeException) {
                        return false;
                    }
                });

        final Size size = info.getSize();
        // For example, a 4000x3000 source with a 1000x1000 request and a strategy scale of 0.25
        // ends with a 1000x750 target, because both sides are scaled by the same factor.
        int targetWidth = width == Integer.MIN_VALUE ? size.getWidth() : width;
        int targetHeight = height == Integer.MIN_VALUE ? size.getHeight() : height;
        final float downsampleScale =
                strategy.computeScale(size.getWidth(), size.getHeight(), targetWidth, targetHeight);
        targetWidth = Math.round(downsampleScale * size.getWidth());
        targetHeight = Math.round(downsampleScale * size.getHeight());

        if (Log.isLoggable("ImageDecoder", Log.VERBOSE)){}
        decoder.setTargetSize(targetWidth, targetHeight);

        if (colorSpace != null) {
            // From API 28, Display P3 is used only when requested and the source color space is
            // wide gamut. In every other case sRGB is used. Without a color space option, the
            // decoder's default is left alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                boolean isP3Eligible =
                        colorSpace == ColorSpaceOption.DISPLAY_P3
                                && info.getColorSpace() != null
                                && info.getColorSpace().isWideGamut();

                decoder.setTargetColorSpace(
                        ColorSpace.get(
                                isP3Eligible ? ColorSpace.Named.DISPLAY_P3 : ColorSpace.Named.SRGB));
            } else {
                decoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
            }
        }
    }



}
