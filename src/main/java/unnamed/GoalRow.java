/*
 * Holds a goal row as a list of p98 variables, each carrying nine strengths h[0..8], plus the row
 * constant b. Method a picks the variable whose strengths, compared from h[8] downward, are most
 * negative. Method i folds another row into this goal and then drops that row's defining variable.
 * addVariable and removeVariable keep the list and each variable's a_4 membership flag in step.
 * The cursor is a shared scratch holder that a, i and toString all overwrite.
 */
package unnamed;

import java.util.Arrays;

public final class GoalRow extends zl {
    /**
     * Only the first size entries are live; after a removal, the slot past size still holds a
     * stale reference.
     */
    public p98[] variables;
    public p98[] sortBuffer;
    public int size;
    public VariableCursor cursor;

    /**
     * exclude is indexed by each variable's b. Returns null when every live variable is excluded
     * or none has a negative first nonzero strength counting down from h[8].
     */
    @Override
    public final p98 a(boolean[] exclude) {
        int bestIndex = -1;
        l1:
        for (int i = 0; i < this.size; ++i) {
            p98 candidate = variables[i];
            if (exclude[candidate.b]) continue;
            this.cursor.variable = candidate;
            int d;
            if (bestIndex != -1) {
                // the candidate replaces the best one only if its strengths are smaller
                p98 best = variables[bestIndex];
                for (d = 8; d >= 0; --d) {
                    float val = cursor.variable.h[d];
                    float bestVal = best.h[d];
                    if (val == bestVal) continue;
                    if (val < bestVal) break;
                    continue l1;
                }
            } else {
                // the first pick needs a negative leading strength
                for (d = 8; d >= 0; --d) {
                    float val = cursor.variable.h[d];
                    if (val > 0.0f) continue l1;
                    if (val < 0.0f) break;
                }
            }
            // all strengths were equal or zero
            if (d < 0) continue;
            // Once a best exists, a later candidate passes only if it is smaller at the first
            // strength that differs, so the final pick is the smallest negative-led vector and
            // ties keep the earlier one.
            bestIndex = i;
        }
        if (bestIndex == -1) {
            return null;
        }
        return variables[bestIndex];
    }

    @Override
    public final boolean e() {
        return size == 0;
    }

    /**
     * For each variable v with coefficient value in arrayrow, adds value times the defining
     * variable's strengths to v's strengths, and value times arrayrow.b to this row's constant.
     */
    @Override
    public final void i(u66 linearsystem, zl arrayrow, boolean flag) {
        p98 definingVariable = arrayrow.a_4;
        if (definingVariable == null) {
            return;
        }
        float[] newCoeffs = definingVariable.h;
        zl.a vars = arrayrow.d;
        int varCount = vars.j();
        for (int i = 0; i < varCount; ++i) {
            p98 var = vars.f(i);
            float value = vars.e(i);
            this.cursor.variable = var;
            // a_4 marks a variable already in this goal, so its strengths are accumulated rather
            // than replaced.
            if (var.a_4) {
                boolean allZero = true;
                for (int d = 0; d < 9; ++d) {
                    float[] targetCoeffs = this.cursor.variable.h;
                    targetCoeffs[d] += newCoeffs[d] * value;
                    // Snaps near-zero sums to exactly zero, so a variable whose nine strengths
                    // cancel is removed instead of lingering with tiny residues.
                    if (Math.abs(this.cursor.variable.h[d]) < 1.0E-4f) {
                        this.cursor.variable.h[d] = 0.0f;
                    } else {
                        allZero = false;
                    }
                }
                if (allZero) {
                    this.removeVariable(this.cursor.variable);
                }
            } else {
                for (int d = 0; d < 9; ++d) {
                    float coeff = newCoeffs[d];
                    if (coeff != 0.0f) {
                        float result = coeff * value;
                        // Uses the same 1e-4 cutoff for a new variable; e.g. coeff 0.5 times value
                        // 0.0001 gives 0.00005, which is stored as 0.
                        if (Math.abs(result) < 1.0E-4f) {
                            result = 0.0f;
                        }
                        this.cursor.variable.h[d] = result;
                    } else {
                        this.cursor.variable.h[d] = 0.0f;
                    }
                }
                this.addVariable(var);
            }
            this.b += arrayrow.b * value;
        }
        // The defining variable is removed last; if it was never in the list, removeVariable does
        // nothing.
        this.removeVariable(definingVariable);
    }

    public final void addVariable(p98 variable) {
        int nextIndex = this.size + 1;
        // Doubles capacity when full; e.g. length 4 with size 4 grows to 8 before the fifth store.
        if (nextIndex > this.variables.length) {
            this.variables = Arrays.copyOf(this.variables, this.variables.length * 2);
            this.sortBuffer = Arrays.copyOf(this.variables, this.variables.length * 2);
        }
        this.variables[this.size] = variable;
        this.size = nextIndex;
        if (nextIndex > 1 && this.variables[nextIndex - 1].b > variable.b) {
            int i;
            for (i = 0; i < this.size; ++i) {
                sortBuffer[i] = variables[i];
            }
            Arrays.sort(sortBuffer, 0, this.size, new VariableIdComparator());
            for (i = 0; i < this.size; ++i) {
                variables[i] = sortBuffer[i];
            }
        }
        variable.a_4 = true;
        variable.a(this);
    }

    /**
     * Matches by identity and shifts later entries left, keeping their order. An absent variable
     * leaves both the list and its flag unchanged.
     */
    public final void removeVariable(p98 variable) {
        for (int i = 0; i < this.size; ++i) {
            if (variables[i] != variable) continue;
            for (int j = i; j < this.size - 1; ++j) {
                variables[j] = variables[j + 1];
            }
            --this.size;
            variable.a_4 = false;
            return;
        }
    }

    @Override
    public final String toString() {
        String message = " goal -> (" + this.b + ") : ";
        for (int i = 0; i < this.size; ++i) {
            this.cursor.variable = this.variables[i];
            message = message + this.cursor + " ";
        }
        return message;
    }

    public GoalRow(dp4 cache) {
        super(cache);
    }

    /**
     * Prints the nine strengths of whichever variable was last assigned, then the variable itself;
     * with none assigned it prints "[ ] null".
     */
    public final class VariableCursor {
        public p98 variable;

        @Override
        public final String toString() {
            String result = "[ ";
            if (this.variable != null) {
                for (int i = 0; i < 9; ++i) {
                    result = result + this.variable.h[i] + " ";
                }
            }
            result = result + "] " + this.variable;
            return result;
        }
    }
}
