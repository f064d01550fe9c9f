/*
 * Describes an object entity for data exchange at the reference level. The key type is the pack's
 * reference type, the transferred data is the single entity type, and the key field is the
 * reference attribute name. No cast is needed, so any IEntityTypePackBase is accepted.
 */
package com.e1c.g5rt.appengine.core.entity.common.exchangeplan;

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

/**
 * Common provider for exchange plan content elements
 * that are object entities, presenting data exchange at the reference level.
 */
public abstract class ObjectEntityExchangePlanContentElementCommonProvider
		implements IExchangePlanContentElementCommonProvider
{
	@Override
	@NotNull
	public IG5StructuralType getDataKeyType(@NotNull IEntityTypePackBase elementTypePack)
	{
		return elementTypePack.getReferenceType();
	}

	@Override
	@NotNull
	public Set<IG5Type> getDataTypes(@NotNull IEntityTypePackBase elementTypePack)
	{
		// The immutable set holds just the entity type, and a null from getEntityType would make
		// ImmutableSet.of throw.
		return ImmutableSet.of(elementTypePack.getEntityType());
	}

	@Override
	@NotNull
	public Term getDataKeyFieldName()
	{
		return EntityConstants.REFERENCE_ATTRIBUTE_NAME;
	}

	@Override
	public boolean isDataKeyNotEmpty(@NotNull RuntimeEntityMetadata elementMetadata)
	{
		return true;
	}
}
