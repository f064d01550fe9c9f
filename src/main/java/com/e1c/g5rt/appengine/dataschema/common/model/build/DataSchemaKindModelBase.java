/*
 * Holds the fixed rules of one data schema kind. These are the element kind models, and which
 * element kinds, type kinds, scalar data kinds and external-type kinds may appear in DTOs. It also
 * holds lookup tables from entity type kind to DTO scalar type, from field kind to G5TypeSet, and
 * from entity namespace to DTO namespace. Subclasses supply all tables through the constructor,
 * which stores the given collections as they are. Every query is a plain map get or set contains,
 * so an unknown key yields null or false.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.build;

import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaKind;
import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;
import com.e1c.g5rt.appengine.dataschema.common.model.FieldKind;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IElementKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind;
import com.e1c.g5rt.types.G5TypeSet;
import com.google.common.base.Preconditions;

import java.util.Map;
import java.util.Set;

public abstract class DataSchemaKindModelBase<TElementKindModel extends IElementKindModel> implements
		IDataSchemaKindModel<TElementKindModel>
{
	
	private final DataSchemaKind dataSchemaKind;
	private final Map<ElementKind, TElementKindModel> elementKindToModel;
	private final Set<ElementKind> elementKindsAllowedInDto;
	private final Set<TypeKind> typeKindsAllowedInDto;
	private final Set<DataKind> scalarTypesAllowedInDto;
	private final Map<TypeKind, DataKind> entityTypeKindToDtoScalarType;
	private final Map<FieldKind, G5TypeSet> fieldKindToG5TypeSet;
	private final Map<String, String> entityNamespaceToDtoNamespace;
	private final Set<TypeKind> externalTypeG5TypeAllowedInDto;
	
	/**
	 * The parameter order differs from the field order, with scalar kinds before type kinds. Their
	 * element types differ, so a swap fails to compile. The caller keeps the same collection
	 * objects, so later changes it makes are seen here.
	 */
	protected DataSchemaKindModelBase(DataSchemaKind dataSchemaKind,
			Map<ElementKind, TElementKindModel> elementKindToModel,
			Set<ElementKind> elementKindsAllowedInDto,
			Set<DataKind> scalarTypesAllowedInDto,
			Set<TypeKind> typeKindsAllowedInDto,
			Map<TypeKind, DataKind> entityTypeKindToDtoScalarType,
			Map<FieldKind, G5TypeSet> fieldKindToG5TypeSet,
			Map<String, String> entityNamespaceToDtoNamespace,
			Set<TypeKind> externalTypeG5TypeAllowedInDto)
	{
		this.dataSchemaKind = dataSchemaKind;
		this.elementKindToModel = elementKindToModel;
		this.elementKindsAllowedInDto = elementKindsAllowedInDto;
		this.scalarTypesAllowedInDto = scalarTypesAllowedInDto;
		this.typeKindsAllowedInDto = typeKindsAllowedInDto;
		this.entityTypeKindToDtoScalarType = entityTypeKindToDtoScalarType;
		this.fieldKindToG5TypeSet = fieldKindToG5TypeSet;
		this.entityNamespaceToDtoNamespace = entityNamespaceToDtoNamespace;
		this.externalTypeG5TypeAllowedInDto = externalTypeG5TypeAllowedInDto;
	}
	
	@Override
	public DataSchemaKind getSchemaKind()
	{
		return this.dataSchemaKind;
	}
	
	@Override
	public TElementKindModel findElementKindModel(ElementKind elementKind)
	{
		return this.elementKindToModel.get(elementKind);
	}
	
	@Override
	public boolean isElementKindAllowedInDto(ElementKind elementKind)
	{
		return this.elementKindsAllowedInDto.contains(elementKind);
	}
	
	@Override
	public boolean isTypeKindAllowedInDto(TypeKind typeKind)
	{
		return this.typeKindsAllowedInDto.contains(typeKind);
	}
	
	@Override
	public boolean isScalarTypeAllowedInDto(DataKind dataKind)
	{
		// A non-scalar data kind throws IllegalStateException instead of returning false, so
		// callers must only ask about scalar kinds.
		Preconditions.checkState(dataKind.isScalar());
		return this.scalarTypesAllowedInDto.contains(dataKind);
	}
	
	@Override
	public DataKind findDtoScalarTypeByEntityTypeKind(TypeKind typeKind)
	{
		// Null means the entity type kind has no DTO scalar equivalent in this schema kind.
		return this.entityTypeKindToDtoScalarType.get(typeKind);
	}
	
	@Override
	public G5TypeSet findG5TypeSetByFieldKind(FieldKind fieldKind)
	{
		return this.fieldKindToG5TypeSet.get(fieldKind);
	}
	
	@Override
	public String findDtoNamespaceByEntityNamespace(String namespace)
	{
		// Null when the entity namespace has no DTO namespace mapping.
		return this.entityNamespaceToDtoNamespace.get(namespace);
	}
	
	@Override
	public boolean isExternalTypeG5TypeAllowedInDto(TypeKind typeKind)
	{
		return this.externalTypeG5TypeAllowedInDto.contains(typeKind);
	}
	
}
