/*
 * Implements the readable array of the language over a Java List. Static factories check the array
 * type, then either wrap the caller's list, so the two share it, or copy the items into a new
 * ArrayList. Reads go straight to innerList, while iterators and the Java view are unmodifiable
 * wrappers. Slices made by subArray are copies typed as changeable arrays, and subList gives a
 * live view for subclasses. Equality and hashing follow the list contents alone.
 */
package com.e1c.g5rt.types.collections.impl;

import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IG5TypeSetSource;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.types.collections.iface.IG5Iterable;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection;
import com.google.common.base.Preconditions;
import com.google.common.collect.HashMultiset;
import com.google.common.collect.Iterables;
import com.google.common.collect.Multiset;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * An array that can be read, stored in innerList. Wrapping keeps the given list; copying makes a
 * new one.
 */
public class G5ReadableArray<T> implements IG5ReadableArray<T> {

	/**
	 * Must be a G5GenType whenever subArray is used, because itemType casts it.
	 */
	private final IG5Type type;
	/**
	 * Protected so that subclasses work on the same list. A wrapped list is shared with the
	 * caller, so changes on either side show on the other.
	 */
	protected final List<T> innerList;

	protected G5ReadableArray(IG5Type type) {
		// Starts with room for 10 items.
		this(type, 10);
	}

	protected G5ReadableArray(IG5Type type, int initialCapacity) {
		this.type = type;
		this.innerList = G5Array.initInner(initialCapacity);
	}

	protected G5ReadableArray(IG5Type type, Iterable<? extends T> iterable) {
		this.type = type;
		// Copies eagerly, so later changes to the source iterable never reach the array.
		this.innerList = new ArrayList<>();
		Iterables.addAll(innerList, iterable);
	}

	protected G5ReadableArray(IG5Type type, List<T> list, boolean wrap) {
		this.type = type;
		// With wrap true the caller's list becomes innerList. With wrap false it is copied into a
		// new ArrayList.
		this.innerList = wrap ? list : new ArrayList<>(list);
	}

	private static void checkType(IG5Type type) {
		// Both checks throw IllegalArgumentException: the type must have no unknown parameters,
		// and its spec must be the readable or the changeable array type.
		Preconditions.checkArgument(IG5Type.hasNoUnknownParams(type));
		Preconditions.checkArgument(type.getSpec() == ReadableArrayG5Type.INSTANCE
				|| type.getSpec() == ArrayG5Type.INSTANCE);
	}

