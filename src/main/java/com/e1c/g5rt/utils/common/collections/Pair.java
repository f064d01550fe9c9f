/*
 * Holds two values, either of which may be null, and compares them by value through Objects.equals
 * and Objects.hash. pair, of and the constructor are interchangeable. component1 and component2
 * let Kotlin write val (a, b) = pair.
 */
package com.e1c.g5rt.utils.common.collections;

import java.util.Objects;

/**
 * Two values held together.
 *
 * @param <F> the type of the first value
 * @param <S> the type of the second value
 */
public class Pair<F, S>
{
	private final F first;
	private final S second;

	public Pair(F first, S second)
	{
		this.first = first;
		this.second = second;
	}

	public static <F, S> Pair<F, S> pair(F first, S second)
	{
		return new Pair<>(first, second);
	}

	public static <F, S> Pair<F, S> of(F first, S second)
	{
		return new Pair<>(first, second);
	}

	public F getFirst()
	{
		return first;
	}

	public S getSecond()
	{
		return second;
	}

	/**
	 * The first element, for destructuring in Kotlin.
	 */
	public F component1()
	{
		return first;
	}

	/**
	 * The second element, for destructuring in Kotlin.
	 */
	public S component2()
	{
		return second;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		// Uses instanceof rather than getClass, so a subclass with the same values equals a plain
		// Pair.
		if (!(obj instanceof Pair))
		{
			return false;
		}
		Pair<?, ?> other = (Pair<?, ?>)obj;
		return Objects.equals(first, other.first) && Objects.equals(second, other.second);
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(first, second);
	}

	@Override
	public String toString()
	{
		// For example, Pair.of(1, "a") prints as (1, a), and a null value prints as null.
		return "(" + first + ", " + second + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
