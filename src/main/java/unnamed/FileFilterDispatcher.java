/*
 * Adapts one of two static checks to java.util.function.Predicate, picked by the opcode fixed at
 * construction.
 */
package unnamed;

import java.io.File;
import java.util.function.Predicate;

import org.apache.commons.compress.compressors.gzip.ExtraField;
import org.apache.commons.io.filefilter.AndFileFilter;
import org.apache.commons.io.filefilter.IOFileFilter;

public final class FileFilterDispatcher implements Predicate
{
    public final int opcode;
    public final Object target;
    
    public FileFilterDispatcher(final Object target, final int opcode) {
        this.opcode = opcode;
        this.target = target;
    }
    
    @Override
    public final boolean test(final Object o) {
        // Opcode 0 passes the target as a File and the argument as an IOFileFilter to
        // AndFileFilter.c. Any other opcode passes the target as a String and the argument as an
        // ExtraField.SubField to ExtraField.a.
        switch (this.opcode) {
            case 0:
                return AndFileFilter.c((File)this.target, (IOFileFilter)o);
            default:
                return ExtraField.a((String)this.target, (ExtraField.SubField)o);
        }
    }
}
