/*
 * Traces a curve of extent size times scale: the path is reset with that length and two angles,
 * then one straight segment is added.
 */
package unnamed;

public final class ArcPathDrawer extends SecureUtils {
    @Override
    public final void renderCurve(Gradient path, float scale, float size) {
        float length = size * scale;
        path.reset(0.0F, length, 180.0F, 90.0F);
        double sin = Math.sin(Math.toRadians(90.0D));
        double radius = length;
        // sin 90° is 1 and sin 0° is 0, so size 2 and scale 3 draw the line to (6, 0).
        path.lineTo((float) (sin * radius), (float) (Math.sin(Math.toRadians(0.0D)) * radius));
    }
}
