/*
 * Finds the concrete reference types among the subtypes that a supplied lookup function reports
 * for a base type.
 */
package com.e1c.g5rt.appengine.core.entity.common.internal;

import com.e1c.g5.datalayer.types.IReferenceType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;

import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import java8.util.function.Function;

public final class EntityDescendantsProviderHelper
{

	/**
	 * Applies typesGetter to baseType once. It keeps only elements that are IReferenceType with a
	 * non-abstract spec and collects them into a set, so duplicates by equals collapse and order
	 * is lost. An empty iterable yields an empty set.
	 */
	public static Set<IG5Type> getDescendantTypes(IG5Type baseType,
			Function<IG5Type, Iterable<G5TypeSpec>> typesGetter)
	{

		return StreamSupport.stream(typesGetter.apply(baseType).spliterator(), false)
				.filter(type -> type instanceof IReferenceType && !((IReferenceType)type).getSpec().isAbstract())
				.map(type -> (IReferenceType)type)
				.collect(Collectors.toSet());
	}

	/**
	 * Private constructor so the static-only helper cannot be instantiated.
	 */
	private EntityDescendantsProviderHelper()
	{		
	}
	
}
