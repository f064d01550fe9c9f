/*
 * Adapts ByteSize to the script-level byte-size interface. The factory methods build values inside
 * check, so a ByteSizeOverflowException raised during construction reaches scripts as an
 * IllegalArgumentG5Exception. The in* accessors pass straight through to ByteSize, and toString
 * renders a literal. One shared INSTANCE serves every caller.
 */
package com.e1c.g5rt.xbsl.engine.corelib.impl;

import com.e1c.g5rt.types.utils.ByteSizeUtils;
import com.e1c.g5rt.types.vals.exceptions.IllegalArgumentG5Exception;
import com.e1c.g5rt.utils.common.ByteSize;
import com.e1c.g5rt.utils.common.ByteSizeOverflowException;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.engine.corelib.IByteSizeBslInterface;
import com.google.common.collect.ImmutableList;

import java.util.List;

import java8.util.function.Supplier;

public class ByteSizeBslImpl implements IByteSizeBslInterface<ByteSize> {

    /**
     * Shared stateless instance. The class still keeps Java's implicit public constructor.
     */
    public static final ByteSizeBslImpl INSTANCE = new ByteSizeBslImpl();

    @Override
    public ByteSize constructor(long tb, long gb, long mb, long kb, long b) {
        // The arguments go to ByteSize from tb down to b. The new call sits inside the lambda so
        // that it runs within check's try block rather than before it.
        return check(() -> new ByteSize(tb, gb, mb, kb, b));
    }

    @Override
    public ByteSize fromBytes(long v) {
        return check(() -> ByteSize.fromBytes(v));
    }

    @Override
    public ByteSize fromKBytes(long v) {
        return check(() -> ByteSize.fromKBytes(v));
    }

    @Override
    public ByteSize fromMBytes(long v) {
        return check(() -> ByteSize.fromMBytes(v));
    }

    @Override
    public ByteSize fromGBytes(long v) {
        return check(() -> ByteSize.fromGBytes(v));
    }

    @Override
    public ByteSize fromTBytes(long v) {
        return check(() -> ByteSize.fromTBytes(v));
    }

    @Override
    public long inTBytes(ByteSize value) {
        // Conversions read an existing value, so they are not wrapped in check.
        return value.inTBytes();
    }

    @Override
    public String toString(ByteSize value) {
        // The literal is always built with the English alias, whatever language the calling
        // process uses.
        return ByteSizeUtils.getByteSizeLiteral(value, LangAlias.English);
    }

    @Override
    public long inBytes(ByteSize value) {
        return value.inBytes();
    }

    @Override
    public long inKBytes(ByteSize value) {
        return value.inKBytes();
    }

    @Override
    public long inMBytes(ByteSize value) {
        return value.inMBytes();
    }

    @Override
    public long inGBytes(ByteSize value) {
        return value.inGBytes();
    }

    @Override
    public List<ByteSize> getTestObjects() {
        // The list is immutable and holds a zero size and a 1024-byte size.
        return ImmutableList.of(
                ByteSize.fromBytes(0L),
                ByteSize.fromBytes(1024L)
        );
    }

    /**
     * If supplier throws {@link ByteSizeOverflowException}, will be converted to {@link IllegalArgumentG5Exception}
     */
    private static <T> T check(Supplier<T> result) {
        try {
            // Calling get only at this point is what lets the catch below see exceptions thrown
            // while the value is built.
            return result.get();
        } catch (ByteSizeOverflowException ex) {
            // The overflow exception is kept as the cause.
            throw new IllegalArgumentG5Exception(ex);
        }
    }
}
