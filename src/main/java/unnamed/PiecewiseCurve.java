/*
 * Accumulates integer-keyed float samples and turns them into a CurveModel. add appends pairs, and
 * build sorts them by key, keeps one value per key, scales the keys by 0.01 and creates the curve.
 * evaluate samples that curve, so it needs build to have run on at least one sample.
 */
package unnamed;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Arrays;

public abstract class PiecewiseCurve {
    public CurveModel curve;
    public int size;
    public String label;
    /**
     * keys and values are parallel arrays in which only the first size entries are live, and add
     * doubles both together, so the eleventh add grows them from 10 to 20.
     */
    public int[] keys = new int[10];
    public float[] values = new float[10];

    public final float evaluate(float t) {
        return (float) curve.valueAt(t);
    }

    public void add(float value, int key) {
        int[] keys = this.keys;
        if (keys.length < this.size + 1) {
            this.keys = Arrays.copyOf(keys, keys.length * 2);
            float[] values = this.values;
            this.values = Arrays.copyOf(values, values.length * 2);
        }
        int[] currentKeys = this.keys;
        int size = this.size;
        currentKeys[size] = key;
        this.values[size] = value;
        this.size = size + 1;
    }

    public void build(int order) {
        int size = this.size;
        // With no samples, build returns early and leaves any earlier curve in place.
        if (size == 0) {
            return;
        }
        int[] keys = this.keys;
        float[] values = this.values;
        // Iterative quicksort of the keys, moving the values along with them
        int[] stack = new int[keys.length + 10];
        stack[0] = size - 1;
        stack[1] = 0;
        int sp = 2;
        while (sp > 0) {
            int spTop = sp - 1;
            int lo = stack[spTop];
            int spPrev = sp - 2;
            int hi = stack[spPrev];
            if (lo < hi) {
                // Lomuto partition on the last key: for keys 30, 10, 20 the pivot is 20, 10 moves
                // to the front, and the pivot then swaps into slot 1, giving 10, 20, 30.
                int pivot = keys[hi];
                int k = lo;
                int store = k;
                for (; k < hi; k++) {
                    int kv = keys[k];
                    if (kv <= pivot) {
                        int tmp = keys[store];
                        keys[store] = kv;
                        keys[k] = tmp;
                        float tf = values[store];
                        values[store] = values[k];
                        values[k] = tf;
                        store++;
                    }
                }
                int kv = keys[store];
                keys[store] = keys[hi];
                keys[hi] = kv;
                float tf = values[store];
                values[store] = values[hi];
                values[hi] = tf;
                stack[spPrev] = store - 1;
                stack[spTop] = lo;
                int next = sp + 1;
                stack[sp] = hi;
                sp += 2;
                store++;
                stack[next] = store;
                continue;
            }
            sp = spPrev;
        }
        // Only the first entry of each run of equal keys is used
        int distinct = 1;
        for (int idx = 1; idx < this.size; idx++) {
            int[] currentKeys = this.keys;
            if (currentKeys[idx - 1] != currentKeys[idx]) {
                distinct++;
            }
        }
        // Keys become doubles scaled by 0.01, so key 250 becomes 2.5, and each value sits alone in
        // a one-column row.
        double[] scaledKeys = new double[distinct];
        int[] dims = new int[2];
        dims[1] = 1;
        dims[0] = distinct;
        double[][] valueRows = (double[][]) Array.newInstance(double.class, dims);
        int out = 0;
        for (int src = 0; src < this.size; src++) {
            int[] currentKeys;
            if (src <= 0 || (currentKeys = this.keys)[src] != currentKeys[src - 1]) {
                scaledKeys[out] = this.keys[src] * 0.01;
                valueRows[out][0] = this.values[src];
                out++;
            }
        }
        curve = CurveModel.of(order, scaledKeys, valueRows);
    }

    @Override
    public final String toString() {
        // Appends each pair as [key , value] with the value formatted to at most two decimals, so
        // 3.14159 shows as 3.14; after build the pairs appear in key order because the sort works
        // in place.
        String result = this.label;
        NumberFormat format = new DecimalFormat("##.##");
        for (int i = 0; i < size; i++) {
            result = SwitchableFactory.concat(result, "[").append(keys[i]).append(" , ").append(format.format(values[i])).append("] ").toString();
        }
        return result;
    }
}
