package unnamed;

/**
 * Arithmetic helpers of the colour code.
 */
public final class MathHelper {

    /** (value * factor + addend) / divisor, e.g. the last step of a weighted brightness. */
    public static double mulAddDivide(int value, double factor, double addend, double divisor) {
        return (value * factor + addend) / divisor;
    }
}
