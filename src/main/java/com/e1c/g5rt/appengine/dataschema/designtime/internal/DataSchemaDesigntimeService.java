/*
 * Builds the design-time pieces for data schemas embedded in project elements: the DTO type names
 * and declarations for the maps of the embedded schema, the runtime structure metadata for those
 * types, and the G5 types attached back onto schema builders. It also runs the schema converters
 * and the type-info resolvers used to generate schemas. The DTO schema is always found by the
 * embedded-data-schema namespace of the schema kind, and maps flagged as external types are
 * skipped in naming, filling and producing alike. Types are declared first, then their two
 * structure layout paths are declared for delayed generation, then metadata production looks the
 * declared types up by name. Field types come from a recursive walk in which maps resolve to DTO
 * types, sequences become arrays, and top-level scalar fields also get string or number facets.
 */
package com.e1c.g5rt.appengine.dataschema.designtime.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnosticsReporter;
import com.e1c.g5rt.appengine.core.designtime.model.ElementNameHolder;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.core.entity.designtime.resolvers.EntityProduceTimeResolver;
import com.e1c.g5rt.appengine.core.mdd.common.facets.NumberValueFacetRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.facets.StringValueFacetRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.FieldExRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IStructureLayoutExRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IStructureLayoutRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.StructureLayoutExRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.StructuralTypeRtMetadataHelper;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.dataschema.common.IDataSchemaCommonService;
import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaKind;
import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaModelUtils;
import com.e1c.g5rt.appengine.dataschema.common.model.FieldKind;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataModelSet;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaSetModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IElementKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapEntryModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapModel;
import com.e1c.g5rt.appengine.dataschema.common.model.INumberModel;
import com.e1c.g5rt.appengine.dataschema.common.model.INumberRestriction;
import com.e1c.g5rt.appengine.dataschema.common.model.ISequenceModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IStringModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IStringRestriction;
import com.e1c.g5rt.appengine.dataschema.common.model.ITypeKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.build.DataSchemaModelBuildUtils;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IDataSchemaModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IDataSchemaSetModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IMapModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.ITypeInfo;
import com.e1c.g5rt.appengine.dataschema.common.model.build.ManySchemasToOneSchemaDataSchemaConverter;
import com.e1c.g5rt.appengine.dataschema.common.model.build.SchemaLink;
import com.e1c.g5rt.appengine.dataschema.common.model.build.TypeInfo;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.G5ProjectUtils;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.build.G5EntityTypeToDtoTypeDataSchemaConverter;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.build.G5ProjectTypeTypeInfo;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.build.MetadataToTypeDataSchemaConverter;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.build.inner.TypeDataSchemaGenerator;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.build.inner.TypeNameDataSchemaGenerator;
import com.e1c.g5rt.appengine.dataschema.common.model.v8conf.build.G5MetadataToV8MetadataDataSchemaConverter;
import com.e1c.g5rt.appengine.dataschema.common.model.v8conf.build.V8EntityTypeToDtoTypeDataSchemaConverter;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.DataSchemaRtMetadataUtils;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.DataSchemaSetRtMetadataBuilder;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.NameLinkRtMetadataBuilder;
import com.e1c.g5rt.appengine.dataschema.common.types.DataSchemaDtoG5ProjectType;
import com.e1c.g5rt.appengine.dataschema.common.types.DataSchemaTypesUtils;
import com.e1c.g5rt.appengine.dataschema.designtime.G5ProjectTypeTypeInfoResolver;
import com.e1c.g5rt.appengine.dataschema.designtime.IDataSchemaDesigntimeService;
import com.e1c.g5rt.appengine.dataschema.designtime.IDataSchemaModelDesigntimeProvider;
import com.e1c.g5rt.appengine.dataschema.designtime.PartialDescriptorTypeInfoResolver;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.facets.LimitsControl;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Process-scoped and holding only its two injected collaborators; every call creates its own
 * converters, generators and resolvers, so no state is kept between calls.
 */
@ProcessScope
public final class DataSchemaDesigntimeService implements IDataSchemaDesigntimeService {

