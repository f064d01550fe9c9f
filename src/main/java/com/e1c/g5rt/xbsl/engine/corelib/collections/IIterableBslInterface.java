/*
 * Operations on iterable script values: taking single or first items with fallbacks, transforming,
 * filtering, sorting, grouping, reducing, converting to arrays, sets and maps, matching,
 * aggregating, and exposing a sequence. Every method that takes a script function also takes an
 * IBslProcess. filterByType, unique and unite take one too, without a function.
 */
package com.e1c.g5rt.xbsl.engine.corelib.collections;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.types.collections.iface.IG5Map;
import com.e1c.g5rt.types.collections.iface.IG5Sequence;
import com.e1c.g5rt.types.collections.iface.IG5Set;
import com.e1c.g5rt.types.enums.SortingDirectionG5Enum;
import com.e1c.g5rt.types.vals.func.IG5Func2;
import com.e1c.g5rt.types.vals.func.IG5Func;
import com.e1c.g5rt.types.vals.func.IG5Proc;
import com.e1c.g5rt.types.vals.func.IG5Supplier;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import java.math.BigDecimal;
import java.util.Iterator;

/**
 * Operations the runtime dispatcher calls on a value of this script type; the type parameters
 * are the value types that the implementation works on.
 */
public interface IIterableBslInterface<T1, T2, T3, T4, T5, T6> {

    Iterator iterator(T1 receiver);
    T2 single(T1 receiver);
    boolean isEmpty(T1 receiver);
    T2 singleOrUndefined(T1 receiver);
    /**
     * Three forms of the fallback: a plain default value, a default with its type stated, and a
     * supplier that produces the default.
     */
    T2 singleOrDefault(T1 receiver, T2 defaultValue);
    T2 singleOrDefault(T1 receiver, G5TypeSet defaultValueType, T2 defaultValue);
    T2 singleOrDefault(T1 receiver, G5TypeSet defaultValueType, IG5Supplier<Object> defaultValue, IBslProcess context);
    T2 first(T1 receiver);
    T2 firstOrUndefined(T1 receiver);
    T2 firstOrDefault(T1 receiver, G5TypeSet defaultValueType, T2 defaultValue);
    T2 firstOrDefault(T1 receiver, T2 defaultValue);
    /**
     * Like singleOrDefault, the first-item fallback comes in plain, typed and supplier forms.
     */
    T2 firstOrDefault(T1 receiver, G5TypeSet defaultValueType, IG5Supplier<Object> defaultValue, IBslProcess context);
    /**
     * resultItemType states the type of the transformed items; skipUndefined is a boxed Boolean
     * and so may be null.
     */
    T2 transform(T1 receiver, G5TypeSet resultItemType, IG5Func<Object, Object> transformer, Boolean skipUndefined, IBslProcess context);
    /**
     * The transformer returns an IG5Array for each item, unlike transform, whose function returns
     * a single value per item.
     */
    T2 transformLinear(T1 receiver, G5TypeSet resultItemType, IG5Func<Object, IG5Array> transformer, IBslProcess context);
    T2 filter(T1 receiver, IG5Func<Object, Boolean> predicate, IBslProcess context);
    T2 filterByType(T1 receiver, G5TypeSet filterType, IBslProcess context);
    T2 sort(T1 receiver, SortingDirectionG5Enum direction, IBslProcess context);
    /**
     * The comparator form returns a BigDecimal per pair; the other form sorts by a direction.
     */
    T2 sort(T1 receiver, IG5Func2<Object, Object, BigDecimal> predicate, IBslProcess context);
    T2 sortBy(T1 receiver, IG5Func<Object, Comparable> propExtractor, SortingDirectionG5Enum direction, IBslProcess context);
    /**
     * Takes the same arguments as sortBy: a key extractor returning Comparable, and a direction.
     */
    T2 thenSortBy(T1 receiver, IG5Func<Object, Comparable> propExtractor, SortingDirectionG5Enum direction, IBslProcess context);
    /**
     * Returns a map from each extracted key to an array of items; keyType states the type of the
     * keys.
     */
    IG5Map<Object, IG5Array> groupBy(T1 receiver, G5TypeSet keyType, IG5Func<Object, Object> keyExtractor, IBslProcess context);
    T2 forEach(T1 receiver, IG5Proc<Object> action, IBslProcess context);
    T2 unique(T1 receiver, IBslProcess context);
    T2 uniqueBy(T1 receiver, G5TypeSet propType, IG5Func<Object, Object> propExtractor, IBslProcess context);
    T2 unite(T1 receiver, T1 iterable, IBslProcess context);
    T2 reduce(T1 receiver, IG5Func2<Object, Object, Object> reducer, IBslProcess context);
    /**
     * Two forms of reduce: with a starting default value or without one.
     */
    T2 reduce(T1 receiver, T2 defaultValue, IG5Func2<Object, Object, Object> reducer, IBslProcess context);
    IG5Array<Object> toArray(T1 receiver);
    IG5Set<Object> toSet(T1 receiver);
    /**
     * Three map-building forms: with both extractors, with keys only, or with values only. Each
     * form states the types it uses.
     */
    T2 toMap(T1 receiver, G5TypeSet keyType, G5TypeSet valueType, IG5Func<Object, Object> keyExtractor, IG5Func<Object, Object> valueExtractor, IBslProcess context);
    T2 toMapWithKeys(T1 receiver, G5TypeSet keyType, IG5Func<Object, Object> keyExtractor, IBslProcess context);
    T2 toMapWithValues(T1 receiver, G5TypeSet valueType, IG5Func<Object, Object> valueExtractor, IBslProcess context);
    boolean allMatch(T1 receiver, IG5Func<Object, Boolean> predicate, IBslProcess context);
    boolean noMatch(T1 receiver, IG5Func<Object, Boolean> predicate, IBslProcess context);
    boolean hasMatch(T1 receiver, IG5Func<Object, Boolean> predicate, IBslProcess context);
    T2 minimum(T1 receiver);
    T2 maximum(T1 receiver);
    T2 minimumBy(T1 receiver, IG5Func<Object, Comparable> propExtractor, IBslProcess context);
    T2 maximumBy(T1 receiver, IG5Func<Object, Comparable> propExtractor, IBslProcess context);
    /**
     * Returns a Java String joined with the given delimiter; sum and the average methods return
     * BigDecimal.
     */
    String join(T1 receiver, String delimiter);
    BigDecimal sum(T1 receiver);
    BigDecimal average(T1 receiver);
    BigDecimal averageOrDefault(T1 receiver, BigDecimal defaultValue);
    IG5Sequence asSequence(T1 receiver);
}
