/*
 * Computes a curve point as a normalized weighted sum of control point locations. evaluate reads
 * the parameter t from the last slot of its array and derives a basis value for each control point
 * from the knot array in workspace.weights. It scales each basis value by the matching
 * buffers.basis entry, then overwrites the remaining slots with the weighted average of the
 * control points. Those points are fetched through registrar.helper in the order the cursor's
 * index ranges yield them, so that order must match buffers.basis. Scratch arrays live in a
 * per-thread Buffers object shared by every evaluator built on that thread.
 */
package unnamed;

public final class NurbsEvaluator extends BezierSegment {

    /**
     * Each thread lazily gets its own Buffers on its first get. Evaluators on different threads
     * never share these arrays, while all evaluators built on one thread do.
     */
    public static final ThreadLocal threadBuffers = new ThreadLocal() {

        @Override
        public final Object initialValue() {
            return new Buffers();
        }
    };
    public final NurbsEvaluator.Buffers buffers;

    public WeightVector weights;
    public boolean enabled;

    public NurbsEvaluator(ChangeRegistrar registrar, KnotCursor cursor) {
        super(registrar, cursor);
        this.buffers = (NurbsEvaluator.Buffers) threadBuffers.get();
        this.weights = new WeightVector(new double[]{1.0, 1.0, 1.0, 1.0}, 4);
        this.enabled = true;
    }

