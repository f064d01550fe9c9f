/*
 * Describes one project type for schema building. It records the element the type belongs to, that
 * element's namespace and name in schema form, the type kind and type name, plus the project type
 * itself and its element type. Instances come only from the create methods, which derive every
 * value from the given type. The element type and element name come from G5ProjectUtils, and the
 * type kind comes from the element's common provider by type class.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.g5project.build;

import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.dataschema.common.IDataSchemaCommonService;
import com.e1c.g5rt.appengine.dataschema.common.IDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;
import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind;
import com.e1c.g5rt.appengine.dataschema.common.model.build.TypeInfo;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.G5ProjectUtils;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Objects;

public final class G5ProjectTypeTypeInfo
		extends TypeInfo
{

	public static G5ProjectTypeTypeInfo create(IDataSchemaCommonService dataSchemaCommonService, IG5ProjectType type)
	{
		// Finds the common provider through the class of the given type's element type, then
		// delegates to the other overload.
		return create(dataSchemaCommonService.getElementCommonProviderByElementTypeClass(
				G5ProjectUtils.getElementTypeByG5Type(type).getTypeClass()), type);
	}

	public static G5ProjectTypeTypeInfo create(IDataSchemaElementCommonProvider elementCommonProvider,
			IG5ProjectType type)
	{
		IG5ProjectType metadataType = G5ProjectUtils.getElementTypeByG5Type(type);
		QNames elementName = G5ProjectUtils.getElementNameByG5Type(type);

		// The type name uses only the simple name part of the type's qualified names. The
		// namespace and element name come from the element's qualified names instead.
		return new G5ProjectTypeTypeInfo(elementCommonProvider.getElementKind(),
				G5ProjectUtils.getNamespaceInSchema(elementName),
				G5ProjectUtils.getNameInSchema(elementName),
				elementCommonProvider.getTypeKindByTypeClass(type.getTypeClass()),
				G5ProjectUtils.getNameInSchema(type.getQNames().getName()),
				type,
				metadataType);
	}

	private final IG5ProjectType type;

	private final IG5Type metadataType;

	private G5ProjectTypeTypeInfo(ElementKind elementKind, String elementNamespace, String elementName,
			TypeKind typeKind, String typeName, IG5ProjectType type, IG5Type metadataType)
	{
		super(elementKind, elementNamespace, elementName, typeKind, typeName);
		this.type = type;
		this.metadataType = metadataType;
	}

	public IG5Type getMetadataType()
	{
		return metadataType;
	}

	public IG5ProjectType getType()
	{
		return type;
	}

	/**
	 * Equality adds the type and the element type to the fields the base class compares. hashCode
	 * combines the same values, so equal instances hash alike.
	 */
	@Override
	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (o == null || getClass() != o.getClass())
		{
			return false;
		}
		if (!super.equals(o))
		{
			return false;
		}
		G5ProjectTypeTypeInfo that = (G5ProjectTypeTypeInfo) o;
		return Objects.equals(type, that.type)
				&& Objects.equals(metadataType, that.metadataType);
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(super.hashCode(), type, metadataType);
	}
}
