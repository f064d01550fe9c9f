/*
 * Wraps a single-use stream of values together with the type set of its items. Intermediate
 * operations replace the inner stream and return the same object, so calls chain on one mutable
 * instance. Terminal operations run through doClose, which applies any pending sortBy ordering,
 * runs the action and then marks the sequence closed, even when the action throws. After that, any
 * further call that passes through checkOpen throws IllegalStateG5Exception. Operations that
 * return a new sequence hand the existing stream to a fresh instance and close this one.
 */
package com.e1c.g5rt.types.collections.impl;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IG5TypeSetSource;
import com.e1c.g5rt.types.base.IterableG5Type;
import com.e1c.g5rt.types.base.KeyAndValueG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.IMessageList;
import com.e1c.g5rt.types.collections.SequenceG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.types.collections.iface.IG5Iterable;
import com.e1c.g5rt.types.collections.iface.IG5Map;
import com.e1c.g5rt.types.collections.iface.IG5Sequence;
import com.e1c.g5rt.types.collections.iface.IG5Set;
import com.e1c.g5rt.types.vals.exceptions.IllegalArgumentG5Exception;
import com.e1c.g5rt.types.vals.exceptions.IllegalStateG5Exception;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.AbstractCollection;
import java.util.Comparator;
import java.util.ConcurrentModificationException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.Optional;
import java8.util.function.BinaryOperator;
import java8.util.function.Consumer;
import java8.util.function.Function;
import java8.util.function.Predicate;
import java8.util.stream.Collectors;
import java8.util.stream.RefStreams;
import java8.util.stream.Stream;
import java8.util.stream.StreamSupport;

public class G5Sequence<T> implements IG5Sequence<T> {

    /**
     * Item type set, reported by getG5Type and passed to every collection that a terminal
     * operation builds.
     */
    private final IG5TypeSetSource itemType;
    private Stream<T> innerStream;
    /**
     * Set only in doClose's finally block and never cleared, so a sequence can be consumed once.
     */
    private boolean isClosed = false;
    /**
     * Keys collected by successive sortBy calls, applied as one sorted stage the next time
     * checkOpen runs.
     */
    @Nullable
    private Comparator<T> thenByComparator;

    /**
     * Takes an already built stream, for sequences derived from another one.
     */
    private G5Sequence(Stream<T> source, IG5TypeSetSource itemType) {
        this.innerStream = source;
        this.itemType = itemType;
    }

    public G5Sequence(IG5Iterable<T> iterable) {
        // A sequential stream over the iterable; the item type comes from the first type argument
        // of its iterable generic base.
        this.innerStream = StreamSupport.stream(iterable.getSpliterator(), false);
        this.itemType = G5TypeSet.typeSet(iterable.getG5Type().getGenericBase(IterableG5Type.INSTANCE).typeArg(0));
    }

    @Override
    public IG5Type getG5Type() {
        return SequenceG5Type.of(itemType);
    }

    @Override
    public Optional<BigDecimal> average() {
        // reduce combines n items in n-1 steps, so the count starts at one
        int[] count = {1};
        // Each item is cast to BigDecimal, so a non-decimal item throws ClassCastException when
        // the stream is consumed. An empty stream gives an empty Optional and the division never
        // runs.
        return doClose(() -> innerStream.map(BigDecimal.class::cast).reduce((a, b) -> {
            BigDecimal r = a.add(b);
            count[0]++;
            return r;
        })).map(s -> s.divide(BigDecimal.valueOf(count[0]), s.scale() + 27, RoundingMode.DOWN));
    }

    @Override
    public T reduce(T init, BinaryOperator<T> function) {
        return doClose(() -> innerStream.reduce(init, function));
    }

    @Override
    public Optional<T> reduce(BinaryOperator<T> function) {
        return doClose(() -> innerStream.reduce(function));
    }

    @Override
    public IG5Sequence<T> unique() {
        innerStream = checkOpen(() -> innerStream.distinct());
        return this;
    }

    @Override
    public <R> IG5Sequence<T> uniqueBy(Function<T, R> extractor) {
        Set<R> fields = new HashSet<>();
        // The set lives for the stream's single pass; add returns false for a key already seen, so
        // only the first item with each key is kept.
        innerStream = checkOpen(() -> innerStream.filter(v -> fields.add(extractor.apply(v))));
        return this;
    }

