/*
 * Writes a ByteBuffer's remaining bytes, from position to limit, as a JSON binary value in the
 * default Base64 variant. Array-backed buffers are encoded straight from their array, and other
 * buffers are streamed through a read-only view.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferSerializer extends StringifiedSerializer {
    @Override
    public final void acceptJsonFormatVisitor(SessionProviderSource visitor, VisitedType typeHint) throws AuthException {
        visitor.getClass();
    }

    public ByteBufferSerializer(Class cls) {
        super(cls);
    }

    @Override
    public final void serialize(Object obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        ByteBuffer byteBuffer2 = (ByteBuffer) obj;
        if (byteBuffer2.hasArray()) {
            int iPosition = byteBuffer2.position();
            byte[] bArrArray = byteBuffer2.array();
            int iLimit = byteBuffer2.limit();
            // The start adds arrayOffset for sliced buffers: arrayOffset 4, position 2 and limit
            // 10 write 8 bytes from array index 6.
            jsonGenerator.writeBinary(Base64Encodings.DEFAULT_VARIANT, bArrArray, byteBuffer2.arrayOffset() + iPosition, iLimit - iPosition);
            return;
        }
        // Reading through this view moves only the view's own position, so the caller's buffer
        // keeps its position.
        ByteBuffer readOnlyBuffer = byteBuffer2.asReadOnlyBuffer();
        ByteBufferInputStream byteBufferInputStream = new ByteBufferInputStream(readOnlyBuffer);
        int iRemaining = readOnlyBuffer.remaining();
        jsonGenerator.writeBinary(Base64Encodings.DEFAULT_VARIANT, byteBufferInputStream, iRemaining);
        byteBufferInputStream.close();
    }
}
