/*
 * Wraps an input stream, counts the bytes read through it, and throws an IOException when the end
 * arrives before the expected length.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LengthCheckedInputStream extends FilterInputStream
{
	public final long expectedLength;
	public int count;
	
	public LengthCheckedInputStream(InputStream in, long expectedLength)
	{
		super(in);
		this.expectedLength = expectedLength;
	}

	@Override
	public synchronized int available() throws IOException
	{
		// Reports the larger of the bytes still expected and what the wrapped stream has; with 100
		// expected, 40 read and 10 available it returns 60.
		return (int) Math.max(this.expectedLength - this.count, this.in.available());
	}
	
	// A negative count marks the end of the stream; it fails if fewer bytes than expected were read.
	public final void recordRead(final int numCharsRead) throws IOException
	{
		if (numCharsRead < 0)
		{
			if (this.expectedLength - this.count > 0L)
				throw new IOException(MessageFormatter2.wrapValue(this.expectedLength, "Failed to read all expected data, expected: ", ", but read: ") + this.count);
		}
		else
			this.count += numCharsRead;
	}

	@Override
	public int read() throws IOException
	{
		synchronized (this)
		{
			final int readA = super.read();
			// A byte read counts as 1 and end of stream as -1, which runs the shortfall check.
			this.recordRead((readA >= 0) ? 1 : -1);
			return readA;
		}
	}

	@Override
	public int read(byte[] b) throws IOException
	{
		return this.read(b, 0, b.length);
	}

	@Override
	public synchronized int read(byte[] ab, int offset, int len) throws IOException
	{
		int readA = super.read(ab, offset, len);
		// FilterInputStream's three-argument read goes straight to the wrapped stream, so each
		// byte is counted once even when read(byte[]) routes here.
		this.recordRead(readA);
		return readA;
	}
}
