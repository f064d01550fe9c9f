/*
 * Describes a non-object entity for data exchange at the filter-key level. The key type is the
 * pack's main filter key type, the transferred data is its record set type, and the key field name
 * is a fixed constant. Subclasses inherit all four methods and may override them.
 */
package com.e1c.g5rt.appengine.core.entity.common.exchangeplan;

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase;
import com.e1c.g5rt.appengine.core.entity.common.INonObjectEntityTypePack;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

/**
 * Common provider for exchange plan content elements
 * that are non-object entities, presenting data exchange at the filter key level.
 */
public abstract class NonObjectEntityExchangePlanContentElementCommonProvider
		implements IExchangePlanContentElementCommonProvider
{
	@Override
	@NotNull
	public IG5StructuralType getDataKeyType(@NotNull IEntityTypePackBase elementTypePack)
	{
		// The argument must actually be an INonObjectEntityTypePack, because any other pack makes
		// this cast throw ClassCastException.
		return ((INonObjectEntityTypePack)elementTypePack).getMainFilterKeyType();
	}

	@Override
	@NotNull
	public Set<IG5Type> getDataTypes(@NotNull IEntityTypePackBase elementTypePack)
	{
		// Exactly one type is returned, wrapped in an immutable set.
		return ImmutableSet.of(((INonObjectEntityTypePack)elementTypePack).getRecordSetType());
	}

	@Override
	@NotNull
	public Term getDataKeyFieldName()
	{
		return EntityConstants.MAIN_FILTER_KEY_FIELD_NAME;
	}

	@Override
	public boolean isDataKeyNotEmpty(@NotNull RuntimeEntityMetadata elementMetadata)
	{
		return true;
	}
}
