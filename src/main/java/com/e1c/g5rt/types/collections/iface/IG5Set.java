package com.e1c.g5rt.types.collections.iface;

/**
 * A set of the language that can be changed.
 */
public interface IG5Set<T> extends IG5ReadableSet<T>, IG5Collection<T> {
}
