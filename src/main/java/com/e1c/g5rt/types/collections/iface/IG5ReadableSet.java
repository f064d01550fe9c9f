/*
 * Declares the readable set of the language, whose Java view is narrowed to Set.
 */
package com.e1c.g5rt.types.collections.iface;

import java.util.Set;

/**
 * A set of the language that can be read; it keeps the order in which items were added.
 */
public interface IG5ReadableSet<T> extends IG5ReadableCollection<T> {
	@Override
	Set<T> asCollection();
}
