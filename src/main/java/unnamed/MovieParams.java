/*
 * Wire protobuf message holding four optional animation values, each null when absent:
 * viewBoxWidth (tag 1), viewBoxHeight (2), fps (3) and frames (4). MovieParamsAdapter's b decodes
 * a message, d writes one and f gives its encoded size. d and f visit the fields in the same
 * order, skip nulls in the same way and both end with the message's d(), so the size matches the
 * bytes written. equals and hashCode also take d() into account besides the four fields.
 */
package unnamed;

import java.io.IOException;

public final class MovieParams
        extends com.squareup.wire.b<MovieParams, Object> {
    public static final MovieParamsAdapter ADAPTER = new MovieParamsAdapter(3, MovieParams.class);
    private static final long serialVersionUID = 0;
    @NullableValue
    public final Integer fps;
    @NullableValue
    public final Integer frames;
    @NullableValue
    public final Float viewBoxHeight;
    @NullableValue
    public final Float viewBoxWidth;

    public MovieParams(Float viewBoxWidth, Float viewBoxHeight, Integer fps, Integer frames, UnknownFields unknownFields) {
        super(ADAPTER, unknownFields);
        this.viewBoxWidth = viewBoxWidth;
        this.viewBoxHeight = viewBoxHeight;
        this.fps = fps;
        this.frames = frames;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof MovieParams)) {
            return false;
        }
        MovieParams movieParams = (MovieParams) object;
        return this.d().equals(movieParams.d()) && ListUtils.equalsNullSafe(this.viewBoxWidth, movieParams.viewBoxWidth) && ListUtils.equalsNullSafe(this.viewBoxHeight, movieParams.viewBoxHeight) && ListUtils.equalsNullSafe(this.fps, movieParams.fps) && ListUtils.equalsNullSafe(this.frames, movieParams.frames);
    }

    @Override
    public final int hashCode() {
        // c_3 caches the hash, with 0 meaning not yet computed; a message whose hash really is 0
        // is recomputed on every call, which gives the same value each time because the four
        // fields are final.
        int result = this.c_3;
        if (result == 0) {
            // Starting from d(), each step adds one field's hash (0 for null) and multiplies by
            // 37; the last field is added without a final multiply.
            int hash = this.d().hashCode() * 37;
            Float viewBoxWidth = this.viewBoxWidth;
            hash = (hash + (viewBoxWidth != null ? viewBoxWidth.hashCode() : 0)) * 37;
            Float viewBoxHeight = this.viewBoxHeight;
            hash = (hash + (viewBoxHeight != null ? viewBoxHeight.hashCode() : 0)) * 37;
            Integer fps = this.fps;
            hash = (hash + (fps != null ? fps.hashCode() : 0)) * 37;
            Integer frames = this.frames;
            result = hash + (frames != null ? frames.hashCode() : 0);
            this.c_3 = result;
        }
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.viewBoxWidth != null) {
            stringBuilder.append(", viewBoxWidth=");
            stringBuilder.append(this.viewBoxWidth);
        }
        if (this.viewBoxHeight != null) {
            stringBuilder.append(", viewBoxHeight=");
            stringBuilder.append(this.viewBoxHeight);
        }
        if (this.fps != null) {
            stringBuilder.append(", fps=");
            stringBuilder.append(this.fps);
        }
        if (this.frames != null) {
            stringBuilder.append(", frames=");
            stringBuilder.append(this.frames);
        }
        // Every part starts with ", ", so replacing the first two characters puts the header where
        // the leading separator was: fps 30 alone gives ", fps=30" and then "MovieParams{fps=30}".
        // With all fields null the builder is empty, replace clamps its end to 0, and the result
        // is "MovieParams{}".
        StringBuilder stringBuilder2 = stringBuilder.replace(0, 2, "MovieParams{");
        stringBuilder2.append('}');
        return stringBuilder2.toString();
    }

    public static final class MovieParamsAdapter extends com.squareup.wire.d {

        public MovieParamsAdapter(int n, Class<?> clazz) {
            super(n, clazz);
        }

        @Override
        public final Object b(ProtoReader protoReader) throws IOException {
            UnknownFields unknownFields = UnknownFields.EMPTY;
            // The token from beginMessage must be passed to endMessage once tag -1 marks the end
            // of this message.
            long token = protoReader.beginMessage();
            Float viewBoxWidth = null;
            Float viewBoxHeight = null;
            Integer fps = null;
            Integer frames = null;
            Buffer2 buffer = null;
            BinomialCoefficient writer = null;
            do {
                int tag = protoReader.nextTag();
                if (tag == -1) {
                    protoReader.endMessage(token);
                    // If any unknown field was seen, its buffered bytes become the message's
                    // unknown fields; otherwise the empty set is kept.
                    return new MovieParams(viewBoxWidth, viewBoxHeight, fps, frames, buffer != null ? buffer.readUnknownFields(buffer.size) : unknownFields);
                }
                if (tag == 1) {
                    // A tag seen twice overwrites the earlier value, so for all four fields the
                    // last occurrence wins.
                    viewBoxWidth = ProtoFloats.readFloat(protoReader);
                    continue;
                }
                if (tag == 2) {
                    viewBoxHeight = ProtoFloats.readFloat(protoReader);
                    continue;
                }
                if (tag == 3) {
                    fps = protoReader.readVarint32();
                    continue;
                }
                if (tag != 4) {
                    // Fields with other tags are kept as unknown fields
                    int fieldEncoding = protoReader.fieldEncoding;
                    // The value is read with the wire type from its encoding before anything is
                    // buffered, so the reader moves past it even though no MovieParams field keeps
                    // it.
                    Object object = TypedFactory3.toWireType(fieldEncoding).b(protoReader);
                    // Buffer and writer are created only on the first unknown field; the existing
                    // unknownFields are copied in first, and then unknownFields is reset to EMPTY.
                    if (buffer == null) {
                        buffer = new Buffer2();
                        writer = new BinomialCoefficient(buffer);
                        try {
                            writer.writeTo(unknownFields);
                        } catch (IOException iOException) {
                            // An IOException while writing to the buffer goes to
                            // ResultHandlerFactory.throwAssertion, and the method then returns
                            // null.
                            ResultHandlerFactory.throwAssertion();
                            return null;
                        }
                        unknownFields = UnknownFields.EMPTY;
                    }
                    try {
                        TypedFactory3.toWireType(fieldEncoding).e(writer, tag, object);
                    } catch (IOException iOException) {
                        ResultHandlerFactory.throwAssertion();
                        return null;
                    }
                    continue;
                }
                // Only tag 4 reaches this line, since tags 1 to 3 continue and every other tag is
                // handled above.
                frames = protoReader.readVarint32();
            } while (true);
        }

        @Override
        public final void d(BinomialCoefficient binomialCoefficient, Object object) throws IOException {
            MovieParams movieParams = (MovieParams) object;
            Float f = movieParams.viewBoxWidth;
            // d2 writes tags 1 and 2 and d3 writes tags 3 and 4; f uses the same pairing to
            // compute sizes.
            com.squareup.wire.d d2 = com.squareup.wire.d.h;
            if (f != null) {
                d2.e(binomialCoefficient, 1, f);
            }
            if (movieParams.viewBoxHeight != null) {
                d2.e(binomialCoefficient, 2, movieParams.viewBoxHeight);
            }
            com.squareup.wire.d d3 = com.squareup.wire.d.d_3;
            if (movieParams.fps != null) {
                d3.e(binomialCoefficient, 3, movieParams.fps);
            }
            if (movieParams.frames != null) {
                d3.e(binomialCoefficient, 4, movieParams.frames);
            }
            // The message's d() is written after all known fields.
            binomialCoefficient.writeTo(movieParams.d());
        }

        @Override
        public final int f(Object object) {
            MovieParams movieParams = (MovieParams) object;
            Float f = movieParams.viewBoxWidth;
            com.squareup.wire.d d2 = com.squareup.wire.d.h;
            // Each non-null field adds g(tag, value) and a null field adds 0, so a message with
            // all four fields null has size d().d() alone.
            int n = f != null ? d2.g(1, f) : 0;
            int n2 = n;
            if (movieParams.viewBoxHeight != null) {
                n2 = n + d2.g(2, movieParams.viewBoxHeight);
            }
            com.squareup.wire.d d3 = com.squareup.wire.d.d_3;
            n = n2;
            if (movieParams.fps != null) {
                n = n2 + d3.g(3, movieParams.fps);
            }
            n2 = n;
            if (movieParams.frames != null) {
                n2 = n + d3.g(4, movieParams.frames);
            }
            return movieParams.d().d() + n2;
        }
    }

}
