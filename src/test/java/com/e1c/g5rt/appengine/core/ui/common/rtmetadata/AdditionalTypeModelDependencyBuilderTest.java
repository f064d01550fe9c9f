/*
 * Checks that dependencies built from the same names in a different order are equal and hash
 * alike.
 */
package com.e1c.g5rt.appengine.core.ui.common.rtmetadata;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class AdditionalTypeModelDependencyBuilderTest
{
	@Test
	void dependenciesListedInAnotherOrderAreFoundInAHashSet()
	{
		Set<IAdditionalTypeModelDependency> known = new HashSet<>();
		known.add(AdditionalTypeModelDependencyBuilder.create().addDependencies("a").addDependencies("b").build());

		// HashSet.contains needs matching hashCode and equals, so this fails if either depends on
		// the order of addDependencies calls.
		assertTrue(known.contains(
				AdditionalTypeModelDependencyBuilder.create().addDependencies("b").addDependencies("a").build()));
	}
}
