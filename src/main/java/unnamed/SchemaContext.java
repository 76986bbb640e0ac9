/*
 * Keeps symbol bookkeeping for ValidationContext2: declare records known symbols, mark records
 * used ones, and getUnmarked reports declared symbols that were never marked. Prefixes map to
 * namespace URIs through an optional resolver, and symbols are interned through an optional table.
 * Both maps act as sets keyed by symbol. The public fields can be swapped at any time, which
 * changes translate, isFiltered and intern on their next call.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;

/**
 * Default implementation of ValidationContext2.
 *
 * <p>This context provides namespace translation, symbol interning and
 * marking of declared symbols.
 */
public class SchemaContext implements ValidationContext2 {
    /**
     * Shared placeholder value for both maps; the code only ever tests whether a key is present.
     */
    public static final Object SENTINEL = new Object();

    public XmlNamespaceResolver converter;
    public SymbolFilter filter;
    public SymbolTable2 interner;
    public final HashMap marked;
    public final HashMap declared;
    public boolean active;
    public boolean validating;
    public Locale locale;

    /*************************************************************************
     * Public constructor
     *************************************************************************/

    /**
     * Constructs an active, validating context with no namespace
     * translation, filter or symbol table.
     */
    public SchemaContext() {
        validating = true;
        active = true;
        filter = null;
        converter = null;
        interner = null;
        locale = null;
        marked = new HashMap();
        declared = new HashMap();
    }

    /*************************************************************************
     * ValidationContext2 API
     *************************************************************************/
    @Override
    public final boolean isEnabled() {
        // Returns true unconditionally, unlike isActive and isValid, which read mutable fields.
        return true;
    }

    @Override
    public final boolean isActive() {
        return active;
    }

    @Override
    public final boolean isValid() {
        return validating;
    }

    @Override
    public final String translate(String prefix) {
        // Without a resolver every prefix yields null.
        if (converter != null)
            return converter.getNamespaceURI(prefix);

        return null;
    }

    @Override
    public void mark(String symbol) {
        marked.put(symbol, SENTINEL);
    }

    @Override
    public boolean isMarked(String symbol) {
        return marked.containsKey(symbol);
    }

    /**
     * A symbol counts as unmarked only if it is declared and not marked; marking an undeclared
     * symbol has no effect here. Example: declared {a, b} and marked {a, c} gives an iterator over
     * {b}. When nothing is missing, including when nothing was declared, the result is null rather
     * than an empty iterator, so callers must check for null.
     */
    public Iterator getUnmarked() {
        HashSet missing = null;

        for (Iterator it = declared.keySet().iterator(); it.hasNext();) {
            String symbol = (String) it.next();

            if (!marked.containsKey(symbol)) {
                // The set is created only when the first missing symbol is found.
                if (missing == null)
                    missing = new HashSet();

                missing.add(symbol);
            }
        }

        if (missing != null)
            return missing.iterator();

        return null;
    }

    @Override
    public boolean isFiltered(String symbol) {
        if (filter == null)
            return false;

        // The symbol is interned first, so the filter is queried with the same instance that
        // intern returns for it.
        return filter.contains(intern(symbol));
    }

    @Override
    public final Locale getLocale() {
        return locale;
    }

    @Override
    public final String intern(String symbol) {
        // With a table set, interning goes through it; otherwise String.intern is used, which
        // throws NullPointerException for a null symbol.
        if (interner != null)
            return interner.addSymbol(symbol);

        return symbol.intern();
    }

    @Override
    public void declare(String symbol) {
        // Declaring a symbol again overwrites the same sentinel, so duplicates count once.
        declared.put(symbol, SENTINEL);
    }
}
