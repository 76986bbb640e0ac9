package unnamed;

import android.graphics.Color;

import java.util.Comparator;

/**
 * Orders integers by a key chosen by mode; 26 sorts colours by brightness (0.299 R + 0.587 G +
 * 0.114 B), darkest first.
 */
public final class IntKeyComparator implements Comparator<Integer> {
    public final int mode;

    public IntKeyComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(Integer a, Integer b) {
        switch (mode) {
            case 26:
                return Double.compare(brightness(a), brightness(b));
            default:
                return Integer.compare(a, b);
        }
    }

    private static double brightness(int color) {
        return Color.red(color) * 0.299 + Color.green(color) * 0.587 + Color.blue(color) * 0.114;
    }
}
