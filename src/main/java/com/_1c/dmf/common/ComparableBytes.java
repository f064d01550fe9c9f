/*
 * Wraps a byte array as an ordered, hashable value. The array is copied on the way in and on the
 * way out, so outside changes cannot alter an instance's order or hash code once it sits in a
 * sorted or hashed collection.
 */
package com._1c.dmf.common;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Bytes that compare as unsigned values, element by element, and by length when one is a prefix of the other.
 */
public final class ComparableBytes implements Comparable<ComparableBytes>, Serializable {
	private static final long serialVersionUID = 1L;

	private final byte[] data;

	public ComparableBytes(byte[] data) {
		this.data = data.clone();
	}

	public byte[] getData() {
		return data.clone();
	}

	@Override
	public int compareTo(ComparableBytes other) {
		// Unsigned order puts 0x80 after 0x7F, and {1} before {1, 0}.
		return Arrays.compareUnsigned(data, other.data);
	}

	@Override
	public boolean equals(Object o) {
		return this == o || (o instanceof ComparableBytes && Arrays.equals(data, ((ComparableBytes) o).data));
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(data);
	}
}
