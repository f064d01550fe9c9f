/*
 * Implements the changeable set of the language on the LinkedHashSet inherited as innerSet, so
 * every change is made in place and keeps the order in which items were added. Its factories
 * accept only the changeable set type, and bulk changes go through IG5Iterable.doOr with
 * innerSet's bulk and single-item operations. initInner also makes the backing set for
 * G5ReadableSet.
 */
package com.e1c.g5rt.types.collections.impl;

import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IG5TypeSetSource;
import com.e1c.g5rt.types.collections.SetG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Iterable;
import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection;
import com.e1c.g5rt.types.collections.iface.IG5Set;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A set that can be changed; changes go straight to innerSet.
 */
public class G5Set<T> extends G5ReadableSet<T> implements IG5Set<T> {

	protected G5Set(IG5Type type, int initialCapacity) {
		super(type, initialCapacity);
	}

	protected G5Set(IG5Type type, Set<T> set, boolean wrap) {
		super(type, set, wrap);
	}

	public static <T> Set<T> initInner(int initialCapacity) {
		// A LinkedHashSet keeps the order of adding. Adding an item that is already present does
		// not move it.
		return new LinkedHashSet<>(initialCapacity);
	}

	private static void checkSetType(G5GenType type) {
		Preconditions.checkArgument(IG5Type.hasNoUnknownParams(type));
		// Stricter than G5ReadableSet.checkType: only the changeable set type is accepted.
		Preconditions.checkArgument(type.getSpec() == SetG5Type.INSTANCE);
	}

	public static <T> G5Set<T> init(G5GenType type) {
		checkSetType(type);
		return new G5Set<T>(type, 16);
	}

	public static <T> G5Set<T> init(G5GenType type, int initialCapacity) {
		checkSetType(type);
		return new G5Set<T>(type, initialCapacity);
	}

	public static <T> G5Set<T> initOf(IG5TypeSetSource itemT) {
		Preconditions.checkArgument(!IG5TypeSetSource.isUnknown(itemT));
		// Builds a new empty set of the given item type with room for 16 items.
		return new G5Set<T>(SetG5Type.of(itemT), 16);
	}

	public static <T> G5Set<T> wrap(G5GenType type, Set<T> set) {
		checkSetType(type);
		return new G5Set<T>(type, set, true);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static <T> G5Set<T> wrapItems(IG5TypeSetSource itemT, Set<? extends T> set) {
		Preconditions.checkArgument(!IG5TypeSetSource.isUnknown(itemT));
		return new G5Set(SetG5Type.of(itemT), set, true);
	}

	@Override
	public boolean add(T item) {
		return innerSet.add(item);
	}

	@Override
	public boolean addAll(IG5Iterable<? extends T> items) {
		// Hands innerSet's addAll and add to doOr, with false as the starting result.
		return IG5Iterable.doOr(items, innerSet::addAll, innerSet::add, false);
	}

	@Override
	public boolean remove(T item) {
		return innerSet.remove(item);
	}

	@Override
	public boolean removeAll(IG5Iterable<?> items) {
		// Hands innerSet's removeAll and remove to doOr, with false as the starting result.
		return IG5Iterable.doOr(items, innerSet::removeAll, innerSet::remove, false);
	}

	@Override
	public boolean retainAll(IG5Iterable<?> items) {
		// retainAll needs a Java Collection, so a readable collection lends its view.
		if (items instanceof IG5ReadableCollection)
			return innerSet.retainAll(((IG5ReadableCollection<?>) items).asCollection());
		// Other iterables are copied into a list first, and each contains check scans that copy.
		return innerSet.retainAll(Lists.newArrayList(items));
	}

	@Override
	public void clear() {
		innerSet.clear();
	}

	@Override
	public Set<T> asCollection() {
		// Returns innerSet itself, so changes made through the returned set reach this set.
		return innerSet;
	}
}
