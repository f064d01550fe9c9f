/*
 * Builds a data schema set model for a given collection of project types, with one map per type,
 * links between maps and entries for each map's fields. A SchemaSetGenerator first adds the system
 * schemas and registers a map generator for each requested type. It then registers generators for
 * the base types and field types those types reach that have no map yet. The build then runs in
 * phases over all generators: headers, then an index of maps by G5 type, then EXTENDS links, then
 * entries. Links need every header in place and entries need the maps that headers create, so the
 * phases must not be reordered.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.g5project.build.inner;

import com.e1c.g5rt.appengine.core.entity.common.G5ObjectReferenceProjectType;
import com.e1c.g5rt.appengine.core.entity.common.model.IEntityProperties;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IFieldExRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IStructureLayoutExRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IStorableTypesProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.dataschema.common.IDataSchemaCommonService;
import com.e1c.g5rt.appengine.dataschema.common.IDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaKind;
import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaModelUtils;
import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;
import com.e1c.g5rt.appengine.dataschema.common.model.FieldKind;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaSetModel;
import com.e1c.g5rt.appengine.dataschema.common.model.MapLinkKind;
import com.e1c.g5rt.appengine.dataschema.common.model.ModelKind;
import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind;
import com.e1c.g5rt.appengine.dataschema.common.model.build.DataModelSetGenerator;
import com.e1c.g5rt.appengine.dataschema.common.model.build.DataSchemaModelBuildUtils;
import com.e1c.g5rt.appengine.dataschema.common.model.build.DataSchemaSetModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IDataSchemaModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IDataSchemaSetModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IMapEntryModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IMapModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.MapRefModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.G5ProjectUtils;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.build.G5DataSchemaKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.build.G5ElementKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.build.G5ProjectBuildUtils;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.build.G5ProjectTypeTypeInfo;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.build.G5TypeKindModel;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.utils.IQNamed;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the inputs of a build. Each generateBuilder call does the whole build again with fresh
 * builder state.
 */
public final class TypeDataSchemaGenerator {

	private final IDataSchemaCommonService commonService;
	private final Iterable<G5ProjectTypeTypeInfo> typeInfos;
	private final IRtMetadataProvider rtMetadataProvider;
	private final IStorableTypesProvider storableTypesProvider;
	private final G5CompatibilityMode compatibilityMode;
	/**
	 * Set midway through SchemaSetGenerator.generate, after all headers exist, and read only by
	 * generateMapLinks. It is null before the first build and is replaced on each later build.
	 */
	private MapByG5TypeResolver mapByG5TypeResolver;

	public TypeDataSchemaGenerator(IDataSchemaCommonService commonService, Iterable<G5ProjectTypeTypeInfo> types,
			IRtMetadataProvider rtMetadataProvider, IStorableTypesProvider storableTypesProvider,
			G5CompatibilityMode compatibilityMode) {
		this.commonService = commonService;
		this.typeInfos = types;
		this.rtMetadataProvider = rtMetadataProvider;
		this.storableTypesProvider = storableTypesProvider;
		this.compatibilityMode = compatibilityMode;
	}

	/**
	 * A new SchemaSetGenerator per call means the schema set and the generator registry are never
	 * shared between builds.
	 */
	public IDataSchemaSetModelBuilder generateBuilder() {
		return new SchemaSetGenerator().generate();
	}

	public IDataSchemaSetModel generate() {
		return generateBuilder().build();
	}

	/**
	 * Indexes every map in a schema set by the G5 type recorded on it, so a base type can be
	 * turned into the map that represents it.
	 */
	public static final class MapByG5TypeResolver {

		private final Map<IG5Type, IMapModelBuilder> g5TypeToMap;

		public static MapByG5TypeResolver create(IDataSchemaSetModelBuilder schemaSet) {
			ImmutableMap.Builder<IG5Type, IMapModelBuilder> builder = ImmutableMap.builder();
			for (IDataSchemaModelBuilder schema : schemaSet.getSchemas()) {
				for (IMapModelBuilder map : schema.getMaps()) {
					IG5Type g5Type = DataSchemaModelUtils.findG5Type(map);
					// Maps with no recorded G5 type cannot be looked up by type, so they are left
					// out of the index.
					if (g5Type == null) {
						continue;
					}
					// Guava's ImmutableMap.Builder.build throws IllegalArgumentException on
					// duplicate keys, so two maps carrying the same G5 type make create fail.
					builder.put(g5Type, map);
				}
			}
			return new MapByG5TypeResolver(builder.build());
		}

