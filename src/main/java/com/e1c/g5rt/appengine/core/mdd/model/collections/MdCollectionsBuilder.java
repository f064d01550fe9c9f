/*
 * Wraps or copies maps, lists and sets into the read-only MdMap, MdList and MdSet types used by
 * the metadata model. The wrap methods share the given instance, so the caller must not change it
 * afterwards. The copy methods build a new backing: the shared empty instance for no elements, a
 * JDK singleton for one element, and a compact linked or immutable copy otherwise. The assert
 * helpers run only with assertions enabled and accept only sources whose iteration order is fixed,
 * so the copied order is stable.
 */
package com.e1c.g5rt.appengine.core.mdd.model.collections;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashSet;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import java8.util.Maps;
import java8.util.Sets;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

/**
 * Провайдер коллекций метаданных
 */
public final class MdCollectionsBuilder {

    /**
     * Never filled; it exists only so the runtime classes of a LinkedHashMap's keySet and values
     * views can be captured below.
     */
    @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
    private static final LinkedHashMap<?, ?> LINKED_MAP = new LinkedHashMap<>(0);

    //J-
    private static final Class<?> SINGLETON_SET_IMPL_CLASS = Collections.singleton(null).getClass();
    /**
     * These JDK implementation classes are not public, so each is captured from a live instance
     * and later compared by exact class.
     */
    private static final Class<?> EMPTY_SET_IMPL_CLASS = Sets.of().getClass();
    /**
     * Lets assertCollectionIsLinked accept the key view of a LinkedHashMap, which keeps insertion
     * order.
     */
    private static final Class<?> LINKED_MAP_KEY_SET_IMPL_CLASS = LINKED_MAP.keySet().getClass();
    private static final Class<?> LINKED_MAP_VALUES_IMPL_CLASS = LINKED_MAP.values().getClass();

    /**
     * Singleton and empty maps have only one possible order, so assertMapIsLinked accepts them by
     * exact class.
     */
    private static final Class<?> SINGLETON_MAP_IMPL_CLASS = Collections.singletonMap(null, null).getClass();
    private static final Class<?> EMPTY_MAP_IMPL_CLASS = Maps.of().getClass();
    //J+

    /**
     * WARN: SHOULD be used ONLY if map is immutable in its actual behavior
     */
    public static <K, V> MdMap<K, V> wrapMap(final Map<K, V> mapParam) {
        // When assertions are disabled this check does nothing, and any map is wrapped.
        assertMapIsLinked(mapParam);

        // The casts make the compiler pick the MdMapImpl constructor for the concrete type;
        // without them the general Map constructor would be used for every input.
        if (mapParam instanceof LinkedHashMap<?, ?>) {
            //noinspection unchecked
            final LinkedHashMap<K, V> linkedHashMap = (LinkedHashMap<K, V>)mapParam;
            return new MdMapImpl<>(linkedHashMap);

        } else if (mapParam instanceof CompactLinkedHashMap<?, ?>) {
            //noinspection unchecked
            final CompactLinkedHashMap<K, V> linkedHashMap = (CompactLinkedHashMap<K, V>)mapParam;
            return new MdMapImpl<>(linkedHashMap);
        }
        // Covers the other accepted inputs, such as ImmutableMap, an existing MdMap or a JDK
        // singleton.
        return new MdMapImpl<>(mapParam);
    }

    /**
     * WARN: SHOULD be used ONLY if map is immutable in its actual behavior
     */
    public static <K, V> MdMap<K, V> wrapMap(final LinkedHashMap<K, V> mapParam) {
        return new MdMapImpl<>(mapParam);
    }

    /**
     * WARN: SHOULD be used ONLY if map is immutable in its actual behavior
     */
    public static <K, V> MdMap<K, V> wrapMap(final CompactLinkedHashMap<K, V> mapParam) {
        return new MdMapImpl<>(mapParam);
    }

    /**
     * The result wraps the given map directly, so later changes to that map show through it.
     */
    public static <K, V> MdMap<K, V> wrapMutableMap(final CompactLinkedHashMap<K, V> mapParam) {
        return new MutableMdMapImpl<>(mapParam);
    }