	/**
	 * The array only reads the list, so a list of a subtype serves. The type is an
	 * {@link IG5Type}, so that {@link G5Array#wrap(G5GenType, List)} does not hide this method.
	 */
	@SuppressWarnings("unchecked")
	public static <T> G5ReadableArray<T> wrap(IG5Type type, List<? extends T> list) {
		checkType(type);
		// The list itself becomes innerList, so no copy is made.
		return new G5ReadableArray<T>(type, (List<T>) list, true);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static <T> G5ReadableArray<T> wrapItems(IG5TypeSetSource itemT, List<? extends T> list) {
		// Only the item type is checked here. The array type is built from it, and the raw
		// constructor lets a List of a subtype pass.
		Preconditions.checkArgument(!IG5TypeSetSource.isUnknown(itemT));
		return new G5ReadableArray(ReadableArrayG5Type.of(itemT), list, true);
	}

	public static <T> G5ReadableArray<T> copy(G5GenType type, Iterable<? extends T> iterable) {
		checkType(type);
		// Accepts readable and changeable array types alike and copies the items.
		return new G5ReadableArray<T>(type, iterable);
	}

	public static <T> G5ReadableArray<T> copyItems(IG5TypeSetSource itemT, Iterable<? extends T> iterable) {
		Preconditions.checkArgument(!IG5TypeSetSource.isUnknown(itemT));
		return new G5ReadableArray<T>(ReadableArrayG5Type.of(itemT), iterable);
	}

	public static <T> G5ReadableArray<T> empty(G5GenType type) {
		checkType(type);
		// Wraps the shared empty list instead of making a new one.
		return new G5ReadableArray<T>(type, Collections.<T>emptyList(), true);
	}

	public static <T> G5ReadableArray<T> emptyOf(IG5TypeSetSource itemT) {
		// Goes through wrapItems, so an unknown item type throws IllegalArgumentException.
		return wrapItems(itemT, Collections.<T>emptyList());
	}

	@Override
	public IG5Type getG5Type() {
		return type;
	}

	@Override
	public Iterator<T> iterator() {
		// The unmodifiable wrapper makes Iterator.remove throw UnsupportedOperationException
		// instead of changing innerList.
		return Collections.unmodifiableList(innerList).iterator();
	}

	@Override
	public boolean isEmpty() {
		return innerList.isEmpty();
	}

	@Override
	public int size() {
		return innerList.size();
	}

	@Override
	public T get(int index) {
		return innerList.get(index);
	}

	@Override
	public IG5Array<T> subArray(int from, int to) {
		// Copies the slice into a new array, so it does not follow later changes. For [a, b, c,
		// d], subArray(1, 3) gives [b, c]. Bounds outside 0..size, or from greater than to, throw
		// IndexOutOfBoundsException from subList.
		return G5Array.copyItems(itemType(), innerList.subList(from, to));
	}

	private IG5TypeSetSource itemType() {
		// typeArg(0) is the item type of the generic array type.
		return ((G5GenType) type).typeArg(0);
	}

	/**
	 * A view of the items from the index {@code from} up to, not including, {@code to}.
	 */
	protected List<T> subList(int from, int to) {
		// Unlike subArray, this is backed by innerList, so changes through it reach the array.
		return innerList.subList(from, to);
	}

	@Override
	public T first() {
		// The explicit check gives an empty array a clear message instead of the list's own index
		// error.
		if (innerList.isEmpty())
			throw new IndexOutOfBoundsException("The array is empty"); //$NON-NLS-1$
		return innerList.get(0);
	}

	@Override
	public T last() {
		if (innerList.isEmpty())
			throw new IndexOutOfBoundsException("The array is empty"); //$NON-NLS-1$
		return innerList.get(innerList.size() - 1);
	}

	@Override
	public T single() {
		// Throws for zero items and for two or more items alike.
		if (innerList.size() != 1)
			throw new IllegalStateException("The array holds " + innerList.size() + " items, not one"); //$NON-NLS-1$ //$NON-NLS-2$
		return innerList.get(0);
	}

	@Override
	public int bound() {
		// Three items give 2, and an empty array gives -1.
		return innerList.size() - 1;
	}

	@Override
	public Integer find(Object obj, int from, int to) {
		// The scan covers from up to to minus 1, and Objects.equals lets it match null items. For
		// [a, x, b, x], find(x, 0, 4) gives 1. When from is not below to, nothing is read and the
		// result is null.
		for (int i = from; i < to; i++) {
			if (Objects.equals(innerList.get(i), obj))
				return i;
		}
		return null;
	}

	@Override
	public Integer findFromEnd(Object obj, int from, int to) {
		// Walks down from to minus 1, so on [a, x, b, x] findFromEnd(x, 0, 4) gives 3.
		for (int i = to - 1; i >= from; i--) {
			if (Objects.equals(innerList.get(i), obj))
				return i;
		}
		return null;
	}

	@Override
	public boolean contains(T item) {
		return innerList.contains(item);
	}

	@Override
	public boolean containsAll(IG5Iterable<?> items) {
		return containsAll(items, false);
	}

	@Override
	public boolean containsAll(IG5Iterable<?> items, boolean withRepeats) {
		if (!withRepeats) {
			// A readable collection lends its Java view without copying. Other iterables are first
			// copied into a list.
			Collection<?> other = items instanceof IG5ReadableCollection
					? ((IG5ReadableCollection<?>) items).asCollection()
					: com.google.common.collect.Lists.newArrayList(items);
			// Counts are ignored here, so [a] containsAll [a, a] is true.
			return innerList.containsAll(other);
		}
		// Counts each item of innerList, and every match below uses up one occurrence. [a, a, b]
		// holds [a, a], but [a, b] fails on the second a.
		Multiset<Object> mine = HashMultiset.<Object>create(innerList);
		for (Object item : items) {
			if (!mine.remove(item))
				return false;
		}
		return true;
	}

	@Override
	public List<T> asCollection() {
		// Read-only view of the live list, not a copy.
		return Collections.unmodifiableList(innerList);
	}

	@Override
	public boolean equals(Object obj) {
		// Compares only the lists, never the types, so arrays of different types but equal items
		// are equal. This matches hashCode.
		return this == obj || obj instanceof G5ReadableArray && innerList.equals(((G5ReadableArray<?>) obj).innerList);
	}

	@Override
	public int hashCode() {
		return innerList.hashCode();
	}

	@Override
	public String toString() {
		return innerList.toString();
	}
}