    /**
     * Integer part length written into a number facet when a restriction sets some bound but
     * leaves the integer part length null; for example, a restriction with only a max value gets
     * integer part length 10.
     */
    private static final int INTEGER_PART_DEFAULT_LENGTH = 10;

    /**
     * Passed to the schema generators and type-info resolvers, and returned as is by
     * getCommonService.
     */
    private final IDataSchemaCommonService dataSchemaCommonService;
    /**
     * Looked up by schema kind in getModelDesigntimeProvider.
     */
    private final DataSchemaModelDesigntimeProviders modelProviders;

    @Inject
    public DataSchemaDesigntimeService(IDataSchemaCommonService dataSchemaCommonService,
            DataSchemaModelDesigntimeProviders modelProviders) {
        this.dataSchemaCommonService = dataSchemaCommonService;
        this.modelProviders = modelProviders;
    }

    /**
     * Each name from generateDtoDataSchemaTypeNames becomes a server-side type in the root's
     * namespace with the root's visibility and the DTO type class that
     * collectMetadataForEmbeddedDataSchemaDtoTypes later filters on; with no DTO schema the result
     * is empty.
     */
    @Override
    public Collection<DeclaredG5ProjectType> declareTypesForEmbeddedDataSchema(PartialDescriptor<?> root,
            IDataSchemaSetModel schemaSet) {
        List<Term> dtoNames = generateDtoDataSchemaTypeNames(root, schemaSet);
        ImmutableList.Builder<DeclaredG5ProjectType> types = ImmutableList.builder();
        for (Term dtoName : dtoNames) {
            DeclaredG5ProjectType type = DeclaredG5ProjectType.create(
                    QNames.create(root.getNamespaceTerm(), dtoName), root.getVisibilityScope(),
                    EnvironmentKind.SERVER, null, DataSchemaDtoG5ProjectType.TYPE_CLASS);
            types.add(type);
        }
        return types.build();
    }

    /**
     * Returns the same names that declareTypesForEmbeddedDataSchema declares, so both steps agree
     * on the DTO type names.
     */
    @Override
    public List<Term> produceTypesGenerationInfoForEmbeddedDataSchema(PartialDescriptor<?> root,
            IDataSchemaSetModel schemaSet) {
        List<Term> typeNames = generateDtoDataSchemaTypeNames(root, schemaSet);
        return typeNames;
    }

    /**
     * For every DTO type declared for the element, declares both its structure layout path and its
     * extended layout path for delayed generation; other types of the element are passed over.
     */
    @Override
    public void collectMetadataForEmbeddedDataSchemaDtoTypes(ICollectTimeServices services,
            ProjectElementDescriptor root) {
        services.typesForProjectElement().getAll().forEach(type -> {
            if (!(type instanceof DataSchemaDtoG5ProjectType)) {
                return;
            }
            // The DTO type's name set is reduced to a single QName, which keys both layout paths.
            QName dtoTypeName = G5ProjectUtils.getQName(type.getQNames());
            services.metadataCollector().declareMetadataForDelayedGeneration(
                    //Структура
                    IStructureLayoutRtMetadata.path(dtoTypeName));
            services.metadataCollector().declareMetadataForDelayedGeneration(
                    //Структура доп.
                    IStructureLayoutExRtMetadata.path(dtoTypeName));
        });
    }

