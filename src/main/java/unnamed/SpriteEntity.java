/*
 * Holds one sprite record for the Wire protobuf runtime: an optional imageKey at tag 1, a list of
 * FrameEntity frames at tag 2 and an optional matteKey at tag 3, plus any unrecognized fields kept
 * as raw bytes. The nested adapter encodes, sizes and decodes records. The constructor hands the
 * shared ADAPTER to the base class. equals and hashCode cover the three fields and the
 * unknown-field bytes, while toString lists only the fields that are set.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class SpriteEntity extends com.squareup.wire.b<SpriteEntity, Object> {
    private static final long serialVersionUID = 0;

    @um9
    public final String imageKey;

    @um9
    public final List<FrameEntity> frames;

    @um9
    public final String matteKey;

    public static final class SpriteEntityAdapter extends com.squareup.wire.d {
        /**
         * Writes the fields in tag order and skips null strings. It then appends the stored
         * unknown-field bytes, so fields this class does not model survive a decode-then-encode
         * round trip.
         */
        @Override // com.squareup.wire.d
        public final void d(l97 writer, Object obj) throws IOException {
            SpriteEntity spriteEntity = (SpriteEntity) obj;
            String str = spriteEntity.imageKey;
            com.squareup.wire.d adapter = com.squareup.wire.d.i_2;
            if (str != null) {
                adapter.e(writer, 1, str);
            }
            // The frames list always goes through FrameEntity's adapter a() with tag 2, whether or
            // not either string is present.
            FrameEntity.ADAPTER.a().e(writer, 2, spriteEntity.frames);
            if (spriteEntity.matteKey != null) {
                adapter.e(writer, 3, spriteEntity.matteKey);
            }
            writer.d(spriteEntity.d());
        }

        /**
         * Sums the encoded sizes using the same null checks and tags as the writer, then adds the
         * size of the unknown-field bytes.
         */
        @Override // com.squareup.wire.d
        public final int f(Object obj) {
            SpriteEntity spriteEntity = (SpriteEntity) obj;
            String str = spriteEntity.imageKey;
            com.squareup.wire.d adapter = com.squareup.wire.d.i_2;
            int size = (str != null ? adapter.g(1, str) : 0) + FrameEntity.ADAPTER.a().g(2, spriteEntity.frames);
            if (spriteEntity.matteKey != null) {
                size += adapter.g(3, spriteEntity.matteKey);
            }
            return spriteEntity.d().d() + size;
        }

        /**
         * Reads tags until the reader reports -1. A repeated tag 1 or 3 keeps the last value read,
         * while each tag-2 occurrence appends one decoded frame to the list.
         */
        @Override // com.squareup.wire.d
        public final Object b(k97 protoReader) throws IOException {
            String str = null;
            String str2 = null;
            t50 buffer = null;
            l97 writer = null;
            s70 unknownFields = s70.d;
            um6 listHolder = new um6<>();
            // The token returned by c() is passed back to protoReader.d once the tag loop ends,
            // before the record is built.
            long token = protoReader.c();
            while (true) {
                int tag = protoReader.f();
                if (tag != -1) {
                    com.squareup.wire.d adapter = com.squareup.wire.d.i_2;
                    if (tag == 1) {
                        str = (String) adapter.b(protoReader);
                    } else if (tag != 2) {
                        if (tag != 3) {
                            // Unknown field: copy it into the unknown-fields buffer.
                            int i = protoReader.h;
                            Object value = wl6.b(i).b(protoReader);
                            // The buffer and its writer are created only for the first unknown
                            // field. They are seeded with the current unknownFields bytes, which
                            // are then reset, and every later unknown field is appended behind
                            // them.
                            if (buffer == null) {
                                buffer = new t50();
                                writer = new l97(buffer);
                                try {
                                    writer.d(unknownFields);
                                    unknownFields = s70.d;
                                } catch (IOException e) {
                                    // An IOException while writing into the in-memory buffer is
                                    // routed to ResultHandlerFactory.throwAssertion.
                                    ResultHandlerFactory.throwAssertion();
                                    return null;
                                }
                            }
                            try {
                                wl6.b(i).e(writer, tag, value);
                            } catch (IOException e2) {
                                ResultHandlerFactory.throwAssertion();
                                return null;
                            }
                        } else {
                            str2 = (String) adapter.b(protoReader);
                        }
                    } else {
                        listHolder.add(FrameEntity.ADAPTER.b(protoReader));
                    }
                } else {
                    protoReader.d(token);
                    if (buffer != null) {
                        // If any unknown field was seen, the collected buffer bytes become the
                        // record's unknown fields; otherwise the initial s70.d value is kept.
                        unknownFields = buffer.u(buffer.b_3);
                    }
                    return new SpriteEntity(str, listHolder, str2, unknownFields);
                }
            }
        }

        public SpriteEntityAdapter(int i, Class cls) {
            super(i, cls);
        }
    }

    public SpriteEntity(String str, um6 list, String str2, s70 unknownFields) {
        super(ADAPTER, unknownFields);
        this.imageKey = str;
        this.frames = fr5.b("frames", list);
        this.matteKey = str2;
    }

    /**
     * Compares the unknown-field bytes first, then both strings through fr5.a, then the frames
     * lists through List.equals.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SpriteEntity)) {
            return false;
        }
        SpriteEntity spriteEntity = (SpriteEntity) obj;
        return d().equals(spriteEntity.d()) && fr5.a(this.imageKey, spriteEntity.imageKey) && this.frames.equals(spriteEntity.frames) && fr5.a(this.matteKey, spriteEntity.matteKey);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is cached in the inherited c_3 field, where 0 means not yet computed, so a
        // record whose real hash is 0 is recomputed on every call.
        int i = this.c_3;
        if (i != 0) {
            return i;
        }
        // Each step multiplies by 37 before adding the next field, in the order unknown fields,
        // imageKey, frames, matteKey; a null string contributes 0.
        int hash = ((d().hashCode() * 37) + (this.imageKey != null ? this.imageKey.hashCode() : 0)) * 37;
        String str = this.matteKey;
        int result = ((this.frames.hashCode() + hash) * 37) + (str != null ? str.hashCode() : 0);
        this.c_3 = result;
        return result;
    }

    /**
     * Each present field is appended with a leading ", ". Replacing the first two characters then
     * swaps that separator for the class prefix.
     */
    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.imageKey != null) {
            sb.append(", imageKey=");
            sb.append(this.imageKey);
        }
        if (!this.frames.isEmpty()) {
            sb.append(", frames=");
            sb.append(this.frames);
        }
        if (this.matteKey != null) {
            sb.append(", matteKey=");
            sb.append(this.matteKey);
        }
        // For example, imageKey "a" alone gives ", imageKey=a" and then
        // "SpriteEntity{imageKey=a}". With nothing set the builder is empty, replace inserts at 0,
        // and the result is "SpriteEntity{}".
        StringBuilder replaced = sb.replace(0, 2, "SpriteEntity{");
        replaced.append('}');
        return replaced.toString();
    }

    /**
     * Created once at class initialization; every constructor call passes it to the base class as
     * the record's adapter.
     */
    public static final SpriteEntityAdapter ADAPTER = new SpriteEntityAdapter(3, SpriteEntity.class);
}
