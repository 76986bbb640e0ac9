/*
 * Tracks several step chains in parallel, one per state taken from a ChainDefinition, as a caller
 * reports names through advance and later calls runAll. Each chain keeps a current position, a
 * stack of saved positions, a repeat counter and a flag word, all indexed by chain number. advance
 * pushes the position, skips steps of kinds 3 and 4, and tests the next step against the name or
 * the wildcard entries. Each runAll pops what the matching advance pushed, so the two calls must
 * come in nested pairs. reset clears everything.
 */
package unnamed;

public class ChainStateMachine {
    /**
     * Holds one stack per chain of positions saved by advance and restored by runAll.
     */
    public final IntStack[] counters;

    /**
     * Index of the next step to test in each chain. A value equal to steps.length means the chain
     * is fully matched.
     */
    public final int[] positions;

    /**
     * Per-chain flag bits. Value 1 marks a completed chain, 3 a chain completed by a wildcard
     * entry, 5 a chain completed after skipping kind-4 steps, and 13 a 5 that has seen another
     * advance.
     */
    public final int[] flags;

    /**
     * Counts advance calls in which a chain made no progress. While it is above zero, advance only
     * increments it and runAll only decrements it, so the counts balance.
     */
    public final int[] repeats;

    /**
     * Reused for every wildcard entry and overwritten by replaceEntry, so its contents are valid
     * only within one loop iteration.
     */
    public final AttrName scratch;

    public final ChainDefinition.State[] states;

    /**
     * Value taken from the last wildcard entry that completed a chain. reset sets it back to null.
     */
    public Object value;

    /**
     * Builds one State per definition entry through the State constructor. It then sizes every
     * per-chain array to the number of states.
     */
    public ChainStateMachine(ChainDefinition definition) {
        scratch = new AttrName();
        ChainDefinition.State[] source = definition.states;
        ChainDefinition.State[] copies = new ChainDefinition.State[source.length];
        for (int i = 0; i < source.length; i++) {
            copies[i] = new ChainDefinition.State(source[i]);
        }
        states = copies;
        counters = new IntStack[states.length];
        for (int i = 0; i < counters.length; i++) {
            counters[i] = new IntStack();
        }
        positions = new int[states.length];
        repeats = new int[states.length];
        flags = new int[states.length];
    }
/*
 * Public methods
 */
    public void runAll(AttrName varName, TypeDescriptor currentType,
            boolean all, Object value1, short xsiType, ShortSequence wildcards) {
        for (int i = 0, ii = states.length; i < ii; i++) {
            // Restores the position that the paired advance pushed before anything else is
            // decided.
            positions[i] = counters[i].pop();
            if (repeats[i] > 0) {
                repeats[i]--;
            } else {
                // only acts when no earlier chain has bit 1 set
                int j = 0;
                for (; j < i; j++) {
                    if ((flags[j] & 1) == 1) {
                        break;
                    }
                }
                // After the search, j equals i, so flags[j] is this chain's own flags. Zero does
                // nothing. Value 3, set by a wildcard completion, is cleared silently. Any other
                // set value calls onTransition first and is then cleared.
                if (j >= i) {
                    if (flags[j] == 0) {
                        continue;
                    }
                    if ((flags[j] & 3) == 3) {
                        flags[i] = 0;
                    } else {
                        onTransition(currentType, all, value1, xsiType, wildcards);
                        flags[i] = 0;
                    }
                }
            }
        }
    }

    /**
     * An empty hook that runAll calls. Subclasses may override it.
     */
    public void onTransition(TypeDescriptor currentType, boolean all, Object value2, short xsiType, ShortSequence wildcards) {
    }

    /**
     * An empty hook that advance calls when a wildcard entry completes a chain.
     */
    public void onMatch(Object value2, short name, ShortSequence wildcards, boolean all) {
    }

    /**
     * Clears stacks, positions, repeat counts, flags and the stored value, returning every chain
     * to its start.
     */
    public void reset() {
        value = null;
        for (int i = 0; i < states.length; i++) {
            counters[i].size = 0;
            positions[i] = 0;
            repeats[i] = 0;
            flags[i] = 0;
        }
    }

