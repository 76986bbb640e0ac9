/*
 * Subclass of ByteBufferReader that declares no members of its own.
 */
package unnamed;

public final class CheckItemBinding extends ByteBufferReader {
}
