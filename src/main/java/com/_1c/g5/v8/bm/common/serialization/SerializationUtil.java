/*
 * Writes and reads the same 7-bit varint format as ByteBufferIO, but through DataOutput and
 * DataInput, so bytes from either class can be read by the other. Every method first rejects a
 * null stream through BmAssert.isLegal. Input that still has its continuation bit set after the
 * maximum byte count raises BmAssertionException.
 */
package com._1c.g5.v8.bm.common.serialization;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.common.check.BmAssertionException;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Вспомогательный класс для сериализации.
 */
public final class SerializationUtil {

    public static void packInt(int value, DataOutput out) throws IOException {
        BmAssert.isLegal(out != null, "Argument 'out' may not be null");
        int v = value;
        while ((v & ~0x7F) != 0) {
            // write(int) keeps only the low 8 bits. For example, 300 is written as 0xAC 0x02.
            out.write(( v & 0x7F) | 0x80);
            v >>>= 7;
        }
        out.write((byte) v);
    }

    public static int unpackInt(DataInput in) throws IOException {
        BmAssert.isLegal(in != null, "Argument 'in' may not be null");
        int result = 0;
        for (int offset = 0; offset < 32; offset += 7) {
            // readUnsignedByte returns 0 to 255 and throws EOFException when the stream runs out
            // partway through a value.
            int b = in.readUnsignedByte();
            result |= (b & 0x7F) << offset;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        // Decoding error
        throw new BmAssertionException("Malformed long");
    }

    public static void packLong(long value, DataOutput out) throws IOException {
        BmAssert.isLegal(out != null, "Argument 'out' may not be null");
        long v = value;
        while ((v & ~0x7F) != 0) {
            // The cast to int comes before the mask, which is enough because only the low 7 bits
            // are kept.
            out.write(((int) v & 0x7F) | 0x80);
            v >>>= 7;
        }
        out.write((byte) v);
    }

    public static long unpackLong(DataInput in) throws IOException {
        BmAssert.isLegal(in != null, "Argument 'in' may not be null");
        long result = 0;
        for (int offset = 0; offset < 64; offset += 7) {
            long b = in.readUnsignedByte();
            result |= (b & 0x7F) << offset;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
		// Decoding error
        throw new BmAssertionException("Malformed long");
    }

    private SerializationUtil() {
    }

}
