/*
 * Wraps any OutputStream as a G5 writable stream, adding a buffer unless the target already
 * buffers. The proxy hooks for writing and flushing reject use after close. Text is encoded to
 * bytes, UTF-8 by default, and copyFrom pumps an InputStream in and then flushes. close flushes
 * and closes the target unless the stream is non-closeable; in that mode setClosed only marks the
 * stream closed, optionally flushing first.
 */
package com.e1c.g5rt.appliedobjects.stream.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appliedobjects.stream.common.WritableStreamG5Type;
import com.e1c.g5rt.appliedobjects.stream.runtime.util.G5ProxyOutputStream;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.enums.EncodingG5Enum;
import com.e1c.g5rt.types.vals.IG5Closeable;
import com.e1c.g5rt.utils.common.G5Exceptions;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.io.IOUtils;
import com.google.common.io.FileBackedOutputStream;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class G5WritableStream extends G5ProxyOutputStream implements IG5Closeable {

    /**
     * Instance initializers run after super(...) has stored the buffered stream in out, so the
     * closer holds that wrapper and not the raw target.
     */
    private final Closer closer = new Closer(out);

    public static G5WritableStream wrap(OutputStream stream) {
        // Returning an existing wrapper unchanged avoids stacking proxies and keeps its closed and
        // non-closeable state.
        if (stream instanceof G5WritableStream) {
            return (G5WritableStream) stream;
        }
        return new G5WritableStream(stream);
    }

    protected G5WritableStream(OutputStream stream) {
        super(wrapBuffered(stream));
    }

    private static OutputStream wrapBuffered(OutputStream stream) {
        if (isBuffered(stream)) {
            return stream;
        }
        G5Preconditions.checkArgumentNotNull(stream);
        return new BufferedOutputStream(stream);
    }

    private static boolean isBuffered(OutputStream stream) {
        // Proxies are unwrapped recursively to test the stream beneath. A null stream fails every
        // test here, so it reaches the null check in wrapBuffered.
        return stream instanceof G5WritableStream
                || stream instanceof BufferedOutputStream
                || stream instanceof ByteArrayOutputStream
                || stream instanceof FileBackedOutputStream
                || stream instanceof ByteString.Output
                || (stream instanceof G5ProxyOutputStream
                    && isBuffered(((G5ProxyOutputStream) stream).getInner()));
    }

    /**
     * A null encoding means UTF-8. The method returns this so that calls can be chained.
     */
    public G5WritableStream write(String text,
                                  @Nullable Object encoding) {
        Charset charset = StandardCharsets.UTF_8;
        if (encoding != null) {
            charset = EncodingG5Enum.toJavaCharset(encoding);
        }
        this.write(text.getBytes(charset));
        return this;
    }

    public long copyFrom(InputStream stream) {
        try {
            // Unlike G5ReadableStream.copyTo, this leaves both streams open. The flush pushes the
            // buffered bytes on to the target.
            long result = IOUtils.copy(stream, this);
            this.flush();
            return result;
        } catch (IOException e) {
            throw new G5InputOutputException(e);
        }
    }

    public long copyFrom(InputStream stream,
                         long count) {
        try {
            long result = IOUtils.copy(stream, this, count);
            this.flush();
            return result;
        } catch (IOException e) {
            throw new G5InputOutputException(e);
        }
    }

    @Override
    public IG5Closeable.IG5Closer getCloser() {
        return closer;
    }

    @Override
    public void close() {
        if (isClosed() || closer.isNonCloseable) {
            return;
        }
        // Flushing first sends the buffered bytes to the target before it closes. If the flush or
        // the close throws, setClosedState is skipped and the stream is not marked closed.
        flush();
        super.close();
        setClosedState();
    }

    @Override
    protected void beforeWrite() {
        if (closer.closed) {
            throw new G5InputOutputException(IMessageList.MESSAGES.write_to_closed_stream());
        }
    }

    /**
     * Reusing beforeWrite means that flushing a closed stream fails with the same write-to-closed
     * error.
     */
    @Override
    protected void beforeFlush() {
        beforeWrite();
    }


    @Override
    public IG5Type getG5Type() {
        return WritableStreamG5Type.INSTANCE;
    }

    public boolean isNonCloseable() {
        return closer.isNonCloseable;
    }

    public void setNonCloseable(boolean nonCloseable) {
        this.closer.isNonCloseable = nonCloseable;
    }

    /**
     * Allowed only in non-closeable mode. It marks the stream closed without closing the target.
     */
    public void setClosed(boolean flushBeforeClose) {
        if (!closer.isNonCloseable) {
            throw new IllegalStateException("Stream is not in NonCloseable state");
        }
        if (isClosed()) {
            return;
        }
        if (flushBeforeClose) {
            // The flush must come before setClosedState, because once the flag is set, beforeFlush
            // throws.
            this.flush();
        }
        setClosedState();
    }

    private void setClosedState() {
        closer.closed = true;
    }

    private static final class Closer implements IG5Closeable.IG5Closer {
        final OutputStream out;
        boolean isNonCloseable = false;
        boolean closed = false;

        private Closer(OutputStream out) {
            this.out = out;
        }

        @Override
        public boolean isClosed() {
            return closed;
        }

        @Override
        public void close() {
            // Flushes and then closes the captured buffered stream; the close is attempted even if
            // the flush throws. closed is set only when both succeed, and this path bypasses this
            // stream's write hooks.
            if (closed || isNonCloseable) {
                return;
            }

            try {
                G5Exceptions.runAsUnchecked(out::flush);
            } finally {
                G5Exceptions.runAsUnchecked(out::close);
            }
            closed = true;
        }
    }
}