		private MapByG5TypeResolver(Map<IG5Type, IMapModelBuilder> g5TypeToMap) {
			this.g5TypeToMap = g5TypeToMap;
		}

		/**
		 * Returns null when no map carries the given type, for example a scalar base type.
		 */
		public IMapModelBuilder findMapByG5Type(IG5Type type) {
			return g5TypeToMap.get(type);
		}
	}

	private final class SchemaSetGenerator {

		private final DataSchemaSetModelBuilder schemaSet = new DataSchemaSetModelBuilder(DataSchemaKind.G5_PROJECT);
		/**
		 * Registry of generators keyed by G5 type, for requested types and for types found along
		 * the way. As a HashMap it gives no defined order to the later phase loops.
		 */
		private final HashMap<IG5Type, MapGeneratorBase> g5TypeToMapGenerator = new HashMap<>();
		/**
		 * Used by generateMapEntry to fill entry values. It looks up field types through this
		 * registry first.
		 */
		private final SchemaSetGeneratorDataModelSetGenerator dataModelSetGenerator = new SchemaSetGeneratorDataModelSetGenerator();

		/**
		 * Resolves the element-kind and type-kind models for the type info. Entity metadata is
		 * loaded only when the type-kind model generates from metadata, so it stays null
		 * otherwise. The structure layout is looked up by the type's qualified name and may be
		 * null. Registering replaces any generator already stored under the same type.
		 */
		MapGeneratorBase addMapGenerator(G5ProjectTypeTypeInfo typeInfo) {
			G5ElementKindModel elementKindModel = G5DataSchemaKindModel.INSTANCE
					.getElementKindModel(typeInfo.getElementKind());
			G5TypeKindModel typeKindModel = elementKindModel.getTypeKindModel(typeInfo.getTypeKind());
			RuntimeEntityMetadata entityMetadata = null;
			if (typeKindModel.generateFromMetadata()) {
				entityMetadata = rtMetadataProvider.getRtMetadata(
						RuntimeEntityMetadata.MD_KEY.getPath().createChildPath(typeInfo.getMetadataType()),
						RuntimeEntityMetadata.class);
			}
			IStructureLayoutExRtMetadata structureLayout = rtMetadataProvider.findRtMetadata(
					IStructureLayoutExRtMetadata.typedPath(G5ProjectUtils.getQName(typeInfo.getType())));
			MapGeneratorBase mapGenerator = new G5ProjectTypeMapGenerator(typeInfo, entityMetadata, structureLayout,
					elementKindModel, typeKindModel);
			g5TypeToMapGenerator.put(typeInfo.getType(), mapGenerator);
			return mapGenerator;
		}

		public IDataSchemaSetModelBuilder generate() {
			// systemSchemas
			G5ProjectBuildUtils.generateSystemSchemas(commonService, this.schemaSet, false);
			// maps
			for (G5ProjectTypeTypeInfo typeInfo : typeInfos) {
				// Every requested type is registered before any external discovery starts. This
				// lets addExternalMapGeneratorIfRequired recognise them and not create a second
				// generator for a type that is also requested.
				addMapGenerator(typeInfo);
			}
			// This loop goes over typeInfos rather than the registry, because external discovery
			// adds entries to the registry while the loop runs. Externally added generators are
			// never asked to discover their own externals.
			for (G5ProjectTypeTypeInfo typeInfo : typeInfos) {
				getMapGeneratorByType(typeInfo.getType()).addExternalMapGenerators();
			}
			// Headers create each generator's map, external ones included. The resolver below and
			// the later link and entry phases depend on these maps.
			for (MapGeneratorBase mapGenerator : g5TypeToMapGenerator.values()) {
				mapGenerator.generateMapHeader();
			}
			// Built only after every header exists, so it sees the new maps as well as any
			// system-schema maps that carry a G5 type.
			mapByG5TypeResolver = MapByG5TypeResolver.create(this.schemaSet);
			for (MapGeneratorBase mapGenerator : g5TypeToMapGenerator.values()) {
				mapGenerator.generateMapLinks();
			}
			// Entries come last, because a field's value may point at any map created by the
			// header phase.
			for (MapGeneratorBase mapGenerator : g5TypeToMapGenerator.values()) {
				mapGenerator.generateMapEntries();
			}
			return this.schemaSet;
		}

		MapGeneratorBase findMapGeneratorByType(IG5Type type) {
			// Returns null when the type has no registered generator.
			return g5TypeToMapGenerator.get(type);
		}

