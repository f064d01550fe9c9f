/*
 * Builds one immutable description of the G5 project schema kind. It records which type kinds each
 * element kind has, the required and standard field kinds of each type kind, and which element,
 * type and scalar kinds may appear in DTOs. create() fills an ImmutableMap builder through
 * per-element helper methods, then passes it to the base class together with the allowed-kind
 * sets. It also passes a map that turns entity type kinds into DTO scalars and a single
 * entity-to-DTO namespace mapping. The set of type kinds allowed in metadata is kept in this class
 * and queried by isTypeKindAllowedInMetadata. Term and field-kind lookups go to G5ProjectUtils.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.g5project.build;

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaKind;
import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;
import com.e1c.g5rt.appengine.dataschema.common.model.FieldKind;
import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind;
import com.e1c.g5rt.appengine.dataschema.common.model.build.DataSchemaKindModelBase;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.G5ProjectUtils;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.Set;

/**
 * G5 project data schema kind model.
 */
public final class G5DataSchemaKindModel extends DataSchemaKindModelBase<G5ElementKindModel> {

	/**
	 * Built eagerly when the class is initialized; since the constructor is private, create() is
	 * the only place in this class that makes an instance.
	 */
	public static final G5DataSchemaKindModel INSTANCE = create();

	/**
	 * Holds BINARY_OBJECT_REFERENCE, OBJECT_DELETION and ENUMERATION, as set in create(); this set
	 * is not passed to the base class.
	 */
	private final Set<TypeKind> typeKindsAllowedInMetadata;

	private G5DataSchemaKindModel(Map<ElementKind, G5ElementKindModel> elementKindToModel,
			Set<ElementKind> elementKindsAllowedInDto, Set<TypeKind> typeKindsAllowedInDto,
			Set<DataKind> scalarTypesAllowedInDto, Set<TypeKind> typeKindsAllowedInMetadata,
			Map<TypeKind, DataKind> entityTypeKindToDtoScalarKind, Map<String, String> entityNamespaceToDtoNamespace,
			Set<TypeKind> externalTypeG5TypeAllowedInDto) {

		// The base class receives the scalar set before the DTO type-kind set, the reverse of this
		// constructor's parameter order, and an empty map in the sixth position; keep this order
		// matched to the base constructor when editing.
		super(DataSchemaKind.G5_PROJECT, elementKindToModel, elementKindsAllowedInDto, scalarTypesAllowedInDto,
				typeKindsAllowedInDto, entityTypeKindToDtoScalarKind, Map.of(), entityNamespaceToDtoNamespace,
				externalTypeG5TypeAllowedInDto);

		this.typeKindsAllowedInMetadata = typeKindsAllowedInMetadata;
	}

	private static G5DataSchemaKindModel create() {
		ImmutableMap.Builder<ElementKind, G5ElementKindModel> elementKindToModel = ImmutableMap.builder();

		// The five object element kinds share this set, which each gets as the last argument of
		// its element model, while every other element kind gets a set holding only itself.
		Set<ElementKind> objectElementKinds = Set.of(ElementKind.CATALOG, ElementKind.DOCUMENT,
				ElementKind.EXCHANGE_PLAN, ElementKind.SETTINGS_STORAGE, ElementKind.USERS);
		for (ElementKind elementKind : objectElementKinds) {
			addObjectElementKind(elementKindToModel, elementKind, objectElementKinds);
		}

		// Each helper puts a distinct element kind, because ImmutableMap.Builder.build rejects
		// duplicate keys.
		addInformationRegisterElementKind(elementKindToModel);
		addAccumulationRegisterElementKind(elementKindToModel);

		addStorableStructureElementKind(elementKindToModel);
		addEnumerationElementKind(elementKindToModel);

		addContractElementKind(elementKindToModel);

		// The remaining arguments give the metadata type kinds, BINARY_OBJECT_REFERENCE mapped to
		// the BYTES scalar, the standard-entities namespace mapped to its DTO namespace, and
		// ENUMERATION and REFERENCE as the external type kinds allowed in DTO.
		return new G5DataSchemaKindModel(elementKindToModel.build(), createElementKindsAllowedInDto(),
				createTypeKindsAllowedInDto(), createScalarTypesAllowedInDto(),
				Set.of(TypeKind.BINARY_OBJECT_REFERENCE, TypeKind.OBJECT_DELETION, TypeKind.ENUMERATION),
				Map.of(TypeKind.BINARY_OBJECT_REFERENCE, DataKind.BYTES),
				Map.of(G5ProjectUtils.getNamespaceInSchema(EntityConstants.STD_ENTITIES),
						"http://g5.example/1/data"),
				Set.of(TypeKind.ENUMERATION, TypeKind.REFERENCE));
	}

