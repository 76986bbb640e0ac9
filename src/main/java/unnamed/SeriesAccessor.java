/*
 * Pairs an int test with a double lookup in an array.
 */
package unnamed;

public interface SeriesAccessor {
    boolean accepts(int i);

    double valueAt(double[] dArr, int i);
}
