package unnamed;

/** A particle in a content model: empty, a term or a model group,
 *  with minimum and maximum occurrence counts.
 */

public final
class XsdParticle implements SchemaMarker2 {
    /**
     * 实现 SchemaMarker2: getName() 始终返回 null
     */
    @Override
    public final String getName() {
        return null;
    }
    /**
     * 实现 SchemaMarker2: getNamespace() 始终返回 null
     */
    @Override
    public final String getNamespace() {
        return null;
    }

    /** The kind of this particle. */
    public short   kind         = 0;

    /** The term of this particle. */
    public ParticleTerm term         = null;

    /** The minimum number of times this particle can occur. */
    public int minOccurs = 1;

    /** The maximum number of times this particle can occur; -1 means unbounded. */
    public int maxOccurs = 1;

    /** A String representation of this particle. */
    public String cachedString = null;

    /**
     * For example, minOccurs 0 gives a minimum of 0, and so does a group whose children all have a
     * minimum of 0.
     */
    public final boolean isOptional() {
        return getMinLength() == 0;
    }

    /**
     * Only kind and children are consulted, not minOccurs. Every kind other than EMPTY, LEAF and
     * ANY casts term to SelectorGroup.
     */
    public final boolean isEmptiable() {
        switch (kind) {
        case EMPTY:
            return true;
        case LEAF:
        case ANY:
            return false;
        default: {
            // The group is emptiable only if every child is emptiable.
            SelectorGroup group = (SelectorGroup)term;
            for (int i=0; i<group.childCount; i++) {
                if (!group.children[i].isEmptiable())
                    return false;
            }
            return true;
        }
        }
    }

    public final int getMaxLength() {
        if (kind == EMPTY)
            return 0;

        if (kind == MODELGROUP) {
            int max = 0;
            SelectorGroup group = (SelectorGroup)term;
            // Combinator 101 takes the largest child maximum; any other combinator sums the child
            // maxima.
            if (group.combinator == 101) {
                // Largest child maximum; -1 if any child is unbounded
                if (group.childCount > 0)
                    max = group.children[0].getMaxLength();
                if (max != -1) {
                    for (int i = 1; i < group.childCount; i++) {
                        int temp = group.children[i].getMaxLength();
                        if (temp == -1) {
                            max = -1;
                            break;
                        }
                        if (temp > max)
                            max = temp;
                    }
                }
            } else {
                // Sum of child maximums; -1 if any child is unbounded
                for (int i = 0; i < group.childCount; i++) {
                    int temp = group.children[i].getMaxLength();
                    if (temp == -1) {
                        max = -1;
                        break;
                    }
                    max += temp;
                }
            }
            // For example, child maxima 2 and 3 summed give 5, and maxOccurs 3 gives 15. A
            // non-zero max with unbounded maxOccurs gives -1, while a max of 0 stays 0.
            if (max == -1 || (max != 0 && maxOccurs == -1))
                return -1;
            return max * maxOccurs;
        } else {
            // For LEAF and ANY the result is maxOccurs itself, so -1 passes through as unbounded.
            return maxOccurs;
        }
    }

    public final int getMinLength() {
        if (kind == EMPTY)
            return 0;

        if (kind == MODELGROUP) {
            int min = 0;
            SelectorGroup group = (SelectorGroup)term;
            // Combinator 101 takes the smallest child minimum, others sum. For example, minima 1
            // and 2 with minOccurs 2 give 2 under 101 and 6 otherwise. An empty group gives 0.
            if (group.combinator == 101) {
                if (group.childCount > 0)
                    min = group.children[0].getMinLength();
                for (int i = 1; i < group.childCount; i++) {
                    int temp = group.children[i].getMinLength();
                    if (temp < min)
                        min = temp;
                }
            } else {
                for (int i = 0; i < group.childCount; i++) {
                    min += group.children[i].getMinLength();
                }
            }
            return min * minOccurs;
        } else {
            return minOccurs;
        }
    }

    /**
     * 将此 XsdParticle 格式化为字符串。对于
     * 子 XsdParticle，递归调用处理格式化。
     *
     * @return  此 XsdParticle 的格式化字符串表示
     */
    @Override
    public final String toString() {
        // The string is built once and then cached.
        if (cachedString == null) {
            // Create a temporary string buffer and initialize it
            // with the particle's kind-specific representation.
            StringBuffer buffer = new StringBuffer();
            // An unknown kind appends nothing here, leaving only the occurrence suffix.
            switch (kind) {
            case LEAF:
                buffer.append(term.toString());
                break;
            case EMPTY:
                buffer.append("EMPTY");
                break;
            case ANY:
                buffer.append('(');
                buffer.append(term.toString());
                buffer.append(')');
                break;
            case MODELGROUP:
                buffer.append(term.toString());
                break;
            }
            // No suffix is added for {0,0} or {1,1}. For example, 0 and -1 give "{0-UNBOUNDED}", 2
            // and 2 give "{2}", and 1 and 3 give "{1-3}".
            if ((minOccurs != 0 || maxOccurs != 0) &&
                (minOccurs != 1 || maxOccurs != 1)) {
                // Add the occurrence count to the buffer
                buffer.append('{');
                buffer.append(minOccurs);
                if (maxOccurs == -1)
                    buffer.append("-UNBOUNDED");
                else if (minOccurs != maxOccurs) {
                    buffer.append('-');
                    buffer.append(maxOccurs);
                }
                buffer.append('}');
            }
            // And now the character value of the buffer to the cache String.
            cachedString = buffer.toString();
        }
        // After the first call, later changes to kind, term or the occurrence counts are not
        // reflected until cachedString is set back to null.
        return cachedString;
    }


    /** An EMPTY particle. */
    static final short EMPTY = 0;

    /** A particle with a single term. */
    static final short LEAF = 1;

    /** An ANY particle. */
    static final short ANY = 2;

    /** A model group particle. */
    static final short MODELGROUP = 3;

} // class XsdParticle
