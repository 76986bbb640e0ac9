package unnamed;

/**
 * Window position arithmetic for the float ball.
 */
public final class PositionUtils {
    private PositionUtils() {
    }

    /**
     * The top-left coordinate, on one axis, of a view of `size` centred at `center`, kept inside
     * [minBound, screenSize - size] so the whole ball stays on screen. For example screen 1080,
     * size 150 and centre 1100 give 930.
     */
    public static int clampToEdge(int screenSize, int size, int center, int minBound) {
        int position = center - size / 2;
        int max = Math.max(minBound, screenSize - size);
        if (position < minBound) {
            return minBound;
        }
        return Math.min(position, max);
    }
}
