/*
 * Implements `IOConsumer` by passing the stored target and the consumed value to one of two static
 * `b` methods, chosen by `kind`.
 */
package unnamed;

import java.io.Writer;

import org.apache.commons.compress.archivers.Lister;
import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.output.FilterCollectionWriter;

public final class DispatchingConsumer3 implements IOConsumer {
    public final int kind;
    public final Object target;
    public DispatchingConsumer3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        Object value2 = this.target;
        switch (kind) {
            case 0:
                // Kind 0 needs a `String` target and a `Writer` value.
                FilterCollectionWriter.b((String) value2, (Writer) value);
                return;
            default:
                // Every other kind needs a `Lister` target and a `ZipArchiveEntry` value.
                Lister.b((Lister) value2, (ZipArchiveEntry) value);
                return;
        }
    }
}