		MapGeneratorBase getMapGeneratorByType(IG5Type type) {
			// Used where a generator must exist. A missing one throws NullPointerException instead
			// of failing later.
			return Preconditions.checkNotNull(findMapGeneratorByType(type));
		}

		private class SchemaSetGeneratorDataModelSetGenerator extends DataModelSetGenerator {

			@Override
			protected IMapModelBuilder findMapByType(IDataSchemaSetModelBuilder schemaSet, IG5ProjectType g5Type) {
				MapGeneratorBase mapGenerator = findMapGeneratorByType(g5Type);
				if (mapGenerator != null && mapGenerator.map != null) {
					return mapGenerator.map;
				}
				return super.findMapByType(schemaSet, g5Type);
			}
		}

		/**
		 * The map stays null until generateMapHeader runs. isExternalType marks types that were
		 * not requested directly but are referenced by requested ones.
		 */
		private abstract class MapGeneratorBase {
			boolean isExternalType;
			IMapModelBuilder map;

			abstract void addExternalMapGenerators();

			abstract IMapModelBuilder generateMapHeader();

			abstract void generateMapLinks();

			abstract void generateMapEntries();
		}

		/**
		 * Produces the map for a project type, a requested one or an external one. It uses the
		 * entity metadata, the structure layout and the kind models captured in addMapGenerator.
		 */
		private final class G5ProjectTypeMapGenerator extends MapGeneratorBase {

			private final G5ProjectTypeTypeInfo typeInfo;
			private final RuntimeEntityMetadata entityMetadata;
			private final IStructureLayoutExRtMetadata structureLayout;
			private final G5ElementKindModel elementKindModel;
			private final G5TypeKindModel typeKindModel;

			private G5ProjectTypeMapGenerator(G5ProjectTypeTypeInfo typeInfo, RuntimeEntityMetadata entityMetadata,
					IStructureLayoutExRtMetadata structureLayout, G5ElementKindModel elementKindModel,
					G5TypeKindModel typeKindModel) {
				this.typeInfo = typeInfo;
				this.entityMetadata = entityMetadata;
				this.structureLayout = structureLayout;
				this.elementKindModel = elementKindModel;
				this.typeKindModel = typeKindModel;
			}

			@Override
			void addExternalMapGenerators() {
				addMapGeneratorsForBaseTypes();
				addMapGeneratorsForMapRefs();
			}

			/**
			 * Returns false when the type is scalar, already has a generator, already has a map of
			 * the same name in the schema set, or cannot be handled. It returns true otherwise,
			 * including for a type of another class where nothing gets registered. Base-type
			 * recursion only goes deeper on true.
			 */
			private boolean addExternalMapGeneratorIfRequired(IG5Type type) {
				if (G5ProjectUtils.findScalarKindByType(type) != null) {
					return false;
				}
				// This check also stops cycles and repeats while base types are walked
				// recursively.
				if (findMapGeneratorByType(type) != null) {
					return false;
				}
				// Maps that already exist in the schema set by namespace and name, such as those
				// from the system schemas, need no generator.
				if (type instanceof IQNamed) {
					IQNamed qNamed = (IQNamed) type;
					IDataSchemaModelBuilder schema = schemaSet
							.findSchemaByNamespace(G5ProjectUtils.getNamespaceInSchema(qNamed.getQNames()));
					if (schema != null
							&& schema.findMapByName(G5ProjectUtils.getNameInSchema(qNamed.getQNames())) != null) {
						return false;
					}
				}
				if (type instanceof IG5ProjectType) {
					IG5ProjectType projectType = (IG5ProjectType) type;
					IDataSchemaElementCommonProvider elementCommonProvider = null;
					IG5ProjectType elementType = G5ProjectUtils.findElementTypeByG5Type(projectType);
					if (elementType != null) {
						elementCommonProvider = commonService
								.findElementCommonProviderByElementTypeClass(elementType.getTypeClass());
					}
					// Project types with no element type, or whose element type class has no
					// common provider, get no map.
					if (elementCommonProvider == null) {
						return false;
					}
					MapGeneratorBase mapGenerator = addMapGenerator(
							G5ProjectTypeTypeInfo.create(elementCommonProvider, projectType));
					// Set after registration, so generateTypeHeader marks the map as external.
					mapGenerator.isExternalType = true;
				} else if (type instanceof G5EnumType) {
					g5TypeToMapGenerator.put(type, new G5EnumTypeMapGenerator((G5EnumType) type));
				} else if (type instanceof G5SimpleType) {
					G5SimpleType simpleType = (G5SimpleType) type;
					// A simple type gets a map only when it is storable under the configured
					// compatibility mode.
					if (!storableTypesProvider.isStorableType(simpleType, compatibilityMode)) {
						return false;
					}
					g5TypeToMapGenerator.put(type, new UnknownTypeMapGenerator(simpleType));
				}
				return true;
			}

