/*
 * The three-argument form of Consumer: it takes three values and returns nothing.
 */
package com.e1c.g5rt.utils.common;

/**
 * An action on three arguments.
 */
@FunctionalInterface
public interface TriConsumer<A, B, C>
{
	void accept(A a, B b, C c);
}
