/*
 * Implements the readable set of the language over a Java Set that keeps the order in which items
 * were added. Static factories check the set type, then wrap the caller's set or copy items into a
 * LinkedHashSet. The changeable G5Set extends this class and writes to the same innerSet. Equality
 * and hashing follow the set contents alone.
 */
package com.e1c.g5rt.types.collections.impl;

import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IG5TypeSetSource;
import com.e1c.g5rt.types.collections.ReadableSetG5Type;
import com.e1c.g5rt.types.collections.SetG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Iterable;
import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection;
import com.e1c.g5rt.types.collections.iface.IG5ReadableSet;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A set that can be read, stored in innerSet, which keeps the order in which items were added.
 */
public class G5ReadableSet<T> implements IG5ReadableSet<T> {

	private final IG5Type type;
	/**
	 * Protected so that G5Set changes the same set. A wrapped set is shared with the caller.
	 */
	protected final Set<T> innerSet;

	protected G5ReadableSet(IG5Type type, int initialCapacity) {
		this.type = type;
		// G5Set.initInner gives a LinkedHashSet, so the order of adding is kept.
		this.innerSet = G5Set.initInner(initialCapacity);
	}

	protected G5ReadableSet(IG5Type type, Set<T> set, boolean wrap) {
		this.type = type;
		// With wrap false the items are copied into a LinkedHashSet.
		this.innerSet = wrap ? set : new LinkedHashSet<>(set);
	}

	protected G5ReadableSet(IG5Type type, Iterable<? extends T> items) {
		this.type = type;
		// Repeats are dropped and each item keeps the place of its first occurrence, so [b, a, b]
		// becomes [b, a].
		this.innerSet = new LinkedHashSet<>();
		Iterables.addAll(innerSet, items);
	}

	static void checkType(G5GenType type) {
		Preconditions.checkArgument(IG5Type.hasNoUnknownParams(type));
		// Throws IllegalArgumentException unless the type has no unknown parameters and is the
		// readable or the changeable set type.
		Preconditions.checkArgument(type.getSpec() == ReadableSetG5Type.INSTANCE || type.getSpec() == SetG5Type.INSTANCE);
	}

	public static <T> G5ReadableSet<T> init(G5GenType type) {
		checkType(type);
		// Returns an empty set with room for 16 items.
		return new G5ReadableSet<T>(type, 16);
	}

	public static <T> G5ReadableSet<T> wrap(G5GenType type, Set<T> set) {
		checkType(type);
		return new G5ReadableSet<T>(type, set, true);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static <T> G5ReadableSet<T> wrapItems(IG5TypeSetSource itemT, Set<? extends T> set) {
		Preconditions.checkArgument(!IG5TypeSetSource.isUnknown(itemT));
		// Only the item type is checked; the set type is built from it.
		return new G5ReadableSet(ReadableSetG5Type.of(itemT), set, true);
	}

	public static <T> G5ReadableSet<T> copy(G5GenType type, Iterable<? extends T> items) {
		checkType(type);
		return new G5ReadableSet<T>(type, items);
	}

	public static <T> G5ReadableSet<T> emptyOf(IG5TypeSetSource itemT) {
		// Wraps the shared empty set instead of making a new one.
		return wrapItems(itemT, Collections.<T>emptySet());
	}

	@Override
	public IG5Type getG5Type() {
		return type;
	}

	@Override
	public Iterator<T> iterator() {
		// The unmodifiable wrapper makes Iterator.remove throw UnsupportedOperationException.
		return Collections.unmodifiableSet(innerSet).iterator();
	}

	@Override
	public boolean isEmpty() {
		return innerSet.isEmpty();
	}

	@Override
	public int size() {
		return innerSet.size();
	}

	@Override
	public T single() {
		if (innerSet.size() != 1)
			throw new IllegalStateException("The set holds " + innerSet.size() + " items, not one"); //$NON-NLS-1$ //$NON-NLS-2$
		// The one item is also the first in the order of adding.
		return innerSet.iterator().next();
	}

	@Override
	public boolean contains(T item) {
		return innerSet.contains(item);
	}

	@Override
	public boolean containsAll(IG5Iterable<?> items) {
		// A readable collection is tested through its Java view by Set.containsAll.
		if (items instanceof IG5ReadableCollection)
			return innerSet.containsAll(((IG5ReadableCollection<?>) items).asCollection());
		// Other iterables are checked one item at a time, stopping at the first miss. An empty
		// iterable gives true.
		for (Object item : items) {
			if (!innerSet.contains(item))
				return false;
		}
		return true;
	}

	@Override
	public Set<T> asCollection() {
		return Collections.unmodifiableSet(innerSet);
	}

	@Override
	public boolean equals(Object obj) {
		// Set equality ignores order and types.
		return this == obj || obj instanceof G5ReadableSet && innerSet.equals(((G5ReadableSet<?>) obj).innerSet);
	}

	@Override
	public int hashCode() {
		return innerSet.hashCode();
	}

	@Override
	public String toString() {
		return innerSet.toString();
	}
}