			void addMapGeneratorsForBaseTypes() {
				addMapGeneratorsForBaseTypesByType(this.typeInfo.getType());
			}

			/**
			 * Walks the base-type hierarchy depth first. Example: for A extends B extends C, where
			 * B is already registered, the walk stops at B and C is reached only if B is itself a
			 * requested type.
			 */
			void addMapGeneratorsForBaseTypesByType(IG5Type type) {
				for (IG5Type baseType : type.getBaseTypes()) {
					if (!addExternalMapGeneratorIfRequired(baseType)) {
						continue;
					}
					addMapGeneratorsForBaseTypesByType(baseType);
				}
			}

			/**
			 * Registers generators for the types of each structure field. The field filter is the
			 * same one generateMapEntries uses, so only fields that will become entries pull in
			 * external types.
			 */
			void addMapGeneratorsForMapRefs() {
				IEntityProperties entityProperties = this.entityMetadata;
				// For a tabular part row, the fields come from the collection property whose name
				// is taken from the type name, not from the entity's top-level properties.
				if (TypeKind.TABULAR_PART_ROW == this.typeKindModel.getTypeKind()) {
					String tabularPartName = this.typeKindModel
							.getElementPartNameFromTypeName(this.typeInfo.getTypeName());
					entityProperties = this.entityMetadata.getCollectionProperty(tabularPartName);
				}
				if (this.structureLayout == null) {
					return;
				}
				for (IFieldExRtMetadata structureField : this.structureLayout.fieldsMd()) {
					// Without metadata, every layout field counts. With metadata, a field must
					// match a property or a collection property by name and must not be excluded
					// by the type-kind model.
					if (this.typeKindModel.generateFromMetadata()) {
						IAttributeMetadata metadataField = entityProperties
								.getProperty(G5ProjectUtils.getNameInSchema(structureField.names()));
						if (metadataField == null) {
							metadataField = entityProperties
									.getCollectionProperty(G5ProjectUtils.getNameInSchema(structureField.names()));
						}
						if (metadataField == null || this.typeKindModel.excludeField(metadataField)) {
							continue;
						}
					}
					// A field may allow several types, and each one is checked on its own.
					for (IG5Type type : structureField.types()) {
						addExternalMapGeneratorIfRequired(type);
					}
				}
			}

			@Override
			IMapModelBuilder generateMapHeader() {
				IDataSchemaModelBuilder schema = schemaSet.getOrAddSchema(this.typeInfo.getElementNamespace());
				if (TypeKind.RECORD_SET == this.typeKindModel.getTypeKind()) {
					this.map = G5ProjectBuildUtils.generateRecordSetTypeHeader(schema, this.elementKindModel,
							this.typeInfo.getElementName());
					DataSchemaModelBuildUtils.addG5Type(this.map, this.typeInfo.getType());
					return this.map;
				} else if (TypeKind.ENUMERATION == this.typeKindModel.getTypeKind()) {
					this.map = G5ProjectBuildUtils.generateEnumerationType(schema, this.elementKindModel,
							this.typeInfo.getElementName());
					DataSchemaModelBuildUtils.addG5Type(this.map, this.typeInfo.getType());
					return this.map;
				}
				this.map = schema.addMap(this.typeInfo.getTypeName());
				return generateTypeHeader();
			}

			@Override
			void generateMapLinks() {
				for (IG5Type baseType : this.typeInfo.getType().getBaseTypes()) {
					IMapModelBuilder baseTypeMap = mapByG5TypeResolver.findMapByG5Type(baseType);
					if (baseTypeMap == null) {
						continue;
					}
					schemaSet.getMapLinks().addMapLink(new MapRefModelBuilder(this.map),
							new MapRefModelBuilder(baseTypeMap), MapLinkKind.EXTENDS);
				}
			}

