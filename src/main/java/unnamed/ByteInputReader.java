/*
 * Adapts a byte InputStream to a Reader by widening each byte to a char in 0..255, with no charset
 * decoding. Bulk reads go through a scratch array supplied by the caller. Mark, reset, skip, close
 * and single-char reads are passed straight to the stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

public final class ByteInputReader extends Reader
{
    public final InputStream stream;
    public final byte[] buffer;


    public ByteInputReader(InputStream source, byte[] scratch)
    {
        this.stream= source;
        this.buffer= scratch;
    }

    @Override
    public void close() throws IOException
    {
        this.stream.close();
    }

    @Override
    public void mark(int limit) throws IOException
    {
        this.stream.mark(limit);
    }

    @Override
    public boolean markSupported()
    {
        return this.stream.markSupported();
    }

    @Override
    public int read(char[] dest, int offset, int count) throws IOException
    {
        // Each bulk read is capped at the scratch size, so one call can return fewer chars than
        // asked for: with count 1000 and a 512-byte buffer, at most 512 come back.
        int readLen;
        if (count > this.buffer.length)
            readLen= this.buffer.length;
        else
            readLen= count;

        int n= this.stream.read(this.buffer, 0, readLen);
        for (int i= 0; i < n; i++)
        {
            // Masking with 0xFF turns byte -1 into char 255 instead of sign-extending it to
            // 0xFFFF.
            dest[offset + i]= (char) (this.buffer[i] & 0xFF);
        }

        // At end of stream the stream returns -1, the loop copies nothing, and -1 is passed back.
        return n;
    }

    @Override
    public boolean ready() throws IOException
    {
        // Always reports not ready, so callers can't assume the next read won't block.
        return false;
    }

    @Override
    public void reset() throws IOException
    {
        this.stream.reset();
    }

    @Override
    public long skip(long n) throws IOException
    {
        return this.stream.skip(n);
    }

    @Override
    public int read() throws IOException
    {
        return this.stream.read();
    }

}