	private static void addObjectElementKind(ImmutableMap.Builder<ElementKind, G5ElementKindModel> elementKindToModel,
			ElementKind elementKind, Set<ElementKind> objectElementKinds) {

		// Object element kinds get OBJECT, REFERENCE and TABULAR_PART_ROW type kinds; REFERENCE
		// and OBJECT are passed to the element model as its two type-kind arguments.
		ImmutableMap.Builder<TypeKind, G5TypeKindModel> typeKindToModel = ImmutableMap.builder();

		addObjectTypeKindModel(elementKind, typeKindToModel);
		addReferenceTypeKindModel(elementKind, typeKindToModel);
		addTabularPartRowTypeKindModel(typeKindToModel);

		elementKindToModel.put(elementKind, new G5ElementKindModel(elementKind, typeKindToModel.build(),
				TypeKind.REFERENCE, TypeKind.OBJECT, objectElementKinds));
	}

	private static void addStorableStructureElementKind(
			ImmutableMap.Builder<ElementKind, G5ElementKindModel> elementKindToModel) {

		ImmutableMap.Builder<TypeKind, G5TypeKindModel> typeKindToModel = ImmutableMap.builder();

		// Storable structures have no field-kind sets and use STORABLE_STRUCTURE for both
		// type-kind arguments of the element model; enumerations below follow the same pattern.
		G5TypeKindModel storableStructure = G5TypeKindModel.create(TypeKind.STORABLE_STRUCTURE, Set.of(), Set.of(),
				Set.of(), false, true);
		typeKindToModel.put(TypeKind.STORABLE_STRUCTURE, storableStructure);

		elementKindToModel.put(ElementKind.STORABLE_STRUCTURE,
				new G5ElementKindModel(ElementKind.STORABLE_STRUCTURE, typeKindToModel.build(),
						TypeKind.STORABLE_STRUCTURE, TypeKind.STORABLE_STRUCTURE,
						Set.of(ElementKind.STORABLE_STRUCTURE)));
	}

	private static void addEnumerationElementKind(
			ImmutableMap.Builder<ElementKind, G5ElementKindModel> elementKindToModel) {

		ImmutableMap.Builder<TypeKind, G5TypeKindModel> typeKindToModel = ImmutableMap.builder();

		G5TypeKindModel enumerationTypeKindModel = G5TypeKindModel.create(TypeKind.ENUMERATION, Set.of(), Set.of(),
				Set.of(), false, true);
		typeKindToModel.put(TypeKind.ENUMERATION, enumerationTypeKindModel);

		elementKindToModel.put(ElementKind.ENUMERATION,
				new G5ElementKindModel(ElementKind.ENUMERATION, typeKindToModel.build(), TypeKind.ENUMERATION,
						TypeKind.ENUMERATION, Set.of(ElementKind.ENUMERATION)));
	}

	private static void addContractElementKind(ImmutableMap.Builder<ElementKind, G5ElementKindModel> elementKindToModel) {

		ImmutableMap.Builder<TypeKind, G5TypeKindModel> typeKindToModel = ImmutableMap.builder();

		// Contracts get the object and reference type kinds but no tabular part row, and their
		// field-kind sets come out empty because createTypeRequiredFieldKinds and
		// createTypeStandardFieldKinds have no OBJECT case for CONTRACT.
		addObjectTypeKindModel(ElementKind.CONTRACT, typeKindToModel);
		addReferenceTypeKindModel(ElementKind.CONTRACT, typeKindToModel);

		elementKindToModel.put(ElementKind.CONTRACT, new G5ElementKindModel(ElementKind.CONTRACT,
				typeKindToModel.build(), TypeKind.REFERENCE, TypeKind.OBJECT, Set.of(ElementKind.CONTRACT)));
	}