			@Override
			void generateMapEntries() {
				// An external type whose element kind is not allowed in DTOs keeps its header but
				// gets no entries.
				if (this.isExternalType && !G5DataSchemaKindModel.INSTANCE
						.isElementKindAllowedInDto(this.elementKindModel.getElementKind())) {
					return;
				}
				if (TypeKind.RECORD_SET == this.typeKindModel.getTypeKind()) {
					G5ProjectBuildUtils.generateRecordSetTypeMapEntries(this.elementKindModel,
							this.typeInfo.getElementName(), this.map);
				} else if (TypeKind.ENUMERATION == this.typeKindModel.getTypeKind()) {
					// empty
				} else if (ElementKind.USERS == this.elementKindModel.getElementKind()
						&& TypeKind.REFERENCE == this.typeKindModel.getTypeKind()) {
					// A users reference is reduced to a single UUID identifier entry, whatever its
					// layout holds.
					IMapEntryModelBuilder entry = this.map
							.addEntry(G5ProjectUtils.getNameInSchema(G5ObjectReferenceProjectType.IDENTIFIER_NAME));
					DataSchemaModelBuildUtils.addFieldKind(entry, FieldKind.IDENTIFIER);
					entry.getValue().addScalar(DataKind.UUID);
				} else {
					// Fetched before the layout check. A type with no layout ends up with an empty
					// map.
					IDataSchemaElementCommonProvider elementCommonProvider = commonService
							.getElementCommonProviderByElementKind(this.elementKindModel.getElementKind());
					if (this.structureLayout == null) {
						return;
					}
					for (IFieldExRtMetadata structureField : this.structureLayout.fieldsMd()) {
						IAttributeMetadata fieldMetadata = null;
						FieldKind fieldKind = null;
						// On the metadata path, field kinds come from the element's provider, and
						// the provider may then adjust each entry. On the layout-only path, the
						// type-kind model picks the field kind.
						if (this.typeKindModel.generateFromMetadata()) {
							IEntityProperties entityProperties = this.entityMetadata;
							// The tabular part row needs the same switch to the collection
							// property as in addMapGeneratorsForMapRefs, so that discovery and
							// entries agree on which fields exist.
							if (TypeKind.TABULAR_PART_ROW == this.typeKindModel.getTypeKind()) {
								entityProperties = this.entityMetadata.getCollectionProperty(
										this.typeKindModel.getElementPartNameFromTypeName(this.typeInfo.getTypeName()));
							}
							fieldMetadata = entityProperties
									.getProperty(G5ProjectUtils.getNameInSchema(structureField.names()));
							if (fieldMetadata == null) {
								fieldMetadata = entityProperties
										.getCollectionProperty(G5ProjectUtils.getNameInSchema(structureField.names()));
							}
							if (fieldMetadata == null || this.typeKindModel.excludeField(fieldMetadata)) {
								continue;
							}
							fieldKind = elementCommonProvider.findFieldKindByAttributeMetadata(this.typeKindModel.getTypeKind(),
									fieldMetadata);
							IMapEntryModelBuilder mapEntry = generateMapEntry(structureField, fieldKind);
							elementCommonProvider.customizeMapEntry(this.map, mapEntry, this.entityMetadata,
									fieldMetadata);
						} else {
							fieldKind = this.typeKindModel.findFieldKindByStructureLayoutMetadata(structureField);
							generateMapEntry(structureField, fieldKind);
						}
					}
				}
			}

			/**
			 * Records the model, element and type kinds, the element name and the G5 type.
			 * External, tabular-part and abstract flags are added only where they apply.
			 */
			private IMapModelBuilder generateTypeHeader() {
				DataSchemaModelBuildUtils.addModelKind(this.map, ModelKind.TYPE);
				DataSchemaModelBuildUtils.addElementKind(this.map, this.elementKindModel.getElementKind());
				DataSchemaModelBuildUtils.addElementName(this.map, this.typeInfo.getElementName());
				DataSchemaModelBuildUtils.addTypeKind(this.map, this.typeInfo.getTypeKind());
				DataSchemaModelBuildUtils.addG5Type(this.map, this.typeInfo.getType());
				if (this.isExternalType) {
					DataSchemaModelBuildUtils.addIsExternalType(this.map, true);
				}
				if (TypeKind.TABULAR_PART_ROW == this.typeKindModel.getTypeKind()) {
					DataSchemaModelBuildUtils.addElementPartName(this.map,
							this.typeKindModel.getElementPartNameFromTypeName(this.typeInfo.getTypeName()));
				}
				if (this.typeInfo.getType().getSpec().isAbstract()) {
					DataSchemaModelBuildUtils.addIsAbstractType(this.map, true);
				}
				return this.map;
			}

