/*
 * Wraps ByteString for scripts. size and length report the same byte count, as a ByteSize and as a
 * long. getRange checks its bounds before slicing, and the constructor strips whitespace before
 * parsing hex.
 */
package com.e1c.g5rt.xbsl.engine.corelib.impl;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.vals.exceptions.IllegalArgumentG5Exception;
import com.e1c.g5rt.utils.common.ByteSize;
import com.e1c.g5rt.xbsl.engine.corelib.IBytesBslInterface;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Exposes Bytes to scripts. The string form and the constructor's argument are hexadecimal.
 */
public final class BytesBslImpl implements IBytesBslInterface<ByteString> {

    public static final BytesBslImpl INSTANCE = new BytesBslImpl();

    @Override
    public ByteSize size(ByteString receiver) {
        return ByteSize.fromBytes(receiver.size());
    }

    @Override
    public long length(ByteString receiver) {
        return receiver.size();
    }

    /**
     * The bytes from the start index up to, not including, the end index (the end when skipped).
     */
    @Override
    public ByteString getRange(ByteString receiver, int from, Object to) {
        // The optional end is resolved against the size first, so both indexes are then checked
        // against the size together.
        int end = IndexUtils.getIndex(receiver.size(), to);
        IndexUtils.checkIndexes(from, end, receiver.size());
        // For 4 bytes, from 1 and end 3 give the two bytes at indexes 1 and 2.
        return receiver.substring(from, end);
    }

    @Override
    public String toString(ByteString receiver) {
        return receiver.toHexString();
    }

    @Override
    public ByteString constructor(String hexString) {
        try {
            // All whitespace is removed first, so "0A FF" and "0AFF" give the same two bytes.
            return ByteString.copyFromHexString(hexString.replaceAll("\\s", ""));
        } catch (IllegalArgumentException e) {
            // A parse failure becomes a script exception that carries the original text and the
            // cause.
            throw new IllegalArgumentG5Exception(hexString, e);
        }
    }

    @Override
    public List<Object> getTestObjects() {
        return ImmutableList.of(ByteString.EMPTY, ByteString.ofBytes(0x0A, 0xFF));
    }
}
