/*
 * Wraps an input stream and counts the bytes read through it, throwing the stream input-output
 * exception once the count passes the limit. The static limit method wraps only when a limit is
 * given.
 */
package com.e1c.g5rt.appliedobjects.stream.runtime.util;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appliedobjects.stream.runtime.G5InputOutputException;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Input stream that fails once more bytes are read from it than the limit allows.
 */
public final class G5LimitedInputStream extends FilterInputStream {

    private final long limit;
    /**
     * Total of bytes read so far; it only grows.
     */
    private long count;

    private G5LimitedInputStream(InputStream in, long limit) {
        super(in);
        this.limit = limit;
    }

    /**
     * @param limit the most bytes that may be read, or {@code null} for no limit
     * @return the stream itself when there is no limit
     */
    public static InputStream limit(InputStream in, @Nullable Long limit) {
        // Null means no limit, and the stream given is returned as it is, without wrapping.
        return limit == null ? in : new G5LimitedInputStream(in, limit);
    }

    @Override
    public int read() throws IOException {
        int b = in.read();
        if (b != -1) {
            // The end marker of -1 is not counted.
            count(1);
        }
        return b;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int n = in.read(b, off, len);
        // Zero or -1 counts nothing; a positive count is checked after the bytes are in the
        // buffer, so on failure they are already copied. For example, with a limit of 100, reading
        // 60 then 50 bytes brings the count to 110 and the second read throws.
        if (n > 0) {
            count(n);
        }
        return n;
    }

    private void count(long n) {
        count += n;
        // Reading exactly the limit passes; only going past it fails.
        if (count > limit) {
            throw new G5InputOutputException("Stream size limit exceeded: " + limit);
        }
    }
}
