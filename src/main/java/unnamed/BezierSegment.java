/*
 * Holds one segment's settings, all fixed by the constructor except curve, samples and cursor,
 * plus a scratch Workspace taken from a per-thread pool. Every instance created on the same thread
 * receives the same Workspace object, so its arrays are shared by those instances.
 */
package unnamed;

public class BezierSegment extends r07 {

    /**
     * initialValue runs once per thread, on that thread's first get, so each thread owns exactly
     * one Workspace.
     */
    public static final ThreadLocal workspacePool = new ThreadLocal() {
        @Override
        public final Object initialValue() {
            return new BezierSegment.Workspace();
        }
    };

    public final BezierSegment.Workspace workspace;

    public WeightVector curve;

    public final double tension;

    public final int order;

    public int samples;

    public int cursor;

    public final boolean closed;

    public BezierSegment(ChangeRegistrar helper, KnotCursor knotCursor) {
        this.a = helper;
        this.b = knotCursor;
        this.workspace = (BezierSegment.Workspace) workspacePool.get();
        // Starts as eight values, four zeros followed by four ones, with the count 8 passed
        // alongside.
        this.curve = new WeightVector(new double[]{0.0, 0.0, 0.0, 0.0, 1.0, 1.0, 1.0, 1.0}, 8);
        this.tension = 1.0;
        this.order = 1;
        this.samples = 4;
        this.cursor = 0;
        this.closed = true;
    }

    public static final class Workspace {

        /**
         * All three arrays start with length zero.
         */
        public int[] indices = new int[0];

        public int[] offsets = new int[0];

        public double[] weights = new double[0];

    }

}