	private static void addInformationRegisterElementKind(
			ImmutableMap.Builder<ElementKind, G5ElementKindModel> elementKindToModel) {

		ImmutableMap.Builder<TypeKind, G5TypeKindModel> typeKindToModel = ImmutableMap.builder();
		// RECORD and RECORD_KEY use the same PERIOD and DIMENSION field kinds and flags,
		// MAIN_FILTER differs only in its last flag, and RECORD_SET has no field kinds with both
		// flags false.
		typeKindToModel.put(TypeKind.RECORD, G5TypeKindModel.create(TypeKind.RECORD,
				Set.of(FieldKind.PERIOD, FieldKind.DIMENSION), Set.of(), Set.of(), true, true));
		typeKindToModel.put(TypeKind.RECORD_KEY, G5TypeKindModel.create(TypeKind.RECORD_KEY,
				Set.of(FieldKind.PERIOD, FieldKind.DIMENSION), Set.of(), Set.of(), true, true));
		typeKindToModel.put(TypeKind.MAIN_FILTER, G5TypeKindModel.create(TypeKind.MAIN_FILTER,
				Set.of(FieldKind.PERIOD, FieldKind.DIMENSION), Set.of(), Set.of(), true, false));
		typeKindToModel.put(TypeKind.RECORD_SET,
				G5TypeKindModel.create(TypeKind.RECORD_SET, Set.of(), Set.of(), Set.of(), false, false));

		elementKindToModel.put(ElementKind.INFORMATION_REGISTER,
				new G5ElementKindModel(ElementKind.INFORMATION_REGISTER, typeKindToModel.build(), TypeKind.RECORD_KEY,
						TypeKind.RECORD, Set.of(ElementKind.INFORMATION_REGISTER)));
	}

	private static void addAccumulationRegisterElementKind(
			ImmutableMap.Builder<ElementKind, G5ElementKindModel> elementKindToModel) {
		ImmutableMap.Builder<TypeKind, G5TypeKindModel> typeKindToModel = ImmutableMap.builder();
		// Here the first set includes DIMENSION while the second set holds only RECORDER, PERIOD,
		// ACTIVE and RECORD_KIND; MAIN_FILTER is limited to RECORDER in both sets.
		typeKindToModel.put(TypeKind.RECORD, G5TypeKindModel.create(TypeKind.RECORD,
				Set.of(FieldKind.RECORDER, FieldKind.PERIOD, FieldKind.ACTIVE, FieldKind.RECORD_KIND,
						FieldKind.DIMENSION),
				Set.of(FieldKind.RECORDER, FieldKind.PERIOD, FieldKind.ACTIVE, FieldKind.RECORD_KIND), Set.of(), true,
				true));
		typeKindToModel.put(TypeKind.RECORD_KEY, G5TypeKindModel.create(TypeKind.RECORD_KEY,
				Set.of(FieldKind.RECORDER, FieldKind.PERIOD, FieldKind.ACTIVE, FieldKind.RECORD_KIND,
						FieldKind.DIMENSION),
				Set.of(FieldKind.RECORDER, FieldKind.PERIOD, FieldKind.ACTIVE, FieldKind.RECORD_KIND), Set.of(), true,
				true));
		typeKindToModel.put(TypeKind.MAIN_FILTER, G5TypeKindModel.create(TypeKind.MAIN_FILTER,
				Set.of(FieldKind.RECORDER), Set.of(FieldKind.RECORDER), Set.of(), true, false));
		typeKindToModel.put(TypeKind.RECORD_SET,
				G5TypeKindModel.create(TypeKind.RECORD_SET, Set.of(), Set.of(), Set.of(), false, false));

		elementKindToModel.put(ElementKind.ACCUMULATION_REGISTER, new G5ElementKindModel(
				ElementKind.ACCUMULATION_REGISTER, typeKindToModel.build(), TypeKind.RECORD_KEY, TypeKind.RECORD,
				Set.of(ElementKind.ACCUMULATION_REGISTER)));
	}

	private static void addObjectTypeKindModel(ElementKind elementKind,
			ImmutableMap.Builder<TypeKind, G5TypeKindModel> typeKindToModel) {

		// OBJECT passes true for both flags, while REFERENCE below passes false for the first one.
		typeKindToModel.put(TypeKind.OBJECT, G5TypeKindModel.create(TypeKind.OBJECT,
				createTypeRequiredFieldKinds(elementKind, TypeKind.OBJECT),
				createTypeStandardFieldKinds(elementKind, TypeKind.OBJECT), Set.of(), true, true));
	}

	private static void addReferenceTypeKindModel(ElementKind elementKind,
			ImmutableMap.Builder<TypeKind, G5TypeKindModel> typeKindToModel) {

		typeKindToModel.put(TypeKind.REFERENCE, G5TypeKindModel.create(TypeKind.REFERENCE,
				createTypeRequiredFieldKinds(elementKind, TypeKind.REFERENCE),
				createTypeStandardFieldKinds(elementKind, TypeKind.REFERENCE), Set.of(), false, true));
	}

	private static void addTabularPartRowTypeKindModel(ImmutableMap.Builder<TypeKind, G5TypeKindModel> typeKindToModel) {
		typeKindToModel.put(TypeKind.TABULAR_PART_ROW,
				G5TypeKindModel.create(TypeKind.TABULAR_PART_ROW, Set.of(), Set.of(), Set.of(), true, true));
	}

