package unnamed;

import java.nio.channels.WritableByteChannel;

/**
 * Channel for writing bytes.
 */
public interface ByteChannelSink extends WritableByteChannel {}
