/*
 * Models a schema namespace wildcard and its set operations. namespaceConstraint picks the form: 1
 * accepts any namespace, 2 stands for every namespace but the one in namespaces[0], and 3 accepts
 * only the listed namespaces, as toString's ##any, ##other and quoted-list output show.
 * allowsNamespace, sameConstraint, isSubsetOf and intersect compare namespace strings with ==,
 * directly or through containsSame, so a match needs the same String instance. toString renders
 * the wildcard once and caches the text.
 */
package unnamed;

public final class Wildcard implements WildcardType {
    /**
     * Defaults to 1, so a new Wildcard accepts any namespace and needs no namespaces array.
     */
    public short namespaceConstraint = 1;
    public String[] namespaces;
    /**
     * 1 strict, 2 skip, 3 lax, as describeProcessContents names them; toString leaves it out.
     */
    public short processContents = 1;
    /**
     * Filled by toString on first use and not cleared when the public fields change later, so it
     * must be reset to null after a change.
     */
    public String cachedString = null;

    /**
     * A wildcard has no name or namespace of its own, so both getters return null.
     */
    @Override
    public final String getName() {
        return null;
    }

    @Override
    public final String getNamespace() {
        return null;
    }

    /**
     * Linear search by reference equality that stops at the first hit; an empty array gives false,
     * and a null str matches a null entry.
     */
    public static boolean containsSame(String str, String[] strArr) {
        int i = 0;
        boolean z = false;
        while (i < strArr.length && !z) {
            if (str == strArr[i]) {
                z = true;
            }
            i++;
        }
        return z;
    }

