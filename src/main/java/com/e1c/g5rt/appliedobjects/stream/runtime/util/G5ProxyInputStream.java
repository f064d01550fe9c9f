/*
 * Passes input stream calls to an inner stream and calls overridable hooks around every read and
 * skip, so subclasses can count, check or limit traffic. The hooks do nothing here, and the inner
 * stream can be swapped by subclasses through the inherited field.
 */
package com.e1c.g5rt.appliedobjects.stream.runtime.util;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Input stream that passes every call to the stream in {@link #in}, with hooks before and after
 * each read. The inner stream may be replaced by subclasses.
 */
public class G5ProxyInputStream extends FilterInputStream {

    public G5ProxyInputStream(InputStream in) {
        super(in);
    }

    /**
     * Returns whatever inner stream is current, which may differ from the one first given if a
     * subclass replaced it.
     */
    public InputStream getInner() {
        return in;
    }

    /**
     * Called before each read with the number of bytes asked for.
     */
    protected void beforeRead(long n) {
    }

    /**
     * Called after each read with the number of bytes read, or -1 at the end of data.
     */
    protected void afterRead(long n) {
    }

    @Override
    public int read() throws IOException {
        beforeRead(1);
        int b = in.read();
        // A byte value is turned into a count of 1, so that afterRead always gets a count and not
        // the byte read.
        afterRead(b == -1 ? -1 : 1);
        return b;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        // beforeRead gets the length asked for, which can be more than what the read returns.
        beforeRead(len);
        int n = in.read(b, off, len);
        // Called with the actual count, which may be 0, or -1 at the end of data.
        afterRead(n);
        return n;
    }

    @Override
    public long skip(long n) throws IOException {
        // Skipping goes through the same hooks, with the count asked for and then the count
        // actually skipped.
        beforeRead(n);
        long skipped = in.skip(n);
        afterRead(skipped);
        return skipped;
    }
}
