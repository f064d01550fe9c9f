/*
 * Filters and orders metadata producers before they run. Duplicate keys are rejected first. A
 * producer is dropped only when an auto-generator switch is present and disabled, its class name
 * contains ".ui.", and it declares no project element kinds. The remaining producers are sorted by
 * key and returned as an unmodifiable list, and the names of dropped ones are printed to standard
 * output.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.g5rt.appengine.core.mdd.generator.spi.IAutoGeneratorsSwitch;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IRtMdProducer;
import com.google.common.base.Optional;
import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import java8.util.Comparators;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

final class AutoGeneratorsFilter {

	private static final Comparator<IRtMdProducer> PRODUCER_SORT =
			Comparators.comparing(IRtMdProducer::getKey);

	static <T extends IRtMdProducer> List<T> filterProducers(Set<T> producers,
			Optional<IAutoGeneratorsSwitch> autoSwitch) {
		checkUniqueKeys(producers);

		// A producer is kept if any of the three tests passes, so with no switch or an enabled
		// switch every producer is kept.
		List<T> good = StreamSupport.stream(producers)
				.filter(p -> enabled(autoSwitch) || isNotFromUi(p) || supportAnyProjectElements(p))
				.sorted(PRODUCER_SORT)
				.collect(Collectors.toList());

		printDisabledProducers(producers, good);

		return Collections.unmodifiableList(good);
	}

	private static boolean enabled(Optional<IAutoGeneratorsSwitch> autoSwitch) {
		return !autoSwitch.isPresent() || autoSwitch.get().isEnabled();
	}

	private static boolean isNotFromUi(IRtMdProducer producer) {
		return !producer.getClass().getName().contains(".ui.");
	}

	private static boolean supportAnyProjectElements(IRtMdProducer producer) {
		try {
			// An exception from getProjectElementKinds counts as no support, so that producer is
			// filtered out instead of aborting the whole filter.
			return producer instanceof IProjectElementRtMetadataProducer &&
					!((IProjectElementRtMetadataProducer<?, ?, ?>)producer).getProjectElementKinds().isEmpty();
		} catch (Exception e) {
			return false;
		}
	}

	private static void checkUniqueKeys(Collection<? extends IRtMdProducer> producers) {
		Set<String> keys = new HashSet<>(producers.size());
		for (IRtMdProducer producer : producers) {
			if (!keys.add(producer.getKey())) {
				// Fails on the first repeated key, before filtering, so a duplicate is reported
				// even when the producer would have been dropped.
				throw new IllegalStateException("Not unique producer key " + producer.getKey());
			}
		}
	}

	private static void printDisabledProducers(Set<?> all, List<?> good) {

		// Example: dropped classes FooRtMetadataProducer and Foo both print once as "Foo", since
		// names are stripped, deduplicated and sorted.
		String disabled = StreamSupport.stream(Sets.difference(all, new HashSet<>(good)))
				.map(p -> p.getClass().getSimpleName())
				.map(n -> n.replaceAll("RtMetadataProducer", ""))
				.distinct()
				.sorted()
				.collect(Collectors.joining(", "));

		// Nothing is printed when no producer was dropped.
		if (disabled.isEmpty()) {
			return;
		}

		System.out.println("Disabled auto producers: " + disabled);
	}
}
