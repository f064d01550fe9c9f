/*
 * Holds one filter condition as fixed data: field, value and use flag, set only in the
 * constructor. Unlike G5RecordSetFilterItem it does no type or facet check and notifies no filter.
 * Equality and hashing use the same four parts as that class: field name, value, flag and type.
 */
package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.g5rt.appengine.core.entity.common.EntityRecordSetFilterItemDataG5Type;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.utils.common.Term;

import java.util.Objects;

public class G5RecordSetFilterItemData implements IG5TypeHolder
{
	private final IG5Type type;
	private final IStructureLayoutEx.Field field;
	private final Object value;
	private final boolean use;

	public G5RecordSetFilterItemData(IStructureLayoutEx.Field field, Object value, boolean use)
	{
		this.field = field;
		this.value = value;
		this.use = use;
		// The type comes from a separate data filter item type, built from the same field types.
		this.type = EntityRecordSetFilterItemDataG5Type.of(field.types());
	}

	public Term getFieldName()
	{
		return field.names();
	}

	public Object getValue()
	{
		return value;
	}

	public boolean isUse()
	{
		return use;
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

		G5RecordSetFilterItemData that = (G5RecordSetFilterItemData) o;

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
		// Combines the name, value, flag and type hashes with the multiplier 31, matching the
		// parts equals compares.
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
