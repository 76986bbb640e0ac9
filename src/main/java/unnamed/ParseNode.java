/*
 * Tracks one nesting level of a streamed structured value. Each level keeps its type, depth,
 * position index, pending field name and an attached value, and it hands out a single reused child
 * for the next level. On object levels callers alternate enterFieldName and nextEvent; on other
 * levels they call nextEvent alone. The returned int codes separate first entries from later ones
 * and flag calls made out of order. An optional DuplicateDetector per level rejects repeated field
 * names.
 */
package unnamed;

/** Nesting context of one structured value; type 2 is the one that takes field names. */
public final class ParseNode extends StreamContext {
    public final ParseNode parent;
    public DuplicateDetector scope;
    /**
     * The one child this level hands out. Opening another child resets and returns this same
     * object, so a child returned earlier must no longer be in use.
     */
    public ParseNode cached;
    public String fieldName;
    public Object value;
    /**
     * True on an object level between a field name and the value that follows it.
     */
    public boolean fieldSeen;

    public ParseNode(int type, ParseNode parent, DuplicateDetector scope) {
        this.type = type;
        this.parent = parent;
        if (parent == null) nestingDepth = 0;
        else nestingDepth = parent.nestingDepth + 1;
        this.scope = scope;
        // Index starts at -1 so the first nextEvent can tell the first entry from later ones.
        index = -1;
    }

    public ParseNode(int type, ParseNode parent, DuplicateDetector scope, Object value) {
        this.type = type;
        this.parent = parent;
        // This constructor reads parent.nestingDepth, so parent must not be null.
        nestingDepth = parent.nestingDepth + 1;
        this.scope = scope;
        index = -1;
        this.value = value;
    }



    @Override
    public final String currentName() { return fieldName; }



    @Override
    public final Object currentValue() { return value; }



    @Override
    public final StreamContext parent() { return parent; }



    @Override
    public final void setCurrentValue(Object value) { this.value = value; }

    public final ParseNode openArray() {
        ParseNode child;
        if ((child = cached) == null) {
            // A fresh child gets a child detector only when this level has one.
            return (cached = new ParseNode(1, this, scope == null ? null : scope.child()));
        } else {
            child.type = 1;
            child.index = -1;
            child.fieldName = null;
            child.fieldSeen = false;
            child.value = null;
            DuplicateDetector detector;
            // Reusing the child also clears its detector, so names seen in an earlier sibling
            // value are not counted as duplicates.
            if ((detector = child.scope) != null) {
                detector.firstName = null;
                detector.secondName = null;
                detector.seen = null;
            }
            return child;
        }
    }

    public final ParseNode openArrayWith(Object value) {
        ParseNode child;
        if ((child = cached) == null) {
            return (cached = new ParseNode(1, this, scope == null ? null : scope.child(), value));
        } else {
            child.type = 1;
            child.index = -1;
            child.fieldName = null;
            child.fieldSeen = false;
            child.value = value;
            DuplicateDetector detector;
            if ((detector = child.scope) != null) {
                detector.firstName = null;
                detector.secondName = null;
                detector.seen = null;
            }
            return child;
        }
    }

    public final ParseNode openObject() {
        ParseNode child;
        if ((child = cached) == null) {
            return (cached = new ParseNode(2, this, scope == null ? null : scope.child()));
        } else {
            child.type = 2;
            child.index = -1;
            child.fieldName = null;
            child.fieldSeen = false;
            child.value = null;
            DuplicateDetector detector;
            if ((detector = child.scope) != null) {
                detector.firstName = null;
                detector.secondName = null;
                detector.seen = null;
            }
            return child;
        }
    }

    public final ParseNode openObjectWith(Object value) {
        ParseNode child;
        if ((child = cached) == null) {
            return (cached = new ParseNode(2, this, scope == null ? null : scope.child(), value));
        } else {
            child.type = 2;
            child.index = -1;
            child.fieldName = null;
            child.fieldSeen = false;
            child.value = value;
            DuplicateDetector detector;
            if ((detector = child.scope) != null) {
                detector.firstName = null;
                detector.secondName = null;
                detector.seen = null;
            }
            return child;
        }
    }

    /**
     * Returns 4 if this level is not an object or a name is already pending. Otherwise it records
     * the name and returns 0 for the first field and 1 for later fields. Example: names a and then
     * b, with a nextEvent between them, give 0 and then 1.
     */
    public final int enterFieldName(String s) throws ProcessingException {
        final Object o;
        DuplicateDetector detector;
        if (type != 2 || fieldSeen) return 4;
        fieldSeen = true;
        fieldName = s;
        if ((detector = scope) != null && detector.isDuplicate(s)) {
            // A duplicate name is reported with the detector's source only when that source is a
            // Generator.
            throw new GenerationException(Dispatcher.concat3("Duplicate field '", s, "'"), ((o = detector.source) instanceof Generator) ? (Generator)o : null);
        }
        return index < 0 ? 0 : 1;
    }

    /**
     * On an object level, returns 5 when no name is pending; otherwise it clears the pending name,
     * advances index and returns 2. Arrays return 0 for the first entry and 1 after that. Other
     * types return 0 and then 3, because the first call moves index from -1 to 0.
     */
    public final int nextEvent() {
        if (type == 2) {
            if (!fieldSeen) return 5;
            fieldSeen = false;
            ++index;
            return 2;
        } else {
            final int i;
            if (type == 1) {
                if ((i = index ++) < 0) return 0;
                return 1;
            } else if (++index == 0) return 0;
            else return 3;
        }
    }
}
