/*
 * Predicate chosen by kind: 0 calls FileSystemProviders.a with the stored String and the tested
 * provider, 1 tests the stored String for equality with the tested one, any other kind calls
 * IOStream.l0 with the stored IOPredicate and the tested object.
 */
package unnamed;

import java.nio.file.spi.FileSystemProvider;
import java.util.function.Predicate;

import org.apache.commons.io.file.spi.FileSystemProviders;
import org.apache.commons.io.function.IOPredicate;
import org.apache.commons.io.function.IOStream;

public final class StringPredicate implements Predicate {
    public final int kind;
    public final Object value;

    public StringPredicate(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final boolean test(Object obj) {
        int i = this.kind;
        Object obj2 = this.value;
        switch (i) {
            case 0:
                return FileSystemProviders.a((String) obj2, (FileSystemProvider) obj);
            case 1:
                return ((String) obj2).equals((String) obj);
            default:
                return IOStream.l0((IOPredicate) obj2, obj);
        }
    }
}
