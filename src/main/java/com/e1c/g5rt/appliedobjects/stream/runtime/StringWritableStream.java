/*
 * Collects written bytes in memory and decodes them into a string on request, in UTF-8 or a chosen
 * encoding. The byte buffer is shared with the base writable stream, which does the writing, and
 * size lets subclasses such as the limited stream check growth.
 */
package com.e1c.g5rt.appliedobjects.stream.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appliedobjects.stream.common.StringWritableStreamG5Type;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.enums.EncodingG5Enum;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Writable stream that collects what is written in memory and gives it back as a string.
 */
public class StringWritableStream extends G5WritableStream {

    private final ByteArrayOutputStream bytes;

    public StringWritableStream() {
        this(new ByteArrayOutputStream());
    }

    /**
     * Private, so the buffer given to super is the very one that asString and size read.
     */
    private StringWritableStream(ByteArrayOutputStream bytes) {
        super(bytes);
        this.bytes = bytes;
    }

    /**
     * @return the bytes written so far, decoded as UTF-8
     */
    public String asString() {
        // Passing null picks UTF-8 in the overload below.
        return asString(null);
    }

    /**
     * @param encoding a value of the encoding enumeration or a charset name; {@code null} means UTF-8
     */
    public String asString(@Nullable Object encoding) {
        // Other values go through the encoding enumeration; for example, a value naming UTF-16
        // decodes the bytes 0x00 0x41 as "A".
        Charset charset = encoding == null ? StandardCharsets.UTF_8 : EncodingG5Enum.toJavaCharset(encoding);
        // The whole buffer is copied and decoded on every call, so repeated calls on a large
        // stream repeat that work; decoding can be done at any time and writing can continue after
        // it.
        return new String(bytes.toByteArray(), charset);
    }

    /**
     * @return the number of bytes written so far
     */
    protected long size() {
        // The buffer size is an int, widened here to long so that it can be compared with long
        // limits.
        return bytes.size();
    }

    @Override
    public IG5Type getG5Type() {
        return StringWritableStreamG5Type.INSTANCE;
    }
}
