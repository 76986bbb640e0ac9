/*
 * Immutable Wire protobuf message holding six optional float fields under tags 1 to 6, plus any
 * unknown fields read with it. TransformAdapter decodes it by reading tags until the reader
 * reports -1, encodes the non-null fields in tag order followed by the unknown bytes, and computes
 * the encoded size from the same fields. equals, hashCode and toString all take every field into
 * account, and hashCode caches its result in c_3.
 */
package unnamed;

import java.io.IOException;

public final class Transform extends com.squareup.wire.b<Transform, Object> {
    /**
     * One shared adapter, handed to every instance through the constructor.
     */
    public static final TransformAdapter ADAPTER = new TransformAdapter(3, Transform.class);
    private static final long serialVersionUID = 0;
    @Nullable
    public final Float scaleX;
    @Nullable
    public final Float skewY;
    @Nullable
    public final Float skewX;
    @Nullable
    public final Float scaleY;
    @Nullable
    public final Float translateX;
    @Nullable
    public final Float translateY;

    /**
     * A null field means its tag was absent; unknownFields holds the bytes of tags this class does
     * not model.
     */
    public Transform(Float scaleX, Float skewY, Float skewX, Float scaleY, Float translateX, Float translateY, UnknownFields unknownFields) {
        super(ADAPTER, unknownFields);
        this.scaleX = scaleX;
        this.skewY = skewY;
        this.skewX = skewX;
        this.scaleY = scaleY;
        this.translateX = translateX;
        this.translateY = translateY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Transform)) {
            return false;
        }
        Transform transform = (Transform) obj;
        // Unknown fields from d() count toward equality, so two messages with equal floats but
        // different unknown tags are not equal.
        return d().equals(transform.d()) && ListUtils.equalsNullSafe(scaleX, transform.scaleX) && ListUtils.equalsNullSafe(skewY, transform.skewY) && ListUtils.equalsNullSafe(skewX, transform.skewX) && ListUtils.equalsNullSafe(scaleY, transform.scaleY) && ListUtils.equalsNullSafe(translateX, transform.translateX) && ListUtils.equalsNullSafe(translateY, transform.translateY);
    }

    @Override
    public final int hashCode() {
        // 0 in c_3 means not yet computed; a message whose hash really is 0 recomputes it on every
        // call.
        int i = c_3;
        if (i == 0) {
            // Starting from the unknown fields' hash, each step multiplies the running value by 37
            // and adds the next field's hash, with a null field adding 0.
            int hashCode = ((((((((((d().hashCode() * 37) + (scaleX != null ? scaleX.hashCode() : 0)) * 37) + (skewY != null ? skewY.hashCode() : 0)) * 37) + (skewX != null ? skewX.hashCode() : 0)) * 37) + (scaleY != null ? scaleY.hashCode() : 0)) * 37) + (translateX != null ? translateX.hashCode() : 0)) * 37;
            Float f = translateY;
            i = hashCode + (f != null ? f.hashCode() : 0);
            c_3 = i;
        }
        return i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        if (scaleX != null) {
            sb.append(", a=");
            sb.append(scaleX);
        }
        if (skewY != null) {
            sb.append(", b=");
            sb.append(skewY);
        }
        if (skewX != null) {
            sb.append(", c=");
            sb.append(skewX);
        }
        if (scaleY != null) {
            sb.append(", d=");
            sb.append(scaleY);
        }
        if (translateX != null) {
            sb.append(", tx=");
            sb.append(translateX);
        }
        if (translateY != null) {
            sb.append(", ty=");
            sb.append(translateY);
        }
        // Each appended field starts with ", ", so replacing the first two characters opens the
        // text: with only scaleX 1.0 set, ", a=1.0" becomes "Transform{a=1.0}", and with no fields
        // set the empty builder yields "Transform{}".
        StringBuilder replace = sb.replace(0, 2, "Transform{");
        replace.append('}');
        return replace.toString();
    }

    public static final class TransformAdapter extends com.squareup.wire.d {
        @Override
        public final Object b(ProtoReader reader) throws IOException {
            UnknownFields unknown = UnknownFields.EMPTY;
            // The token from beginMessage must go back to endMessage once all tags are read.
            long begin = reader.beginMessage();
            Buffer2 buffer = null;
            Float scaleX = null;
            Float skewY = null;
            Float skewX = null;
            Float scaleY = null;
            Float translateX = null;
            Float translateY = null;
            BinomialCoefficient binomialCoefficient = null;
            while (true) {
                // A tag repeated in the input overwrites the earlier value, so the last one wins.
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    break;
                } else if (nextTag == 1) {
                    scaleX = ErrorMessageBuilder.decodeFloat(reader);
                } else if (nextTag == 2) {
                    skewY = ErrorMessageBuilder.decodeFloat(reader);
                } else if (nextTag == 3) {
                    skewX = ErrorMessageBuilder.decodeFloat(reader);
                } else if (nextTag == 4) {
                    scaleY = ErrorMessageBuilder.decodeFloat(reader);
                } else if (nextTag == 5) {
                    translateX = ErrorMessageBuilder.decodeFloat(reader);
                } else if (nextTag == 6) {
                    translateY = ErrorMessageBuilder.decodeFloat(reader);
                } else {
                    // Unknown tags are kept and re-encoded into the unknown fields buffer
                    int i = reader.wireType;
                    // The value is decoded with the adapter for its wire type so it can be written
                    // back unchanged.
                    Object decode = TypedFactory3.toWireType(i).b(reader);
                    // The buffer and writer are made only at the first unknown tag; the current
                    // unknown value, still EMPTY here, is written first so the buffer starts from
                    // it.
                    if (buffer == null) {
                        buffer = new Buffer2();
                        binomialCoefficient = new BinomialCoefficient(buffer);
                        try {
                            binomialCoefficient.writeTo(unknown);
                            unknown = UnknownFields.EMPTY;
                        } catch (IOException e) {
                            // Writing into an in-memory buffer is not expected to fail, so an
                            // IOException goes to ResultHandlerFactory.throwAssertion.
                            ResultHandlerFactory.throwAssertion();
                            return null;
                        }
                    }
                    try {
                        TypedFactory3.toWireType(i).e(binomialCoefficient, nextTag, decode);
                    } catch (IOException e2) {
                        ResultHandlerFactory.throwAssertion();
                        return null;
                    }
                }
            }
            reader.endMessage(begin);
            if (buffer != null) {
                // All buffered bytes become the message's unknown fields; with no unknown tags,
                // unknown stays EMPTY.
                unknown = buffer.readByteString(buffer.size);
            }
            return new Transform(scaleX, skewY, skewX, scaleY, translateX, translateY, unknown);
        }

        @Override
        public final void d(BinomialCoefficient binomialCoefficient, Object obj) throws IOException {
            Transform transform = (Transform) obj;
            Float f = transform.scaleX;
            // The same adapter writes all six fields, each under its own tag, so tags appear on
            // the wire in order 1 to 6.
            com.squareup.wire.d floatAdapter = com.squareup.wire.d.h;
            if (f != null) {
                floatAdapter.e(binomialCoefficient, 1, f);
            }
            Float f2 = transform.skewY;
            if (f2 != null) {
                floatAdapter.e(binomialCoefficient, 2, f2);
            }
            Float f3 = transform.skewX;
            if (f3 != null) {
                floatAdapter.e(binomialCoefficient, 3, f3);
            }
            Float f4 = transform.scaleY;
            if (f4 != null) {
                floatAdapter.e(binomialCoefficient, 4, f4);
            }
            Float f5 = transform.translateX;
            if (f5 != null) {
                floatAdapter.e(binomialCoefficient, 5, f5);
            }
            Float f6 = transform.translateY;
            if (f6 != null) {
                floatAdapter.e(binomialCoefficient, 6, f6);
            }
            // Unknown fields are written last, after the known tags, so decoding and then encoding
            // keeps them.
            binomialCoefficient.writeTo(transform.d());
        }

        /**
         * Must return exactly the byte count d writes: each non-null field adds its tagged size
         * and the unknown fields add their byte length, so a Transform with every field null and
         * no unknown fields sizes to 0.
         */
        @Override
        public final int f(Object obj) {
            Transform transform = (Transform) obj;
            Float f = transform.scaleX;
            com.squareup.wire.d floatAdapter = com.squareup.wire.d.h;
            int g = (f != null ? floatAdapter.g(1, f) : 0) + 0;
            Float f2 = transform.skewY;
            int g2 = g + (f2 != null ? floatAdapter.g(2, f2) : 0);
            Float f3 = transform.skewX;
            int g3 = g2 + (f3 != null ? floatAdapter.g(3, f3) : 0);
            Float f4 = transform.scaleY;
            int g4 = g3 + (f4 != null ? floatAdapter.g(4, f4) : 0);
            Float f5 = transform.translateX;
            int g5 = g4 + (f5 != null ? floatAdapter.g(5, f5) : 0);
            Float f6 = transform.translateY;
            return transform.d().size() + g5 + (f6 != null ? floatAdapter.g(6, f6) : 0);
        }

        public TransformAdapter(int i, Class<?> cls) {
            super(i, cls);
        }
    }
}
