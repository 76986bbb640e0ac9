/*
 * A Kotlin Function2 called per attribute of a zip entry's NTFS extra field with the attribute tag
 * and its size. Only tag 1 is handled: three long values are read from the source into the
 * modified, access and creation holders, in that order, and any other tag is ignored. Results
 * leave through the shared ValueHolders, since invoke itself returns Unit.
 */
package unnamed;

public final class NtfsTimestampReader implements kotlin.jvm.functions.Function2 {
    public final ValueHolder modifiedTimeRef;
    public final BinarySource source;
    public final ValueHolder accessTimeRef;
    public final ValueHolder creationTimeRef;

    public NtfsTimestampReader(BinarySource source, ValueHolder modifiedTimeRef, ValueHolder accessTimeRef, ValueHolder creationTimeRef) {
        this.modifiedTimeRef = modifiedTimeRef;
        this.source = source;
        this.accessTimeRef = accessTimeRef;
        this.creationTimeRef = creationTimeRef;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj).intValue();
        long longValue = ((Long) obj2).longValue();
        if (intValue == 1) {
            // A holder that is already set means tag 1 appeared twice in the same field, which is
            // rejected.
            if (this.modifiedTimeRef.value != null) {
                MultiTypeFactory.throwIoException("bad zip: NTFS extra attribute tag 0x0001 repeated");
                return null;
            } else if (longValue != 24) {
                MultiTypeFactory.throwIoException("bad zip: NTFS extra attribute tag 0x0001 size != 24");
                return null;
            } else {
                // The read order matters: the modified time comes first, then access, then
                // creation.
                BinarySource l = this.source;
                ValueHolder dw0 = this.modifiedTimeRef;
                Long valueOf = Long.valueOf(l.readLong());
                dw0.value = valueOf;
                ValueHolder dw02 = this.accessTimeRef;
                Long valueOf2 = Long.valueOf(l.readLong());
                dw02.value = valueOf2;
                ValueHolder dw03 = this.creationTimeRef;
                Long valueOf3 = Long.valueOf(l.readLong());
                dw03.value = valueOf3;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
