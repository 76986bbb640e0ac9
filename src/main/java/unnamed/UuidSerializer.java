/*
 * Serializes a UUID either as 16 raw bytes or as the 36-character hex-and-dash text. The binary
 * flag given to the constructor fixes the choice. a(...) returns a per-property serializer: a
 * BINARY format shape sets the flag to true, a STRING shape sets it to false, and otherwise it
 * stays null. serialize then fills a byte or char buffer with the two static helpers and hands it
 * to the generator.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;
import java.util.UUID;

public final class UuidSerializer extends sd8 implements qd3 {
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };

    public final Boolean binary;

    public UuidSerializer(Boolean bb) {
        super(UUID.class);
        binary = bb;
    }

    @Override
    public final c06<?> a(k18 serializers, hy property) throws vy5 {
        UuidSerializer ser = this;
        Boolean useBinary = null;
        xx5.d format = td8.d(serializers, property, a_4);
        if (format != null) {
            xx5.c shape = format.b_3;
            if (shape == xx5.c.BINARY) {
                useBinary = Boolean.TRUE;
            } else if (shape == xx5.c.STRING) {
                useBinary = Boolean.FALSE;
            }
        }

        // A new instance is only created when the resolved flag differs from this one's; with no
        // format and a null flag, this instance is reused.
        if (!Objects.equals(useBinary, binary)) {
            ser = new UuidSerializer(useBinary);
        }
        return ser;
    }

    @Override
    public final void acceptJsonFormatVisitor(by5 typeVis, rv5 typeHint) throws vy5 {
        typeVis.getClass();
        return;
    }

    @Override
    public final boolean isEmpty(k18 prov, Object value) {
        // Only the nil UUID, with all 128 bits zero, counts as empty.
        UUID uuid = (UUID) value;
        return (uuid.getLeastSignificantBits() == 0L) && (uuid.getMostSignificantBits() == 0L);
    }

    @Override
    public final void serialize(Object value, dy5 g, k18 provider) throws IOException {
        UUID uuid = (UUID) value;
        // With no flag set, this evaluates to false, so the text form is written.
        boolean binaryBoolean = binary != null ? binary :
                        g instanceof br8
                            ? false :
                            false;
        if (binaryBoolean) {
            // 16 raw bytes, most significant half first
            byte[] ch = new byte[16];
            long hi = uuid.getMostSignificantBits();
            long lo = uuid.getLeastSignificantBits();
            // The high half is written big-endian, so hi = 0x0011223344556677 fills bytes 0 to 3
            // with 00 11 22 33 and bytes 4 to 7 with 44 55 66 77.
            writeIntBigEndian((int) (hi >> 32), 0, ch);
            writeIntBigEndian((int) hi, 4, ch);
            writeIntBigEndian((int) (lo >> 32), 8, ch);
            writeIntBigEndian((int) lo, 12, ch);
            g.getClass();
            g.I(st.b, ch, 0, 16);
        } else {
            // canonical 8-4-4-4-12 hex form
            char[] ch = new char[36];
            long msb = uuid.getMostSignificantBits();
            int part = (int) (msb >> 32);
            // The sign extension from >> is harmless because writeHexQuad masks out everything
            // above the low 16 bits.
            writeHexQuad(part >> 16, 0, ch);
            writeHexQuad(part, 4, ch);
            ch[8] = '-';
            part = (int) msb;
            writeHexQuad(part >>> 16, 9, ch);
            ch[13] = '-';
            writeHexQuad(part, 14, ch);
            ch[18] = '-';
            long lsb = uuid.getLeastSignificantBits();
            // Shifting by 48 leaves the top 16 bits of the low half, which become the four digits
            // after the third dash.
            writeHexQuad((int) (lsb >>> 48), 19, ch);
            ch[23] = '-';
            writeHexQuad((int) (lsb >>> 32), 24, ch);
            part = (int) lsb;
            writeHexQuad(part >> 16, 28, ch);
            writeHexQuad(part, 32, ch);
            g.F1(0, 36, ch);
        }
    }

    /**
     * Writes i most significant byte first into buf[ptr] through buf[ptr+3], so the caller must
     * leave four bytes of room.
     */
    public static final void writeIntBigEndian(int i, int ptr, byte[] buf) {
        buf[ptr] = (byte) (i >> 24);
        buf[++ptr] = (byte) (i >> 16);
        buf[++ptr] = (byte) (i >> 8);
        buf[++ptr] = (byte) i;
    }

    /**
     * Writes the low 16 bits of v as four lowercase hex digits at ch[ptr] through ch[ptr+3]; for
     * example, v = 0x1A2B writes 1, a, 2, b.
     */
    public static void writeHexQuad(int v, int ptr, char[] ch) {
        char[] hex = HEX_DIGITS;
        ch[ptr] = hex[(v >> 12) & 0xF];
        ch[++ptr] = hex[(v >> 8) & 0xF];
        ch[++ptr] = hex[(v >> 4) & 0xF];
        ch[++ptr] = hex[v & 0xF];
    }
}
