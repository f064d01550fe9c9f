/*
 * Implements a mutable typed array on top of the read-only array base and keeps its elements in
 * the inherited innerList. The static factories check that the type is fully known and is exactly
 * the array type before they build anything; the wrap and copy variants differ only in which base
 * constructor they call. Mutators delegate to innerList, sub-range operations go through the
 * inherited subList, and bulk operations take a shortcut when the argument is a readable
 * collection.
 */
package com.e1c.g5rt.types.collections.impl;

import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IG5TypeSetSource;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.types.collections.iface.IG5Iterable;
import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection;
import com.google.common.base.Preconditions;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

public class G5Array<T> extends G5ReadableArray<T> implements IG5Array<T> {

    protected G5Array(IG5Type type) {
        // The constructors only assert that the spec has the array type as a base. Assertions run
        // only when they are enabled, and nothing else is checked here.
        super(type);
        assert(type.getSpec().hasBaseWithSpec(ArrayG5Type.INSTANCE));
    }

    protected G5Array(IG5Type type, int initialCapacity) {
        super(type, initialCapacity);
        assert(type.getSpec().hasBaseWithSpec(ArrayG5Type.INSTANCE));
    }

    protected  G5Array(IG5Type type, Iterable<? extends T> iterable) {
        super(type, iterable);
        assert(type.getSpec().hasBaseWithSpec(ArrayG5Type.INSTANCE));
    }

    protected G5Array(IG5Type type, List<T> list, boolean wrap) {
        super(type, list, true);
        assert(type.getSpec().hasBaseWithSpec(ArrayG5Type.INSTANCE));
    }

    /**** typed -> inited ****/

    static public <T> List<T> initInner(int initialCapacity) {
        // A negative initialCapacity makes ArrayList throw IllegalArgumentException.
        return new ArrayList<>(initialCapacity);
    }

    static public <T> G5Array<T> initOf(IG5TypeSetSource keyT) {
        return new G5Array<T>(ArrayG5Type.of(keyT));
    }

    static public <T> G5Array<T> init(G5GenType type) {
        // A failed check throws IllegalArgumentException. The spec must equal the array type
        // itself, which is stricter than the base check in the constructors.
        Preconditions.checkArgument(IG5Type.hasNoUnknownParams(type));
        Preconditions.checkArgument(type.getSpec() == ArrayG5Type.INSTANCE);
        return new G5Array<T>(type);
    }

    static public <T> G5Array<T> init(G5GenType type, int initialCapacity) {
        Preconditions.checkArgument(IG5Type.hasNoUnknownParams(type));
        Preconditions.checkArgument(type.getSpec() == ArrayG5Type.INSTANCE);
        return new G5Array<T>(type, initialCapacity);
    }

    /**** init and wrap/copy inner ****/

    static public <T> G5Array<T> wrap(G5GenType type, List<T> list) {
        Preconditions.checkArgument(IG5Type.hasNoUnknownParams(type));
        Preconditions.checkArgument(type.getSpec() == ArrayG5Type.INSTANCE);
        return new G5Array<T>(type, list, true);
    }

    static public <T> G5Array<T> wrapItems(IG5TypeSetSource keyT, List<? extends T> list) {
        Preconditions.checkArgument(!IG5TypeSetSource.isUnknown(keyT));
        // The raw constructor call lets a list of a subtype of T be passed where a List<T> is
        // expected.
        return new G5Array(ArrayG5Type.of(keyT), list, true);
    }

    static public <T> G5Array<T> copy(G5GenType type, Iterable<? extends T> iterable) {
        Preconditions.checkArgument(IG5Type.hasNoUnknownParams(type));
        Preconditions.checkArgument(type.getSpec() == ArrayG5Type.INSTANCE);
        return new G5Array<T>(type, iterable);
    }

    static public <T> G5Array<T> copyItems(IG5TypeSetSource keyT, Iterable<? extends T> iterable) {
        Preconditions.checkArgument(!IG5TypeSetSource.isUnknown(keyT));
        return new G5Array(ArrayG5Type.of(keyT), iterable);
    }

    /**** empty ****/

    static public <T> G5Array<T> emptyOf(IG5TypeSetSource keyT) {
        return initOf(keyT);
    }

    /*************************************** implementation ***************************************/

    @Override
    public void set(int idx, T val) {
        innerList.set(idx, val);
    }

    @Override
    public boolean retainAll(IG5Iterable<?> items) {
        if(items instanceof IG5ReadableCollection) {
            IG5ReadableCollection<?> collection = (IG5ReadableCollection<?>) items;
            // A readable collection is used as it is. Any other iterable is first copied into a
            // HashSet, so each membership test during retainAll is a hash lookup.
            return innerList.retainAll(collection.asCollection());
        }
        HashSet<?> collection = Sets.newHashSet(items);
        return innerList.retainAll(collection);
    }

    @Override
    public void clear() {
        innerList.clear();
    }

    @Override
    public void removeRange(int start, int stop) {
        subList(start, stop).clear();
    }

    @Override
    public T removeAt(int idx) {
        return innerList.remove(idx);
    }

    @Override
    public boolean removeAll(IG5Iterable<?> items) {
        // The call is non-lazy, so every item is processed. On the per-item path, List.remove
        // drops only the first match of each item, while the bulk path drops all matches: starting
        // from [x, x, y], removing a plain iterable of [x] leaves [x, y], but removing a
        // collection of [x] leaves [y].
        return IG5Iterable.doOr(items, innerList::removeAll, innerList::remove, false);
    }

    @Override
    public boolean remove(T item) {
        // Removes every occurrence: removing a from [a, b, a] leaves [b] and returns true.
        return innerList.removeAll(Collections.singletonList(item));
    }

    @Override
    public boolean remove(T item, boolean onlyFirst) {
        // When onlyFirst is set, List.remove(Object) is used, which removes just the first equal
        // element.
        if (onlyFirst)
            return innerList.remove(item);

        return innerList.removeAll(Collections.singletonList(item));
    }

    @Override
    public void insertAll(IG5Iterable<? extends T> items, int idx) {
        if(items instanceof IG5ReadableCollection) {
            innerList.addAll(idx, ((IG5ReadableCollection<T>) items).asCollection());
            return;
        }
        // The index advances after each insert so the items keep their order: inserting [p, q] at
        // 1 into [a, b] gives [a, p, q, b].
        for (T item : items)
            innerList.add(idx++, item);
    }

    @Override
    public void insert(T item, int idx) {
        innerList.add(idx, item);
    }

    @Override
    public boolean addAll(IG5Iterable<? extends T> items) {
        return IG5Iterable.doOr(items, innerList::addAll, innerList::add, false);
    }

    @Override
    public boolean add(T item) {
        // Always reports a change, since each call appends an element.
        innerList.add(item);
        return true;
    }

    @Override
    public void reverse(int start, int stop) {
        Collections.reverse(subList(start, stop));
    }

    @Override
    public void sort(int start, int stop, Comparator<? super T> c) {
        // A null comparator sorts by natural order.
        Collections.sort(subList(start, stop), c);
    }

    @Override
    public List<T> asCollection() {
        return innerList;
    }
}
