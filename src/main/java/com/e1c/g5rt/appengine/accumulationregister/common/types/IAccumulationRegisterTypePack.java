/*
 * Gives a register's type pack typed access to its sibling types. Each default getter narrows an
 * INonObjectEntityTypePack method to the concrete accumulation-register type and finds it by that
 * type's TYPE_CLASS. Types the factory always creates use getType. The two RLS-only permission
 * types use findTypes and yield null when they are absent. Implementations also supply the
 * optional current-totals view name.
 */
package com.e1c.g5rt.appengine.accumulationregister.common.types;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.entity.common.INonObjectEntityTypePack;
import com.e1c.g5rt.types.utils.QName;
import com.google.common.collect.Iterables;

import java.util.List;

public interface IAccumulationRegisterTypePack
	extends
		INonObjectEntityTypePack
{

	@Override
	default AccumulationRegisterRecordG5ProjectType getEntityType()
	{
		// The register's "entity" is its record type, which also supplies the element type of the
		// record set's array base type.
		return getType(AccumulationRegisterRecordG5ProjectType.TYPE_CLASS);
	}

	@Override
	default AccumulationRegisterDataG5ProjectType getDataType()
	{
		return getType(AccumulationRegisterDataG5ProjectType.TYPE_CLASS);
	}

	@Override
	default AccumulationRegisterRecordKeyG5ProjectType getReferenceType()
	{
		// The reference type of a register is its record key type, not a separate reference type.
		return getType(AccumulationRegisterRecordKeyG5ProjectType.TYPE_CLASS);
	}

	@Override
	default AccumulationRegisterRecordKeyReferenceG5ProjectType getKeyReferenceType()
	{
		return getType(AccumulationRegisterRecordKeyReferenceG5ProjectType.TYPE_CLASS);
	}

	@Override
	default AccumulationRegisterG5ProjectType getManagerType()
	{
		return getType(AccumulationRegisterG5ProjectType.TYPE_CLASS);
	}

	@Override
	default AccumulationRegisterPermissionsComputeDataG5ProjectType getPermissionsComputeDataType()
	{
		// findTypes is used because this type exists only when RLS is enabled. An empty list means
		// RLS is off.
		List<AccumulationRegisterPermissionsComputeDataG5ProjectType> types =
			findTypes(AccumulationRegisterPermissionsComputeDataG5ProjectType.TYPE_CLASS);
		if (types.isEmpty())
		{
			return null;
		}
		// If more than one type carries this TYPE_CLASS, getOnlyElement throws
		// IllegalArgumentException.
		return Iterables.getOnlyElement(types);
	}

	@Override
	default AccumulationRegisterRecordSetG5ProjectType getRecordSetType()
	{
		return getType(AccumulationRegisterRecordSetG5ProjectType.TYPE_CLASS);
	}

	@Override
	default AccumulationRegisterRecordSetDataG5ProjectType getRecordSetDataType()
	{
		return getType(AccumulationRegisterRecordSetDataG5ProjectType.TYPE_CLASS);
	}

	@Override
	default AccumulationRegisterRecordSetFilterG5ProjectType getRecordSetFilterType()
	{
		return getType(AccumulationRegisterRecordSetFilterG5ProjectType.TYPE_CLASS);
	}

	@Override
	default AccumulationRegisterRecordSetFilterDataG5ProjectType getRecordSetFilterDataType()
	{
		return getType(AccumulationRegisterRecordSetFilterDataG5ProjectType.TYPE_CLASS);
	}

	@Override
	default AccumulationRegisterWriteParametersG5ProjectType getWriteParametersType()
	{
		return getType(AccumulationRegisterWriteParametersG5ProjectType.TYPE_CLASS);
	}

	@Override
	default AccumulationRegisterMainFilterKeyG5ProjectType getMainFilterKeyType()
	{
		return getType(AccumulationRegisterMainFilterKeyG5ProjectType.TYPE_CLASS);
	}

	@Override
	default AccumulationRegisterDimensionsPermissionsKeyG5ProjectType getDimensionsPermissionsKeyType()
	{
		// This works the same way as getPermissionsComputeDataType: null when RLS is off, and an
		// exception if the type is registered more than once.
		List<AccumulationRegisterDimensionsPermissionsKeyG5ProjectType> types =
			findTypes(AccumulationRegisterDimensionsPermissionsKeyG5ProjectType.TYPE_CLASS);
		if (types.isEmpty())
		{
			return null;
		}
		return Iterables.getOnlyElement(types);
	}

	/**
	 * Returns null when the register does not store current totals. Otherwise it returns the
	 * system-namespace view named after the entity view with a ".CurrentTotals" suffix.
	 */
	@Nullable
	QName getCurrentTotalsViewName();

}
