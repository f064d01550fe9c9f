/*
 * Wraps a stream in a pushback buffer of the given size and hands out the wrapped stream itself,
 * which bypasses any pushed-back bytes.
 */
package com.e1c.g5rt.appliedobjects.stream.runtime.util;

import java.io.InputStream;
import java.io.PushbackInputStream;

/**
 * Pushback input stream that gives access to the stream it reads from.
 */
public class G5PushBackInputStream extends PushbackInputStream {

    public G5PushBackInputStream(InputStream in, int size) {
        super(in, size);
    }

    public InputStream getInnerStream() {
        return in;
    }
}
