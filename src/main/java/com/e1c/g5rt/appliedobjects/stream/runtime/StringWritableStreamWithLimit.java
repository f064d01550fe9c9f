/*
 * Wraps the string writable stream with a byte limit checked before each write, so the buffer
 * never holds more than the limit. A write that would pass it throws and writes nothing.
 */
package com.e1c.g5rt.appliedobjects.stream.runtime;

/**
 * String writable stream that refuses to grow past a number of bytes, the object size limit of
 * the environment.
 */
public final class StringWritableStreamWithLimit extends StringWritableStream {

    private final long limit;

    public StringWritableStreamWithLimit(long limit) {
        this.limit = limit;
    }

    @Override
    public void write(byte[] b, int off, int len) {
        // Checked before writing; for example, with a limit of 10, 8 bytes already held and len 3,
        // the total of 11 is over 10, so the call throws and nothing is added.
        checkLimit(len);
        super.write(b, off, len);
    }

    @Override
    public void write(int b) {
        checkLimit(1);
        super.write(b);
    }

    private void checkLimit(long more) {
        if (size() + more > limit) {
            // Reaching the limit exactly is allowed; only going past it fails.
            throw new G5InputOutputException("Stream size limit exceeded: " + limit);
        }
    }
}
