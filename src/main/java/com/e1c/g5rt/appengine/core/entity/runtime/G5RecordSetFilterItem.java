/*
 * Holds one editable record set filter condition: a structure field, the value it is compared
 * with, and a use flag. setValue checks the value against the field's types and applies the
 * field's primary facets before storing it. Both setValue and setUse then call setInitialized on
 * the shared filterInit object, which ties each edit to the owning filter's state. Equality and
 * hashing use the field name, value, flag and derived type.
 */
package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.g5rt.appengine.core.entity.common.EntityRecordSetFilterItemG5Type;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.facets.FacetViolationsException;
import com.e1c.g5rt.types.facets.IValueFacet;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.exceptions.FieldFacetsViolationsException;
import com.e1c.g5rt.types.struct.exceptions.IncompatibleValueTypeException;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.utils.common.Term;

import java.util.Objects;

public class G5RecordSetFilterItem implements IG5TypeHolder
{
	private final IG5Type type;
	/**
	 * Receives setInitialized after every successful setValue or setUse; the constructors never
	 * call it, so creating an item does not mark the filter initialized.
	 */
	private final IRecordSetFilterInitOnly filterInit;
	private final IStructureLayoutEx.Field field;
	private Object value;
	private boolean use;

	public G5RecordSetFilterItem(IRecordSetFilterInitOnly filterInit,
			IStructureLayoutEx.Field field, Object value)
	{
		// The use flag defaults to false.
		this(filterInit, field, value, false);
	}

	public G5RecordSetFilterItem(IRecordSetFilterInitOnly filterInit,
			IStructureLayoutEx.Field field, Object value, boolean use)
	{
		this.filterInit = filterInit;
		this.field = field;
		this.value = value;
		this.use = use;
		// The type is derived once from the field's types and is not recomputed when the value
		// changes.
		this.type = EntityRecordSetFilterItemG5Type.of(field.types());
	}

	public Term getFieldName()
	{
		return field.names();
	}

	public IStructureLayoutEx.Field getField()
	{
		return field;
	}

	public Object getValue()
	{
		return value;
	}

	public void setValue(Object value)
	{
		// The type check runs before facets; on failure the exception is thrown with the old value
		// kept and filterInit not notified.
		if (!G5Structure.checkValueCanBeAssigned(field.types(), value))
		{
			throw new IncompatibleValueTypeException(field, value);
		}
		try
		{
			// The stored value is whatever applyFacets returns, not necessarily the argument. A
			// facet violation is rethrown with the field attached, and the previous value stays in
			// place.
			this.value = IValueFacet.applyFacets(value, field.primaryFacets());
		}
		catch (FacetViolationsException e)
		{
			throw new FieldFacetsViolationsException(field, e.violations);
		}
		filterInit.setInitialized();
	}

	public boolean isUse()
	{
		return use;
	}

	public void setUse(boolean use)
	{
		this.use = use;
		// Marks the filter initialized even when the flag is set to its current value.
		filterInit.setInitialized();
	}

	@Override
	public IG5Type getG5Type()
	{
		return type;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		G5RecordSetFilterItem that = (G5RecordSetFilterItem) o;

		// Fields are compared by name, not by Field instance.
		if (!Objects.equals(getFieldName(), that.getFieldName()))
			return false;
		if (!Objects.equals(value, that.value))
			return false;
		if (use != that.use)
			return false;
		return Objects.equals(type, that.type);
	}

	@Override
	public int hashCode()
	{
		// The hash uses the same four parts as equals, so equal items hash alike; the field name
		// must be non-null here.
		int result = getFieldName().hashCode();
		result = 31 * result + Objects.hashCode(value);
		result = 31 * result + Boolean.valueOf(use).hashCode();
		result = 31 * result + type.hashCode();
		return result;
	}

	@Override
	public String toString()
	{
		return getFieldName() + " = " + value + " (use = " + use + ")";
	}
}
