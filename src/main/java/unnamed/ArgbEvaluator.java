/*
 * Blends two packed ARGB colors for Android property animation. evaluate unboxes both ends and
 * hands them to interpolate, which splits each color into four channels, blends each channel with
 * MultiFactory.lerpScaled and packs the result back into one int.
 */
package unnamed;

import android.animation.TypeEvaluator;

public final class ArgbEvaluator
        implements TypeEvaluator {
    /**
     * Shared instance; the class keeps no other state, so one object can serve any number of
     * animators.
     */
    public static final ArgbEvaluator INSTANCE = new ArgbEvaluator();

    // Interpolates the color channels in linear space (gamma 2.2), alpha as is
    public static Integer interpolate(float fraction, Integer startValue, Integer endValue) {
        int start = startValue;
        float startA = (start >> 24 & 0xff) / 255.0f;
        int end = endValue;
        float startR = (float) Math.pow((start >> 16 & 0xff) / 255.0f, 2.2);
        float startG = (float) Math.pow((start >> 8 & 0xff) / 255.0f, 2.2);
        float startB = (float) Math.pow((start & 0xff) / 255.0f, 2.2);
        float endR = (float) Math.pow((end >> 16 & 0xff) / 255.0f, 2.2);
        float endG = (float) Math.pow((end >> 8 & 0xff) / 255.0f, 2.2);
        float endB = (float) Math.pow((end & 0xff) / 255.0f, 2.2);
        float a = MultiFactory.lerpScaled((end >> 24 & 0xff) / 255.0f, startA, fraction, startA);
        float r = MultiFactory.lerpScaled(endR, startR, fraction, startR);
        float g = MultiFactory.lerpScaled(endG, startG, fraction, startG);
        float b = MultiFactory.lerpScaled(endB, startB, fraction, startB);
        // 0.4545... is 1/2.2 and undoes the earlier power: a channel of 128 becomes about 0.22 in
        // linear space, and a linear 0.22 comes back as about 128 here.
        float red = (float) Math.pow(r, 0.45454545454545453) * 255.0f;
        float green = (float) Math.pow(g, 0.45454545454545453) * 255.0f;
        float blue = (float) Math.pow(b, 0.45454545454545453) * 255.0f;
        // Each rounded channel is shifted into its own byte; an alpha of 255 lands in the sign
        // bit, so opaque colors come out as negative ints.
        return Math.round(a * 255.0f) << 24 | Math.round(red) << 16 | Math.round(green) << 8 | Math.round(blue);
    }

    @Override
    public final Object evaluate(float f, Object object, Object object2) {
        return ArgbEvaluator.interpolate(f, (Integer) object, (Integer) object2);
    }
}