    /**
     * Precondition: point.length is the curve dimension plus one. On return, slots 0 to
     * dimension-1 hold coordinates and the last slot still holds t.
     */
    public final void evaluate(double[] point) {
        int dimension = point.length - 1;
        double t = point[dimension];
        int count = this.cursor.count();
        double total = 0.0;

        for (int index = 0; index < count; ++index) {
            double[] values = this.buffers.values;
            double basisValue;
            int span = 0;

            // Finds the first span, from 0 up to order-1, whose knot interval [knots[index+span],
            // knots[index+span+1]] has nonzero width and contains t. If none does, this control
            // point contributes 0 at t. Both ends are inclusive, so a t lying on a shared knot
            // takes the lower span.
            while (true) {
                int order = this.samples;
                if (span >= order) {
                    basisValue = 0.0;
                    break;
                }

                BezierSegment.Workspace workspace = this.workspace;
                double[] knots = workspace.weights;
                int knotIndex = index + span;
                double start = knots[knotIndex];
                double end = knots[knotIndex + 1];
                if (t >= start && t <= end && start != end) {
                    int degree = order - 2;
                    for (int i = order - span - 1; i >= 0; --i) {
                        workspace.indices[i] = 0;
                    }
                    // offsets marks which steps use the falling factor. For span > 0 it starts at
                    // the first combination 0..span-1, ended by Integer.MAX_VALUE as a stop. For
                    // span 0 it holds degree alone, so exactly one term is summed.
                    if (span > 0) {
                        for (int i = 0; i < span; ++i) {
                            workspace.offsets[i] = i;
                        }
                        workspace.offsets[span] = Integer.MAX_VALUE;
                    } else {
                        workspace.offsets[0] = degree;
                        workspace.offsets[1] = this.samples;
                    }

                    // Sum the products of the knot ratios over every combination of offsets.
                    basisValue = 0.0;
                    int level = 0;
                    while (true) {
                        int[] offsets = workspace.offsets;
                        int current = offsets[level];
                        int next = level + 1;
                        if (current < offsets[next] - 1) {
                            int knotSpan = this.samples;
                            int rightCount = 0;
                            int leftIndex = degree - span;
                            double term = 1.0;
                            int offsetIndex = span - 1;

                            // Each term multiplies one factor per step, from degree down to 0, and
                            // knotSpan shrinks at each step. Example: order 2, knots {0, 1, 2},
                            // index 0, t 0.25. Span 0 fits, the single step takes the rising
                            // branch, and term = (0.25 - 0) / (1 - 0) = 0.25.
                            for (int step = degree; step >= 0; --step, --knotSpan) {
                                if (offsetIndex >= 0 && workspace.offsets[offsetIndex] == step) {
                                    int base = index + rightCount;
                                    double[] spanKnots = workspace.weights;
                                    double upper = spanKnots[base + knotSpan];
                                    term = (upper - t) / (upper - spanKnots[base + 1]) * term;
                                    ++rightCount;
                                    --offsetIndex;
                                } else {
                                    int base = workspace.indices[leftIndex] + index;
                                    double[] spanKnots = workspace.weights;
                                    double lower = spanKnots[base];
                                    term = (t - lower) / (spanKnots[base + knotSpan - 1] - lower) * term;
                                    --leftIndex;
                                }
                            }

                            // indices acts as an odometer over the rising-factor shifts. The first
                            // slot is bumped, any slot passing span carries into the next, and the
                            // slots below a carry take the carried value.
                            if (span > 0) {
                                int carry = 0;
                                boolean overflowed = false;
                                while (++workspace.indices[carry] > span) {
                                    ++carry;
                                    overflowed = true;
                                }
                                if (overflowed) {
                                    for (int i = carry - 1; i >= 0; --i) {
                                        int[] indices = workspace.indices;
                                        indices[i] = indices[carry];
                                    }
                                }
                            }

                            basisValue += term;
                            // The lowest unfinished offset advances, and once it passes degree
                            // every combination has been summed. Otherwise the lower levels reset
                            // to 0..level-1 and the scan restarts at level 0.
                            if (++workspace.offsets[level] > degree) {
                                break;
                            }
                            for (int i = 0; i < level; ++i) {
                                workspace.offsets[i] = i;
                            }
                            level = 0;
                        } else {
                            level = next;
                        }
                    }
                    break;
                }

                ++span;
            }

            // values holds each weighted basis value, and total sums them so the coordinates below
            // are divided by that sum.
            values[index] = basisValue * this.buffers.basis[index];
            total += this.buffers.values[index];
        }

        // When the weighted values sum to 0, dividing by 1 instead keeps the coordinates finite
        // rather than NaN or infinite.
        if (total == 0.0) {
            total = 1.0;
        }

        // The cursor is reset for every axis, so each pass visits the control points in the same
        // order and pairs the i-th point with values[i].
        for (int axis = 0; axis < dimension; ++axis) {
            KnotCursor resetCursor = this.cursor;
            resetCursor.rangeIndex = 0;
            resetCursor.step = 0;
            double sum = 0.0;

            for (int index = 0; index < count; ++index) {
                double weight = this.buffers.values[index];
                ChangeRegistrar registrar = this.registrar;
                KnotCursor cursor = this.cursor;
                int[] ranges = cursor.ranges;
                int rangeIndex = cursor.rangeIndex;
                // ranges holds inclusive index pairs. {2, 4} yields 2, 3, 4; {5, 3} yields 5, 4,
                // 3; and a pair like {7, 7} yields only 7.
                int from = ranges[rangeIndex];
                int to = ranges[rangeIndex + 1];
                int step = cursor.step;
                int pointIndex;
                // Walk the current range in either direction, moving to the next range at its end.
                if (from <= to) {
                    pointIndex = from + step;
                    if (pointIndex >= to) {
                        cursor.step = 0;
                        rangeIndex += 2;
                        cursor.rangeIndex = rangeIndex;
                    } else {
                        ++step;
                        cursor.step = step;
                    }
                } else {
                    pointIndex = from - step;
                    if (pointIndex <= to) {
                        cursor.step = 0;
                        rangeIndex += 2;
                        cursor.rangeIndex = rangeIndex;
                    } else {
                        cursor.step = step + 1;
                    }
                }
                // Each object that registrar.helper returns must be a Locatable with at least
                // dimension coordinates.
                sum += weight * ((Locatable) registrar.helper.get(pointIndex)).getLocation()[axis];
            }

            point[axis] = sum / total;
        }

    }

    /**
     * Both arrays start empty and must hold at least cursor.count() entries before evaluate runs.
     * Otherwise writing values[index] throws ArrayIndexOutOfBoundsException.
     */
    public static final class Buffers {

        public double[] values = new double[0];
        public double[] basis = new double[0];
    }
}