    /**
     * Writes structural metadata for each non-external map of the DTO schema, then serializes the
     * whole schema set with the given name links at schemaPath; the schema set metadata is written
     * even when no DTO schema exists.
     */
    @Override
    public void produceMetadataForEmbeddedDtoDataSchema(IProduceTimeServices services,
            ProjectElementDescriptor root, RtMetadataPath schemaPath, IDataSchemaSetModel schemaSet,
            SchemaLink schemaLink) {

        DataSchemaKind schemaKind = schemaSet.getSchemaKind();
        IDataSchemaModel dtoSchema = schemaSet
                .findSchemaByNamespace(G5ProjectUtils.getEmbeddedDataSchemaNamespace(schemaKind));
        IDataSchemaKindModel schemaKindModel = IDataSchemaKindModel.getSchemaKindModel(schemaKind);

        if (dtoSchema != null) {
            QNames rootName = root.getQNames();

            for (IMapModel map : dtoSchema.getMaps()) {
                if (DataSchemaModelUtils.getIsExternalType(map)) {
                    continue;
                }

                // The G5 type recorded on the map must be a structural type, otherwise this cast
                // fails with ClassCastException.
                @SuppressWarnings("deprecation")
				IG5StructuralType dtoType = (IG5StructuralType) DataSchemaModelUtils.getG5Type(map);
                StructuralTypeRtMetadataHelper.produceStructuralTypeMetadata(dtoType,
                        produceStructure(services, schemaKindModel, rootName, map, dtoType), services, false);
            }
        }

        DataSchemaSetRtMetadataBuilder schemaSetRtMetadata = DataSchemaRtMetadataUtils
                .serializeModel(schemaSet);
        // Each name link is copied field by field into its own schema link entry, and its child
        // name pairs are added in the iteration order of the link's map.
        for (SchemaLink.NameLink nameLink : schemaLink.getLinks()) {
            NameLinkRtMetadataBuilder nameLinkRtMetadata = schemaSetRtMetadata.addSchemaLink();
            nameLinkRtMetadata.setSourceNamespace(nameLink.getSourceNamespace());
            nameLinkRtMetadata.setSourceName(nameLink.getSourceName());
            nameLinkRtMetadata.setDestinationNamespace(nameLink.getDestinationNamespace());
            nameLinkRtMetadata.setDestinationName(nameLink.getDestinationName());

            for (Map.Entry<String, String> entry : nameLink.getChildSourceNameToDestinationName()
                    .entrySet()) {
                nameLinkRtMetadata.addChildSourceNameToDestinationName(entry.getKey(), entry.getValue());
            }
        }
        services.metadataCollector().setMetadata(schemaPath, schemaSetRtMetadata.build());
    }

    /**
     * Entity schemas are only serialized, with no DTO structures and no name links.
     */
    @Override
    public void produceMetadataForEntityDataSchema(IProduceTimeServices services, RtMetadataPath schemaPath,
            IDataSchemaSetModel schemaSet) {
        services.metadataCollector().setMetadata(schemaPath,
                DataSchemaRtMetadataUtils.serializeModel(schemaSet).build());
    }

    /**
     * For each non-external map of the DTO schema builder, rebuilds the DTO type name from the
     * root name and the map's type term, then attaches the element type found under that name;
     * without a DTO schema nothing is changed.
     */
    @Override
    public void fillTypeForEmbeddedDtoDataSchema(IProduceTimeServices services,
            ProjectElementDescriptor root, IDataSchemaKindModel schemaKindModel,
            IDataSchemaSetModelBuilder schemaSet) {
        QNames rootName = root.getQNames();
        IDataSchemaModelBuilder dtoSchema = schemaSet
                .findSchemaByNamespace(G5ProjectUtils.getEmbeddedDataSchemaNamespace(schemaKindModel.getSchemaKind()));
        if (dtoSchema == null) {
            return;
        }

        for (IMapModelBuilder map : dtoSchema.getMaps()) {
            if (DataSchemaModelUtils.getIsExternalType(map)) {
                continue;
            }

            // Same naming as createMapTerm and produceMapType, but over a map builder, so the name
            // matches the type produceMapType looks up.
            QNames dtoName = DataSchemaTypesUtils.createEmbeddedDataSchemaDtoTypeName(rootName,
                    schemaKindModel.getElementKindModel(DataSchemaModelUtils.getElementKind(map))
                            .createTypeTerm(DataSchemaModelUtils.getTypeKind(map),
                                    DataSchemaModelUtils.getElementName(map),
                                    DataSchemaModelUtils.findElementPartName(map)));

            DataSchemaModelBuildUtils.addG5Type(map,
                    services.typesForProjectElement().getByQName(G5ProjectUtils.getQName(dtoName)));
        }
    }

