/*
 * Immutable holder for one encoded frame: its index, its bytes and whether it is a key frame; the
 * byte array is kept as given, not copied.
 */
package unnamed;

public final class EncodedFrame
{
	public final int frameIndex;
	public final byte[] data;
	public final boolean keyFrame;
	
	public EncodedFrame(final int frameIndex, final byte[] data, final boolean keyFrame)
	{
		this.frameIndex = frameIndex;
		this.data = data;
		this.keyFrame = keyFrame;
	}
}
