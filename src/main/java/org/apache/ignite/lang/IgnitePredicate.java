/*
 * One-argument boolean test on E that declares no checked exceptions.
 */
package org.apache.ignite.lang;

/**
 * Predicate over one argument.
 */
public interface IgnitePredicate<E> {

    boolean apply(E e);
}
