/*
 * Builds project data schema maps for generated types: the record set, main filter and enumeration
 * types of single elements, plus the system schemas for object storage, entities and element key
 * types. Each map is created with addMap and then tagged through DataSchemaModelBuildUtils with
 * model kind TYPE, its type kind and, where it applies, element kind and name. Record set maps are
 * made in two calls, header first and entries later. Their entries refer by name to the same
 * element's main filter and record types in the same namespace. System schemas come from a
 * one-shot generator whose step order lets later types extend earlier ones.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.g5project.build;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.binary.types.BinaryStdTypesProvider;
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.entity.common.EntityKeyG5Type;
import com.e1c.g5rt.appengine.core.entity.common.EntityReferenceG5Type;
import com.e1c.g5rt.appengine.core.entity.common.ObjectDeletionG5Type;
import com.e1c.g5rt.appengine.dataschema.common.IDataSchemaCommonService;
import com.e1c.g5rt.appengine.dataschema.common.IDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaModelUtils;
import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;
import com.e1c.g5rt.appengine.dataschema.common.model.FieldKind;
import com.e1c.g5rt.appengine.dataschema.common.model.IElementKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.ITypeKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.MapLinkKind;
import com.e1c.g5rt.appengine.dataschema.common.model.ModelKind;
import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind;
import com.e1c.g5rt.appengine.dataschema.common.model.build.DataSchemaModelBuildUtils;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IDataSchemaModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IDataSchemaSetModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IMapEntryModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IMapModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.MapRefModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.G5ProjectConstants;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.G5ProjectUtils;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.IQNamed;
import com.e1c.g5rt.types.utils.QNames;
import com.google.common.base.Preconditions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class G5ProjectBuildUtils
{

	/**
	 * Defines no new fields; it copies entries from the element's entity map. Information
	 * registers get the entries flagged for the main filter, accumulation registers get only the
	 * recorder entries, and any other element kind reaches the exception.
	 */
	public static void generateMainFilterType(IDataSchemaModelBuilder schema, IElementKindModel elementKindModel,
			IMapModelBuilder entityMap, ITypeKindModel typeKindModel)
	{
		String elementName = DataSchemaModelUtils.getElementName(entityMap);

		IMapModelBuilder map = schema.addMap(
				elementKindModel.createTypeName(typeKindModel.getTypeKind(), elementName, null));
		DataSchemaModelBuildUtils.addModelKind(map, ModelKind.TYPE);
		DataSchemaModelBuildUtils.addElementKind(map, elementKindModel.getElementKind());
		DataSchemaModelBuildUtils.addElementName(map, elementName);
		DataSchemaModelBuildUtils.addTypeKind(map, typeKindModel.getTypeKind());

		if (ElementKind.INFORMATION_REGISTER == elementKindModel.getElementKind())
		{
			for (IMapEntryModelBuilder entityEntry : entityMap.getEntries())
			{
				if (DataSchemaModelUtils.getUseInMainFilter(entityEntry))
				{
					map.addEntry(entityEntry.copy());
				}
			}
		}
		else
		{
			if (ElementKind.ACCUMULATION_REGISTER == elementKindModel.getElementKind())
			{
				for (IMapEntryModelBuilder entityEntry : entityMap.getEntries())
				{
					if (FieldKind.RECORDER == DataSchemaModelUtils.findFieldKind(entityEntry))
					{
						map.addEntry(entityEntry.copy());
					}
				}
			}
			else
			{
				throw new IllegalStateException();
			}
		}
	}

	/**
	 * Creates a record set map with no entries. generateRecordSetTypeMapEntries must be called on
	 * it afterwards to add the filter and records fields.
	 */
	public static IMapModelBuilder generateRecordSetTypeHeader(IDataSchemaModelBuilder schema,
			IElementKindModel elementKindModel, String elementName)
	{
		IMapModelBuilder map = schema.addMap(elementKindModel.createTypeName(TypeKind.RECORD_SET, elementName, null));
		DataSchemaModelBuildUtils.addModelKind(map, ModelKind.TYPE);
		DataSchemaModelBuildUtils.addElementKind(map, elementKindModel.getElementKind());
		DataSchemaModelBuildUtils.addElementName(map, elementName);
		DataSchemaModelBuildUtils.addTypeKind(map, TypeKind.RECORD_SET);

		return map;
	}

	/**
	 * The filter entry is added first, then the records entry. Both refer to type names built with
	 * the same createTypeName calls that name the MAIN_FILTER and RECORD maps, looked up in this
	 * map's namespace.
	 */
	public static void generateRecordSetTypeMapEntries(IElementKindModel elementKindModel, String elementName,
			IMapModelBuilder map)
	{
		generateRecordSetFilterEntry(elementKindModel, elementName, map);
		generateRecordSetRecordsEntry(elementKindModel, elementName, map);
	}

	/**
	 * Enumerations are declared as external types whose only field is a string entry called Name.
	 */
	public static IMapModelBuilder generateEnumerationType(IDataSchemaModelBuilder schema,
			IElementKindModel elementKindModel, String elementName)
	{
		IMapModelBuilder map = schema.addMap(
				elementKindModel.createTypeName(TypeKind.ENUMERATION, elementName, null));
		DataSchemaModelBuildUtils.addModelKind(map, ModelKind.TYPE);
		DataSchemaModelBuildUtils.addElementKind(map, elementKindModel.getElementKind());
		DataSchemaModelBuildUtils.addElementName(map, elementName);
		DataSchemaModelBuildUtils.addTypeKind(map, TypeKind.ENUMERATION);
		DataSchemaModelBuildUtils.addIsExternalType(map, true);

		map.addEntry("Name")
				.getValue().addScalar(DataKind.STRING);

		return map;
	}

	public static void generateSystemSchemas(IDataSchemaCommonService commonService,
			IDataSchemaSetModelBuilder schemaSet, boolean declareTypes)
	{
		// The generator keeps per-run state in typeToMap, so a fresh instance is made for each
		// call.
		new SystemSchemasGenerator(commonService, schemaSet, declareTypes).generate();
	}

	private static class SystemSchemasGenerator
	{

		/**
		 * List order matters: generateType links a type only to base types already generated, so a
		 * type here can extend only types earlier in this list.
		 */
		private static final List<IG5Type> entityTypes = List.of(
				EntityKeyG5Type.INSTANCE,
				EntityReferenceG5Type.INSTANCE);

		private final IDataSchemaCommonService commonService;

		private final IDataSchemaSetModelBuilder schemaSet;

		private final boolean declareTypes;

		/**
		 * Maps generated so far, keyed by their type. generateType reads it to find base type maps
		 * and adds each new map to it.
		 */
		private final Map<IG5Type, IMapModelBuilder> typeToMap = new HashMap<>();

		private SystemSchemasGenerator(IDataSchemaCommonService commonService, IDataSchemaSetModelBuilder schemaSet,
				boolean declareTypes)
		{
			this.commonService = commonService;
			this.schemaSet = schemaSet;
			this.declareTypes = declareTypes;
		}

		public void generate()
		{
			// Entity types are generated before element key types, so key types that derive from
			// them find their base maps in typeToMap.
			generateObjectStorageSchema();
			generateEntitiesSchema();
			generateElementsTypes();
		}

		private void generateEntitiesSchema()
		{
			// Creates the entities schema up front. generateType places each entity type in the
			// schema of its own namespace, finding or adding that schema.
			IDataSchemaModelBuilder entitiesSchema = schemaSet
					.addSchema(G5ProjectUtils.getNamespaceInSchema(EntityConstants.STD_ENTITIES));
			generateEntityTypes();
			generateObjectDeletion(entitiesSchema);
		}

		private void generateEntityTypes()
		{
			for (IG5Type baseEntityType : entityTypes)
			{
				generateType(baseEntityType, TypeKind.REFERENCE);
			}
		}

		private void generateObjectDeletion(IDataSchemaModelBuilder schema)
		{
			IMapModelBuilder map = schema
					.addMap(G5ProjectUtils.getNameInSchema(ObjectDeletionG5Type.TYPE_NAME));
			DataSchemaModelBuildUtils.addModelKind(map, ModelKind.TYPE);
			DataSchemaModelBuildUtils.addTypeKind(map, TypeKind.OBJECT_DELETION);
			DataSchemaModelBuildUtils.addIsExternalType(map, true);
			DataSchemaModelBuildUtils.addG5Type(map, ObjectDeletionG5Type.INSTANCE);
		}

		private IMapModelBuilder generateType(IG5Type type, TypeKind typeKind)
		{
			// Namespace and map name are derived from the qualified names, so a type without them
			// fails with IllegalStateException.
			Preconditions.checkState(type instanceof IQNamed);
			QNames typeNames = ((IQNamed) type).getQNames();
			String typeNamespace = G5ProjectUtils.getNamespaceInSchema(typeNames);
			IDataSchemaModelBuilder schema = schemaSet
					.getOrAddSchema(typeNamespace);

			IMapModelBuilder typeMap =
					schema.addMap(G5ProjectUtils.getNameInSchema(typeNames));
			DataSchemaModelBuildUtils.addModelKind(typeMap, ModelKind.TYPE);
			DataSchemaModelBuildUtils.addTypeKind(typeMap, typeKind);
			DataSchemaModelBuildUtils.addIsExternalType(typeMap, true);
			DataSchemaModelBuildUtils.addIsAbstractType(typeMap, true);
			DataSchemaModelBuildUtils.addG5Type(typeMap, type);

			for (IG5Type baseType : type.getBaseTypes())
			{
				IMapModelBuilder baseTypeMap = typeToMap.get(baseType);
				// A base type that has not been generated yet gets no link and no schema
				// reference.
				if (baseTypeMap == null)
				{
					continue;
				}

				String baseTypeNamespace = baseTypeMap.getSchema().getNamespace();
				// A base in another namespace also needs a schema reference from this schema.
				if (!Objects.equals(typeNamespace, baseTypeNamespace))
				{
					schema.addSchemaRef(baseTypeNamespace);
				}

				schemaSet.getMapLinks().addMapLink(new MapRefModelBuilder(typeMap),
						new MapRefModelBuilder(baseTypeMap), MapLinkKind.EXTENDS);
			}

			// Recorded so that types generated later can link to this one when they list it as a
			// base.
			typeToMap.put(type, typeMap);
			return typeMap;
		}

		private void generateElementsTypes()
		{
			// Every element kind is tried. Kinds without a project element kind model or without a
			// common provider are skipped.
			for (ElementKind elementKind : ElementKind.values())
			{
				G5ElementKindModel elementKindModel =
						G5DataSchemaKindModel.INSTANCE.findElementKindModel(elementKind);
				if (elementKindModel == null)
				{
					continue;
				}

				IDataSchemaElementCommonProvider elementCommonProvider =
						commonService.findElementCommonProviderByElementKind(elementKind);
				if (elementCommonProvider == null)
				{
					continue;
				}

				generateElementTypes(elementCommonProvider, elementKindModel);
			}
		}

		private void generateElementTypes(IDataSchemaElementCommonProvider elementCommonProvider,
				G5ElementKindModel elementKindModel)
		{
			// Only kinds that have a key type kind and a standard type for it get a map. That map
			// is an ordinary generated type, additionally tagged with the element kind.
			TypeKind keyTypeKind = elementKindModel.getKeyTypeKind();
			if (keyTypeKind == null)
			{
				return;
			}

			IG5Type keyType = elementCommonProvider.findStandardTypeByTypeKind(keyTypeKind);
			if (keyType == null)
			{
				return;
			}

			IMapModelBuilder typeMap = generateType(keyType, keyTypeKind);
			DataSchemaModelBuildUtils.addElementKind(typeMap, elementKindModel.getElementKind());
		}

		private void generateObjectStorageSchema()
		{
			generateBinaryObjectReference(schemaSet
					.addSchema(
							G5ProjectUtils.getNamespaceInSchema(BinaryStdTypesProvider.STD_OBJECT_STORAGE)),
					declareTypes);
		}

		private static void generateBinaryObjectReference(IDataSchemaModelBuilder schema, boolean declareTypes)
		{
			IMapModelBuilder map = schema
					.addMap(G5ProjectUtils.getNameInSchema(BinaryObjectReferenceG5Type.TYPE_NAME));
			DataSchemaModelBuildUtils.addModelKind(map, ModelKind.TYPE);
			DataSchemaModelBuildUtils.addTypeKind(map, TypeKind.BINARY_OBJECT_REFERENCE);
			DataSchemaModelBuildUtils.addIsExternalType(map, true);
			DataSchemaModelBuildUtils.addG5Type(map, BinaryObjectReferenceG5Type.INSTANCE);

			// When declareTypes is false the map gets a single Data field of bytes; when it is
			// true the map is left with no entries.
			if (!declareTypes)
			{
				map.addEntry("Data").getValue()
						.addScalar(DataKind.BYTES);
			}
		}
	}

	private static void generateRecordSetFilterEntry(IElementKindModel elementKindModel, String elementName,
			IMapModelBuilder map)
	{
		IMapEntryModelBuilder entry = map.addEntry(
				G5ProjectUtils.getNameInSchema(G5ProjectConstants.RECORD_SET_FILTER_FIELD_TERM));
		DataSchemaModelBuildUtils.addFieldKind(entry, FieldKind.FILTER);
		// The filter field refers by name to the element's MAIN_FILTER type in the record set
		// map's own namespace.
		entry.getValue().addMapRef(map.getSchema().getNamespace(),
				elementKindModel.createTypeName(TypeKind.MAIN_FILTER, elementName, null));
	}

	private static void generateRecordSetRecordsEntry(IElementKindModel elementKindModel, String elementName,
			IMapModelBuilder map)
	{
		IMapEntryModelBuilder entry = map.addEntry(
				G5ProjectUtils.getNameInSchema(G5ProjectConstants.RECORD_SET_RECORDS_FIELD_TERM));
		DataSchemaModelBuildUtils.addFieldKind(entry, FieldKind.RECORDS);
		// Records are a sequence whose items refer to the element's RECORD type in the same
		// namespace.
		entry.getValue().addSequence().getItem().addMapRef(map.getSchema().getNamespace(),
				elementKindModel.createTypeName(TypeKind.RECORD, elementName, null));
	}

	/**
	 * Only static members are used, so the class is not instantiable.
	 */
	private G5ProjectBuildUtils()
	{
	}
}
