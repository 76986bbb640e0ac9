/*
 * Parses one extra-field record of a zip entry when invoked with the record's id and data size. It
 * reads a flags byte and then up to three 32-bit timestamps from the shared ByteReader into the
 * three ValueHolder2 holders it was built with. Records with any other id are skipped without
 * reading anything.
 */
package unnamed;

public final class ExtraTimestampParser implements kotlin.jvm.functions.Function2 {
    public final ByteReader reader;
    public final ValueHolder2 modTime;
    public final ValueHolder2 accessTime;
    public final ValueHolder2 createTime;

    public ExtraTimestampParser(final ByteReader reader, final ValueHolder2 modTime, final ValueHolder2 accessTime, final ValueHolder2 createTime) {
        this.reader = reader;
        this.modTime = modTime;
        this.accessTime = accessTime;
        this.createTime = createTime;
    }

    @Override
    public final Object invoke(final Object kindArg, final Object sizeArg) {
        // Both arguments arrive boxed, as an Integer id and a Long size; any other types fail
        // these casts.
        final int kind = (Integer) kindArg;
        final long size = (Long) sizeArg;
        // 0x5455: extended timestamp extra field
        if (kind != 21589) {
            return kotlin.Unit.INSTANCE;
        }
        if (size < 1L) {
            MultiTypeFactory.throwIoException("bad zip: extended timestamp extra too short");
            return null;
        }
        final ByteReader r = this.reader;
        final byte flags = r.readByte();
        final boolean hasModTime = (flags & 0x1) == 0x1;
        final boolean hasAccess = (flags & 0x2) == 0x2;
        final boolean hasCreate = (flags & 0x4) == 0x4;
        // The expected size is the flags byte plus four bytes for each set bit among the low
        // three. For flags 0x05 that is 1 + 4 + 4 = 9, so a declared size of 5 fails the check
        // below; higher flag bits are ignored.
        long expected = 1L;
        if (hasModTime) {
            expected += 4L;
        }
        if (hasAccess) {
            expected += 4L;
        }
        if (hasCreate) {
            expected += 4L;
        }
        if (size < expected) {
            MultiTypeFactory.throwIoException("bad zip: extended timestamp extra too short");
            return null;
        }
        // Timestamps are read in the fixed order mod, access, create, matching the bit order, so a
        // holder whose bit is clear keeps its earlier value.
        if (hasModTime) {
            this.modTime.value = r.readInt();
        }
        if (hasAccess) {
            this.accessTime.value = r.readInt();
        }
        if (hasCreate) {
            this.createTime.value = r.readInt();
        }
        return kotlin.Unit.INSTANCE;
    }
}
