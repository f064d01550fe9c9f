/*
 * Keeps a one-to-one matching between source-side and target-side objects taken from merge pairs,
 * and answers which object a given one is merged with. Pairs arrive through the toMergingMap
 * collector; the constructor filters them once into a set and a bidirectional map that the lookups
 * read.
 */
package com._1c.dmf.internal.migrationbuilder.dbspace;

import com._1c.dmf.internal.migrationbuilder.StreamUtils;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.HashSet;

import java8.util.stream.Collector;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public class MergingMap<T, P extends MergePair<T>>
{
	private final ImmutableSet<P> mergingMap;
	private final ImmutableBiMap<T, T> canBeMergedMap;

	/**
	 * Gathers pairs into an ImmutableSet builder, combining partial builders, and calls the
	 * constructor only at the end so filtering sees every pair.
	 */
	public static <T, P extends MergePair<T>> Collector<P, ?, MergingMap<T, P>> toMergingMap()
	{
		return Collectors.<P, ImmutableSet.Builder<P>, MergingMap<T, P>>of(
				ImmutableSet.Builder::new,
				ImmutableSet.Builder::add,
				(s1, s2) -> {
					s1.addAll(s2.build());
					return s1;
				},
				builder -> new MergingMap<>(builder.build()),
				Collector.Characteristics.UNORDERED);
	}

	private MergingMap(ImmutableSet<P> mergingMap)
	{
		Preconditions.checkNotNull(mergingMap, "mergingMap must not be null");

		final HashSet<T> usedSources = Sets.newHashSet();
		final HashSet<T> usedTargets = Sets.newHashSet();
		final ImmutableSet.Builder<P> mergingMapBuilder = ImmutableSet.builder();
		final ImmutableBiMap.Builder<T, T> canBeMergedMapBuilder = ImmutableBiMap.builder();

		// Only the first pair for each source and each target is kept
		for (P mergingPair : mergingMap)
		{
			T source = mergingPair.getFromSource();
			T target = mergingPair.getFromTarget();

			if (!usedSources.contains(source) && !usedTargets.contains(target))
			{
				mergingMapBuilder.add(mergingPair);
				canBeMergedMapBuilder.put(source, target);
			}

			// Both ends are marked even for a refused pair, so with pairs (a,x), (a,y), (b,y) in
			// that order only (a,x) is kept, because (a,y) claimed y. This also keeps duplicate
			// keys or values out of the bidirectional map, which its builder would reject.
			usedSources.add(source);
			usedTargets.add(target);
		}

		this.mergingMap = mergingMapBuilder.build();
		this.canBeMergedMap = canBeMergedMapBuilder.build();
	}

	public ImmutableSet<P> getMergingPairs()
	{
		return mergingMap;
	}

	public boolean isEmpty()
	{
		return mergingMap.isEmpty();
	}

	public T mergedWith(T dbObject)
	{
		// Tries the object as a source key first, then as a target through the inverse view; null
		// means it is on neither side.
		return canBeMergedMap.containsKey(dbObject) ? canBeMergedMap.get(dbObject) : canBeMergedMap.inverse().get(dbObject);
	}

	public boolean canBeMerged(T dbObject)
	{
		return canBeMergedMap.containsKey(dbObject) || canBeMergedMap.containsValue(dbObject);
	}

	public boolean areCollectionsMerged(Collection<T> source, Collection<T> target)
	{
		// Compares by position: each source element must be non-null and equal to the partner of
		// the target at the same position.
		return StreamUtils.zip(source, target)
				.allMatch(pair -> pair.getFirst() != null && pair.getFirst().equals(mergedWith(pair.getSecond())));
	}

	public boolean areCollectionsMergedInAnyOrder(Collection<T> source, Collection<T> target)
	{
		// Sizes must match, then the non-null partners of the sources must cover the target, so
		// sources {a,b} with only a merged to x fail against {x,y}.
		return source.size() == target.size() &&
				StreamSupport.stream(source)
						.map(this::mergedWith)
						.filter(x -> x != null)
						.collect(Collectors.toSet())
						.containsAll(target);
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (!(o instanceof MergingMap))
		{
			return false;
		}

		MergingMap<?, ?> that = (MergingMap<?, ?>) o;

		// Only kept pairs take part, as the bidirectional map derives from them.
		return mergingMap != null ? mergingMap.equals(that.mergingMap) : that.mergingMap == null;

	}

	@Override
	public int hashCode()
	{
		return mergingMap != null ? mergingMap.hashCode() : 0;
	}
}
