/*
 * Provides an input stream that is always at its end, shared as a single instance for use in place
 * of a closed stream's source.
 */
package com.e1c.g5rt.appliedobjects.stream.runtime.util;

import java.io.InputStream;

/**
 * Input stream without data.
 */
public final class G5EmptyInputStream extends InputStream {

    /** Put in place of the source of a closed stream. */
    public static final InputStream CLOSED_INPUT_STREAM = new G5EmptyInputStream();

    private G5EmptyInputStream() {
    }

    @Override
    public int read() {
        // Because the base array read relies on this single-byte read, array reads also report the
        // end of data at once.
        return -1;
    }

    @Override
    public int available() {
        return 0;
    }
}