    @Override
    public IDataSchemaSetModelBuilder generateEmbeddedDataSchemaOnDeclareTypes(
            Iterable<ITypeInfo> types) {
        // Generates the schema builder from type infos at declare time, before produce-time
        // services are available.
        return new TypeNameDataSchemaGenerator(dataSchemaCommonService, types).generateBuilder();
    }

    /**
     * Resolves each element name through one resolver bound to the root, skipping null results;
     * the LinkedHashSet drops infos equal to ones already added while keeping first-seen order.
     */
    @Override
    public Iterable<ITypeInfo> resolveTypeInfoByElementNameOnDeclareTypes(IDeclareTypeServices services,
            PartialDescriptor<?> root, Iterable<ElementNameHolder> elements) {
        LinkedHashSet<ITypeInfo> types = new LinkedHashSet<>();
        PartialDescriptorTypeInfoResolver partialDescriptorTypeInfoResolver =
                new PartialDescriptorTypeInfoResolver(services, dataSchemaCommonService, root);
        for (ElementNameHolder element : elements) {
            Collection<TypeInfo> elementTypes = partialDescriptorTypeInfoResolver.resolve(element);
            if (elementTypes == null) {
                continue;
            }
            types.addAll(elementTypes);
        }
        return types;
    }

    /**
     * True only for a path of exactly two segments under either structure layout root whose last
     * segment is an embedded DTO name for this root, so deeper paths under the same roots return
     * false.
     */
    @Override
    public boolean isDataSchemaDtoPath(ProjectElementDescriptor root, RtMetadataPath path) {
        return (path.isChildOf(IStructureLayoutExRtMetadata.ROOT)
                || path.isChildOf(IStructureLayoutRtMetadata.ROOT))
                && path.getSegmentsCount() == 2
                && DataSchemaTypesUtils.isEmbeddedDataSchemaDtoName(root.getQNames(), path.getLastSegment());
    }

    @Override
    public IDataSchemaCommonService getCommonService() {
        return dataSchemaCommonService;
    }

    @Override
    public IDataSchemaModelDesigntimeProvider getModelDesigntimeProvider(DataSchemaKind dataSchemaKind) {
        // Delegates to the per-kind providers; what happens for an unknown kind is up to
        // DataSchemaModelDesigntimeProviders.
        return modelProviders.getModelProvider(dataSchemaKind);
    }

    /**
     * Only V8_CONF schemas are converted, in place on the builder, and the converter's link is
     * returned; every other kind returns null, which callers must accept.
     */
    @Override
    public SchemaLink convertDataSchemaKind(IDataSchemaSetModelBuilder schemaSet,
            IDataSchemaKindModel schemaKindModel) {
        if (DataSchemaKind.V8_CONF == schemaKindModel.getSchemaKind()) {
            G5MetadataToV8MetadataDataSchemaConverter metadataConverter =
                    new G5MetadataToV8MetadataDataSchemaConverter(schemaSet);
            metadataConverter.convert();
            return metadataConverter.getSchemaLink();
        } else {
            return null;
        }
    }

    /**
     * Merges the set's schemas into one under the embedded-data-schema namespace of the kind,
     * editing the builder in place, and returns the converter's name links.
     */
    @Override
    public SchemaLink convertDataSchemaManySchemasToOne(IDataSchemaSetModelBuilder schemaSet,
            IDataSchemaKindModel schemaKindModel) {
        ManySchemasToOneSchemaDataSchemaConverter manySchemasToOneSchemaConverter =
                new ManySchemasToOneSchemaDataSchemaConverter(schemaKindModel, schemaSet,
                        G5ProjectUtils.getEmbeddedDataSchemaNamespace(schemaKindModel.getSchemaKind()));
        manySchemasToOneSchemaConverter.convert();
        return manySchemasToOneSchemaConverter.getSchemaLink();
    }

