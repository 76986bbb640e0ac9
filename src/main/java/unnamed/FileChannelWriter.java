/*
 * Exposes a FileOutputStream as a ByteChannelSink: writes, open checks and positioning go to the
 * stream's FileChannel, while closing goes through the stream.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class FileChannelWriter implements ByteChannelSink
{
	public final FileOutputStream stream;
	public final FileChannel channel;


	public FileChannelWriter(FileOutputStream stream)
	{
		this.stream = stream;
		// The channel is fetched once here and shares its file position with the stream.
		channel = stream.getChannel();
	}


	public final void setPosition(long position) throws IOException
	{
		channel.position(position);
	}

	@Override
	public final void close() throws IOException
	{
		stream.close();
	}

	@Override
	public final boolean isOpen()
	{
		return channel.isOpen();
	}

	@Override
	public final int write(ByteBuffer buffer) throws IOException
	{
		return channel.write(buffer);
	}
	
}
