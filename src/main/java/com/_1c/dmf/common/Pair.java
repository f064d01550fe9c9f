/*
 * Holds two values, either of which may be null; equality and hash code combine both fields, so
 * pairs work as map keys when their members do.
 */
package com._1c.dmf.common;

import java.util.Objects;

/**
 * Неизменяемая пара значений.
 */
public final class Pair<F, S> {
	private final F first;
	private final S second;

	private Pair(F first, S second) {
		this.first = first;
		this.second = second;
	}

	public static <F, S> Pair<F, S> pair(F first, S second) {
		return new Pair<>(first, second);
	}

	public F getFirst() {
		return first;
	}

	public S getSecond() {
		return second;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof Pair)) {
			return false;
		}
		Pair<?, ?> that = (Pair<?, ?>) o;
		// Objects.equals treats two null members as equal, so pair(null, x) equals pair(null, x).
		return Objects.equals(first, that.first) && Objects.equals(second, that.second);
	}

	@Override
	public int hashCode() {
		return Objects.hash(first, second);
	}

	@Override
	public String toString() {
		return "(" + first + ", " + second + ")";
	}
}