    /**
     * Always runs the metadata-to-type conversion first, then the entity-to-DTO conversion
     * matching the kind; kinds other than G5_PROJECT and V8_CONF throw, after the first conversion
     * has already changed the builder.
     */
    @Override
    public SchemaLink convertDataSchemaEntityToDto(IDataSchemaSetModelBuilder schemaSet,
            IDataSchemaKindModel schemaKindModel) {

        MetadataToTypeDataSchemaConverter metadataToTypeConverter =
                new MetadataToTypeDataSchemaConverter(schemaKindModel, schemaSet);
        metadataToTypeConverter.convert();

        if (DataSchemaKind.G5_PROJECT == schemaKindModel.getSchemaKind()) {
            G5EntityTypeToDtoTypeDataSchemaConverter entityTypeToDtoTypeConverter =
                    new G5EntityTypeToDtoTypeDataSchemaConverter(schemaSet);
            entityTypeToDtoTypeConverter.convert();
            return entityTypeToDtoTypeConverter.getSchemaLink();
        } else if (DataSchemaKind.V8_CONF == schemaKindModel.getSchemaKind()) {
            V8EntityTypeToDtoTypeDataSchemaConverter entityTypeToDtoTypeConverter =
                    new V8EntityTypeToDtoTypeDataSchemaConverter(schemaSet);
            entityTypeToDtoTypeConverter.convert();
            return entityTypeToDtoTypeConverter.getSchemaLink();
        } else {
            throw new IllegalStateException();
        }
    }

    @Override
    public IDataSchemaSetModelBuilder generateEmbeddedDataSchemaOnProduceMetadata(
            IProduceTimeServices services, Iterable<G5ProjectTypeTypeInfo> types) {

        // Produce-time generation also receives the data provider, storable types provider and
        // compatibility mode from the services.
        return new TypeDataSchemaGenerator(dataSchemaCommonService, types, services.dataProvider(),
                services.storableTypesProvider(), services.compatibilityMode()).generateBuilder();
    }

    /**
     * Like the declare-time resolver, but with diagnostics switched off for the whole loop;
     * closing the holder in try-with-resources ends that, even when resolution throws.
     */
    @Override
    public Iterable<G5ProjectTypeTypeInfo> resolveTypeInfoByElementNameOnProduceMetadata(
            IProduceTimeServices services, ProjectElementDescriptor root, Iterable<ElementNameHolder> elements) {
        LinkedHashSet<G5ProjectTypeTypeInfo> types = new LinkedHashSet<>();
        // The entity resolver is bound to the subsystems context of the root's namespace and
        // element.
        EntityProduceTimeResolver entityProduceTimeResolver = new EntityProduceTimeResolver(
                services.getSubsystemsContext(root.getNamespace().en(), root), services);
        try (ProjectElementDiagnosticsReporter.ProjectElementDiagnosticsReporterDisableHolder ignored =
                services.diagnosticsReporter().disable()) {
            // Диагностика отключена на время вспомогательного разрешения ссылок для генерации типов.
            G5ProjectTypeTypeInfoResolver typeInfoResolver = new G5ProjectTypeTypeInfoResolver(
                    services.diagnosticsReporter(), entityProduceTimeResolver, getCommonService());
            for (ElementNameHolder element : elements) {
                Collection<G5ProjectTypeTypeInfo> elementTypes = typeInfoResolver.resolve(element);
                if (elementTypes == null) {
                    continue;
                }
                types.addAll(elementTypes);
            }
        }

        return types;
    }

