/*
 * Predicate whose mode is chosen by kind: kind 0 tests a String against the stored Path with
 * WildcardFilter.a, and any other kind tests a Path against the stored Pattern with
 * ZipSplitReadOnlySeekableByteChannel.c.
 */
package unnamed;

import java.nio.file.Path;
import java.util.function.Predicate;
import java.util.regex.Pattern;

import org.apache.commons.compress.archivers.zip.ZipSplitReadOnlySeekableByteChannel;
import org.apache.commons.io.filefilter.WildcardFilter;

public final class PathMatchPredicate implements Predicate {
    public final int kind;
    /**
     * Holds a Path for kind 0 and a Pattern otherwise.
     */
    public final Object argument;

    public PathMatchPredicate(Object argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final boolean test(Object value) {
        switch (this.kind) {
            case 0:
                return WildcardFilter.a((Path) this.argument, (String) value);
            default:
                return ZipSplitReadOnlySeekableByteChannel.c((Pattern) this.argument, (Path) value);
        }
    }
}
