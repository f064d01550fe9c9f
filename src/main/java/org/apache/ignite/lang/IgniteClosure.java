/*
 * Generic one-argument function from E to R that declares no checked exceptions.
 */
package org.apache.ignite.lang;

/**
 * Function of one argument.
 */
public interface IgniteClosure<E, R> {

    R apply(E e);
}