	private static Set<DataKind> createScalarTypesAllowedInDto() {
		// UNDEFINED is included as an allowed DTO scalar.
		return Set.of(DataKind.STRING, DataKind.NUMBER, DataKind.BOOLEAN, DataKind.BYTES, DataKind.UUID,
				DataKind.DATE_TIME, DataKind.DATE, DataKind.TIME, DataKind.DURATION, DataKind.INSTANT,
				DataKind.UNDEFINED);
	}

	private static Set<TypeKind> createTypeKindsAllowedInDto() {
		// STORABLE_STRUCTURE and BINARY_OBJECT_REFERENCE are not in this set, although
		// BINARY_OBJECT_REFERENCE is mapped to a DTO scalar.
		return Set.of(TypeKind.OBJECT, TypeKind.REFERENCE, TypeKind.RECORD, TypeKind.RECORD_KEY, TypeKind.RECORD_SET,
				TypeKind.MAIN_FILTER, TypeKind.TABULAR_PART_ROW, TypeKind.OBJECT_DELETION, TypeKind.ENUMERATION);
	}

	private static Set<ElementKind> createElementKindsAllowedInDto() {
		// CONTRACT and STORABLE_STRUCTURE have element models but are not allowed in DTO.
		return Set.of(ElementKind.CATALOG, ElementKind.DOCUMENT, ElementKind.EXCHANGE_PLAN,
				ElementKind.SETTINGS_STORAGE, ElementKind.USERS, ElementKind.INFORMATION_REGISTER,
				ElementKind.ACCUMULATION_REGISTER, ElementKind.ENUMERATION);
	}

	@Override
	public Term findTermByFieldKind(FieldKind fieldKind) {
		return G5ProjectUtils.findTermByFieldKind(fieldKind);
	}

	@Override
	public FieldKind findFieldKindByName(String fieldName) {
		return G5ProjectUtils.findFieldKindByName(fieldName);
	}

	/**
	 * Only the three type kinds passed in create() return true; for example, OBJECT returns false.
	 */
	public boolean isTypeKindAllowedInMetadata(TypeKind typeKind) {
		return typeKindsAllowedInMetadata.contains(typeKind);
	}

	private static Set<FieldKind> createTypeRequiredFieldKinds(ElementKind elementKind, TypeKind typeKind) {
		// REFERENCE always yields IDENTIFIER; OBJECT yields REFERENCE for the five object element
		// kinds, so (CATALOG, OBJECT) gives {REFERENCE} and (CONTRACT, OBJECT) gives an empty set;
		// any other type kind gives an empty set.
		switch (typeKind) {
		case REFERENCE:
			return Set.of(FieldKind.IDENTIFIER);
		case OBJECT:
			switch (elementKind) {
			case CATALOG:
			case DOCUMENT:
			case EXCHANGE_PLAN:
			case USERS:
			case SETTINGS_STORAGE:
				return Set.of(FieldKind.REFERENCE);
			default:
				return Set.of();
			}
		default:
			return Set.of();
		}
	}

	private static Set<FieldKind> createTypeStandardFieldKinds(ElementKind elementKind, TypeKind typeKind) {
		// For example, (DOCUMENT, OBJECT) gives REFERENCE, DELETION_MARK_INSTANT, DATE and NUMBER,
		// while USERS gets only REFERENCE; CATALOG and EXCHANGE_PLAN share the same five kinds.
		switch (typeKind) {
		case REFERENCE:
			return Set.of(FieldKind.IDENTIFIER);
		case OBJECT:
			switch (elementKind) {
			case CATALOG:
				return Set.of(FieldKind.REFERENCE, FieldKind.DELETION_MARK_INSTANT, FieldKind.CODE, FieldKind.NAME,
						FieldKind.OWNER);
			case DOCUMENT:
				return Set.of(FieldKind.REFERENCE, FieldKind.DELETION_MARK_INSTANT, FieldKind.DATE, FieldKind.NUMBER);
			case EXCHANGE_PLAN:
				return Set.of(FieldKind.REFERENCE, FieldKind.DELETION_MARK_INSTANT, FieldKind.CODE, FieldKind.NAME,
						FieldKind.OWNER);
			case USERS:
				return Set.of(FieldKind.REFERENCE);
			case SETTINGS_STORAGE:
				return Set.of(FieldKind.REFERENCE, FieldKind.DELETION_MARK_INSTANT, FieldKind.OBJECT_KEY,
						FieldKind.SETTING_KEY, FieldKind.USER, FieldKind.VARIANT, FieldKind.VALUE, FieldKind.NAME,
						FieldKind.SHARED);
			// CONTRACT falls through to this empty set.
			default:
				return Set.of();
			}
		default:
			return Set.of();
		}
	}
}
