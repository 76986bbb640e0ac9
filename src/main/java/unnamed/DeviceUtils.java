package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Random;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicReference;

public final class DeviceUtils implements SeriesAccessor, DrawableTransformer {

    public static Context appContext;
    public final int kind;

    public DeviceUtils(int kind) {
        this.kind = kind;
    }

    /**
     * Tries two system properties, then a reflective static call; any exception there leaves the
     * value empty. If all are empty, a random 16-byte id is built.
     */
    public static String getDeviceUuid() {
        int hash = TextUtils2.defaultHash;
        String read = SystemPropertyReader.read("ro.aliyun.clouduuid");
        if (TextUtils.isEmpty(read)) {
            read = SystemPropertyReader.read("ro.sys.aliyun.clouduuid");
        }
        if (TextUtils.isEmpty(read)) {
            read = "";
            try {
                read = (String) Class.forName("com.yunos.baseservice.clouduuid.CloudUUID")
                        .getMethod("getCloudUUID", new Class[0]).invoke(null, new Object[0]);
            } catch (Exception ignored) {
            }
        }
        // Packs four ints as 4-byte blocks: epoch seconds, truncated nanoTime and two random ints.
        // Nothing is cached, so repeated calls can return different ids.
        if (TextUtils2.isEmpty(read)) {
            int currentTimeMillis = (int) (System.currentTimeMillis() / 1000);
            int nanoTime = (int) System.nanoTime();
            int nextInt = new Random().nextInt();
            int nextInt2 = new Random().nextInt();
            byte[] intToBytes = MathFunction.intToBytes(currentTimeMillis);
            byte[] intToBytes2 = MathFunction.intToBytes(nanoTime);
            byte[] intToBytes3 = MathFunction.intToBytes(nextInt);
            byte[] intToBytes4 = MathFunction.intToBytes(nextInt2);
            byte[] uuidBytes = new byte[16];
            System.arraycopy(intToBytes, 0, uuidBytes, 0, 4);
            System.arraycopy(intToBytes2, 0, uuidBytes, 4, 4);
            System.arraycopy(intToBytes3, 0, uuidBytes, 8, 4);
            System.arraycopy(intToBytes4, 0, uuidBytes, 12, 4);
            return HexEncoder.encode(uuidBytes);
        }
        return read;
    }

    /**
     * Returns an empty string, not null, when appContext has not been set.
     */
    public static String getAppPackageName() {
        Context context = appContext;
        if ((context == null ? null : context) != null) {
            return (context == null ? null : context).getPackageName();
        }
        return "";
    }

    public static BigInteger parseBigInteger(int from, int to, char[] chars) {
        int length = to - from;
        BigInteger bigInteger = TenPowers.FIVE;
        // The capacity is about log2(10) ≈ 3.32 per digit: 3402/1024 ≈ 3.322, so 100 digits give
        // (340200>>>10)+1 = 333.
        BigIntegerBuilder bigIntegerBuilder = new BigIntegerBuilder((((length * 3402L) >>> 10) + 1L));
        // The head takes length mod 8 digits so the rest splits evenly into 8-char chunks. For
        // example, 19 digits give 3 head digits and then two chunks.
        int headEnd = (length & 7) + from;
        int valid = 1;
        int head = 0;
        while (from < headEnd) {
            char digit = (char) (chars[from] - '0');
            // The char subtraction wraps anything below '0' to a large value, so a single
            // comparison with 10 rejects characters on both sides of the digit range.
            valid &= digit < '\n' ? 1 : 0;
            head = (head * 10) + digit;
            from++;
        }
        if (valid == 0) {
            head = -1;
        }
        boolean allValid = head >= 0;
        bigIntegerBuilder.setHead(head);
        // the remaining digits are read eight chars at a time
        for (int pos = headEnd; pos < to; pos += 8) {
            // Packs four UTF-16 chars into each long, 16 bits per char, with the lowest position
            // in the low bits. A negative result marks a non-digit.
            int parseEightDigits = DigitParser.parseEightDigits(((long) chars[pos]) | (((long) chars[pos + 1]) << 16) | (((long) chars[pos + 2]) << 32) | (((long) chars[pos + 3]) << 48),
                    ((long) chars[pos + 4]) | (((long) chars[pos + 5]) << 16) | (((long) chars[pos + 6]) << 32) | (((long) chars[pos + 7]) << 48));
            allValid &= parseEightDigits >= 0;
            bigIntegerBuilder.appendChunk(parseEightDigits);
        }
        // Bad digits are only reported after the whole range has been scanned.
        if (allValid) {
            return bigIntegerBuilder.build();
        }
        RecordFactory6.throwNumberFormat("illegal syntax");
        return null;
    }

    /**
     * Inputs over 400 chars are split recursively. The low part has ceil(length/32)*16 chars; for
     * 1000 chars that is (1031>>>5)<<4 = 512. The result is high * powers[512] + low, so powers
     * must map each low-part length to ten raised to that length.
     */
    public static BigInteger parseBigIntegerRecursive(char[] chars, int from, int to, TreeMap powers) {
        int length = to - from;
        if (length <= 400) {
            return parseBigInteger(from, to, chars);
        }
        BigInteger bigInteger = TenPowers.FIVE;
        int split = to - ((((length + 31) >>> 5) << 4));
        BigInteger parseBigIntegerRecursive = parseBigIntegerRecursive(chars, from, split, powers);
        return parseBigIntegerRecursive(chars, split, to, powers).add(
                BigIntegerMath.multiply(parseBigIntegerRecursive, (BigInteger) powers.get(to - split)));
    }

    @Override
    public ValueHolder6 transform(ValueHolder6 resource,
                                  DecodeOptions options) {
        ByteBuffer asReadOnlyBuffer =
                ((AnimatedDrawable) resource.get()).frame.data.format.buffer.asReadOnlyBuffer();
        AtomicReference atomicReference =
                ByteBufferStreamCache.CACHE;
        ByteBufferStreamCache.Entry entry = null;
        if (!asReadOnlyBuffer.isReadOnly() && asReadOnlyBuffer.hasArray()) {
            byte[] array = asReadOnlyBuffer.array();
            int arrayOffset = asReadOnlyBuffer.arrayOffset();
            int limit = asReadOnlyBuffer.limit();
            entry = new ByteBufferStreamCache.Entry(array, arrayOffset, limit);
        }
        byte[] bytes;
        // The backing array is reused only when it spans the whole buffer. Otherwise a duplicate
        // view copies positions 0 to limit, so the source buffer's position is never moved.
        if (entry == null || entry.offset != 0 || entry.limit != entry.array.length) {
            ByteBuffer asReadOnlyBuffer2 = asReadOnlyBuffer.asReadOnlyBuffer();
            bytes = new byte[asReadOnlyBuffer2.limit()];
            ((Buffer) asReadOnlyBuffer2).position(0);
            asReadOnlyBuffer2.get(bytes);
        } else {
            bytes = asReadOnlyBuffer.array();
        }
        return new ByteArrayResource(bytes);
    }

    /**
     * Only one argument is accepted, and valueAt takes the cosine of args[0] in radians.
     */
    @Override
    public boolean accepts(int count) {
        return count == 1;
    }

    @Override
    public double valueAt(double[] args, int count) {
        return Math.cos(args[0]);
    }

    @Override
    public String toString() {
        // Only kind 0 has a formula name; other kinds use Object.toString.
        switch (kind) {
            case 0:
                return "cos(x)";
            default:
                return super.toString();
        }
    }
}
