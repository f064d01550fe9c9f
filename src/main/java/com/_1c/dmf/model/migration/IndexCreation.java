/*
 * Immutable list of indexes for the migration to create, copied from any collection in its
 * iteration order; isEmpty reports when no index is requested.
 */
package com._1c.dmf.model.migration;

import static com.google.common.base.Preconditions.checkNotNull;

import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.List;

/**
 * Индексы, создаваемые миграцией.
 */
public class IndexCreation
{
	private final ImmutableList<NewIndex> newIndexes;

	private IndexCreation(ImmutableList<NewIndex> newIndexes)
	{
		this.newIndexes = newIndexes;
	}

	public static IndexCreation indexCreation(Collection<NewIndex> newIndexes)
	{
		checkNotNull(newIndexes, "newIndexes must not be null");
		// A null element makes copyOf throw NullPointerException.
		return new IndexCreation(ImmutableList.copyOf(newIndexes));
	}

	public List<NewIndex> getNewIndexes()
	{
		return newIndexes;
	}

	public boolean isEmpty()
	{
		return newIndexes.isEmpty();
	}

	@Override
	public String toString()
	{
		return "IndexCreation" + newIndexes;
	}
}
