/*
 * Implements a base64 binary datatype. parseValue decodes the text into bytes wrapped in a
 * Base64Value, and getLength counts the decoded bytes rather than the characters. Base64Value
 * compares byte by byte, hashes consistently with that, and caches its text form.
 */
package unnamed;

public final class Base64BinaryType extends StringLengthCounter {

    public Base64BinaryType() {
    }

    @Override
    public final Object parseValue(String content, ValidationContext2 context)
            throws FormattedException {

        byte[] value = Base642.decode(content);
        // A null result from decode marks input that is not valid base64. The error carries the
        // offending text and the type name.
        if (value == null) {
            throw new FormattedException("cvc-datatype-valid.1.2.1", new Object[]{content, "base64Binary"});
        }

        return new Base64Value(value);
    }

    @Override
    public final short getTypeCode() {
        return 2079;
    }
    
    @Override
    public final int getLength(Object value) {
        // Counts decoded bytes, so four characters ending in two padding characters give 1.
        return ((Base64Value) value).bytes.length;
    }

    /**
     * Inner class used to represent encoding value.
     */
    public static final class Base64Value extends ByteArrayList {

        public Base64Value(byte[] value) {
            super(value);
        }

        @Override
        public final boolean equals(Object val) {
            if (!(val instanceof Base64Value)) {
                return false;
            }
            byte[] tempBytes = ((Base64Value) val).bytes;
            if (this.bytes.length != tempBytes.length) {
                return false;
            }
            for (int i = 0; i < this.bytes.length; i++) {
                if (bytes[i] != tempBytes[i]) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int ret = 0;
            for (int i = 0; i < this.bytes.length; i++) {
                // Folds each byte as unsigned. Example: bytes {1, 2} give (0*37+1)*37+2 = 39.
                // Large arrays overflow and wrap, and equal arrays still hash equally.
                ret = ret * 37 + (bytes[i] & 0xff);
            }
            return ret;
        }

        @Override
        public final synchronized String toString() {
            // Encodes on first use and reuses the cached label afterwards. The method is
            // synchronized, so concurrent first calls do not interleave.
            if (this.label == null) {
                this.label = Base642.encode(bytes);
            }
            return this.label;
        }
    }

}
