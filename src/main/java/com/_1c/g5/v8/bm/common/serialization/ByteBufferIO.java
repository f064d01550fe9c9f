/*
 * Writes and reads variable-length integers, 7 bits per byte with the low group first and bit 0x80
 * set on every byte except the last. The writers target a ByteBuffer, a byte array at a given
 * offset, or a ByteBufferStream. calcInt predicts the byte count so arrays can be sized before
 * packing. Because >>> shifts in zeros, negative ints take 5 bytes and negative longs take 10.
 */
package com._1c.g5.v8.bm.common.serialization;

import java.nio.ByteBuffer;

public final class ByteBufferIO  {

	public static void packLong(ByteBuffer out, long value ) {
		long v = value;
		while ((v & ~0x7F) != 0) {
			out.put( (byte) (( ((int)v) & 0x7F) | 0x80) );
			v >>>= 7;
		}
		out.put( (byte) v );
	}
	public static void packInt(ByteBuffer out, int value ) {
		int v = value;
		while ((v & ~0x7F) != 0) {
			out.put( (byte) ((v & 0x7F) | 0x80) );
			v >>>= 7;
		}
		out.put( (byte) v );
	}

	/**
	 * Returns the number of bytes written so the caller can advance its offset. The array does not
	 * grow, so it must already have room, for example as sized by calcInt.
	 */
	public static int packInt(byte[] out, int value, int stPos ) {
		int v = value;
		int o = 0;
		while ((v & ~0x7F) != 0) {
			out[stPos + o] = (byte) ((v & 0x7F) | 0x80);
			v >>>= 7;
			o++;
		}
		out[stPos + o] = (byte) v;
		o++;
		return o;
	}

	@Deprecated
	public static void packInt(ByteBufferStream out, int value ) {
		int v = value;
		while ((v & ~0x7F) != 0) {
			out.put( (byte) ((v & 0x7F) | 0x80) );
			v >>>= 7;
		}
		out.put( (byte) v );
	}

	// без переноса в память сколько места нужно занять
	public static int calcInt(int value) {
		int v = value;
		int po = 0;
		while ((v & ~0x7F) != 0) {
			v >>>= 7;
			po++;
		}
		// The extra 1 counts the final byte, which has no continuation bit, so 300 gives 2 and 127
		// gives 1, matching what packInt writes.
		po = po + 1;
		return po;
	}

	public static int unpackInt(ByteBuffer in) {
		int result = 0;
		// Reads at most five bytes, at offsets 0, 7, 14, 21 and 28. If a fifth byte still has its
		// continuation bit set, AssertionError is thrown.
		for (int offset = 0; offset < 32; offset += 7) {
			// get() sign-extends, but masking with 0x7F and testing 0x80 still gives the right
			// bits.
			int b = (int) in.get();
			result |= (b & 0x7F) << offset;
			if ((b & 0x80) == 0) {
				return result;
			}
		}
		// Decoding error
		throw new AssertionError("Malformed int.");
	}

	public static long unpackLong(ByteBuffer in) {
		long result = 0;
		// Accepts up to ten bytes, at offsets 0 through 63.
		for (int offset = 0; offset < 64; offset += 7) {
		  long b = (long)in.get();
		  result |= (b & 0x7F) << offset;
		  if ((b & 0x80) == 0) {
			return result;
		  }
		}
		// Decoding error
		throw new AssertionError("Malformed long.");
	}

	private ByteBufferIO() {
	}

}