    /**
     * Returns only the name part of each DTO type name, one per non-external map in map order, or
     * an empty list when the set has no DTO schema.
     */
    private List<Term> generateDtoDataSchemaTypeNames(PartialDescriptor<?> root,
            IDataSchemaSetModel schemaSet) {

        DataSchemaKind schemaKind = schemaSet.getSchemaKind();
        IDataSchemaModel dtoSchema = schemaSet
                .findSchemaByNamespace(G5ProjectUtils.getEmbeddedDataSchemaNamespace(schemaKind));
        if(dtoSchema == null) {
            return List.of();
        }

        IDataSchemaKindModel schemaKindModel = IDataSchemaKindModel.getSchemaKindModel(schemaKind);

        ImmutableList.Builder<Term> dtoNames = ImmutableList.builder();
        // The root name here is built from the namespace term and the schema form of the root's
        // name, whereas the produce-time methods use root.getQNames() directly.
        QNames rootName = QNames.create(root.getNamespaceTerm(), G5ProjectUtils.getNameInSchema(root.getName()));
        for (IMapModel map : dtoSchema.getMaps()) {
            if (DataSchemaModelUtils.getIsExternalType(map)) {
                continue;
            }

            Term dtoName = createMapTerm(schemaKindModel, map);
            // A map whose kind models give no type term stops naming with a NullPointerException
            // instead of declaring an unnamed type.
            Preconditions.checkNotNull(dtoName);
            dtoNames.add(
                    DataSchemaTypesUtils.createEmbeddedDataSchemaDtoTypeName(rootName, dtoName).getName());
        }

        return dtoNames.build();
    }

    /**
     * The element kind of the map selects the element kind model, which forms the term from the
     * map's type kind, element name and element part name.
     */
    private Term createMapTerm(IDataSchemaKindModel schemaKindModel, IMapModel map) {
        return schemaKindModel.getElementKindModel(DataSchemaModelUtils.getElementKind(map))
                .createTypeTerm(DataSchemaModelUtils.getTypeKind(map),
                        DataSchemaModelUtils.getElementName(map),
                        DataSchemaModelUtils.findElementPartName(map));
    }

    /**
     * Builds the extended layout for one map: each non-ignored entry becomes a field named by its
     * field kind's term when one is found, otherwise by the entry key, and is required when the
     * type kind lists that field kind as required. For example, entries a (ignored), b and c give
     * fields b and c.
     */
    private IStructureLayoutExRtMetadata produceStructure(IProduceTimeServices services,
            IDataSchemaKindModel schemaKindModel, QNames rootName, IMapModel map, IG5StructuralType dtoType) {
        IElementKindModel elementKindModel =
                schemaKindModel.getElementKindModel(DataSchemaModelUtils.getElementKind(map));
        ITypeKindModel typeKindModel = elementKindModel.getTypeKindModel(DataSchemaModelUtils.getTypeKind(map));
        StructureLayoutExRtMetadataBuilder structure = StructureLayoutExRtMetadataBuilder.create()
                .setType(dtoType);
        for (IMapEntryModel entry : map.getEntries()) {
            if (DataSchemaModelUtils.getIgnore(entry)) {
                continue;
            }

            FieldKind fieldKind = DataSchemaModelUtils.findFieldKind(entry);
            Term fieldTerm = null;
            boolean fieldRequired = false;

            if (fieldKind != null) {
                fieldTerm = schemaKindModel.findTermByFieldKind(fieldKind);
                fieldRequired = typeKindModel.getRequiredFieldKinds().contains(fieldKind);
            }
            if (fieldTerm == null) {
                fieldTerm = Term.term(entry.getKey());
            }

            FieldExRtMetadataBuilder field = structure.addFieldsMd().setNames(fieldTerm);
            produceFieldTypes(services, schemaKindModel, rootName, entry.getValue(), field, fieldRequired);
        }

        // Added after every field is in place, so the all-args constructor covers all fields in
        // entry order, such as (b, c) in the example above.
        structure.addCtorsMd(StructuralTypeRtMetadataHelper.createAllArgsCtor(structure.fieldsMd()))
                .build();

        return structure.build();
    }

