/*
 * Holds a typed pair of ends in which null means open. The factory checks only that the type has
 * the range type among its bases; it does not check the ends. Equality needs the exact same class,
 * so a Range and a ClosedRange with the same type and ends are never equal.
 */
package com.e1c.g5rt.types.vals;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.RangeG5Type;

import java.util.Objects;

/**
 * A range of values; either end may be absent (null), leaving that side open.
 */
public class Range<T> implements IG5TypeHolder {
	private final G5GenType type;
	private final @Nullable T from;
	private final @Nullable T to;

	protected Range(G5GenType type, @Nullable T from, @Nullable T to) {
		this.type = type;
		this.from = from;
		this.to = to;
	}

	/**
	 * @throws IllegalArgumentException if the type is not a range type
	 */
	public static <T> Range<T> create(G5GenType type, @Nullable T from, @Nullable T to) {
		if (!type.getSpec().hasBaseWithSpec(RangeG5Type.INSTANCE))
			throw new IllegalArgumentException("Not a range type: " + type); //$NON-NLS-1$
		return new Range<>(type, from, to);
	}

	public @Nullable T getFrom() {
		return from;
	}

	public @Nullable T getTo() {
		return to;
	}

	@Override
	public IG5Type getG5Type() {
		return type;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null || obj.getClass() != getClass())
			return false;
		Range<?> other = (Range<?>) obj;
		return type.equals(other.type) && Objects.equals(from, other.from) && Objects.equals(to, other.to);
	}

	@Override
	public int hashCode() {
		return Objects.hash(type, from, to);
	}

	@Override
	public String toString() {
		// Open ends print as null, for example [1, null].
		return "[" + from + ", " + to + "]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
