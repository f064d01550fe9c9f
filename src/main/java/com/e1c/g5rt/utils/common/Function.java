package com.e1c.g5rt.utils.common;

/**
 * A function of one argument.
 *
 * @param <T> the type of the argument
 * @param <R> the type of the result
 */
@FunctionalInterface
public interface Function<T, R>
	extends java.util.function.Function<T, R>
{
}