    /**
     * Collects the field's types from its one or several data models through the field-aware
     * produceType, so top-level scalars also add their facets to the field.
     */
    private void produceFieldTypes(IProduceTimeServices services, IDataSchemaKindModel schemaKindModel,
            QNames rootName, IDataModelSet dataSet, FieldExRtMetadataBuilder field, boolean fieldRequired) {
        G5TypeSet.G5TypeSetBuilder typeSetBuilder = G5TypeSet.builder();
        // A set holding a single model takes the direct path; otherwise every model contributes
        // one member to the same type set.
        if (dataSet.containOnlyOneDataModel()) {
            produceType(services, schemaKindModel, rootName, dataSet.getOneDataModel(), field,
                    typeSetBuilder);
        } else {
            for (IDataModel value : dataSet.getDataModels()) {
                produceType(services, schemaKindModel, rootName, value, field, typeSetBuilder);
            }
        }

        G5TypeSet typeSet = typeSetBuilder.build();
        field.setTypes(typeSet);

        //для обязательных полей - значение по умолчанию требуется не заполняется,
        // для необязательных - устанавливаем значение по умолчанию в соответствии с типом поля
        if (!fieldRequired) {
            //TODO проверить, есть ли расхождения между нуллостью и дефолтным значением?
            Object defaultValue = typeSet.getDefaultValue();
            // A type set with no default leaves an optional field with no init value.
            if (defaultValue != null) {
                field.setInitValue(ScalarValueRtMetadata.of(defaultValue));
            }
        }
    }

    /**
     * Field-aware variant used only for a field's own data models: scalars add their type plus
     * facets to the field, maps and sequences delegate, and any other data kind throws.
     */
    private void produceType(IProduceTimeServices services, IDataSchemaKindModel schemaKindModel,
            QNames rootName, IDataModel value, FieldExRtMetadataBuilder field, G5TypeSet.G5TypeSetBuilder typeSet) {
        DataKind dataKind = value.getDataKind();
        if (dataKind.isScalar()) {
            produceScalarType(value, field, typeSet);
        } else if (DataKind.MAP == dataKind) {
            produceMapType(services, schemaKindModel, rootName, (IMapModel) value, typeSet);
        } else if (DataKind.SEQUENCE == dataKind) {
            produceSequenceType(services, schemaKindModel, rootName, (ISequenceModel) value, typeSet);
        } else {
            throw new IllegalStateException();
        }
    }

    /**
     * Variant without a field, used for sequence items: scalars add just their type, so
     * restrictions on item strings or numbers yield no facets.
     */
    private void produceType(IProduceTimeServices services, IDataSchemaKindModel schemaKindModel,
            QNames rootName, IDataModel value, G5TypeSet.G5TypeSetBuilder typeSet) {
        DataKind dataKind = value.getDataKind();
        if (dataKind.isScalar()) {
            typeSet.add(G5ProjectUtils.getTypeByScalarKind(value.getDataKind()));
        } else if (DataKind.MAP == dataKind) {
            produceMapType(services, schemaKindModel, rootName, (IMapModel) value, typeSet);
        } else if (DataKind.SEQUENCE == dataKind) {
            produceSequenceType(services, schemaKindModel, rootName, (ISequenceModel) value, typeSet);
        } else {
            throw new IllegalStateException();
        }
    }

    /**
     * A map that already carries a G5 type uses it; otherwise the DTO type declared for the map is
     * looked up by the same root-plus-term name used in declaration, so nested maps refer to their
     * own DTO types instead of being inlined.
     */
    private void produceMapType(IProduceTimeServices services, IDataSchemaKindModel schemaKindModel,
            QNames rootName, IMapModel map, G5TypeSet.G5TypeSetBuilder typeSet) {

        IG5Type mapType = DataSchemaModelUtils.findG5Type(map);
        if (mapType != null) {
            typeSet.add(mapType);
        } else {
            typeSet.add(services.typesForProjectElement()
                    .getByQName(G5ProjectUtils.getQName(DataSchemaTypesUtils.createEmbeddedDataSchemaDtoTypeName(
                            rootName, createMapTerm(schemaKindModel, map)))));
        }
    }

    /**
     * The item models form their own type set wrapped in one array type; nested sequences recurse,
     * so a sequence of sequences of strings becomes an array of arrays of strings.
     */
    private void produceSequenceType(IProduceTimeServices services, IDataSchemaKindModel schemaKindModel,
            QNames rootName, ISequenceModel sequence, G5TypeSet.G5TypeSetBuilder typeSet) {
        IDataModelSet itemDataModelSet = sequence.getItem();
        G5TypeSet.G5TypeSetBuilder itemTypeSetBuilder = G5TypeSet.builder();

        if (itemDataModelSet.containOnlyOneDataModel()) {
            produceType(services, schemaKindModel, rootName, itemDataModelSet.getOneDataModel(),
                    itemTypeSetBuilder);
        } else {
            for (IDataModel value : itemDataModelSet.getDataModels()) {
                produceType(services, schemaKindModel, rootName, value, itemTypeSetBuilder);
            }
        }

        typeSet.add(ArrayG5Type.of(itemTypeSetBuilder.build()));
    }

