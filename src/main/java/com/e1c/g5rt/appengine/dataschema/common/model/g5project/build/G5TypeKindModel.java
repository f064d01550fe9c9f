/*
 * Describes one type kind for the project schema. On top of the base type kind data it keeps the
 * term naming the kind and a flag for generating the type from metadata. It also holds the rules
 * for which metadata fields to skip or recognize. The create factory looks the term up by type
 * kind, so callers pass only the field kind sets and flags.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.g5project.build;

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.entity.common.G5ObjectReferenceProjectType;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IFieldExRtMetadata;
import com.e1c.g5rt.appengine.dataschema.common.model.FieldKind;
import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind;
import com.e1c.g5rt.appengine.dataschema.common.model.build.TypeKindModelBase;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.G5ProjectUtils;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;
import java.util.UUID;

public final class G5TypeKindModel extends TypeKindModelBase
{

	/**
	 * Standard attributes, identified by fixed IDs, that are left out in addition to system-named
	 * fields.
	 */
	private static final Set<UUID> excludedFields = Set.of(EntityConstants.PRESENTATION_ATTRIBUTE_UUID,
			EntityConstants.VERSION_STAMP_ATTRIBUTE_UUID,
			EntityConstants.DELETION_MARK_ATTRIBUTE_ID,
			EntityConstants.PERIOD_END_ATTRIBUTE_UUID,
			EntityConstants.INDEX_ATTRIBUTE_UUID);

	public static G5TypeKindModel create(TypeKind typeKind, Set<FieldKind> requiredFieldKinds,
			Set<FieldKind> standardFieldKinds, Set<FieldKind> ignoreInDtoIfNotExistsFieldKinds,
			boolean generateFromMetadata, boolean useInMetadataModel)
	{
		return new G5TypeKindModel(typeKind, requiredFieldKinds, standardFieldKinds, ignoreInDtoIfNotExistsFieldKinds,
				G5ProjectUtils.findTermByTypeKind(typeKind), generateFromMetadata, useInMetadataModel);
	}

	private final boolean generateFromMetadata;

	private final Term typeKindTerm;

	public G5TypeKindModel(TypeKind typeKind, Set<FieldKind> requiredFieldKinds, Set<FieldKind> standardFieldKinds,
			Set<FieldKind> ignoreInDtoIfNotExistsFieldKinds, Term typeKindTerm, boolean generateFromMetadata,
			boolean useInMetadataModel)
	{
		super(typeKind, requiredFieldKinds, standardFieldKinds, ignoreInDtoIfNotExistsFieldKinds, useInMetadataModel);
		this.typeKindTerm = typeKindTerm;
		this.generateFromMetadata = generateFromMetadata;
	}

	@Override
	public Term getTypeKindTerm()
	{
		return typeKindTerm;
	}

	public boolean excludeField(IAttributeMetadata field)
	{
		// A field is excluded when its name term is marked as system or its ID is one of the
		// listed standard attributes.
		return field.getNameTerm().isSys() || excludedFields.contains(field.getId());
	}

	public boolean generateFromMetadata()
	{
		return generateFromMetadata;
	}

	public FieldKind findFieldKindByStructureLayoutMetadata(IFieldExRtMetadata field)
	{
		// Only reference types recognize a field here: the field whose names equal the project
		// reference identifier name becomes IDENTIFIER. Every other field, and every other type
		// kind, yields null.
		if (TypeKind.REFERENCE == typeKind && G5ObjectReferenceProjectType.IDENTIFIER_NAME.equals(field.names()))
		{
			return FieldKind.IDENTIFIER;
		}

		return null;
	}
}
