/*
 * Pairs a result with the set of tables used to make it. The two collectors build such a pair from
 * a stream of tables: each table maps to zero or more items of the result collection, and the
 * tables themselves become the used set.
 */
package com._1c.dmf.internal.migrationbuilder.dbspaceconvertor;

import com._1c.dmf.internal.migrationbuilder.dbspace.IDbTable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.Set;

import java8.util.function.Function;
import java8.util.function.Supplier;
import java8.util.stream.Collector;
import java8.util.stream.Collectors;
import java8.util.stream.Stream;

/**
 * A result together with the tables of the database space it was made from.
 */
public class WithUsedDbTables<T>
{
	private final ImmutableSet<IDbTable> usedTables;
	private final T result;

	/**
	 * Both arguments are required. The tables are copied into an ImmutableSet, which drops
	 * duplicates and keeps the order of first occurrence.
	 */
	public WithUsedDbTables(Collection<IDbTable> usedTables, T result)
	{
		Preconditions.checkNotNull(usedTables, "usedTables must not be null");
		Preconditions.checkNotNull(result, "result must not be null");
		this.usedTables = ImmutableSet.copyOf(usedTables);
		this.result = result;
	}

	public Set<IDbTable> getUsedTables()
	{
		return usedTables;
	}

	public T getResult()
	{
		return result;
	}

	/**
	 * Collects one result item for each table; every table counts as used.
	 */
	public static <E, C extends Collection<E>> Collector<IDbTable, ?, WithUsedDbTables<C>> toWithUsedDbTables(
		Supplier<C> collectionFactory, Function<? super IDbTable, ? extends E> mapper)
	{
		// Wraps the single mapped item in a one-element stream and reuses the flat collector.
		return toWithUsedDbTablesFlat(collectionFactory, table -> java8.util.stream.RefStreams.of(mapper.apply(table)));
	}

	/**
	 * Collects any number of result items for each table; every table counts as used.
	 */
	public static <E, C extends Collection<E>> Collector<IDbTable, ?, WithUsedDbTables<C>> toWithUsedDbTablesFlat(
		Supplier<C> collectionFactory, Function<? super IDbTable, ? extends Stream<? extends E>> mapper)
	{
		// All tables are first gathered into a list. The result collection is created and filled
		// only when the stream ends, in encounter order.
		return Collectors.collectingAndThen(Collectors.<IDbTable>toList(), tables -> {
			C result = collectionFactory.get();
			for (IDbTable table : tables)
			{
				// A mapper that returns an empty stream adds nothing, but the table still counts
				// as used.
				mapper.apply(table).forEach(result::add);
			}
			// A table that occurs twice in the stream is listed once in the used set, while its
			// items are added twice.
			return new WithUsedDbTables<>(tables, result);
		});
	}
}
