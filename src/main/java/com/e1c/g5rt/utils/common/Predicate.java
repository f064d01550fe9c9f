package com.e1c.g5rt.utils.common;

/**
 * A condition on one argument.
 *
 * @param <T> the type of the argument
 */
@FunctionalInterface
public interface Predicate<T>
	extends java.util.function.Predicate<T>
{
}
