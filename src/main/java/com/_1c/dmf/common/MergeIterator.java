/*
 * Merges several iterators, each assumed sorted by the given comparator, into one iterator that
 * yields all their elements in comparator order. A TreeSet holds one head value per non-empty
 * source, ordered by that head. next polls the smallest head and remembers its source, which is
 * advanced and reinserted only at the following hasNext or next call. For example, sources [1, 4]
 * and [2, 3] yield 1, 2, 3, 4.
 */
package com._1c.dmf.common;

import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.TreeSet;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class MergeIterator<T> implements Iterator<T> {
    private final TreeSet<IValueAndIterator<T>> values;
    /**
     * Source whose value was returned last; it stays out of the set until it is advanced, because
     * its place in the TreeSet depends on its current value.
     */
    private IValueAndIterator<T> valuesToDoNext;


    private MergeIterator(TreeSet<IValueAndIterator<T>> values) {
        this.values = values;
        this.valuesToDoNext = null;
    }

    public static <T> MergeIterator<T> createFromIterator(Comparator<T> comparator, Collection<Iterator<T>> iterators) {
        return create(comparator, StreamSupport.stream(iterators).map(ValueAndIteratorImpl::create).collect(Collectors.toList()));
    }

    public static <T> MergeIterator<T> create(Comparator<T> comparator, Collection<IValueAndIterator<T>> iterators) {
        TreeSet<IValueAndIterator<T>> values = Sets.newTreeSet(new ComparatorWrapper<>(comparator));
        // doNextIfPossible loads each source's first value before insertion, so empty sources are
        // dropped and every set member has a valid head.
        values.addAll(StreamSupport.stream(iterators).filter(IValueAndIterator::doNextIfPossible).collect(Collectors.toList()));
        return new MergeIterator<>(values);
    }

    @Override
    public boolean hasNext() {
        doNextIfPossible();
        return !values.isEmpty();
    }

    @Override
    public T next() {
        doNextIfPossible();

        IValueAndIterator<T> valueAndIterator = values.pollFirst();

        if (valueAndIterator == null)
            throw new NoSuchElementException();

        T result = valueAndIterator.getValue();

        // Advancing is deferred so the caller gets the value before the source is pulled again;
        // the advance then overwrites the value held in this source.
        valuesToDoNext = valueAndIterator;

        return result;
    }

    private void doNextIfPossible() {
        if (valuesToDoNext != null) {
            // A source re-enters the set only if it produced another value; exhausted sources are
            // discarded.
            if (valuesToDoNext.doNextIfPossible())
                values.add(valuesToDoNext);
        }

        valuesToDoNext = null;
    }

    public interface IValueAndIterator<T> {
        T getValue();

        boolean doNextIfPossible();
    }

    private static final class ValueAndIteratorImpl<T> implements IValueAndIterator<T> {
        private T value;
        private final Iterator<T> iterator;

        private ValueAndIteratorImpl(T value, Iterator<T> iterator) {
            this.value = value;
            this.iterator = iterator;
        }

        public static <T> ValueAndIteratorImpl<T> create(Iterator<T> iterator) {
            // The value starts as null and is read only after a successful doNextIfPossible.
            return new ValueAndIteratorImpl<>(null, iterator);
        }

        public T getValue() {
            return value;
        }

        public boolean doNextIfPossible() {
            if (iterator.hasNext()) {
                value = iterator.next();
                return true;
            } else {
                return false;
            }
        }
    }

    private static final class ComparatorWrapper<T> implements Comparator<IValueAndIterator<T>> {
        private final Comparator<T> comparator;

        private ComparatorWrapper(Comparator<T> comparator) {
            this.comparator = comparator;
        }

        @Override
        public int compare(IValueAndIterator<T> lhs, IValueAndIterator<T> rhs) {
            int valueCompareResult = comparator.compare(lhs.getValue(), rhs.getValue());
            if (valueCompareResult != 0)
                return valueCompareResult;

            // TreeSet treats elements that compare as equal as duplicates, so equal values are ordered by identity

            return Integer.compare(System.identityHashCode(lhs), System.identityHashCode(rhs));
        }
    }
}
