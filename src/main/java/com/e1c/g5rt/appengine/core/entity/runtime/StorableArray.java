/*
 * Array bound to one layout field that passes every value stored through set, insert or add
 * through that field's primary and secondary facets, and stores the facet result in place of the
 * given value. The bulk methods insertAll and addAll loop over these single-item methods, so each
 * element is checked. A rejected value surfaces as FieldFacetsViolationsException for the field.
 */
package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Iterable;
import com.e1c.g5rt.types.collections.impl.G5Array;
import com.e1c.g5rt.types.facets.FacetViolationsException;
import com.e1c.g5rt.types.facets.IValueFacet;
import com.e1c.g5rt.types.struct.exceptions.FieldFacetsViolationsException;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.utils.common.collections.G5Collections;

import java.util.List;
import java.util.Set;

/**
 * Array with facets validation.
 */
public final class StorableArray<T> extends G5Array<T>
{
	private final IStructureLayoutEx.Field field;

	public StorableArray(final G5TypeSet itemType, final IStructureLayoutEx.Field field)
	{
		super(ArrayG5Type.of(itemType));
		this.field = field;
	}

	public StorableArray(final List<T> array, final G5TypeSet itemType, final IStructureLayoutEx.Field field)
	{
		super(ArrayG5Type.of(itemType), array, true);
		this.field = field;
	}

	@Override
	public void set(final int index, final T val)
	{
		super.set(index, applyFacets(val));
	}

	@Override
	public void insertAll(final IG5Iterable<? extends T> iterable, final int index)
	{
		// Each item goes to the next position, so the items keep their order starting at index.
		int i = index;
		for (final T item : iterable)
		{
			insert(item, i++);
		}
	}

	@Override
	public void insert(final T obj, final int index)
	{
		super.insert(applyFacets(obj), index);
	}

	@Override
	public boolean addAll(final IG5Iterable<? extends T> array)
	{
		for (final T item : array)
			add(item);

		// Always returns true; a facet failure throws instead, and the items added before it stay
		// in the array.
		return true;
	}

	@Override
	public boolean add(final T obj)
	{
		return super.add(applyFacets(obj));
	}

	public G5Array<T> wrapToG5Array()
	{
		// The item type is the first type argument of the field's single generic type; the cast
		// fails if that type is not generic.
		final Set<? extends IG5Type> itemType = ((G5GenType) field.types().getSingleType())
			.typeArg(0);
		return G5Array.wrapItems(G5TypeSet.typeSet(itemType), this.asCollection());
	}

	private <TValue> TValue applyFacets(final TValue value)
	{
		try
		{
			return IValueFacet.applyFacets(value, G5Collections.concat(
				field.primaryFacets(), field.secondaryFacets()));
		}
		catch (final FacetViolationsException e)
		{
			throw new FieldFacetsViolationsException(field, e.violations);
		}
	}
}
