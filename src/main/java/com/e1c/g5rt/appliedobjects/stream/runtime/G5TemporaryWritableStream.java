/*
 * Collects written bytes in a file-backed buffer and counts them, then lets the whole content be
 * read back as a new readable stream. Writing goes through the base writable stream to the buffer,
 * and getReadableStream flushes first so that every written byte can be read.
 */
package com.e1c.g5rt.appliedobjects.stream.runtime;

import com.e1c.g5rt.appliedobjects.stream.common.TemporaryWritableStreamG5Type;
import com.e1c.g5rt.types.IG5Type;
import com.google.common.io.FileBackedOutputStream;

import java.io.IOException;

/**
 * Writable stream that keeps what is written in memory up to a buffer size and in a temporary
 * file beyond it, and can be read back.
 */
public final class G5TemporaryWritableStream extends G5WritableStream {

    /**
     * The same buffer object that the base class writes to, kept here so that it can later be read
     * back.
     */
    private final FileBackedOutputStream data;

    /**
     * Kept here because the buffer reports no size; it is raised only after a write returns.
     */
    private long size;

    public G5TemporaryWritableStream(int memoryBufferSize) {
        // The library flag set to true makes the buffer reset itself, removing any temporary file,
        // once it is finalized.
        this(new FileBackedOutputStream(memoryBufferSize, true));
    }

    /**
     * Private, so the same buffer object is passed to super and stored in the field.
     */
    private G5TemporaryWritableStream(FileBackedOutputStream data) {
        super(data);
        this.data = data;
    }

    @Override
    public void write(byte[] b, int off, int len) {
        // Counted after super.write, so a write that throws is not counted.
        super.write(b, off, len);
        size += len;
    }

    @Override
    public void write(int b) {
        super.write(b);
        size++;
    }

    /**
     * @return the number of bytes written so far
     */
    public long getSize() {
        return size;
    }

    /**
     * Writes out what is buffered and opens a new stream over everything written so far.
     */
    public G5ReadableStream getReadableStream() {
        // Flushing pushes bytes still held in the writing layers into the buffer; without it the
        // reader could miss the last bytes written.
        flush();
        try {
            // Each call opens a fresh stream from the first byte, read from memory or from the
            // temporary file, whichever holds the data.
            return G5ReadableStream.wrap(data.asByteSource().openStream());
        } catch (IOException e) {
            // Opening the temporary file can fail; the error is passed on as the stream
            // input-output exception.
            throw new G5InputOutputException(e);
        }
    }

    @Override
    public IG5Type getG5Type() {
        return TemporaryWritableStreamG5Type.INSTANCE;
    }
}