    @Override
    public IG5Sequence<T> forEach(Consumer<T> consumer) {
        // peek is lazy, so the consumer runs only when a later terminal operation pulls items.
        innerStream = checkOpen(() -> innerStream.peek(consumer));
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <K> IG5Sequence<G5KeyAndValue<K, IG5Array<T>>> groupBy(G5TypeSet keyType, Function<T, K> extractor) {
        G5GenType kavType = KeyAndValueG5Type.of(keyType, ArrayG5Type.of(itemType));
        Map<K, List<T>> resultMap = doClose(() -> innerStream.collect(Collectors.groupingBy(extractor, LinkedHashMap::new, Collectors.toList())));
        return new G5Sequence<>(StreamSupport.stream(resultMap.entrySet())
                .map(e -> new G5KeyAndValue<>(
                        kavType,
                        e.getKey(),
                        G5Array.wrapItems(itemType, e.getValue())
                )), kavType.asTypeSet());
    }

    @Override
    public IG5Sequence<T> sort(Comparator<T> comparator) {
        // checkOpen first applies any pending sortBy keys as an earlier sorted stage, then this
        // sort is added after it.
        innerStream = checkOpen(() -> innerStream.sorted(comparator));
        this.thenByComparator = null;
        return this;
    }

    @Override
    public IG5Sequence<T> sortBy(Comparator<T> comparator) {
        // Calls chain with thenComparing, so sortBy(a).sortBy(b) orders by a and breaks ties by b.
        // No closed check runs here; the check happens when the ordering is applied.
        this.thenByComparator = this.thenByComparator == null ? comparator : this.thenByComparator.thenComparing(comparator);
        return this;
    }

    @Override
    public IG5Sequence<T> filter(Predicate<T> filter) {
        innerStream = checkOpen(() -> innerStream.filter(filter));
        return this;
    }

    @Override
    public <R> IG5Sequence<R> filterByType(G5TypeSet targetType) {
        // Closes this sequence; the filter stays lazy and runs when the returned sequence is
        // consumed.
        return doClose(() -> (IG5Sequence<R>) new G5Sequence<>(innerStream.filter(targetType::canValueBeAssigned), targetType));
    }

    @Override
    public IG5Sequence<T> unite(IG5Sequence<T> sequence) {
        // getStream closes both this sequence and the argument; the concatenation keeps this
        // sequence's item type.
        Stream<T> first = this.getStream();
        Stream<T> second = sequence.getStream();
        return new G5Sequence<>(RefStreams.concat(first, second), this.itemType);
    }

    @Override
    public <R> IG5Sequence<R> transformLinear(G5TypeSet resultType, Function<T, Stream<R>> transform) {
        return new G5Sequence<>(doClose(() -> innerStream.flatMap(transform)), resultType);
    }

    @Override
    public <R> IG5Sequence<R> transform(G5TypeSet resultType, Function<T, R> transform, Boolean skipUndefined) {
        Stream<R> resultStream = doClose(() -> innerStream.map(transform));
        // skipUndefined is unboxed here, so it must not be null. Results equal to the undefined
        // value are dropped after mapping.
        if (skipUndefined) {
            resultStream = resultStream.filter(v -> !UndefinedG5Type.UndefinedValue.INSTANCE.equals(v));
        }
        return new G5Sequence<>(resultStream, resultType);
    }

    @Override
    public <K> G5Map<K, T> toMap(G5TypeSet keyType, Function<T, K> keyExtractor) {
        // Each item is stored under its extracted key; for a repeated key, put leaves the later
        // item.
        return G5Map.wrapItems(keyType, itemType, doClose(() -> innerStream.collect(
                () -> G5Map.initInner(16),
                (map, val) -> map.put(keyExtractor.apply(val), val),
                Map::putAll)));
    }

    @Override
    public <K, V> IG5Map<K, V> toMap(G5TypeSet keyType, G5TypeSet valueType, Function<T, K> keyExtractor, Function<T, V> valueExtractor) {
        return G5Map.wrapItems(keyType, valueType, doClose(() -> innerStream.collect(
                () -> G5Map.initInner(16),
                (map, val) -> map.put(keyExtractor.apply(val), valueExtractor.apply(val)),
                Map::putAll)));
    }

    @Override
    public IG5Array<T> toArray() {
        return G5Array.wrapItems(itemType, doClose(() -> innerStream.collect(Collectors.toList())));
    }

    @Override
    public IG5Set<T> toSet() {
        // The LinkedHashSet drops repeated items and keeps the order in which items first appear.
        return G5Set.wrapItems(itemType, doClose(() -> innerStream.collect(LinkedHashSet::new, HashSet::add, AbstractCollection::addAll)));
    }

    @Override
    public boolean noMatch(Predicate<T> predicate) {
        return doClose(() -> innerStream.noneMatch(predicate));
    }

    @Override
    public boolean hasMatch(Predicate<T> predicate) {
        return doClose(() -> innerStream.anyMatch(predicate));
    }

    @Override
    public boolean allMatch(Predicate<T> predicate) {
        return doClose(() -> innerStream.allMatch(predicate));
    }

    @Override
    public Optional<T> findFirst() {
        return doClose(() -> innerStream.findFirst());
    }

    @Override
    public Optional<T> min(Comparator<T> comparator) {
        return doClose(() -> innerStream.min(comparator));
    }

    @Override
    public Optional<T> max(Comparator<T> comparator) {
        return doClose(() -> innerStream.max(comparator));
    }

    @Override
    public String join(String delimiter) {
        // Each item is cast to String, so any other item throws ClassCastException during the
        // join.
        return doClose(() -> innerStream.map(v -> (String)v).collect(Collectors.joining(delimiter)));
    }

    @Override
    public IG5Sequence<T> limit(long count) {
        innerStream = checkOpen(() -> innerStream.limit(count));
        return this;
    }

    @Override
    public IG5Sequence<T> skip(long count) {
        innerStream = checkOpen(() -> innerStream.skip(count));
        return this;
    }

    @Override
    public long countSize() {
        return doClose(() -> innerStream.count());
    }

    @Override
    public IG5Iterable<T> asIterable() {
        // The returned iterable is built after the pending sort has been applied. It is closed
        // over this sequence, which doClose then marks as closed.
        return doClose(this::asIterableInner);
    }

    private IG5Iterable<T> asIterableInner() {
        IG5Type iterableType = IterableG5Type.of(itemType);
        // Both suppliers are memoized, so every iterator() call returns the same iterator and the
        // values can be walked only once. isEmpty creates that iterator and asks hasNext without
        // consuming an item.
        Supplier<Iterator<T>> iterator = Suppliers.memoize(this::iteratorInner);
        Supplier<Boolean> isEmpty = Suppliers.memoize(() -> !iterator.get().hasNext());
        return new IG5Iterable<T>() {
            @Override
            public Iterator<T> iterator() {
                return iterator.get();
            }

            @Override
            public boolean isEmpty() {
                return isEmpty.get();
            }

            @Override
            public IG5Type getG5Type() {
                return iterableType;
            }
        };
    }

    @Override
    public Iterator<T> iterator() {
        return doClose(this::iteratorInner);
    }

    /**
     * Skips checkOpen so the memoized supplier can create the iterator after this sequence has
     * already been closed.
     */
    private Iterator<T> iteratorInner() {
        return innerStream.iterator();
    }

    @Override
    public Stream<T> getStream() {
        // The caller takes ownership of the stream, and this wrapper is closed.
        return doClose(() -> innerStream);
    }

    private <R> R checkOpen(Supplier<R> result) {
        if (isClosed())
            throw new IllegalStateG5Exception(IMessageList.Messages.sequence_is_closed());
        // The pending ordering is added before the requested operation, so sortBy keys take effect
        // at the point in the chain where the next operation is called.
        if (thenByComparator != null) {
            innerStream = innerStream.sorted(thenByComparator);
            thenByComparator = null;
        }
        try {
            return result.get();
        } catch (ConcurrentModificationException e) {
            throw new IllegalStateG5Exception(IMessageList.Messages.concurrent_modification_exception());
        }
    }

    private void close() {
        this.isClosed = true;
    }

    private boolean isClosed() {
        return isClosed;
    }

    private <R> R doClose(Supplier<R> action) {
        try {
            return checkOpen(action);
        } catch (IllegalArgumentException e) {
            // The JDK sort throws IllegalArgumentException with this message when a comparator is
            // inconsistent. It is mapped to a runtime message, and any other
            // IllegalArgumentException is rethrown unchanged.
            if ("Comparison method violates its general contract!".equals(e.getMessage())) {
                throw new IllegalArgumentG5Exception(IMessageList.Messages.comparator_violates_contract(), e);
            }
            throw e;
        } finally {
            close();
        }
    }
}
