/*
 * Passes output stream calls to an inner stream, calling overridable hooks before every write and
 * flush and turning inner IOExceptions into the stream input-output exception, so none of the
 * overridden methods declare checked exceptions.
 */
package com.e1c.g5rt.appliedobjects.stream.runtime.util;

import com.e1c.g5rt.appliedobjects.stream.runtime.G5InputOutputException;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Output stream that passes every call to the stream in {@link #out}, with hooks before each
 * write and flush. A failure of the inner stream is thrown as {@link G5InputOutputException}.
 */
public class G5ProxyOutputStream extends FilterOutputStream {

    public G5ProxyOutputStream(OutputStream out) {
        super(out);
    }

    public OutputStream getInner() {
        return out;
    }

    /**
     * Called before every single-byte or ranged write; it does nothing here.
     */
    protected void beforeWrite() {
    }

    /**
     * Called before every flush, including the one that close runs; it does nothing here.
     */
    protected void beforeFlush() {
    }

    @Override
    public void write(int b) {
        beforeWrite();
        try {
            out.write(b);
        } catch (IOException e) {
            throw new G5InputOutputException(e);
        }
    }

    @Override
    public void write(byte[] b) {
        // Goes through the ranged write, so the hook runs once for the whole array; a null array
        // throws a NullPointerException here.
        write(b, 0, b.length);
    }

    /**
     * Writes the whole range in one call to the inner stream, not byte by byte as
     * FilterOutputStream does.
     */
    @Override
    public void write(byte[] b, int off, int len) {
        beforeWrite();
        try {
            out.write(b, off, len);
        } catch (IOException e) {
            throw new G5InputOutputException(e);
        }
    }

    @Override
    public void flush() {
        beforeFlush();
        try {
            out.flush();
        } catch (IOException e) {
            throw new G5InputOutputException(e);
        }
    }

    /**
     * Closes the inner stream, as FilterOutputStream does after a flush.
     */
    @Override
    public void close() {
        try {
            // The inherited close calls this class's flush first, so beforeFlush runs and flush
            // failures come out as the stream input-output exception.
            super.close();
        } catch (IOException e) {
            // Only an IOException raised while closing the inner stream reaches this catch.
            throw new G5InputOutputException(e);
        }
    }
}