			/**
			 * Rejects a field when any of its types is a generic array, or is a project type whose
			 * element type has no common provider. A type with no element type at all is accepted.
			 */
			private boolean validateMapEntryType(IFieldExRtMetadata structureField) {
				for (IG5Type type : structureField.types()) {
					if (type instanceof G5GenType) {
						G5GenType genType = (G5GenType) type;
						if (genType.getSpec() instanceof ArrayG5Type) {
							return false;
						}
					}
					if (!(type instanceof IG5ProjectType)) {
						continue;
					}
					IG5ProjectType projectType = (IG5ProjectType) type;
					IG5ProjectType elementType = G5ProjectUtils.findElementTypeByG5Type(projectType);
					if (elementType != null && commonService
							.findElementCommonProviderByElementTypeClass(elementType.getTypeClass()) == null) {
						return false;
					}
				}
				return true;
			}

			/**
			 * Adds an entry named after the field. Tabular part fields always get a full value.
			 * Fields that fail validation instead get the not-used scalar and a record of their G5
			 * types, so the entry keeps its types even without a value.
			 */
			private IMapEntryModelBuilder generateMapEntry(IFieldExRtMetadata structureField, FieldKind fieldKind) {
				IMapEntryModelBuilder entry = this.map
						.addEntry(G5ProjectUtils.getNameInSchema(structureField.names()));
				if (fieldKind != null) {
					DataSchemaModelBuildUtils.addFieldKind(entry, fieldKind);
				}
				if (FieldKind.TABULAR_PART != fieldKind && !validateMapEntryType(structureField)) {
					entry.getValue().addScalar(DataSchemaModelUtils.NOT_USED_DATA_KIND);
					DataSchemaModelBuildUtils.addG5TypeSet(entry, structureField.types());
				} else {
					dataModelSetGenerator.generate(schemaSet, this.map.getSchema(), structureField.types(),
							structureField.primaryFacets(), entry.getValue());
				}
				return entry;
			}
		}

		/**
		 * Stands in for an enum type met only as a base or field type. It is always marked
		 * external, and its map lives in the namespace taken from the enum's qualified names.
		 */
		private final class G5EnumTypeMapGenerator extends MapGeneratorBase {

			private final G5EnumType type;

			private G5EnumTypeMapGenerator(G5EnumType type) {
				this.type = type;
				this.isExternalType = true;
			}

			@Override
			void addExternalMapGenerators() {
				// empty
			}

			@Override
			IMapModelBuilder generateMapHeader() {
				IDataSchemaModelBuilder schema = schemaSet
						.getOrAddSchema(G5ProjectUtils.getNamespaceInSchema(type.getQNames()));
				this.map = schema.addMap(G5ProjectUtils.getNameInSchema(type.getQNames()));
				DataSchemaModelBuildUtils.addModelKind(this.map, ModelKind.TYPE);
				DataSchemaModelBuildUtils.addTypeKind(this.map, TypeKind.ENUMERATION);
				DataSchemaModelBuildUtils.addIsExternalType(this.map, this.isExternalType);
				DataSchemaModelBuildUtils.addG5Type(this.map, type);
				return this.map;
			}

			@Override
			void generateMapLinks() {
				// empty
			}

			@Override
			void generateMapEntries() {
				// Each external enum is shown by a single string "Name" entry.
				this.map.addEntry("Name").getValue().addScalar(DataKind.STRING);
			}
		}

		/**
		 * Stands in for a storable simple type found as a base or field type. It produces an
		 * external map header with the type recorded and no entries or links.
		 */
		private final class UnknownTypeMapGenerator extends MapGeneratorBase {

			private final G5SimpleType type;

			private UnknownTypeMapGenerator(G5SimpleType type) {
				this.type = type;
				this.isExternalType = true;
			}

			@Override
			void addExternalMapGenerators() {
				// empty
			}

			@Override
			IMapModelBuilder generateMapHeader() {
				IDataSchemaModelBuilder schema = schemaSet
						.getOrAddSchema(G5ProjectUtils.getNamespaceInSchema(type.getQNames()));
				this.map = schema.addMap(G5ProjectUtils.getNameInSchema(type.getQNames()));
				DataSchemaModelBuildUtils.addModelKind(this.map, ModelKind.TYPE);
				DataSchemaModelBuildUtils.addIsExternalType(this.map, this.isExternalType);
				DataSchemaModelBuildUtils.addG5Type(this.map, type);
				return this.map;
			}

			@Override
			void generateMapLinks() {
				// empty
			}

			@Override
			void generateMapEntries() {
				// empty
			}
		}
	}
}
