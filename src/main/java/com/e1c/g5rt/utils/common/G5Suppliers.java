/*
 * Helpers that build suppliers on top of Guava.
 */
package com.e1c.g5rt.utils.common;

import com.google.common.base.Suppliers;

import java.util.function.Supplier;

/**
 * Helpers for suppliers.
 */
public final class G5Suppliers
{
	private G5Suppliers()
	{
	}

	/**
	 * A supplier that asks the given one once, on its first call, and returns that value from then
	 * on.
	 */
	public static <T> Supplier<T> memoize(Supplier<T> supplier)
	{
		// The method references convert between the JDK and Guava Supplier types. Guava's memoized
		// supplier is thread-safe, so concurrent first callers get one value.
		return Suppliers.memoize(supplier::get)::get;
	}
}
