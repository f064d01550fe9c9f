/*
 * Resolves data-schema type kinds of the CATALOG element kind to catalog types.
 * createTypeKindToTypeClass() supplies project type classes for object, reference and
 * tabular-section row, while findStandardTypeByTypeKind() resolves only reference and object to
 * standard singleton types.
 */
package com.e1c.g5rt.appengine.catalog.common;

import com.e1c.g5rt.appengine.catalog.common.types.CatalogObjectG5ProjectType;
import com.e1c.g5rt.appengine.catalog.common.types.CatalogReferenceG5ProjectType;
import com.e1c.g5rt.appengine.catalog.common.types.std.CatalogObjectG5Type;
import com.e1c.g5rt.appengine.catalog.common.types.std.CatalogReferenceG5Type;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.entity.common.ProjectItemTabularSectionRowG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.dataschema.common.DataSchemaElementCommonProviderBase;
import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;
import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind;
import com.e1c.g5rt.types.IG5Type;

import java.util.Map;

import javax.inject.Inject;

/**
 * Общий провайдер элементов схемы "Справочник".
 */
@ProcessScope
public class CatalogDataSchemaElementCommonProvider extends DataSchemaElementCommonProviderBase
{
	@Inject
	public CatalogDataSchemaElementCommonProvider()
	{
		super(ElementKind.CATALOG);
	}

	@Override
	protected Map<TypeKind, TypeClass<? extends IG5ProjectType>> createTypeKindToTypeClass()
	{
		// Map.of builds an immutable map; tabular section rows use the shared project-item row
		// type rather than a catalog-specific one.
		return Map.of(TypeKind.OBJECT, CatalogObjectG5ProjectType.TYPE_CLASS, TypeKind.REFERENCE,
				CatalogReferenceG5ProjectType.TYPE_CLASS, TypeKind.TABULAR_PART_ROW, ProjectItemTabularSectionRowG5ProjectType.TYPE_CLASS);
	}

	@Override
	public IG5Type findStandardTypeByTypeKind(TypeKind typeKind)
	{
		// A null typeKind makes this switch throw NullPointerException.
		switch (typeKind)
		{
			case REFERENCE: return CatalogReferenceG5Type.INSTANCE;
			case OBJECT: return CatalogObjectG5Type.INSTANCE;
			// Any other kind, including TABULAR_PART_ROW, has no standard type, so callers get
			// null.
			default: return null; // нет соответствия
		}
	}
}
