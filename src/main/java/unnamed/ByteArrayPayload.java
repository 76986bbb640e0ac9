package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.Serializable;

/**
 * Handles serialization and deserialization of JsonNode objects using Java's
 * native serialization mechanism. This class wraps JSON tree payloads as byte
 * arrays and reconstructs them during deserialization.
 *
 * <p>The payload is stored in its raw JSON byte representation, and the original
 * JsonNode structure is recreated when the object is deserialized.</p>
 */
public final class ByteArrayPayload implements Serializable, Externalizable {
  private static final long serialVersionUID = 1L;

  /**
   * The raw JSON byte array representing the JsonNode.
   */
  public byte[] payload;

  /**
   * Externalizable needs a public no-argument constructor to create the object before readExternal
   * runs.
   */
  public ByteArrayPayload() {}

  /**
   * Reads the externalized byte payload.
   *
   * @param input the input stream to deserialize from
   * @throws IOException if I/O errors occur while reading
   */
  @Override
  public void readExternal(ObjectInput input) throws IOException {
    // Length prefix written by writeExternal; a negative value makes the small-payload branch
    // throw NegativeArraySizeException.
    int remaining = input.readInt();
    byte[] bytes;
    // Above 100000 bytes, memory is taken segment by segment as data arrives rather than in one
    // allocation sized by the prefix.
    if (remaining > 100000) {
      // Large payloads are read segment by segment
      ChunkedBuffer buffer = new ChunkedBuffer((BufferPool) null, 100000);
      byte[] segment;
      int count = 0;
      int filled = 0;
      buffer.reset();
      segment = buffer.currentSegment;

      while(true) {
        // Reads no more than fits in the current segment or remains; readFully throws EOFException
        // if the stream ends early.
        count = Math.min(segment.length - filled, remaining);
        input.readFully(segment, 0, count);
        remaining -= count;
        filled += count;
        if (remaining == 0) {
          buffer.bytesInPrevSegments = filled;
          bytes = buffer.toByteArray();
          break;
        }

        if (filled == segment.length) {
          buffer.nextSegment();
          segment = buffer.currentSegment;
          filled = 0;
        }
      }
    } else {
      bytes = new byte[remaining];
      input.readFully(bytes, 0, remaining);
    }

    this.payload = bytes;
  }

  /**
   * Reconstructs the JsonNode from the byte array after deserialization.
   *
   * @return a reconstructed JsonNode object, or null on failure
   */
  public Object readResolve() {
    try {
      // Replaces this wrapper with the value parsed from the payload during deserialization.
      return JsonMapperHolder.readValue(this.payload);
    } catch (IOException e) {
      MultiFactory3.throwIllegalArgument("Failed to JDK deserialize `JsonNode` value: ", e.getMessage(), e);
      // Only reached if the call above returns normally.
      return null;
    }
  }

  /**
   * Writes the object's state to the provided output stream.
   *
   * @param output the output stream to write to
   * @throws IOException if I/O errors occur while writing
   */
  @Override
  public void writeExternal(ObjectOutput output) throws IOException {
    // Length prefix, then raw bytes; readExternal reads them back in this order.
    output.writeInt(this.payload.length);
    output.write(this.payload);
  }

  public ByteArrayPayload(int unused) {}
}