    /**
     * For form 2 the whole array is scanned, and a hit falls through to the final false, so every
     * listed namespace is rejected. For form 3 only a listed namespace is accepted. Example: form
     * 2 with [a] allows b but not a.
     */
    public final boolean allowsNamespace(String str) {
        if (this.namespaceConstraint == 1) {
            return true;
        }
        if (this.namespaceConstraint == 2) {
            boolean z = false;
            for (int i = 0; i < this.namespaces.length && !z; i++) {
                if (str == this.namespaces[i]) {
                    z = true;
                }
            }
            if (!z) {
                return true;
            }
        }
        if (this.namespaceConstraint == 3) {
            for (int i2 = 0; i2 < this.namespaces.length; i2++) {
                if (str == this.namespaces[i2]) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Requires equal forms. Form 1 always matches, and form 2 compares only the first entries.
     * Otherwise the lengths must agree and each entry of this wildcard must appear in the other's,
     * so [a, b] matches [b, a].
     */
    public final boolean sameConstraint(Wildcard wildcard) {
        if (this.namespaceConstraint == wildcard.namespaceConstraint) {
            if (this.namespaceConstraint == 1) {
                return true;
            }
            if (this.namespaceConstraint == 2) {
                if (this.namespaces[0] == wildcard.namespaces[0]) {
                    return true;
                }
                return false;
            } else {
                if (this.namespaces.length != wildcard.namespaces.length) {
                    return false;
                }
                for (int i = 0; i < this.namespaces.length; i++) {
                    if (!containsSame(this.namespaces[i], wildcard.namespaces)) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    public final String describeProcessContents() {
        switch (this.processContents) {
            case 1:
                return "strict";
            case 2:
                return "skip";
            case 3:
                return "lax";
            default:
                return "invalid value";
        }
    }

    /**
     * A null argument gives false, and a form 1 argument gives true. Two form 2 wildcards with the
     * same excluded namespace give true. A list is a subset of another list when every entry is
     * contained in it. A list is also a subset of a form 2 wildcard when it holds neither the
     * excluded namespace nor null: [a, b] under ##other:c is true, while [a, c] is false. Every
     * other case gives false.
     */
    public final boolean isSubsetOf(Wildcard wildcard) {
        if (wildcard == null) {
            return false;
        }
        if (wildcard.namespaceConstraint == 1) {
            return true;
        }
        if (!(this.namespaceConstraint == 2 && wildcard.namespaceConstraint == 2 && this.namespaces[0] == wildcard.namespaces[0])) {
            if (this.namespaceConstraint != 3) {
                return false;
            }
            if (wildcard.namespaceConstraint == 3) {
                String[] strArr = this.namespaces;
                String[] strArr2 = wildcard.namespaces;
                boolean z = true;
                for (int i = 0; i < strArr.length && z; i++) {
                    z = containsSame(strArr[i], strArr2);
                }
                if (z) {
                    return true;
                }
            }
            if (wildcard.namespaceConstraint != 2 || containsSame(wildcard.namespaces[0], this.namespaces) || containsSame(null, this.namespaces)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns a new wildcard with processContents set to s, or null for a null argument. Except
     * where a new list is built, the result shares a namespaces array with one of the inputs, so
     * later changes to that array show through both.
     */
    public final Wildcard intersect(Wildcard wildcard, short s) {
        if (wildcard == null) {
            return null;
        }
        Wildcard wildcard2 = new Wildcard();
        wildcard2.processContents = s;
        if (sameConstraint(wildcard)) {
            wildcard2.namespaceConstraint = this.namespaceConstraint;
            wildcard2.namespaces = this.namespaces;
        } else if (this.namespaceConstraint == 1 || wildcard.namespaceConstraint == 1) {
            // "##any" yields the other wildcard
            if (this.namespaceConstraint != 1) {
                wildcard = this;
            }
            wildcard2.namespaceConstraint = wildcard.namespaceConstraint;
            wildcard2.namespaces = wildcard.namespaces;
        } else if ((this.namespaceConstraint == 2 && wildcard.namespaceConstraint == 3) || (this.namespaceConstraint == 3 && wildcard.namespaceConstraint == 2)) {
            // These swaps leave otherWildcard holding the form 2 input. The result keeps the list
            // entries that are neither its excluded namespace nor null: ##other:a with [a, b,
            // null] gives [b]. The buffer is sized to the list and trimmed by arraycopy.
            Wildcard otherWildcard = wildcard;
            Wildcard listWildcard = this;
            if (this.namespaceConstraint == 2) {
                otherWildcard = this;
                listWildcard = wildcard;
            }
            String str = otherWildcard.namespaces[0];
            String[] strArr = listWildcard.namespaces;
            String[] strArr2 = new String[strArr.length];
            int i = 0;
            for (int i2 = 0; i2 < strArr.length; i2++) {
                if (!(strArr[i2] == str || strArr[i2] == null)) {
                    strArr2[i] = strArr[i2];
                    i++;
                }
            }
            wildcard2.namespaceConstraint = (short) 3;
            wildcard2.namespaces = new String[i];
            System.arraycopy(strArr2, 0, wildcard2.namespaces, 0, i);
        } else if (this.namespaceConstraint == 3 && wildcard.namespaceConstraint == 3) {
            // Two lists intersect to the entries of this list that are also in the other, in this
            // list's order: [a, b, c] with [c, a] gives [a, c].
            wildcard2.namespaceConstraint = (short) 3;
            String[] strArr3 = this.namespaces;
            String[] strArr4 = wildcard.namespaces;
            String[] strArr5 = new String[Math.min(strArr3.length, strArr4.length)];
            int i3 = 0;
            for (int i4 = 0; i4 < strArr3.length; i4++) {
                if (containsSame(strArr3[i4], strArr4)) {
                    strArr5[i3] = strArr3[i4];
                    i3++;
                }
            }
            String[] strArr6 = new String[i3];
            System.arraycopy(strArr5, 0, strArr6, 0, i3);
            wildcard2.namespaces = strArr6;
        } else if (this.namespaceConstraint == 2 && wildcard.namespaceConstraint == 2) {
            // Reached only when the excluded namespaces differ. If one of them is null, the result
            // takes the other wildcard's constraint, and the argument's when this one is non-null
            // as well. When both are non-null, null is returned.
            if (this.namespaces[0] == null || wildcard.namespaces[0] == null) {
                if (this.namespaces[0] != null) {
                    wildcard = this;
                }
                wildcard2.namespaceConstraint = wildcard.namespaceConstraint;
                wildcard2.namespaces = wildcard.namespaces;
            } else {
                return null;
            }
        }
        return wildcard2;
    }

    /**
     * Output looks like WC[##any], WC[##other:"ns"] or a comma-separated quoted list; null entries
     * print as empty quotes, and an empty list gives WC[].
     */
    @Override
    public final String toString() {
        if (this.cachedString == null) {
            StringBuffer stringBuffer = new StringBuffer("WC[");
            switch (this.namespaceConstraint) {
                case 1:
                    stringBuffer.append("##any");
                    break;
                case 2:
                    stringBuffer.append("##other:\"");
                    if (this.namespaces[0] != null) {
                        stringBuffer.append(this.namespaces[0]);
                    }
                    stringBuffer.append('\"');
                    break;
                case 3:
                    if (this.namespaces.length != 0) {
                        stringBuffer.append('\"');
                        if (this.namespaces[0] != null) {
                            stringBuffer.append(this.namespaces[0]);
                        }
                        stringBuffer.append('\"');
                        for (int i = 1; i < this.namespaces.length; i++) {
                            stringBuffer.append(",\"");
                            if (this.namespaces[i] != null) {
                                stringBuffer.append(this.namespaces[i]);
                            }
                            stringBuffer.append('\"');
                        }
                        break;
                    }
                    break;
            }
            stringBuffer.append(']');
            this.cachedString = stringBuffer.toString();
        }
        return this.cachedString;
    }
}
