/*
 * Data-schema element provider for documents: it passes ElementKind.DOCUMENT to the base, maps
 * type kinds to document project type classes and standard types, and adds one field-kind rule on
 * top of the base lookup. A result from the base class always wins, and the document date
 * attribute counts as DATE only on object types when the base finds nothing.
 */
package com.e1c.g5rt.appengine.document.common;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.entity.common.ProjectItemTabularSectionRowG5ProjectType;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.dataschema.common.DataSchemaElementCommonProviderBase;
import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;
import com.e1c.g5rt.appengine.dataschema.common.model.FieldKind;
import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind;
import com.e1c.g5rt.appengine.document.common.types.DocumentObjectG5ProjectType;
import com.e1c.g5rt.appengine.document.common.types.DocumentReferenceG5ProjectType;
import com.e1c.g5rt.appengine.document.common.types.std.DocumentObjectG5Type;
import com.e1c.g5rt.appengine.document.common.types.std.DocumentReferenceG5Type;
import com.e1c.g5rt.types.IG5Type;

import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

@ProcessScope
public class DocumentDataSchemaElementCommonProvider extends DataSchemaElementCommonProviderBase {

	/**
	 * Built once at class initialization from DOCUMENT_DATE_UUID; Map.of makes it immutable, and
	 * get throws NullPointerException for a null id.
	 */
	private static final Map<UUID, FieldKind> objectTypeFieldIdToFieldKind =
			createObjectTypeFieldIdToFieldKind();

	@Inject
	public DocumentDataSchemaElementCommonProvider() {
		super(ElementKind.DOCUMENT);
	}
	private static Map<UUID, FieldKind> createObjectTypeFieldIdToFieldKind() {
		return Map.of(DocumentItemDataSchemaConstants.DOCUMENT_DATE_UUID, FieldKind.DATE);
	}

	@Override
	public FieldKind findFieldKindByAttributeMetadata(
			TypeKind typeKind, IAttributeMetadata field) 
	{
		// Example: an object-kind attribute whose id is DOCUMENT_DATE_UUID and which the base
		// leaves unresolved yields DATE, while the same attribute under REFERENCE stays null.
		FieldKind fieldKind = super.findFieldKindByAttributeMetadata(typeKind, field);
		if (fieldKind == null && TypeKind.OBJECT == typeKind) {
			fieldKind = objectTypeFieldIdToFieldKind.get(field.getId());
		}
		return fieldKind;
	}

	@Override
	public IG5Type findStandardTypeByTypeKind(TypeKind typeKind) {
		// Only REFERENCE and OBJECT have standard types; TABULAR_PART_ROW and all other kinds give
		// null, and a null typeKind makes the switch throw.
		switch (typeKind) {
		case REFERENCE:
			return DocumentReferenceG5Type.INSTANCE;
		case OBJECT:
			return DocumentObjectG5Type.INSTANCE;
		default:
			return null;
		}
	}

	@Override
	protected Map<TypeKind, TypeClass<? extends IG5ProjectType>> createTypeKindToTypeClass() {
		return Map.of(
				TypeKind.OBJECT, DocumentObjectG5ProjectType.TYPE_CLASS,
				TypeKind.REFERENCE, DocumentReferenceG5ProjectType.TYPE_CLASS,
				TypeKind.TABULAR_PART_ROW, ProjectItemTabularSectionRowG5ProjectType.TYPE_CLASS);
	}

}
