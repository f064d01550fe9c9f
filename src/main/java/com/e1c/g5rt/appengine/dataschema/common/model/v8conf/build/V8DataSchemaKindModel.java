/*
 * Builds the single immutable description of the V8 configuration schema kind. For each supported
 * element kind it records which type kinds exist and which field kinds those types require or
 * treat as standard. It also records what may appear in DTOs. create() fills one ImmutableMap
 * builder through the add*ElementKind helpers; each helper builds a per-element type-kind map and
 * wraps it in a V8ElementKindModel. Lookups of terms and field kinds by name are delegated to
 * V8ConfUtils.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.v8conf.build;

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaKind;
import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;
import com.e1c.g5rt.appengine.dataschema.common.model.FieldKind;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IElementKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.ITypeKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind;
import com.e1c.g5rt.appengine.dataschema.common.model.build.DataSchemaKindModelBase;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.G5ProjectUtils;
import com.e1c.g5rt.appengine.dataschema.common.model.v8conf.V8ConfUtils;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.Set;

public final class V8DataSchemaKindModel
	extends DataSchemaKindModelBase
{
	/**
	 * Created once when the class loads. The map builders it uses throw on a duplicate key, so
	 * each element kind and each type kind may be added only once.
	 */
	public static final IDataSchemaKindModel INSTANCE = create();

	private V8DataSchemaKindModel(Map<ElementKind, IElementKindModel> elementModelByKind, Set<ElementKind> elementKindsAllowedInDto,
		Set<TypeKind> typeKindsAllowedInDto, Set<DataKind> scalarTypesAllowedInDto, Map<TypeKind, DataKind> entityTypeKindToDtoScalarKind,
		Map<FieldKind, G5TypeSet> fieldKindToDataModel, Map<String, String> entityNamespaceToDtoNamespace,
		Set<TypeKind> externalTypeG5TypeAllowedInDto)
	{
		// scalarTypesAllowedInDto is passed before typeKindsAllowedInDto, the reverse of this
		// constructor's own parameter order. Keep that order if either argument is changed.
		super(DataSchemaKind.V8_CONF, elementModelByKind, elementKindsAllowedInDto, scalarTypesAllowedInDto, typeKindsAllowedInDto,
			entityTypeKindToDtoScalarKind, fieldKindToDataModel, entityNamespaceToDtoNamespace, externalTypeG5TypeAllowedInDto);
	}

	private static IDataSchemaKindModel create()
	{
		ImmutableMap.Builder<ElementKind, IElementKindModel> elementKindToModel = ImmutableMap.builder();
		// Each of these eight kinds gets the same three type kinds: object, reference and
		// tabular-part row.
		Set<ElementKind> objectElementKinds = Set.of(
			ElementKind.CATALOG,
			ElementKind.DOCUMENT,
			ElementKind.TASK,
			ElementKind.BUSINESS_PROCESS,
			ElementKind.CHART_OF_ACCOUNTS,
			ElementKind.CHART_OF_CALCULATION_TYPES,
			ElementKind.CHART_OF_CHARACTERISTIC_TYPES,
			ElementKind.EXCHANGE_PLAN);
		// One shared set that each object element model receives as its conversion allow-list. It
		// holds the same eight kinds plus SETTINGS_STORAGE, which gets no element model of its own
		// here.
		Set<ElementKind> objectElementKindsAllowedInConversion = Set.of(
			ElementKind.CATALOG,
			ElementKind.DOCUMENT,
			ElementKind.TASK,
			ElementKind.BUSINESS_PROCESS,
			ElementKind.CHART_OF_ACCOUNTS,
			ElementKind.CHART_OF_CALCULATION_TYPES,
			ElementKind.CHART_OF_CHARACTERISTIC_TYPES,
			ElementKind.EXCHANGE_PLAN,
			ElementKind.SETTINGS_STORAGE);
		for (ElementKind elementKind : objectElementKinds)
		{
			addObjectElementKind(elementKindToModel, elementKind, objectElementKindsAllowedInConversion);
		}
		// Both registers and the enumeration list only their own kind in their conversion set.
		addInformationRegisterElementKind(elementKindToModel);
		addAccumulationRegisterElementKind(elementKindToModel);
		addEnumerationElementKind(elementKindToModel);
		// Besides the element models, the DTO rules are passed here. A BINARY_OBJECT_REFERENCE
		// type becomes a BYTES scalar, and DELETION_MARK fields get the boolean type set. The
		// schema namespace of the standard entities maps to one fixed V8 namespace string, and
		// external types are allowed only for ENUMERATION and REFERENCE.
		return new V8DataSchemaKindModel(elementKindToModel.build(), createElementKindsAllowedInDto(), createTypeKindsAllowedInDto(),
			createScalarTypesAllowedInDto(),
			Map.of(TypeKind.BINARY_OBJECT_REFERENCE, DataKind.BYTES),
			Map.of(FieldKind.DELETION_MARK, BooleanG5Type.typeSet()),
			Map.of(G5ProjectUtils.getNamespaceInSchema(EntityConstants.STD_ENTITIES),
				"http://v8.1c.ru/data"),
			Set.of(TypeKind.ENUMERATION, TypeKind.REFERENCE));
	}

	/**
	 * For object-like kinds, REFERENCE is the element's reference type kind and OBJECT is its
	 * model-like type kind.
	 */
	private static void addObjectElementKind(ImmutableMap.Builder<ElementKind, IElementKindModel> elementKindToModel, ElementKind elementKind,
		Set<ElementKind> elementKindsAllowedInConversion)
	{
		ImmutableMap.Builder<TypeKind, ITypeKindModel> typeKindToModel = ImmutableMap.builder();
		// The three type kinds are distinct keys, so build() does not throw. Adding another OBJECT
		// or REFERENCE entry here would make it throw.
		addObjectTypeKindModel(elementKind, typeKindToModel);
		addReferenceTypeKindModel(elementKind, typeKindToModel);
		addTabularPartRowTypeKindModel(typeKindToModel);
		elementKindToModel.put(elementKind, V8ElementKindModel.create(elementKind,
			typeKindToModel.build(),
			TypeKind.REFERENCE, TypeKind.OBJECT, elementKindsAllowedInConversion));
	}

	/**
	 * In information registers, the record and the main filter both require DIMENSION fields, and
	 * the record set requires none. Of the three, only the record gets true as its last flag.
	 */
	private static void addInformationRegisterElementKind(ImmutableMap.Builder<ElementKind, IElementKindModel> elementKindToModel)
	{
		ImmutableMap.Builder<TypeKind, ITypeKindModel> typeKindToModel = ImmutableMap.builder();
		typeKindToModel.put(TypeKind.RECORD,
			V8TypeKindModel.create(TypeKind.RECORD,
				Set.of(FieldKind.DIMENSION), Set.of(), Set.of(), true));
		typeKindToModel.put(TypeKind.MAIN_FILTER,
			V8TypeKindModel.create(TypeKind.MAIN_FILTER,
				Set.of(FieldKind.DIMENSION), Set.of(), Set.of(), false));
		typeKindToModel.put(TypeKind.RECORD_SET,
			V8TypeKindModel.create(TypeKind.RECORD_SET,
				Set.of(), Set.of(), Set.of(), false));
		// Registers are referenced through MAIN_FILTER and modelled like RECORD, unlike objects,
		// which use REFERENCE and OBJECT.
		elementKindToModel.put(ElementKind.INFORMATION_REGISTER,
			V8ElementKindModel.create(ElementKind.INFORMATION_REGISTER,
				typeKindToModel.build(),
				TypeKind.MAIN_FILTER, TypeKind.RECORD, Set.of(ElementKind.INFORMATION_REGISTER)));
	}

	/**
	 * In accumulation registers, the record and the main filter require RECORDER. The record's
	 * standard fields are RECORDER, PERIOD, ACTIVE and RECORD_KIND, while the main filter's
	 * standard field is only RECORDER.
	 */
	private static void addAccumulationRegisterElementKind(ImmutableMap.Builder<ElementKind, IElementKindModel> elementKindToModel)
	{
		ImmutableMap.Builder<TypeKind, ITypeKindModel> typeKindToModel = ImmutableMap.builder();
		typeKindToModel.put(TypeKind.RECORD,
			V8TypeKindModel.create(TypeKind.RECORD,
				Set.of(FieldKind.RECORDER),
				Set.of(FieldKind.RECORDER, FieldKind.PERIOD, FieldKind.ACTIVE, FieldKind.RECORD_KIND),
				Set.of(), true));
		typeKindToModel.put(TypeKind.MAIN_FILTER,
			V8TypeKindModel.create(TypeKind.MAIN_FILTER,
				Set.of(FieldKind.RECORDER), Set.of(FieldKind.RECORDER), Set.of(), false));
		typeKindToModel.put(TypeKind.RECORD_SET,
			V8TypeKindModel.create(TypeKind.RECORD_SET,
				Set.of(), Set.of(), Set.of(), false));
		elementKindToModel.put(ElementKind.ACCUMULATION_REGISTER,
			V8ElementKindModel.create(ElementKind.ACCUMULATION_REGISTER,
				typeKindToModel.build(),
				TypeKind.MAIN_FILTER, TypeKind.RECORD, Set.of(ElementKind.ACCUMULATION_REGISTER)));
	}

	/**
	 * An enumeration has a single type kind, which serves as both its reference type kind and its
	 * model-like type kind.
	 */
	private static void addEnumerationElementKind(ImmutableMap.Builder<ElementKind, IElementKindModel> elementKindToModel)
	{
		ImmutableMap.Builder<TypeKind, ITypeKindModel> typeKindToModel = ImmutableMap.builder();
		typeKindToModel.put(TypeKind.ENUMERATION,
			V8TypeKindModel.create(TypeKind.ENUMERATION,
				Set.of(),
				Set.of(),
				Set.of(), true));
		elementKindToModel.put(ElementKind.ENUMERATION,
			V8ElementKindModel.create(ElementKind.ENUMERATION,
				typeKindToModel.build(),
				TypeKind.ENUMERATION, TypeKind.ENUMERATION, Set.of(ElementKind.ENUMERATION)));
	}

	/**
	 * Required and standard fields depend on the element kind; for example, a DOCUMENT object
	 * requires REFERENCE. The third set holds only PREDEFINED_DATA_NAME for every object kind.
	 */
	private static void addObjectTypeKindModel(ElementKind elementKind, ImmutableMap.Builder<TypeKind, ITypeKindModel> typeKindToModel)
	{
		typeKindToModel.put(TypeKind.OBJECT,
			V8TypeKindModel.create(TypeKind.OBJECT,
				createTypeRequiredFieldKinds(elementKind, TypeKind.OBJECT),
				createTypeStandardFieldKinds(elementKind, TypeKind.OBJECT),
				Set.of(FieldKind.PREDEFINED_DATA_NAME),
				true));
	}

	/**
	 * Every reference type requires IDENTIFIER and has it as its only standard field, whatever the
	 * element kind.
	 */
	private static void addReferenceTypeKindModel(ElementKind elementKind, ImmutableMap.Builder<TypeKind, ITypeKindModel> typeKindToModel)
	{
		typeKindToModel.put(TypeKind.REFERENCE,
			V8TypeKindModel.create(TypeKind.REFERENCE,
				createTypeRequiredFieldKinds(elementKind, TypeKind.REFERENCE),
				createTypeStandardFieldKinds(elementKind, TypeKind.REFERENCE),
				Set.of(), true));
	}

	/**
	 * Tabular-part rows declare no required, standard or extra field kinds, and their last flag is
	 * true.
	 */
	private static void addTabularPartRowTypeKindModel(ImmutableMap.Builder<TypeKind, ITypeKindModel> typeKindToModel)
	{
		typeKindToModel.put(TypeKind.TABULAR_PART_ROW,
			V8TypeKindModel.create(TypeKind.TABULAR_PART_ROW,
				Set.of(),
				Set.of(),
				Set.of(), true));
	}

	/**
	 * Scalar data kinds that a DTO field may carry. Any other DataKind is outside the V8 DTO
	 * allow-list.
	 */
	private static Set<DataKind> createScalarTypesAllowedInDto()
	{
		return Set.of(
			DataKind.STRING,
			DataKind.NUMBER,
			DataKind.BOOLEAN,
			DataKind.BYTES,
			DataKind.UUID,
			DataKind.DATE_TIME,
			DataKind.DATE,
			DataKind.TIME,
			DataKind.UNDEFINED);
	}

	/**
	 * The type kinds allowed in DTOs. OBJECT_DELETION is included even though none of the element
	 * models built above declares it.
	 */
	private static Set<TypeKind> createTypeKindsAllowedInDto()
	{
		return Set.of(
			TypeKind.OBJECT,
			TypeKind.REFERENCE,
			TypeKind.RECORD,
			TypeKind.RECORD_SET,
			TypeKind.MAIN_FILTER,
			TypeKind.TABULAR_PART_ROW,
			TypeKind.OBJECT_DELETION,
			TypeKind.ENUMERATION);
	}

	/**
	 * These eleven kinds are exactly the ones create() builds models for: the eight object kinds,
	 * both registers and the enumeration.
	 */
	private static Set<ElementKind> createElementKindsAllowedInDto()
	{
		return Set.of(
			ElementKind.CATALOG,
			ElementKind.DOCUMENT,
			ElementKind.INFORMATION_REGISTER,
			ElementKind.ACCUMULATION_REGISTER,
			ElementKind.TASK,
			ElementKind.BUSINESS_PROCESS,
			ElementKind.EXCHANGE_PLAN,
			ElementKind.CHART_OF_ACCOUNTS,
			ElementKind.CHART_OF_CHARACTERISTIC_TYPES,
			ElementKind.CHART_OF_CALCULATION_TYPES,
			ElementKind.ENUMERATION);
	}

	@Override
	public Term findTermByFieldKind(FieldKind fieldKind)
	{
		return V8ConfUtils.findTermByFieldKind(fieldKind);
	}

	@Override
	public FieldKind findFieldKindByName(String fieldName)
	{
		return V8ConfUtils.findFieldKindByName(fieldName);
	}

	/**
	 * Gives the field kinds a type must have. A REFERENCE type needs IDENTIFIER. An OBJECT type
	 * needs REFERENCE when its element is a document, task, business process, catalog, exchange
	 * plan, any chart, or USERS. Every other combination yields an empty set.
	 */
	private static Set<FieldKind> createTypeRequiredFieldKinds(ElementKind elementKind, TypeKind typeKind)
	{
		switch (typeKind)
		{
		case REFERENCE:
		{
			return Set.of(FieldKind.IDENTIFIER);
		}
		case OBJECT:
		{
			switch (elementKind)
			{
			case DOCUMENT:
			case TASK:
			case BUSINESS_PROCESS:
			{
				return Set.of(FieldKind.REFERENCE);
			}
			case CATALOG:
			case EXCHANGE_PLAN:
			case CHART_OF_CHARACTERISTIC_TYPES:
			case CHART_OF_ACCOUNTS:
			case CHART_OF_CALCULATION_TYPES:
			case USERS:
			{
				return Set.of(FieldKind.REFERENCE);
			}
			// Any element kind not listed above, such as an enumeration, has no required object
			// fields.
			default:
			{
				return Set.of();
			}
			}
		}
		// Non-object, non-reference type kinds such as RECORD or TABULAR_PART_ROW get no required
		// fields from here.
		default:
		{
			return Set.of();
		}
		}
	}

	/**
	 * Gives the field kinds a type treats as standard. Every OBJECT set contains REFERENCE, and
	 * every one except USERS also contains DELETION_MARK. Other fields vary by kind; a catalog,
	 * for example, adds CODE, NAME, OWNER, PARENT, IS_FOLDER and PREDEFINED_DATA_NAME.
	 */
	private static Set<FieldKind> createTypeStandardFieldKinds(ElementKind elementKind, TypeKind typeKind)
	{
		switch (typeKind)
		{
		case REFERENCE:
		{
			return Set.of(FieldKind.IDENTIFIER);
		}
		case OBJECT:
		{
			switch (elementKind)
			{
			case DOCUMENT:
			{
				return Set.of(
					FieldKind.REFERENCE,
					FieldKind.DATE,
					FieldKind.NUMBER,
					FieldKind.POSTED,
					FieldKind.DELETION_MARK);
			}
			case TASK:
			{
				return Set.of(
					FieldKind.REFERENCE,
					FieldKind.NUMBER,
					FieldKind.NAME,
					FieldKind.DATE,
					FieldKind.DELETION_MARK,
					FieldKind.BUSINESS_PROCESS,
					FieldKind.ROUTE_POINT,
					FieldKind.EXECUTED);
			}
			case BUSINESS_PROCESS:
			{
				return Set.of(
					FieldKind.REFERENCE,
					FieldKind.NUMBER,
					FieldKind.DATE,
					FieldKind.HEAD_TASK,
					FieldKind.DELETION_MARK,
					FieldKind.STARTED,
					FieldKind.COMPLETED);
			}
			case CATALOG:
			{
				return Set.of(
					FieldKind.REFERENCE,
					FieldKind.CODE,
					FieldKind.NAME,
					FieldKind.OWNER,
					FieldKind.PARENT,
					FieldKind.IS_FOLDER,
					FieldKind.DELETION_MARK,
					FieldKind.PREDEFINED_DATA_NAME);
			}
			case EXCHANGE_PLAN:
			{
				return Set.of(
					FieldKind.REFERENCE,
					FieldKind.CODE,
					FieldKind.NAME,
					FieldKind.DELETION_MARK,
					FieldKind.THIS_NODE,
					FieldKind.SENT_NUMBER,
					FieldKind.RECEIVED_NUMBER);
			}
			case CHART_OF_CHARACTERISTIC_TYPES:
			{
				return Set.of(
					FieldKind.REFERENCE,
					FieldKind.CODE,
					FieldKind.NAME,
					FieldKind.VALUE_TYPE,
					FieldKind.PARENT,
					FieldKind.IS_FOLDER,
					FieldKind.DELETION_MARK,
					FieldKind.PREDEFINED_DATA_NAME);
			}
			case CHART_OF_ACCOUNTS:
			{
				return Set.of(
					FieldKind.REFERENCE,
					FieldKind.CODE,
					FieldKind.NAME,
					FieldKind.ORDER,
					FieldKind.PARENT,
					FieldKind.KIND,
					FieldKind.OFF_BALANCE,
					FieldKind.DELETION_MARK,
					FieldKind.PREDEFINED_DATA_NAME);
			}
			case CHART_OF_CALCULATION_TYPES:
			{
				return Set.of(
					FieldKind.REFERENCE,
					FieldKind.CODE,
					FieldKind.NAME,
					FieldKind.DELETION_MARK,
					FieldKind.PREDEFINED_DATA_NAME,
					FieldKind.ACTION_PERIOD_IS_BASIC);
			}
			case USERS:
			{
				return Set.of(
					FieldKind.REFERENCE);
			}
			default:
			{
				return Set.of();
			}
			}
		}
		// Type kinds other than REFERENCE and OBJECT have no standard fields from here.
		default:
		{
			return Set.of();
		}
		}
	}
}
