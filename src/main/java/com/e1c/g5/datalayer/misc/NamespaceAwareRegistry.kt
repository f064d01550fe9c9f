/*
 * Builds immutable lookup maps from named items, keyed by each item's English name and, where it
 * differs, its Russian name. The exact-name and QName builders hold one item per key, while the
 * name-grouping builder collects every item sharing a name into a list. All results are sorted by
 * key in natural order. The extension functions only forward to the top-level builders.
 */
package com.e1c.g5.datalayer.misc

import com.e1c.g5rt.types.utils.IQNamed
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.utils.common.INamedElement
import com.google.common.collect.ImmutableSortedMap
import java.util.Collections

/**
 * Keys each item by its English term and, unless the term is single-language, also by its Russian
 * one; two items sharing a key make build fail, since the sorted-map builder rejects duplicate
 * keys.
 */
internal fun <T : INamedElement> createByExactNameMap(sourceList: List<T>): Map<String, T> {
    val builder = ImmutableSortedMap.naturalOrder<String, T>();
    for (item in sourceList) {
        val term = item.nameTerm;
        builder.put(term.en(), item);
        if (!term.isSingleLanguage) {
            builder.put(term.ru(), item);
        }
    }
    return builder.build();
}

internal fun <T : INamedElement> createByExactNameMap(sourceArray: Array<out T>): Map<String, T> {
    val builder = ImmutableSortedMap.naturalOrder<String, T>();
    for (item in sourceArray) {
        val term = item.nameTerm;
        builder.put(term.en(), item);
        if (!term.isSingleLanguage) {
            builder.put(term.ru(), item);
        }
    }
    return builder.build();
}

internal fun <TItem : IQNamed> createByQNameMap(sourceCollection: Collection<TItem>): Map<QName, TItem> {
    return createByQNameMap(sourceCollection, { it.qNames });
}

/**
 * Same scheme keyed by QName; the getter lets callers supply names for items that are not IQNamed,
 * and the Russian QName is added only when isNameSameInTwoLangs is false.
 */
internal fun <TItem : Any> createByQNameMap(sourceCollection: Collection<TItem>, qNamesGetter: (TItem) -> QNames): Map<QName, TItem> {
    val builder = ImmutableSortedMap.naturalOrder<QName, TItem>()
    for (item in sourceCollection) {
        val qNames = qNamesGetter(item);
        builder.put(qNames.en(), item);
        if (!qNames.isNameSameInTwoLangs) {
            builder.put(qNames.ru(), item);
        }
    }
    return builder.build();
}

/**
 * Processes [sourceCollection] to create a Map where type items are associated with (EN)/(RU) names.
 *
 * If there is only one element for a specific name, result map will have this name mapped to a 1-element List.
 * Otherwise, the name is mapped to a List with 2+ elements.
 */
internal fun <TItem : IQNamed> createByNameMap(sourceCollection: Collection<TItem>): Map<String, List<TItem>> {
    return createByNameMap(sourceCollection, { it.qNames })
}

/**
 * Groups items by name, allowing several items per name, gathering arrays in insertion order
 * before copying them into a name-sorted map. Example: A named Doc/Док and B named Doc in both
 * languages give Doc → [A, B] and Док → [A].
 */
internal fun <TItem> createByNameMap(sourceCollection: Collection<TItem>, qNamesGetter: (TItem) -> QNames): Map<String, List<TItem>> {
    val byName = LinkedHashMap<String, Array<TItem>>(sourceCollection.size)
    fun processName(name: String, item: TItem) {
        val oldValue = byName[name]
        if (oldValue == null) {
            // An array of TItem cannot be created directly, so an Object array is cast.
            @Suppress("UNCHECKED_CAST")
            byName[name] = arrayOf<Any?>(item) as Array<TItem>
        } else if (oldValue.singleOrNull() != item) { //Skip if that name was already processed for the same item
            byName[name] = oldValue + item;
        }
    }
    for (item in sourceCollection) {
        val qNames = qNamesGetter(item)
        //Item is added for both languages if its name is different
        processName(qNames.enName(), item);
        if (qNames.ruName() != qNames.enName()) {
            processName(qNames.ruName(), item);
        }
    }

    val resultBuilder = ImmutableSortedMap.naturalOrder<String, List<TItem>>();
    for ((name, items) in byName) {
        val singleItem = items.singleOrNull();
        // A name with one item gets a singleton list; otherwise the list wraps the array without
        // copying.
        val resultList = if (singleItem != null) Collections.singletonList(singleItem) else items.asList();
        resultBuilder.put(name, resultList);
    }
    return resultBuilder.build();
}

/**
 * The JVM names keep these extensions from clashing with the top-level overloads; pairs sharing a
 * JVM name differ in parameter count.
 */
@JvmName("createByExactNameMapOfList")
internal fun <T : INamedElement> List<T>.createByExactNameMap(): Map<String, T> = createByExactNameMap(this)

@JvmName("createByExactNameMapOfArray")
internal fun <T : INamedElement> Array<out T>.createByExactNameMap(): Map<String, T> = createByExactNameMap(this)

@JvmName("createByQNameMapOfCollection")
internal fun <TItem : IQNamed> Collection<TItem>.createByQNameMap(): Map<QName, TItem> = createByQNameMap(this)

@JvmName("createByQNameMapOfCollection")
internal fun <TItem : Any> Collection<TItem>.createByQNameMap(qNamesGetter: (TItem) -> QNames): Map<QName, TItem> =
    createByQNameMap(this, qNamesGetter)

@JvmName("createByNameMapOfCollection")
internal fun <TItem : IQNamed> Collection<TItem>.createByNameMap(): Map<String, List<TItem>> = createByNameMap(this)

@JvmName("createByNameMapOfCollection")
internal fun <TItem> Collection<TItem>.createByNameMap(qNamesGetter: (TItem) -> QNames): Map<String, List<TItem>> =
    createByNameMap(this, qNamesGetter)