    public void advance(final AttrName name, final XmlAttributes wildcards) {
        for (int i = 0; i < states.length; i++) {
            ChainDefinition.Step currentEntity;
            ChainDefinition.Condition node;
            ChainDefinition.Step[] chain;
            int position = positions[i];
            // The push happens before any early continue, so every runAll has a position to pop.
            counters[i].push(position);
            // Masking with 5 keeps bits 1 and 4. A 5, meaning completed after kind-4 steps,
            // becomes 13 here, recording that another name arrived.
            int currentFlag = flags[i] & 5;
            if (currentFlag == 1 || repeats[i] > 0) {
                repeats[i]++;
                continue;
            }
            if (currentFlag == 5) {
                flags[i] = 13;
            }
            chain = states[i].steps;
            int qq;
            // Skips leading kind-3 steps. If nothing but kind-3 steps remains, the chain is
            // complete.
            for (qq = positions[i]; qq < chain.length; qq++) {
                if (chain[qq].node.kind != 3) {
                    break;
                }
                positions[i]++;
            }
            if (qq == chain.length) {
                flags[i] = 1;
                continue;
            }
            int next;
            // Then skips kind-4 steps. If nothing but kind-4 steps remains, this call counts as no
            // progress.
            for (next = positions[i]; next < chain.length; next++) {
                if (chain[next].node.kind != 4) {
                    break;
                }
                positions[i]++;
            }
            boolean isFlagged = next > qq;
            if (next == chain.length) {
                repeats[i]++;
                continue;
            }
            // The step is tested only when nothing was skipped (next equals the starting position)
            // or kind-4 steps were skipped. Skipping only kind-3 steps leaves the position after
            // them without a test.
            if (next == position || next > qq) {
                currentEntity = chain[next];
                if (currentEntity.node.kind == 1) {
                    node = currentEntity.condition;
                    // Condition kind 1 compares with equals and kind 4 compares only hashes. On a
                    // miss, the chain rewinds to qq if kind-4 steps were skipped; otherwise it
                    // counts a no-progress call. Other condition kinds advance without a test.
                    switch (node.kind) {
                    case 1:
                        if (!node.target.equals(name)) {
                            if (positions[i] > qq) {
                                positions[i] = qq;
                            } else {
                                repeats[i]++;
                            }
                            continue;
                        }
                        break;
                    case 4:
                        if (node.target.hash != name.hash) {
                            if (positions[i] > qq) {
                                positions[i] = qq;
                            } else {
                                repeats[i]++;
                            }
                            continue;
                        }
                        break;
                    }
                    positions[i]++;
                }
            }
            // At the end of the chain, skipped kind-4 steps rewind the position to qq and set flag
            // 5; otherwise the flag becomes 1.
            if (positions[i] == chain.length) {
                if (isFlagged) {
                    positions[i] = qq;
                    flags[i] = 5;
                }
                else {
                    flags[i] = 1;
                }
            }
            else if (positions[i] < chain.length &&
                    chain[positions[i]].node.kind == 2) {
                // A kind-2 step is tried against each wildcard entry in order. The first entry
                // that satisfies the condition advances the position, and the break stops the
                // search.
                int len = wildcards.getLength();
                if (len > 0) {
                    node = chain[positions[i]].condition;
                    for (int k = 0; k < len; k++) {
                        AttrName currentWildcard = scratch;
                        wildcards.replaceEntry(k, currentWildcard);
                        switch (node.kind) {
                        case 1:
                            if (!node.target.equals(currentWildcard)) {
                                continue;
                            }
                            break;
                        case 4:
                            if (node.target.hash != currentWildcard.hash) {
                                continue;
                            }
                            break;
                        }
                        positions[i]++;
                        if (positions[i] == chain.length) {
                            // When the chain is complete and no earlier chain has bit 1 set, the
                            // entry's "ATTRIBUTE_PSVI" item supplies the value, type and type
                            // list. These are stored and passed to onMatch.
                            flags[i] = 3;
                            int j = 0;
                            for (; j < i; j++) {
                                if ((flags[j] & 1) == 1) {
                                    break;
                                }
                            }
                            if (j >= i) {
                                ResultProvider3 adjustable = (ResultProviderImpl) wildcards.getEntryNode(k).getItem("ATTRIBUTE_PSVI");
                                Object vv = adjustable.getValue();
                                value = vv;
                                short type = adjustable.getValueType();
                                ShortSequence wc = adjustable.getTypeList();
                                onMatch(vv, type, wc, false);
                            }
                        }
                        break;
                    }
                }
                // If no wildcard entry completed the chain, it rewinds to qq or counts a
                // no-progress call, as a failed name match does.
                if ((flags[i] & 1) != 1) {
                    if (positions[i] > qq) {
                        positions[i] = qq;
                    } else {
                        repeats[i]++;
                    }
                }
            }
        }
    }

    @Override
    public final String toString() {
        StringBuffer sb = new StringBuffer();
        // Object.toString gives the class name with its package and '@' hash. Cutting at the last
        // '.' keeps the simple name and the hash.
        String name = super.toString();
        int q = name.lastIndexOf('.');
        if (q != -1) {
            name = name.substring(q + 1);
        }
        sb.append(name);
        for (int i = 0; i < states.length; i++) {
            sb.append('[');
            ChainDefinition.Step[] state = states[i].steps;
            for (int j = 0; j < state.length; j++) {
                // Each chain prints as its steps joined by '/', with '^' before the current step
                // or at the end when complete. For example, a chain at position 1 of three steps
                // prints "[a/^b/c],".
                if (j == positions[i]) {
                    sb.append('^');
                }
            	sb.append(state[j].toString());
                if (j < state.length - 1) {
                    sb.append('/');
                }
            }
            if (positions[i] == state.length) {
                sb.append('^');
            }
            sb.append("],");
        }
        return sb.toString();
    }
}
