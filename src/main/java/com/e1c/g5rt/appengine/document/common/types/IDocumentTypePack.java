/*
 * Typed accessors over a document's generated type pack. Each one looks up a type by its
 * TYPE_CLASS through the inherited getType or findTypes. The generic entity and data accessors
 * delegate to the document-specific ones, so both views return the same instances.
 */
package com.e1c.g5rt.appengine.document.common.types;

import com.e1c.g5rt.appengine.core.entity.common.G5EntityDeleteParametersProjectType;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.common.IG5EntityDataProjectType;
import com.e1c.g5rt.appengine.core.entity.common.IObjectEntityTypePack;
import com.e1c.g5rt.appengine.core.entity.common.WriteParametersType;
import com.google.common.collect.Iterables;

import java.util.List;

/**
 * Набор сгенерированных типов документа
 */
public interface IDocumentTypePack extends IObjectEntityTypePack
{
	default DocumentObjectG5ProjectType getItemType()
	{
		return getType(DocumentObjectG5ProjectType.TYPE_CLASS);
	}

	default DocumentDataG5ProjectType getItemDataType()
	{
		return getType(DocumentDataG5ProjectType.TYPE_CLASS);
	}

	@Override
	default DocumentReferenceG5ProjectType getReferenceType()
	{
		return getType(DocumentReferenceG5ProjectType.TYPE_CLASS);
	}

	@Override
	default DocumentG5ProjectType getManagerType()
	{
		return getType(DocumentG5ProjectType.TYPE_CLASS);
	}

	@Override
	default DocumentPermissionsComputeDataG5ProjectType getPermissionsComputeDataType()
	{
		// The permissions type exists only when row-level security is enabled, so an empty result
		// maps to null; getOnlyElement throws if more than one is found.
		List<DocumentPermissionsComputeDataG5ProjectType> types =
			findTypes(DocumentPermissionsComputeDataG5ProjectType.TYPE_CLASS);

		if ( types.size() == 0)
		{
			return null;
		}

		return Iterables.getOnlyElement(types);
	}

	@Override
	default IEntityType getEntityType()
	{
		// The document object type serves as the generic entity type.
		return getItemType();
	}

	@Override
	default IG5EntityDataProjectType getDataType()
	{
		return getItemDataType();
	}

	@Override
	default WriteParametersType getWriteParametersType()
	{
		return getType(DocumentWriteParametersG5ProjectType.TYPE_CLASS);
	}

	@Override
	default G5EntityDeleteParametersProjectType getDeleteParametersType()
	{
		return getType(DocumentDeleteParametersG5ProjectType.TYPE_CLASS);
	}
}
