/*
 * Typed accessors over a catalog type pack, each resolving one type by its TYPE_CLASS through
 * getType or findTypes. The generic entity accessors map onto catalog ones: the entity type is the
 * item type, and the data type is the item data type.
 */
package com.e1c.g5rt.appengine.catalog.common.types;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.common.IG5EntityDataProjectType;
import com.e1c.g5rt.appengine.core.entity.common.IObjectEntityTypePack;
import com.google.common.collect.Iterables;

import java.util.List;

/**
 * Набор типов, созданных для справочника.
 */
public interface ICatalogTypePack
	extends IObjectEntityTypePack
{
	default CatalogObjectG5ProjectType getItemType()
	{
		return getType(CatalogObjectG5ProjectType.TYPE_CLASS);
	}

	default CatalogDataG5ProjectType getItemDataType()
	{
		return getType(CatalogDataG5ProjectType.TYPE_CLASS);
	}

	@Override
	default CatalogReferenceG5ProjectType getReferenceType()
	{
		return getType(CatalogReferenceG5ProjectType.TYPE_CLASS);
	}

	@Override
	default CatalogG5ProjectType getManagerType()
	{
		return getType(CatalogG5ProjectType.TYPE_CLASS);
	}

	@Override
	@Nullable
	default CatalogPermissionsComputeDataG5ProjectType getPermissionsComputeDataType()
	{
		// The permissions type exists only for catalogs with row-level security, so findTypes is
		// used: an empty list yields null, one match is returned, and more than one makes
		// getOnlyElement throw IllegalArgumentException.
		List<CatalogPermissionsComputeDataG5ProjectType> types = findTypes(
				CatalogPermissionsComputeDataG5ProjectType.TYPE_CLASS);
		if (types.size() == 0)
		{
			return null;
		}

		return Iterables.getOnlyElement(types);
	}

	@Override
	default IEntityType getEntityType()
	{
		return getItemType();
	}

	@Override
	default IG5EntityDataProjectType getDataType()
	{
		return getItemDataType();
	}

	@Override
	default CatalogWriteParametersG5ProjectType getWriteParametersType()
	{
		return getType(CatalogWriteParametersG5ProjectType.TYPE_CLASS);
	}

	@Override
	default CatalogDeleteParametersG5ProjectType getDeleteParametersType()
	{
		return getType(CatalogDeleteParametersG5ProjectType.TYPE_CLASS);
	}
}
