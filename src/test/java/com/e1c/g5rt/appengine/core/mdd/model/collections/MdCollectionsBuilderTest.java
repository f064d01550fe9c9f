/*
 * Exercises MdCollectionsBuilder. copyList takes a snapshot that refuses changes, and
 * wrapMutableList writes through to its source list. copyMap iterates as pairs in insertion order,
 * answers getThrow and refuses put.
 */
package com.e1c.g5rt.appengine.core.mdd.model.collections;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.e1c.g5rt.utils.common.collections.Pair;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.junit.jupiter.api.Test;

class MdCollectionsBuilderTest
{
	@Test
	void builtCollectionsKeepOrderAndRejectChanges()
	{
		List<String> source = new ArrayList<>(List.of("b", "a"));
		MdList<String> copy = MdCollectionsBuilder.copyList(source);
		// Adding through this wrapper lands in source, while copy was made earlier and keeps only
		// b and a.
		MdList<String> mutable = MdCollectionsBuilder.wrapMutableList(source);
		mutable.add("c");
		assertEquals(List.of("b", "a"), copy);
		assertEquals(List.of("b", "a", "c"), source);
		assertThrows(UnsupportedOperationException.class, () -> copy.add("d"));

		Map<String, Integer> map = new LinkedHashMap<>();
		map.put("z", 1);
		map.put("y", 2);
		MdMap<String, Integer> mdMap = MdCollectionsBuilder.copyMap(map);
		List<Pair<String, Integer>> pairs = new ArrayList<>();
		for (Pair<String, Integer> pair : mdMap)
		{
			pairs.add(pair);
		}
		// A LinkedHashMap was the source, so z comes before y even though y sorts first.
		assertEquals(List.of(Pair.of("z", 1), Pair.of("y", 2)), pairs);
		assertEquals(2, mdMap.getThrow("y"));
		// A missing key makes getThrow throw NoSuchElementException instead of returning null.
		assertThrows(NoSuchElementException.class, () -> mdMap.getThrow("x"));
		assertThrows(UnsupportedOperationException.class, () -> mdMap.put("x", 3));
	}
}
