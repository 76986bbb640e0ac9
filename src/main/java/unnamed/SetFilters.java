/*
 * Decides whether a value passes an include set and an exclude set, either through a reusable
 * serializable filter or a one-off static check. A value passes if it is in the includes, or if an
 * exclude set exists and the value is not in it.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;

public final class SetFilters {

    public static SetFilter newFilter(Set<String> includes, Set<String> excludes) {
        // With no excludes and no includes, null is returned instead of a filter whose accepts
        // would reject every value.
        if (excludes == null && (includes == null || includes.isEmpty())) {
            return null;
        }
        return new SetFilter(includes, excludes);
    }

    public static final class SetFilter implements Serializable {
        private static final long serialVersionUID = 1L;

        public SetFilter(Set<String> includes, Set<String> excludes) {
            // Null includes become an empty set, so accepts never dereferences null. Excludes stay
            // null to mean there is no exclude rule.
            this.includes = includes == null ?
                    Collections.<String>emptySet() :
                    includes;
            this.excludes = excludes;
        }

        public boolean accepts(Object object) {
            // With includes {"a"} and excludes {"a","b"}, the values "a" and "c" are accepted and
            // "b" is rejected.
            return (excludes != null && !excludes.contains(object))
                    || includes.contains(object);
        }

        public final Set<String> includes;
        public final Set<String> excludes;
    }

    public static boolean isAllowed(Object extension, Collection<String> includes, Collection<String> excludes) {
        // Unlike newFilter, having neither collection rejects the value here.
        if (includes == null && excludes == null) {
            return false;
        }
        if (excludes == null) {
            return includes.contains(extension);
        }
        if (includes == null) {
            return !excludes.contains(extension);
        }
        return !excludes.contains(extension)
                || includes.contains(extension);
    }
}
