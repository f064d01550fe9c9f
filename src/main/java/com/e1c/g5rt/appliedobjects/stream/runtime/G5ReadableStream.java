/*
 * Wraps any InputStream as a G5 readable stream that closes its source as soon as data runs out.
 * The constructor layers a buffer (unless the source already buffers) and a one-byte push-back
 * stream under the proxy. After each read, afterRead peeks one byte and closes the source at the
 * end of the data. close and setClosed run the optional beforeClose callback at most once and swap
 * in a closed empty stream. The non-closeable flag suspends both automatic and explicit closing.
 * The copy and read-all helpers close the stream after consuming it, except the counted copyTo.
 */
package com.e1c.g5rt.appliedobjects.stream.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamG5Type;
import com.e1c.g5rt.appliedobjects.stream.runtime.util.G5EmptyInputStream;
import com.e1c.g5rt.appliedobjects.stream.runtime.util.G5LimitedInputStream;
import com.e1c.g5rt.appliedobjects.stream.runtime.util.G5ProxyInputStream;
import com.e1c.g5rt.appliedobjects.stream.runtime.util.G5PushBackInputStream;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.enums.EncodingG5Enum;
import com.e1c.g5rt.types.vals.IG5AutoCloseable;
import com.e1c.g5rt.types.vals.IG5Closeable;
import com.e1c.g5rt.utils.common.G5Exceptions;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.io.IOUtils;
import com.e1c.g5rt.utils.common.io.UncheckedIOException;
import com.google.common.base.Preconditions;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class G5ReadableStream extends G5ProxyInputStream implements IG5AutoCloseable {

    /**
     * Holds the push-back stream captured at construction, so closing through the closer reaches
     * the real source even after this.in has been replaced. Its two flags are the closed and
     * non-closeable state that close, setClosed, afterRead and the closer all share.
     */
    private final Closer closer;
    /**
     * onClosing clears this field before running it. The callback therefore fires at most once,
     * even if it throws or calls close again.
     */
    private @Nullable Runnable beforeClose;

    /**
     * An existing G5ReadableStream is returned unchanged, keeping its callback and state. Anything
     * else gets a new wrapper with no callback.
     */
    public static G5ReadableStream wrap(InputStream stream) {
        if (stream instanceof G5ReadableStream) {
            return (G5ReadableStream) stream;
        }
        return new G5ReadableStream(stream, null);
    }

    /**
     * This overload always builds a new layer, even over a G5ReadableStream, so the callback is
     * attached to the fresh wrapper. isBuffered keeps that layer from adding a second buffer.
     */
    public static G5ReadableStream wrap(InputStream stream,
                                        Runnable beforeClose) {
        return new G5ReadableStream(stream, beforeClose);
    }

    protected G5ReadableStream(InputStream stream,
                               @Nullable Runnable beforeClose) {
        // A push-back capacity of 1 is exactly what afterRead needs to peek one byte and return
        // it.
        super(new G5PushBackInputStream(wrapBuffered(stream), 1));
        this.beforeClose = beforeClose;
        // This must run after super() has set this.in, so that the closer captures the push-back
        // stream.
        this.closer = new Closer(this.in);
    }

    private static InputStream wrapBuffered(InputStream stream) {
        // A null stream fails every instanceof test, so it reaches the null check below instead of
        // being returned as already buffered.
        if (isBuffered(stream)) {
            return stream;
        }
        G5Preconditions.checkArgumentNotNull(stream);
        return new BufferedInputStream(stream);
    }

    private static boolean isBuffered(InputStream stream) {
        // Recurses through push-back and proxy layers to the stream beneath. For example, a
        // G5PushBackInputStream over a ByteArrayInputStream counts as buffered and gets no extra
        // BufferedInputStream.
        return stream instanceof G5ReadableStream
                || stream instanceof BufferedInputStream
                || stream instanceof ByteArrayInputStream
                || (stream instanceof G5PushBackInputStream
                    && isBuffered(((G5PushBackInputStream) stream).getInnerStream()))
                || (stream instanceof G5ProxyInputStream
                    && isBuffered(((G5ProxyInputStream) stream).getInner()));
    }

    private G5PushBackInputStream innerStream() {
        return ((G5PushBackInputStream) this.in);
    }


    /**
     * Rejects any read on a closed stream with the closed-stream G5InputOutputException.
     */
    @Override
    protected void beforeRead(long n) {
        checkNotClosed();
    }

    @Override
    protected void afterRead(long n) {
        // In non-closeable mode, reaching the end of the data leaves the source open.
        if (closer.isNonCloseable) {
            return;
        }

        // A result of -1 means the read already hit the end, so the source is closed at once.
        if (n == -1) {
            closeInner();
        } else {
            // Otherwise the code peeks one byte. For example, reading the last byte of a 3-byte
            // source returns 1; the peek then gets -1 and the source closes immediately. If a byte
            // remains, it is pushed back so the next read still sees it.
            try {
                G5PushBackInputStream inner = innerStream();
                int b = inner.read();
                if (b == -1) {
                    closeInner();
                } else {
                    inner.unread(b);
                }
            } catch (IOException e) {
                throw new G5InputOutputException(e);
            }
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
        // The closed state is checked here so that beforeClose is not run for an already closed stream.
        onClosing();
        // The callback runs before the source is closed. If closing the source throws,
        // setClosedState is skipped and the stream is not marked closed.
        closeInner();
        setClosedState();
    }

    @Override
    public IG5Type getG5Type() {
        return ReadableStreamG5Type.INSTANCE;
    }

    /**
     * Copies everything that is left, flushes the target and then closes this stream; the target
     * itself stays open. An IOException from the copy or the flush skips the close.
     */
    public long copyTo(OutputStream target) {
        checkNotClosed();
        G5Preconditions.checkArgumentNotNull(target, "Target stream should not be null.");
        try {
            long result = IOUtils.copy(this, target);
            target.flush();
            close();
            return result;
        } catch (IOException e) {
            throw new G5InputOutputException(e);
        }
    }

    /**
     * Unlike the unbounded copy, this one leaves this stream open so the rest can still be read. A
     * count of 0 is accepted; a negative count is rejected before any copying.
     */
    public long copyTo(OutputStream target, long count) {
        checkNotClosed();
        G5Preconditions.checkArgumentNotNull(target, "Target stream should not be null.");
        Preconditions.checkArgument(count >= 0, "Count should be greater then or equal to 0.");
        try {
            long result = IOUtils.copy(this, target, count);
            target.flush();
            return result;
        } catch (IOException e) {
            throw new G5InputOutputException(e);
        }
    }

    public String readAsString() {
        checkNotClosed();
        return readAsString(null);
    }

    public String readAsString(@Nullable Object encoding) {
        return readAsString(encoding, null);
    }

    public String readAsString(@Nullable Object encoding,
                               @Nullable Long limit) {
        checkNotClosed();
        try {
            // With no encoding the text is decoded as UTF-8. Otherwise EncodingG5Enum converts the
            // G5 encoding value to a Charset.
            Charset charset = StandardCharsets.UTF_8;
            if (encoding != null) {
                charset = EncodingG5Enum.toJavaCharset(encoding);
            }
            String result = IOUtils.readAsString(G5LimitedInputStream.limit(this, limit), charset);
            // The stream is closed only after a successful read. On failure it stays open, and
            // only the message is carried into the new exception.
            close();
            return result;
        } catch (UncheckedIOException e) {
            throw new G5InputOutputException(e.getMessage());
        }
    }

    /**
     * This method throws rather than returns. The return type only lets callers write it inside a
     * throw statement, as checkNotClosed does.
     */
    public static G5InputOutputException readFromClosedStreamException() {
        throw new G5InputOutputException(IMessageList.MESSAGES.read_from_closed_stream());
    }

    public ByteString readAsBytes() {
        return readAsBytes(null);
    }

    /**
     * Reads all remaining bytes, or up to the limit, and then closes the stream. There is no
     * separate closed check before reading here.
     */
    public ByteString readAsBytes(@Nullable Long limit) {
        try {
            ByteString bytes = ByteString.readFrom(G5LimitedInputStream.limit(this, limit));
            close();
            return bytes;
        } catch (IOException e) {
            throw new G5InputOutputException(e);
        }
    }

    public boolean isNonCloseable() {
        return closer.isNonCloseable;
    }

    /**
     * While true, close(), the closer and end-of-data detection all leave the source open. Setting
     * it back to false lets the next close go ahead.
     */
    public void setNonCloseable(boolean nonCloseable) {
        this.closer.isNonCloseable = nonCloseable;
    }

    /**
     * Allowed only in non-closeable mode. It marks the stream closed without closing the source,
     * and callBeforeClose decides whether the callback runs.
     */
    public void setClosed(boolean callBeforeClose) {
        if (!closer.isNonCloseable) {
            throw new IllegalStateException("Stream is not in NonCloseable state");
        }
        if (isClosed()) {
            return;
        }
        if (callBeforeClose) {
            onClosing();
        }
        setClosedState();
    }

    private void onClosing() {
        if (this.beforeClose == null) {
            return;
        }
        // The callback is copied and the field cleared before running it, so a callback that calls
        // close again finds nothing left to run.
        final Runnable onCloseTmp = this.beforeClose;
        this.beforeClose = null;
        onCloseTmp.run();
    }

    private void closeInner() {
        try {
            // this.in is replaced only after a successful close. If close throws, this.in still
            // refers to the source.
            this.in.close();
            this.in = G5EmptyInputStream.CLOSED_INPUT_STREAM;
        } catch (IOException e) {
            throw new G5InputOutputException(e);
        }
    }

    /**
     * Also replaces this.in, because setClosed reaches here without going through closeInner.
     */
    private void setClosedState() {
        this.in = G5EmptyInputStream.CLOSED_INPUT_STREAM;
        closer.closed = true;
    }

    private void checkNotClosed() {
        if (isClosed()) {
            throw readFromClosedStreamException();
        }
    }

    /**
     * Closing through the closer closes the captured push-back stream directly. It runs no
     * beforeClose callback and leaves this.in unchanged.
     */
    private static final class Closer implements IG5Closeable.IG5Closer {
        final InputStream in;
        boolean isNonCloseable = false;
        boolean closed = false;

        private Closer(InputStream in) {
            this.in = in;
        }

        @Override
        public boolean isClosed() {
            return closed;
        }

        @Override
        public void close() {
            if (closed || isNonCloseable) {
                return;
            }

            // closed is set only after in.close returns. If the close fails, the flag stays false
            // and a later close tries again.
            G5Exceptions.runAsUnchecked(in::close);
            closed = true;
        }
    }
}