    public static <K, V> MdMap<K, V> copyMap(final Map<K, V> m) {
        assertMapIsLinked(m);

        // Empty input returns the one shared MdMap.EMPTY_MAP instead of allocating a new wrapper.
        if (m.isEmpty()) {
            return MdMap.empty();

        } else if (m.size() == 1) {
            // With exactly one entry, that entry is read once and stored in a singleton map with
            // no spare capacity.
            final Map.Entry<K, V> entry = m.entrySet().iterator().next();
            //noinspection UnstableApiUsage
            return new MdMapImpl<>(Collections.singletonMap(entry.getKey(), entry.getValue()));

        } else {
            final CompactLinkedHashMap<K, V> map;
            // The map is sized for m.size() up front. For example, {a=1, b=2} becomes a two-entry
            // compact map that keeps the order a, b.
            map = CompactLinkedHashMap.createWithExpectedSize(m.size());

            //noinspection ConstantConditions,SuspiciousMethodCalls
            map.putAll(m);
            return new MdMapImpl<>(map);
        }
    }

    /**
     * WARN: SHOULD be used ONLY if list is immutable in its actual behavior
     */
    public static <V> MdList<V> wrapList(final List<V> c) {
        // Unlike copyList, this does not check that the list has a fixed order, and a non-empty
        // list is shared, not copied.
        if (c.isEmpty()) {
            return MdList.empty();
        }
        return new MdListImpl<>(c);
    }

    public static <V> MdList<V> copyList(final Collection<V> c) {
        // Any List passes this check, because lists always have an index order.
        assertCollectionIsLinked(c);

        if (c.isEmpty()) {
            return MdList.empty();
        } else if (c.size() == 1) {
            // The one element is placed in a singleton list, which also accepts a null element.
            return new MdListImpl<>(Collections.singletonList(c.iterator().next()));
        } else {
            // ImmutableList.copyOf throws NullPointerException if any element is null.
            return new MdListImpl<>(ImmutableList.copyOf(c));
        }
    }

    public static <V> MdList<V> wrapMutableList(final List<V> c) {
        return new MutableMdListImpl<>(c);
    }

    /**
     * WARN: SHOULD be used ONLY if c is immutable in its actual behavior
     */
    public static <V> MdSet<V> wrapSet(final CompactLinkedHashSet<V> c) {
        return new MdSetImpl<>(c);
    }

    public static <V> MdSet<V> copySet(final Collection<V> s) {
        assertCollectionIsLinked(s);

        if (s.isEmpty()) {
            return MdSet.empty();
        } else if (s.size() == 1) {
            return new MdSetImpl<>(Collections.singleton(s.iterator().next()));
        } else {
            // Two or more elements are copied into a new compact linked set in the source's
            // iteration order.
            return new MdSetImpl<>(CompactLinkedHashSet.create(s));
        }
    }

    public static <V> MdSet<V> wrapMutableSet(final CompactLinkedHashSet<V> c) {
        return new MutableMdSetImpl<>(c);
    }

    private MdCollectionsBuilder() {
    }

    /**
     * This is a plain assert statement, so it has no effect unless the JVM runs with -ea. It
     * accepts ordered types, the known empty and singleton sets, and the views of a LinkedHashMap.
     */
    public static void assertCollectionIsLinked(final Iterable<?> collection) {
        //noinspection SuspiciousMethodCalls
        assert (collection instanceof MdSet<?>)
                || (collection instanceof G5TypeSet)
                || (collection instanceof List<?>)
                || (collection instanceof LinkedHashSet<?>)
                || (collection instanceof CompactLinkedHashSet<?>)

                || (collection == Collections.EMPTY_SET)
                || (collection == SetsKt.emptySet())
                || (collection.getClass() == SINGLETON_SET_IMPL_CLASS)
                || (collection.getClass() == EMPTY_SET_IMPL_CLASS)

                || (collection.getClass() == LINKED_MAP_KEY_SET_IMPL_CLASS)
                || (collection.getClass() == LINKED_MAP_VALUES_IMPL_CLASS)
        ;
    }

    public static void assertMapIsLinked(final Map<?, ?> collection) {
        // This follows the same rule for maps: linked or immutable maps are accepted, along with
        // the empty and singleton forms.
        assert (collection instanceof MdMap<?, ?>)
                || (collection instanceof LinkedHashMap<?, ?>)
                || (collection instanceof CompactLinkedHashMap<?, ?>)
                || (collection instanceof ImmutableMap<?, ?>)

                || (collection == Collections.EMPTY_MAP)
                || (collection == MapsKt.emptyMap())
                || (collection.getClass() == SINGLETON_MAP_IMPL_CLASS)
                || (collection.getClass() == EMPTY_MAP_IMPL_CLASS)

        ;
    }

}
