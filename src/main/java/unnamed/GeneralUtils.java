/*
 * Static helpers for array slices, ByteBuffer framing, SAX message lookup and Material elevation,
 * plus an instance side that acts as a one-argument factorial function. The copy helpers call
 * getClass on both arrays before System.arraycopy, so a null array throws NullPointerException.
 * The copyOfRange helpers reject a to index beyond the length through checkToIndex before copying.
 * The ByteBuffer builders write their parts in order and then flip, so callers read from position
 * 0. The elevation helpers sum the elevations of a view's ancestors into its MaterialShapeDrawable
 * background.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class GeneralUtils implements MathFunction, SeriesAccessor {

    /**
     * Shared instance built with mode 2, so its toString falls back to the Object default; only
     * mode 6 prints fact(n).
     */
    public static final GeneralUtils DEFAULT_INSTANCE = new GeneralUtils(2);

    public final int mode;

    public GeneralUtils(int type) {
        this.mode = type;
    }

    public static List asList(Object[] array) {
        // getClass throws NullPointerException on a null array before Arrays.asList; the returned
        // list is a fixed-size view over the same array.
        array.getClass();
        List list = Arrays.asList(array);
        list.getClass();
        return list;
    }

    /**
     * Consumes every input, since put advances each source to its limit. Example: buffers with 3
     * and 5 bytes remaining give an 8-byte result with position 0 and limit 8.
     */
    public static ByteBuffer concatBuffers(ByteBuffer... buffers) {
        int t = 0;
        for (ByteBuffer buffer : buffers) {
            t += buffer.remaining();
        }
        ByteBuffer result = ByteBuffer.allocate(t);
        for (ByteBuffer buffer : buffers) {
            result.put(buffer);
        }
        ((Buffer) result).flip();
        return result;
    }

    @HelperApi
    public static void copyInts(int destOffset, int from, int to, int[] src, int[] dest) {
        src.getClass();
        dest.getClass();
        // Copies the half-open range [from, to) of src into dest at destOffset; to less than from
        // gives a negative length, and arraycopy throws IndexOutOfBoundsException. The three copy
        // helpers take their parameters in different orders.
        System.arraycopy(src, from, dest, destOffset, to - from);
    }

    @HelperApi
    public static void copyObjects(int destOffset, int from, Object[] src, int to, Object[] dest) {
        src.getClass();
        dest.getClass();
        System.arraycopy(src, from, dest, destOffset, to - from);
    }

    @HelperApi
    public static void copyBytes(byte[] src, int destOffset, int from, byte[] dest, int to) {
        src.getClass();
        dest.getClass();
        System.arraycopy(src, from, dest, destOffset, to - from);
    }

    // bit 4 of flag selects the default start (0), bit 8 the default end (src.length)
    public static void copyObjectsOrDefault(int defaultStart, int defaultEnd, Object[] src, int flag, Object[] dest) {
        if ((flag & 4) != 0) {
            defaultStart = 0;
        }
        if ((flag & 8) != 0) {
            defaultEnd = src.length;
        }
        // Copies [defaultStart, defaultEnd) to offset 0 of dest. Example: flag 12 with a src of
        // length 5 copies src[0..5).
        GeneralUtils.copyObjects(0, defaultStart, src, defaultEnd, dest);
    }

    public static byte[] copyOfRangeBytes(int from, int to, byte[] src) {
        src.getClass();
        // Only the upper bound is checked here; Arrays.copyOfRange itself rejects a negative from
        // or a from greater than to.
        checkToIndex(to, src.length);
        byte[] result = Arrays.copyOfRange(src, from, to);
        result.getClass();
        return result;
    }

    public static Object[] copyOfRangeObjects(int from, int to, Object[] src) {
        src.getClass();
        checkToIndex(to, src.length);
        Object[] result = Arrays.copyOfRange(src, from, to);
        result.getClass();
        return result;
    }

    public static final void checkToIndex(int toIndex, int size) {
        // A toIndex equal to size passes, since the range end is exclusive.
        if (toIndex > size) {
            ErrorUtil.throwIndexOutOfBounds(MessageBuilder2.concatFields(toIndex, "toIndex (", size, ") is greater than size (", ")."));
            return;
        }
    }
    
    public static SecureUtils createStrategy(int prefixLength) {
        // Only 1 yields an ArcPathDrawer; every other value, including negatives, yields a
        // DefaultStrategy.
        return switch (prefixLength) {
            case 0 -> new DefaultStrategy();
            case 1 -> new ArcPathDrawer();
            default -> new DefaultStrategy();
        };
    }

    public static void fillWithNull(int from, int to, Object[] src) {
        src.getClass();
        // Drops the references held in [from, to); Arrays.fill throws when from exceeds to or
        // either index is out of range.
        Arrays.fill(src, from, to, null);
    }

    /**
     * Looks up key in the SAX message bundle for the given locale, or for the default locale when
     * it is null. When arguments is non-null the text is formatted with them. If formatting
     * throws, the result is the bundle's FormatFailed text, a space and the raw message. A missing
     * key is rethrown as MissingResourceException carrying the BadMessageKey text.
     */
    public static String formatMessage(Locale locale, String key, Object[] arguments) throws MissingResourceException {
        ResourceBundle resourceBundle = ResourceBundle.getBundle("org.apache.xerces.impl.msg.SAXMessages",
                locale == null ? Locale.getDefault() : locale);
        String msg = null;
        try {
            msg = resourceBundle.getString(key);
            if (arguments != null) {
                try {
                    // MessageFormat replaces placeholders such as {0} with the arguments in order.
                    msg = MessageFormat.format(msg, arguments);
                } catch (Exception e) {
                    msg = resourceBundle.getString("FormatFailed");
                    msg += " " + resourceBundle.getString(key);
                }
            }
        } catch (MissingResourceException e) {
            msg = resourceBundle.getString("BadMessageKey");
            throw new MissingResourceException(key, msg, key);
        }
        if (msg == null) {
            StringBuffer str = new StringBuffer(key);
            if (arguments.length > 0) {
                str.append('?');
                for (int i = 0; i < arguments.length; i++) {
                    if (i > 0) {
                        str.append('&');
                    }
                    str.append(String.valueOf(arguments[i]));
                }
            }
            msg = key;
        }
        return msg;
    }


    @Override
    public boolean accepts(int degree) {
        // Accepts only degree 1, matching valueAt's use of the first coefficient alone.
        return degree == 1;
    }

    // factorial of the first value
    @Override
    public double valueAt(double[] coefficients, int degree) {
        // The value is truncated toward zero, and 0, 1 or any negative gives 1. Example: 5.7
        // becomes 5, and r runs 5, 20, 60, 120. Large n overflows the double to infinity.
        int n = (int) coefficients[0];
        double r = 1;
        while (n > 1) {
            r *= n;
            n--;
        }
        return r;
    }

    @Override
    public String toString() {
        return switch (this.mode) {
            case 6 -> "fact(n)";
            default -> super.toString();
        };
    }

    // tag byte, then the payload length as a varint, then the payload
    public static ByteBuffer encodeMessage(SequenceHeaderInput message) {
        ByteBuffer data = message.payload;
        // The nine spare bytes cover the single tag byte plus the varint length, which for an int
        // needs at most five.
        ByteBuffer result = ByteBuffer.allocate(data.remaining() + 9);
        // Packs fieldNumber above the 3-bit wire type 2 (length-delimited, as in protocol
        // buffers). Example: field 3 gives 0x1A.
        result.put((byte) (message.fieldNumber << 3 | 2));
        int length = data.remaining();
        SecureUtils.requireTrue(length > 0);
        int lengthByteCount = 0;
        int tempLength = length;
        // Counts 7-bit groups. Example: length 300 needs two bytes, because 300 >> 7 is 2 and 2 >>
        // 7 is 0.
        do {
            lengthByteCount++;
            tempLength = tempLength >> 7;
        } while (tempLength != 0);
        ByteBuffer lengthBytes = ByteBuffer.allocate(lengthByteCount);
        SecureUtils.ensure(lengthByteCount >= 8 ? false : true);
        for (int i = 0; i < lengthByteCount; i++) {
            // Emits the low 7 bits first and sets the high bit while more groups remain, so 300
            // encodes as 0xAC then 0x02.
            byte dataByte = (byte) (length & 0x7F);
            length = length >> 7;
            if (length != 0) {
                dataByte |= 0b10000000;
            }
            lengthBytes.put(dataByte);
        }
        ((Buffer) lengthBytes).flip();
        result.put(lengthBytes);
        // duplicate copies through an independent position, so the caller's payload buffer is left
        // unread, unlike the inputs of concatBuffers.
        result.put(data.duplicate());
        ((Buffer) result).flip();
        return result;
    }

    public static void setDrawableElevation(ViewGroup viewGroup, float m) {
        // Only a MaterialShapeDrawable background is touched; a null or other background leaves
        // the view unchanged.
        Drawable bg = viewGroup.getBackground();
        if (bg instanceof MaterialShapeDrawable) {
            ((MaterialShapeDrawable) bg).t(m);
        }
    }

    public static void updateElevation(View view, MaterialShapeDrawable materialShapeDrawable) {
        float elevation = 0.0F;
        ElevationOverlayHelper elevationHelper = materialShapeDrawable.b.b;
        // Nothing changes unless the drawable's ElevationOverlayHelper exists and has the overlay
        // enabled.
        if (elevationHelper != null && elevationHelper.elevationOverlayEnabled) {
            // Adds the getElevation of each ancestor that is a View and stops at the first parent
            // that is not, such as the view root. Example: parents at 2 and 4 give 6.
            for (ViewParent vp = view.getParent(); vp instanceof View; vp = vp.getParent()) {
                elevation += ((View) vp).getElevation();
            }

            MaterialShapeDrawable.d drawableState = materialShapeDrawable.b;
            // The stored value is written and G called only when the sum differs from what is
            // already stored.
            if (drawableState.m != elevation) {
                drawableState.m = elevation;
                materialShapeDrawable.G();
            }
        }

    }

    public static void updateBackgroundElevation(ViewGroup viewGroup) {
        Drawable bg = viewGroup.getBackground();
        if (bg instanceof MaterialShapeDrawable) {
            updateElevation(viewGroup, (MaterialShapeDrawable) bg);
        }

    }

    /**
     * Concatenation of multiple chunks into a single buffer
     */
    public static ByteBuffer buildChunk(String type, List chunks) {
        // 4-byte size plus 4-byte type
        int length = 8;
        // The size field counts the 8 header bytes plus every chunk's remaining bytes. Example:
        // chunks of 10 and 6 bytes give 24.
        for (int i = 0; i < chunks.size(); i++) {
            length += ((ByteBuffer) chunks.get(i)).remaining();
        }
        ByteBuffer buf = ByteBuffer.allocate(length);
        buf.putInt(length);
        // Writes exactly the first 4 bytes of the type's UTF-8 form. A type shorter than 4 bytes
        // makes put throw IndexOutOfBoundsException, after the size has already been written.
        buf.put(type.getBytes(StandardCharsets.UTF_8), 0, 4);
        for (int i = 0; i < chunks.size(); i++) {
            // Each chunk is consumed as it is copied.
            buf.put((ByteBuffer) chunks.get(i));
        }
        ((Buffer) buf).flip();
        return buf;
    }

    /**
     * Adds a size and type header to the payload
     */
    public static ByteBuffer wrapChunk(String type, ByteBuffer data) {
        return wrapChunkWithType(data, type.getBytes(StandardCharsets.UTF_8));
    }

    public static ByteBuffer wrapChunkWithType(ByteBuffer data, byte[] type) {
        // Same layout as buildChunk for a single payload: a big-endian length that includes the
        // header, four type bytes, then the data. Example: 12 data bytes give a length of 20.
        int length = data.remaining() + 8;
        ByteBuffer buf = ByteBuffer.allocate(length);
        buf.putInt(length);
        buf.put(type, 0, 4);
        buf.put(data);
        ((Buffer) buf).flip();
        return buf;
    }

}