    /**
     * Every scalar kind adds its mapped type, but only STRING and NUMBER add facets; other scalar
     * kinds add the type alone.
     */
    private void produceScalarType(IDataModel value, FieldExRtMetadataBuilder field,
            G5TypeSet.G5TypeSetBuilder typeSet) {
        typeSet.add(G5ProjectUtils.getTypeByScalarKind(value.getDataKind()));

        if (value.getDataKind() == DataKind.STRING) {
            produceStringValueFacet(value, field);
        } else if (value.getDataKind() == DataKind.NUMBER) {
            produceNumberValueFacet(value, field);
        }
    }

    /**
     * A STRING model that is not an IStringModel throws; a facet is added only when the
     * restriction has a max length, and exceeding that length raises an error.
     */
    private void produceStringValueFacet(IDataModel value, FieldExRtMetadataBuilder fieldBuilder) {
        if (!(value instanceof IStringModel)) {
            throw new IllegalStateException();
        }
        IStringModel stringValue = (IStringModel) value;
        IStringRestriction restriction = stringValue.getRestriction();
        if (restriction == null || restriction.getMaxLength() == null) {
            return;
        }

        StringValueFacetRtMetadataBuilder stringFacetBuilder = StringValueFacetRtMetadataBuilder.create()
                .setMaxLength(restriction.getMaxLength());
        stringFacetBuilder.setLengthControl(LimitsControl.RAISE_ERROR);
        fieldBuilder.addPrimaryFacets(stringFacetBuilder.build());
    }

    /**
     * A NUMBER model that is not an INumberModel throws. For example, a restriction with min value
     * 0 and fractional part length 2 gives a facet with min 0, integer part 10, fractional part 2
     * and no max.
     */
    private void produceNumberValueFacet(IDataModel value, FieldExRtMetadataBuilder fieldBuilder) {
        if (!(value instanceof INumberModel)) {
            throw new IllegalStateException();
        }
        INumberModel numberValue = (INumberModel) value;
        INumberRestriction restriction = numberValue.getRestriction();
        // The && terms bind before ||, so this skips the facet when there is no restriction or
        // when all four of its bounds are null.
        if (restriction == null
                || restriction.getMaxValue() == null
                && restriction.getMinValue() == null
                && restriction.getFractionalPartLength() == null
                && restriction.getIntegerPartLength() == null) {
            return;
        }

        @SuppressWarnings("deprecation")
        NumberValueFacetRtMetadataBuilder numberFacetBuilder = NumberValueFacetRtMetadataBuilder.create();
        if (restriction.getMaxValue() != null) {
            numberFacetBuilder.setMaxValue(restriction.getMaxValue());
        }
        if (restriction.getMinValue() != null) {
            numberFacetBuilder.setMinValue(restriction.getMinValue());
        }
        if (restriction.getIntegerPartLength() != null) {
            numberFacetBuilder.setIntegerPartLength(restriction.getIntegerPartLength());
        } else {
            numberFacetBuilder.setIntegerPartLength(INTEGER_PART_DEFAULT_LENGTH);
        }
        if (restriction.getFractionalPartLength() != null) {
            numberFacetBuilder.setFractionalPartLength(restriction.getFractionalPartLength());
        }
        // Out-of-range values raise an error, while precision beyond the set lengths is corrected
        // rather than rejected.
        numberFacetBuilder.setLimitValuesControl(LimitsControl.RAISE_ERROR);
        numberFacetBuilder.setPrecisionControl(LimitsControl.CORRECT);
        fieldBuilder.addPrimaryFacets(numberFacetBuilder.build());
    }
}
