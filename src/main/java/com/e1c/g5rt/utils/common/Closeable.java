/*
 * Narrows AutoCloseable.close so that it throws no checked exception, which lets
 * try-with-resources use it without a catch. wrap adapts any AutoCloseable, and returns an object
 * that already is Closeable as it is.
 */
package com.e1c.g5rt.utils.common;

/**
 * A resource whose closing throws no checked exception.
 */
@FunctionalInterface
public interface Closeable
	extends AutoCloseable
{
	@Override
	void close();

	/**
	 * The resource as a {@link Closeable}; a checked exception of its closing is rethrown
	 * unchecked.
	 */
	static Closeable wrap(AutoCloseable closeable)
	{
		if (closeable instanceof Closeable)
		{
			return (Closeable)closeable;
		}
		return () -> G5Exceptions.runAsUnchecked(closeable::close);
	}
}
