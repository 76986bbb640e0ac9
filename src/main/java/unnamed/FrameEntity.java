/*
 * Wire protobuf message with five optional fields: alpha (tag 1), layout (2), transform (3),
 * clipPath (4) and the repeated shapes (5). FrameEntityAdapter is the codec. f sizes a message,
 * and d writes the set fields in tag order followed by the retained unknown fields. b reads tags
 * until -1, builds a FrameEntity and keeps any unrecognised tags as re-encoded unknown fields.
 * equals, hashCode and toString cover the same five fields plus d(), which the writer emits as the
 * unknown-field block.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class FrameEntity extends com.squareup.wire.b<FrameEntity, Object> {
    private static final long serialVersionUID = 0L;
    /**
     * Shared codec instance that every constructor call hands to the superclass.
     */
    public static final FrameEntity.FrameEntityAdapter ADAPTER = new FrameEntity.FrameEntityAdapter(3, FrameEntity.class);

    @Nullable
    public final Float alpha;

    @Nullable
    public final Layout2 layout;

    @Nullable
    public final Transform transform;

    @Nullable
    public final String clipPath;

    @Nullable
    public final List<Shape> shapes;

    public FrameEntity(Float f, Layout2 layout, Transform transform, String str, RepeatedFieldList list, UnknownFields unknownFields) {
        super(ADAPTER, unknownFields);
        this.alpha = f;
        this.layout = layout;
        this.transform = transform;
        this.clipPath = str;
        this.shapes = ListUtils.copyNonNullList("shapes", list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FrameEntity)) {
            return false;
        }
        FrameEntity frameEntity = (FrameEntity) obj;
        // The scalar fields are nullable and go through equalsNullSafe, while shapes is compared
        // directly with equals.
        return d().equals(frameEntity.d()) && ListUtils.equalsNullSafe(this.alpha, frameEntity.alpha) && ListUtils.equalsNullSafe(this.layout, frameEntity.layout) && ListUtils.equalsNullSafe(this.transform, frameEntity.transform) && ListUtils.equalsNullSafe(this.clipPath, frameEntity.clipPath) && this.shapes.equals(frameEntity.shapes);
    }

    @Override
    public final int hashCode() {
        // The hash is cached in c_3, with 0 meaning not yet computed; a message whose hash really
        // comes out as 0 is recomputed on every call.
        int cachedHash = this.c_3;
        if (cachedHash == 0) {
            // Each step adds a field's hash (0 when null) and multiplies by 37, starting from the
            // unknown-field hash and ending with shapes, which is added without a final multiply.
            int hashCode = d().hashCode() * 37;
            Float alpha = this.alpha;
            hashCode = (hashCode + (alpha != null ? alpha.hashCode() : 0)) * 37;
            Layout2 layout = this.layout;
            hashCode = (hashCode + (layout != null ? layout.hashCode() : 0)) * 37;
            Transform transform = this.transform;
            hashCode = (hashCode + (transform != null ? transform.hashCode() : 0)) * 37;
            String clipPath = this.clipPath;
            hashCode = (hashCode + (clipPath != null ? clipPath.hashCode() : 0)) * 37;
            return this.c_3 = this.shapes.hashCode() + hashCode;
        }
        return cachedHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.alpha != null) {
            sb.append(", alpha=");
            sb.append(this.alpha);
        }
        if (this.layout != null) {
            sb.append(", layout=");
            sb.append(this.layout);
        }
        if (this.transform != null) {
            sb.append(", transform=");
            sb.append(this.transform);
        }
        if (this.clipPath != null) {
            sb.append(", clipPath=");
            sb.append(this.clipPath);
        }
        if (!this.shapes.isEmpty()) {
            sb.append(", shapes=");
            sb.append(this.shapes);
        }
        // Each present field was appended with a leading ", ", so replacing the first two
        // characters turns ", alpha=0.5" into "FrameEntity{alpha=0.5"; with no fields set, the
        // empty builder becomes "FrameEntity{}".
        StringBuilder replace = sb.replace(0, 2, "FrameEntity{");
        replace.append('}');
        return replace.toString();
    }

    public static final class FrameEntityAdapter extends com.squareup.wire.d {
        public FrameEntityAdapter(int i2, Class cls) {
            super(i2, cls);
        }

        @Override
        public final int f(Object obj) {
            FrameEntity frameEntity = (FrameEntity) obj;
            int alphaSize;
            int layoutSize;
            int transformSize;
            int clipPathSize;
            if (frameEntity.alpha != null) {
                alphaSize = com.squareup.wire.d.h.g(1, frameEntity.alpha);
            } else {
                alphaSize = 0;
            }
            if (frameEntity.layout != null) {
                layoutSize = Layout2.ADAPTER.g(2, frameEntity.layout);
            } else {
                layoutSize = 0;
            }
            int i2 = alphaSize + layoutSize;
            if (frameEntity.transform != null) {
                transformSize = Transform.ADAPTER.g(3, frameEntity.transform);
            } else {
                transformSize = 0;
            }
            int i3 = i2 + transformSize;
            if (frameEntity.clipPath != null) {
                clipPathSize = com.squareup.wire.d.i_2.g(4, frameEntity.clipPath);
            } else {
                clipPathSize = 0;
            }
            int i4 = Shape.ADAPTER.a().g(5, frameEntity.shapes) + i3 + clipPathSize;
            return frameEntity.d().d() + i4;
        }

        @Override
        public final Object b(ProtoReader protoReader) throws IOException {
            UnknownFields unknownFields = UnknownFields.EMPTY;
            List list = Collections.EMPTY_LIST;
            RepeatedFieldList shapes = new RepeatedFieldList<>();
            long beginMessage = protoReader.beginMessage();
            Layout2 layout = null;
            Transform transform = null;
            Float alpha = null;
            String clipPath = null;
            Buffer2 buffer2 = null;
            ProtoWriter protoWriter = null;
            // A repeated tag 1 to 4 overwrites the earlier value, so the last occurrence wins,
            // while each tag 5 appends one shape.
            while (true) {
                int nextTag = protoReader.nextTag();
                // nextTag returns -1 at the end of the message begun above, and endMessage must
                // then receive the token from beginMessage.
                if (nextTag == -1) {
                    break;
                }
                switch (nextTag) {
                    case 1:
                        alpha = FloatFields.decode(protoReader);
                        continue;
                    case 2:
                        layout = (Layout2) Layout2.ADAPTER.b(protoReader);
                        continue;
                    case 3:
                        transform = (Transform) Transform.ADAPTER.b(protoReader);
                        continue;
                    case 4:
                        clipPath = (String) com.squareup.wire.d.i_2.b(protoReader);
                        continue;
                    case 5:
                        shapes.add(Shape.ADAPTER.b(protoReader));
                        continue;
                    default:
                        // An unrecognised tag is decoded with the adapter for its wire type and
                        // written back, under the same tag, into an in-memory buffer.
                        int wireType = protoReader.nextWireType;
                        Object value = TypedFactory3.toWireType(wireType).b(protoReader);
                        // The buffer and writer are created on the first unknown tag only, seeded
                        // with the unknownFields gathered so far (still EMPTY here); later unknown
                        // tags append to the same buffer.
                        if (buffer2 == null) {
                            buffer2 = new Buffer2();
                            protoWriter = new ProtoWriter(buffer2);
                            try {
                                protoWriter.writeTo(unknownFields);
                            } catch (IOException e) {
                                // An IOException here goes to ResultHandlerFactory.throwAssertion
                                // rather than to the caller of b; the return null after it is
                                // reached only if that call returns.
                                ResultHandlerFactory.throwAssertion();
                                return null;
                            }
                            unknownFields = UnknownFields.EMPTY;
                        }
                        try {
                            TypedFactory3.toWireType(wireType).e(protoWriter, nextTag, value);
                            continue;
                        } catch (IOException e) {
                            ResultHandlerFactory.throwAssertion();
                            return null;
                        }
                }
            }
            protoReader.endMessage(beginMessage);
            // Without unknown tags the message keeps UnknownFields.EMPTY; otherwise it gets a
            // snapshot of every byte written to the buffer.
            return new FrameEntity(alpha, layout, transform, clipPath, shapes, buffer2 != null ? buffer2.snapshot(buffer2.size) : unknownFields);
        }

        @Override
        public final void d(ProtoWriter protoWriter, Object obj) throws IOException {
            FrameEntity frameEntity = (FrameEntity) obj;
            // Fields go out in tag order 1 to 5 with null scalars skipped, and the unknown-field
            // block from d() is always written last.
            if (frameEntity.alpha != null) {
                com.squareup.wire.d.h.e(protoWriter, 1, frameEntity.alpha);
            }
            if (frameEntity.layout != null) {
                Layout2.ADAPTER.e(protoWriter, 2, frameEntity.layout);
            }
            if (frameEntity.transform != null) {
                Transform.ADAPTER.e(protoWriter, 3, frameEntity.transform);
            }
            if (frameEntity.clipPath != null) {
                com.squareup.wire.d.i_2.e(protoWriter, 4, frameEntity.clipPath);
            }
            Shape.ADAPTER.a().e(protoWriter, 5, frameEntity.shapes);
            protoWriter.writeTo(frameEntity.d());
        }
    }
}
