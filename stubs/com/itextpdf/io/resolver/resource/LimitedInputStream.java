/*
 * Stand-in for iText's com.itextpdf.io.resolver.resource.LimitedInputStream (iText may not be used
 * here, AGPL): a stream that reads at most a given number of bytes from the stream it wraps and
 * fails when a read would go past that limit. The code calls only b(), under the name R8 gave it
 * (from the R8-merged Supplier holder unnamed/ObjectFactory3): the error of that failure.
 */
package com.itextpdf.io.resolver.resource;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LimitedInputStream extends FilterInputStream {
    private long remaining;

    public LimitedInputStream(InputStream in, long readingByteLimit) {
        super(in);
        this.remaining = readingByteLimit;
    }

    /** The error a read past the limit fails with. */
    public static IOException b() {
        return new IOException("Reading byte limit exceeded");
    }

    @Override
    public int read() throws IOException {
        int b = super.read();
        if (b != -1) {
            count(1);
        }
        return b;
    }

    @Override
    public int read(byte[] buffer, int off, int len) throws IOException {
        int n = super.read(buffer, off, len);
        if (n > 0) {
            count(n);
        }
        return n;
    }

    @Override
    public long skip(long n) throws IOException {
        long skipped = super.skip(n);
        count(skipped);
        return skipped;
    }

    private void count(long n) throws IOException {
        remaining -= n;
        if (remaining < 0) {
            throw b();
        }
    }
}
