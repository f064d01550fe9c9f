/*
 * Declares the lazy sequence steps of the language over a java8 stream backport. Steps such as
 * filter, sort, transform, unite, limit and skip return a sequence. Steps such as reduce, average,
 * the match tests, findFirst, min, max, join, countSize, toArray, toSet and toMap give a result
 * and end the sequence. groupBy, filterByType, transform and toMap take a G5TypeSet that gives the
 * language type of the keys, items or values they produce. getStream exposes the stream that the
 * steps work on.
 */
package com.e1c.g5rt.types.collections.iface;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.collections.impl.G5KeyAndValue;
import com.e1c.g5rt.types.collections.impl.G5Map;

import java.math.BigDecimal;
import java.util.Comparator;

import java8.util.Optional;
import java8.util.function.BinaryOperator;
import java8.util.function.Consumer;
import java8.util.function.Function;
import java8.util.function.Predicate;
import java8.util.stream.Stream;

/**
 * A lazy sequence of items that can be walked through once: each step but the last returns the
 * sequence itself, the last closes it.
 */
public interface IG5Sequence<T> extends IG5Iterable<T> {
	Optional<BigDecimal> average();
	T reduce(T init, BinaryOperator<T> function);
	Optional<T> reduce(BinaryOperator<T> function);
	IG5Sequence<T> unique();
	<R> IG5Sequence<T> uniqueBy(Function<T, R> extractor);
	/**
	 * Returns the sequence, so forEach is a step in the middle and does not end the sequence.
	 */
	IG5Sequence<T> forEach(Consumer<T> consumer);
	<K> IG5Sequence<G5KeyAndValue<K, IG5Array<T>>> groupBy(G5TypeSet keyType, Function<T, K> extractor);
	IG5Sequence<T> sort(Comparator<T> comparator);
	IG5Sequence<T> sortBy(Comparator<T> comparator);
	IG5Sequence<T> filter(Predicate<T> filter);
	<R> IG5Sequence<R> filterByType(G5TypeSet targetType);
	IG5Sequence<T> unite(IG5Sequence<T> sequence);
	<R> IG5Sequence<R> transformLinear(G5TypeSet resultType, Function<T, Stream<R>> transform);
	<R> IG5Sequence<R> transform(G5TypeSet resultType, Function<T, R> transform, Boolean skipUndefined);
	<K> G5Map<K, T> toMap(G5TypeSet keyType, Function<T, K> keyExtractor);
	<K, V> IG5Map<K, V> toMap(G5TypeSet keyType, G5TypeSet valueType, Function<T, K> keyExtractor, Function<T, V> valueExtractor);
	IG5Array<T> toArray();
	IG5Set<T> toSet();
	boolean noMatch(Predicate<T> predicate);
	boolean hasMatch(Predicate<T> predicate);
	boolean allMatch(Predicate<T> predicate);
	Optional<T> findFirst();
	Optional<T> min(Comparator<T> comparator);
	Optional<T> max(Comparator<T> comparator);
	String join(String delimiter);
	IG5Sequence<T> limit(long count);
	IG5Sequence<T> skip(long count);
	long countSize();
	IG5Iterable<T> asIterable();
	Stream<T> getStream();

	/**
	 * Whether the sequence has no items; this is its last step.
	 */
	@Override
	default boolean isEmpty() {
		// Goes through findFirst, which ends the sequence, so no other step may follow isEmpty on
		// the same sequence.
		return !findFirst().isPresent();
	}
}
