/*
 * Builds the data-conversion schema sets and runtime metadata for an embedded data conversion
 * across staged hooks: type declaration, type-generation info, metadata collection and metadata
 * production. Stages 0 and 1 both use generateDataSchemaOnDeclareTypes. That method builds a
 * schema set from the resolved type info, adds the external elements named on the conversion's
 * left side, generates conversion metadata and converts the same builder into the right schema.
 * Stage 2 only reserves four metadata paths. Stage 3 rebuilds the schemas from produce-time type
 * info and stores the conversion metadata under the conversion path. Schema work is delegated to
 * the injected data-schema service, which is the class's only state.
 */
package com.e1c.g5rt.appengine.dataconversion.designtime.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnosticsReporter;
import com.e1c.g5rt.appengine.core.designtime.model.ElementNameHolder;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XYamlModel;
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices;
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenServices;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.core.entity.designtime.resolvers.EntityProduceTimeResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.dataconversion.common.model.build.G5MetadataDataConversionDataSchemaConverter;
import com.e1c.g5rt.appengine.dataconversion.common.model.build.G5MetadataToV8MetadataDataConversionDataSchemaConverter;
import com.e1c.g5rt.appengine.dataconversion.common.rtmetadata.IDataConversionModuleValidationRtMetadata;
import com.e1c.g5rt.appengine.dataconversion.common.rtmetadata.IDataConversionRtMetadata;
import com.e1c.g5rt.appengine.dataconversion.designtime.IDataConversionDesigntimeService;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.DataConversionDescriptor;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.ElementDataConversionDescriptor;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.build.DataConversionModuleValidator;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.build.DataConversionRtMetadataGenerator;
import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaKind;
import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaModelUtils;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaSetModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapModel;
import com.e1c.g5rt.appengine.dataschema.common.model.ModelKind;
import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind;
import com.e1c.g5rt.appengine.dataschema.common.model.build.DataSchemaModelBuildUtils;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IDataSchemaModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IDataSchemaSetModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IElementInfo;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IMapModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.ITypeInfo;
import com.e1c.g5rt.appengine.dataschema.common.model.build.SchemaLink;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.build.G5DataSchemaKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.build.G5ProjectTypeTypeInfo;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.build.TypeToMetadataDataSchemaConverter;
import com.e1c.g5rt.appengine.dataschema.designtime.EntityProduceTimeElementInfoResolver;
import com.e1c.g5rt.appengine.dataschema.designtime.IDataSchemaDesigntimeService;
import com.e1c.g5rt.appengine.dataschema.designtime.IElementInfoResolver;
import com.e1c.g5rt.appengine.dataschema.designtime.PartialDescriptorElementInfoResolver;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;

/**
 * The only field is the injected service, so each stage call works only from its own arguments and
 * that service.
 */
@ProcessScope
public final class DataConversionDesigntimeService implements IDataConversionDesigntimeService {

    /**
     * Receives the schema generation, DTO type declaration, schema conversion and metadata
     * production work. It also supplies the common service that the element info resolvers are
     * built with.
     */
    private final IDataSchemaDesigntimeService dataSchemaDesigntimeService;

    @Inject
    public DataConversionDesigntimeService(IDataSchemaDesigntimeService dataSchemaDesigntimeService) {
        this.dataSchemaDesigntimeService = dataSchemaDesigntimeService;
    }

    // Stage 0

    @Override
    public Collection<DeclaredG5ProjectType> declareTypesForEmbeddedDataConversion(
        PartialDescriptor<?> root,
        IDeclareTypeServices services,
        DataConversionDescriptor dataConversionDescriptor,
        Collection<ElementNameHolder> elements) {

        // Diagnostics are suppressed while the schema set is built; the same disabled reporter is
        // also passed into generateDataSchemaOnDeclareTypes. The scope is closed when the block
        // exits, including by an exception.
        try (var reporterDisabledScope = services.reporter().disable()) {
            // Create DataSchemaSet
            var rightSchemaSet = generateDataSchemaOnDeclareTypes(
                services.compatibilityMode(),
                services.langAlias(),
                services.reporter(),
                root.getName(),
                root.getDescriptor(),
                dataConversionDescriptor,
                createElementInfoResolver(services, root),
                dataSchemaDesigntimeService.resolveTypeInfoByElementNameOnDeclareTypes(
                    services,
                    root,
                    elements));

            // Create and collect DTO types
            return dataSchemaDesigntimeService.declareTypesForEmbeddedDataSchema(root, rightSchemaSet.build());
        }
    }

    // Stage 1

    @Override
    public List<Term> produceTypesGenerationInfoForEmbeddedDataConversion(
        PartialDescriptor<?> root,
        ITypeGenServices services,
        DataConversionDescriptor dataConversionDescriptor,
        Collection<ElementNameHolder> elements) {

        // Repeats stage 0's schema build with the declare-type services held by the type-gen
        // services, so both stages derive the right schema set the same way; only the final
        // delegation differs.
        try (var reporterDisabledScope = services.reporter().disable()) {
            // Create DataSchemaSet
            var rightSchemaSet = generateDataSchemaOnDeclareTypes(
                services.compatibilityMode(),
                services.langAlias(),
                services.reporter(),
                root.getName(),
                root.getDescriptor(),
                dataConversionDescriptor,
                createElementInfoResolver(services.declareTypeServices(), root),
                dataSchemaDesigntimeService.resolveTypeInfoByElementNameOnDeclareTypes(
                    services.declareTypeServices(),
                    root,
                    elements));

            // Create Types Generation info
            return dataSchemaDesigntimeService.produceTypesGenerationInfoForEmbeddedDataSchema(root, rightSchemaSet.build());
        }
    }

    // Stage 2

    @Override
    public void collectMetadataForEmbeddedDataConversion(
        ProjectElementDescriptor root,
        ICollectTimeServices services,
        DataConversionDescriptor dataConversionDescriptor,
        Collection<ElementNameHolder> elements) {

        // DTO
        dataSchemaDesigntimeService.collectMetadataForEmbeddedDataSchemaDtoTypes(services, root);

        // Each path is only reserved here. produceMetadataForEmbeddedDataConversion stores
        // metadata under createPath, and isDataConversionPath and
        // isDataConversionModuleValidationPath match these same four paths, so a change to any
        // path builder must stay consistent across all three methods. createPath and the
        // module-validation path take inDefault() of the names, while the left and right schema
        // paths take the full QNames.
        var metadataRegistry = services.metadataCollector();
        // DataConversionRtMetadata
        metadataRegistry.declareMetadataForDelayedGeneration(
            IDataConversionRtMetadata.createPath(root.getQNames().inDefault()));
        // DataConversionLeftDataSchemaRtMetadata
        metadataRegistry.declareMetadataForDelayedGeneration(
            IDataConversionRtMetadata.createLeftSchemaPath(root.getQNames()));
        // DataConversionRightDataSchemaRtMetadata
        metadataRegistry.declareMetadataForDelayedGeneration(
            IDataConversionRtMetadata.createRightSchemaPath(root.getQNames()));
        // DataConversionModuleValidationRtMetadata
        metadataRegistry.declareMetadataForDelayedGeneration(
            IDataConversionModuleValidationRtMetadata.createPath(root.getQNames().inDefault()));
    }

    // Stage 3

    @Override
    public void produceMetadataForEmbeddedDataConversion(
        ProjectElementDescriptor root,
        IProduceTimeServices services,
        DataConversionDescriptor dataConversionDescriptor,
        Collection<ElementNameHolder> elements) {

        // The schema kind is read from the descriptor and is used later both to convert the right
        // schema and to fill its types.
        var schemaKindModel = IDataSchemaKindModel.getSchemaKindModel(
            DataConversionDesigntimeUtils.getDataSchemaKind(dataConversionDescriptor));

        // Resolves left-side element references at produce time, using the subsystems context
        // looked up by the root's namespace en() value.
        var explicitResolver = new EntityProduceTimeResolver(
            services.getSubsystemsContext(root.getNamespace().en(), root),
            services);
        var leftSchemaElementInfoResolver = new EntityProduceTimeElementInfoResolver(
            services.diagnosticsReporter(),
            explicitResolver,
            dataSchemaDesigntimeService.getCommonService());

        // Both are declared outside the try so they outlive the suppressed-diagnostics scope. Only
        // type resolution and schema generation run silenced; conversion metadata generation
        // afterwards reports normally.
        Iterable<G5ProjectTypeTypeInfo> types;
        IDataSchemaSetModelBuilder schemaSetBuilder;
        try (var reporterDisabledScope = services.diagnosticsReporter().disable()) {
            types = dataSchemaDesigntimeService.resolveTypeInfoByElementNameOnProduceMetadata(
                services,
                root,
                elements);

            schemaSetBuilder = dataSchemaDesigntimeService.generateEmbeddedDataSchemaOnProduceMetadata(
                services,
                types);
        }

        // build() is called before and after TypeToMetadataDataSchemaConverter works on the
        // builder. The earlier result goes to the entity schema, and the later one is the left
        // schema for the generator; swapping the order would hand each consumer the other form.
        var leftSchemaSetType = schemaSetBuilder.build();
        new TypeToMetadataDataSchemaConverter(G5DataSchemaKindModel.INSTANCE, schemaSetBuilder).convert();
        var leftSchemaSetMetadata = schemaSetBuilder.build();

        // This is the same builder object, not a copy, so every later conversion and merge step
        // changes the builder that produced both left schema models.
        var rightSchemaSet = schemaSetBuilder;

        // Generate metadata
        var dataConversionRtMetadataGenerator = new DataConversionRtMetadataGenerator(
            new DataConversionRtMetadataGenerator.ProduceMetadataDataConverterRtMetadataGeneratorServices(
                services,
                dataSchemaDesigntimeService,
                leftSchemaElementInfoResolver),
            root.getQNames(),
            root,
            dataConversionDescriptor,
            leftSchemaSetMetadata,
            rightSchemaSet);
        // The result carries both the metadata and a validity flag; the metadata is used below
        // whether or not it is valid.
        var generationResult = dataConversionRtMetadataGenerator.generate();

        final var conversionRtMetadata = generationResult.getMetadata();

        // Entity schema
        dataSchemaDesigntimeService.produceMetadataForEntityDataSchema(
            services,
            conversionRtMetadata.leftDataSchema(),
            leftSchemaSetType);

        // Right Schema + Apply conversion
        final SchemaLink schemaLink = convertDataSchema(schemaKindModel, conversionRtMetadata, rightSchemaSet);

        // On an invalid result, the declare-time schema set is rebuilt and any of its maps missing
        // from the right schema are merged in. The rebuild runs with diagnostics suppressed so its
        // reports are not raised twice. This merge happens after convertDataSchema, so the added
        // maps do not pass through those conversions.
        if (!generationResult.isValid()) {
            try (var reporterDisabledScope = services.diagnosticsReporter().disable()) {
                addMapExistsOnDeclareTypesNotExistsOnProduceMetadata(
                    root, services, dataConversionDescriptor, leftSchemaElementInfoResolver, types, rightSchemaSet);
            }
        }

        // Fill type of Right Schema
        dataSchemaDesigntimeService.fillTypeForEmbeddedDtoDataSchema(
            services, root, schemaKindModel, rightSchemaSet);

        // DTO
        dataSchemaDesigntimeService.produceMetadataForEmbeddedDtoDataSchema(
            services,
            root,
            conversionRtMetadata.rightDataSchema(),
            rightSchemaSet.build(),
            schemaLink);

        // Store metadata
        services.metadataCollector().setMetadata(
            IDataConversionRtMetadata.createPath(root.getQNames().inDefault()),
            conversionRtMetadata);
    }

    /**
     * Returns true for the data-schema service's DTO paths or for the conversion, left schema and
     * right schema paths. The module-validation path is excluded and is checked separately below.
     */
    @Override
    public boolean isDataConversionPath(ProjectElementDescriptor root, RtMetadataPath path) {
        return dataSchemaDesigntimeService.isDataSchemaDtoPath(root, path)
            || IDataConversionRtMetadata.createPath(root.getQNames().inDefault())
                .equals(path)
            || IDataConversionRtMetadata.createLeftSchemaPath(root.getQNames()).equals(path)
            || IDataConversionRtMetadata.createRightSchemaPath(root.getQNames()).equals(path);
    }

    /**
     * Matches only the module-validation path reserved in stage 2, built from the root's default
     * names.
     */
    @Override
    public boolean isDataConversionModuleValidationPath(ProjectElementDescriptor root, RtMetadataPath path) {
        return IDataConversionModuleValidationRtMetadata.createPath(root.getQNames().inDefault())
            .equals(path);
    }

    /**
     * Validation is delegated entirely; a new validator is built for each call.
     */
    @Override
    public void validateModule(
        ProjectElementDescriptor root,
        IProduceTimeServices services,
        DataConversionDescriptor dataConversionDescriptor) {

        new DataConversionModuleValidator(
            root,
            services,
            dataSchemaDesigntimeService,
            dataConversionDescriptor).validate();
    }

    // Common methods

    @Override
    public SchemaLink convertDataSchemaApplyDataConversion(
        IDataSchemaSetModelBuilder schemaSet,
        IDataSchemaKindModel schemaKindModel,
        IDataConversionRtMetadata conversionRtMetadata) {

        // Picks the converter by schema kind. G5_PROJECT and V8_CONF each convert the builder and
        // return the converter's schema link; any other kind throws IllegalStateException with no
        // message. For example, a V8_CONF descriptor routes to the G5-metadata-to-V8 converter.
        if (DataSchemaKind.G5_PROJECT == schemaKindModel.getSchemaKind()) {
            var dataConversionConverter = G5MetadataDataConversionDataSchemaConverter.create(
                schemaSet,
                conversionRtMetadata);
            dataConversionConverter.convert();
            return dataConversionConverter.getSchemaLink();
        } else if (DataSchemaKind.V8_CONF == schemaKindModel.getSchemaKind()) {
            var dataConversionConverter = G5MetadataToV8MetadataDataConversionDataSchemaConverter.create(
                schemaSet,
                conversionRtMetadata);
            dataConversionConverter.convert();
            return dataConversionConverter.getSchemaLink();
        }
        throw new IllegalStateException();
    }

    // Private methods

    private IElementInfoResolver createElementInfoResolver(
        IDeclareTypeServices declareTypeServices,
        PartialDescriptor<?> root) {

        return new PartialDescriptorElementInfoResolver(
            declareTypeServices,
            dataSchemaDesigntimeService.getCommonService(),
            root);
    }

    /**
     * Applies the right-schema conversions in a fixed order and accumulates their links, starting
     * from an empty link. First comes either the kind conversion (no maps) or the data-conversion
     * apply step (maps present), then many-schemas-to-one, then entity-to-DTO. Null links from the
     * data-schema service are skipped, but the apply step's link is combined without a null check.
     */
    private SchemaLink convertDataSchema(
        IDataSchemaKindModel schemaKindModel,
        IDataConversionRtMetadata conversionRtMetadata,
        final IDataSchemaSetModelBuilder rightSchemaSet) {

        SchemaLink schemaLink = SchemaLink.builder().build();
        // The two first steps are exclusive: with no conversion maps only the schema kind is
        // converted, otherwise only the conversion is applied.
        if (conversionRtMetadata.maps().isEmpty()) {
            SchemaLink operationSchemaLink = dataSchemaDesigntimeService.convertDataSchemaKind(
                rightSchemaSet,
                schemaKindModel);
            if (operationSchemaLink != null) {
                schemaLink = SchemaLink.combine(schemaLink, operationSchemaLink);
            }
        } else {
            SchemaLink operationSchemaLink = convertDataSchemaApplyDataConversion(
                rightSchemaSet,
                schemaKindModel,
                conversionRtMetadata);
            schemaLink = SchemaLink.combine(schemaLink, operationSchemaLink);
        }

        // Many-to-one runs after the first step and before entity-to-DTO, each acting on the
        // builder as left by the previous step.
        SchemaLink operationSchemaLink = dataSchemaDesigntimeService.convertDataSchemaManySchemasToOne(
            rightSchemaSet,
            schemaKindModel);
        if (operationSchemaLink != null) {
            schemaLink = SchemaLink.combine(schemaLink, operationSchemaLink);
        }

        SchemaLink operationSchemaLink1 = dataSchemaDesigntimeService.convertDataSchemaEntityToDto(
            rightSchemaSet,
            schemaKindModel);
        if (operationSchemaLink1 != null) {
            schemaLink = SchemaLink.combine(schemaLink, operationSchemaLink1);
        }

        return schemaLink;
    }

    /**
     * Adds an external METADATA map for each conversion element whose left side resolves and which
     * is not yet in the schema set, creating namespace schemas on demand. The method returns the
     * infos it added. A null descriptor adds nothing and returns an empty immutable set.
     */
    private Set<IElementInfo> addExternalElementsFromDataConversion(
        DataConversionDescriptor dataConversionDescriptor,
        IElementInfoResolver elementInfoResolver,
        IDataSchemaSetModelBuilder schemaSet) {

        if (dataConversionDescriptor == null) {
            return Set.of();
        }

        final Set<IElementInfo> dataConversionAddedExternalElements = new HashSet<>();
        // Elements without a left side, or whose left side does not resolve, are skipped silently.
        for (ElementDataConversionDescriptor element : dataConversionDescriptor.getElements()) {
            if (element.getLeft() == null) {
                continue;
            }

            var elementInfo = elementInfoResolver.resolve(element.getLeft());
            if (elementInfo == null) {
                continue;
            }

            String namespace = elementInfo.getElementNamespace();
            IDataSchemaModelBuilder schema = schemaSet.findSchemaByNamespace(namespace);
            if (schema == null) {
                schema = schemaSet.addSchema(namespace);
            }
            String elementName = elementInfo.getElementName();
            IMapModelBuilder map = schema.findMapByName(elementName);
            // The duplicate check is by name within the namespace only. If two descriptor elements
            // resolve to the same element, the second finds the map the first one added and is
            // skipped.
            if (map != null) {
                // Element already present in DataSchemaSet
                continue;
            }

            dataConversionAddedExternalElements.add(elementInfo);
            var elementKindModel = G5DataSchemaKindModel.INSTANCE.getElementKindModel(elementInfo.getElementKind());

            IMapModelBuilder elementMap = schema.addMap(elementName);
            DataSchemaModelBuildUtils.addModelKind(elementMap, ModelKind.METADATA);
            DataSchemaModelBuildUtils.addElementKind(elementMap, elementKindModel.getElementKind());
            DataSchemaModelBuildUtils.addElementName(elementMap, elementName);
            DataSchemaModelBuildUtils.addIsExternalType(elementMap, true);

            // A second, TYPE-kind reference map is added only when the element kind's key type
            // kind differs from its entity type kind. Its name comes from createTypeName with the
            // key type kind and a null third argument. When the kinds are equal, the element gets
            // only the single METADATA map.
            if (elementKindModel.getEntityTypeKind() != elementKindModel.getKeyTypeKind()) {
                TypeKind referenceTypeKind = elementKindModel.getKeyTypeKind();
                IMapModelBuilder referenceMap = schema.addMap(elementKindModel.createTypeName(
                    referenceTypeKind,
                    elementName,
                    null));
                DataSchemaModelBuildUtils.addModelKind(referenceMap, ModelKind.TYPE);
                DataSchemaModelBuildUtils.addElementKind(referenceMap, elementKindModel.getElementKind());
                DataSchemaModelBuildUtils.addElementName(referenceMap, elementName);
                DataSchemaModelBuildUtils.addTypeKind(referenceMap, referenceTypeKind);
                DataSchemaModelBuildUtils.addIsExternalType(referenceMap, true);
            }
        }

        return dataConversionAddedExternalElements;
    }

    /**
     * Shared by stages 0 and 1, and by the stage 3 merge with produce-time services. It returns
     * the builder after conversion to the right schema; the schema link from convertDataSchema and
     * the generation result's validity flag are dropped.
     */
    private IDataSchemaSetModelBuilder generateDataSchemaOnDeclareTypes(
        G5CompatibilityMode cmptMode,
        LangAlias langAlias,
        ProjectElementDiagnosticsReporter reporter,
        QNames rootName,
        EObject root,
        DataConversionDescriptor dataConversionDescriptor,
        IElementInfoResolver elementInfoResolver,
        Iterable<ITypeInfo> types) {

        IDataSchemaKindModel schemaKindModel = IDataSchemaKindModel.getSchemaKindModel(
            DataConversionDesigntimeUtils.getDataSchemaKind(dataConversionDescriptor));

        // Create DataSchemaSet
        var schemaSetBuilder = dataSchemaDesigntimeService.generateEmbeddedDataSchemaOnDeclareTypes(types);

        // Types become metadata in place before external elements are added, so the external
        // METADATA maps added next never pass through this converter.
        new TypeToMetadataDataSchemaConverter(G5DataSchemaKindModel.INSTANCE, schemaSetBuilder).convert();

        addExternalElementsFromDataConversion(
            dataConversionDescriptor,
            elementInfoResolver,
            schemaSetBuilder);

        // The left metadata model is built after the external elements are added, so the generator
        // sees them. The right set is the same builder, which convertDataSchema then changes.
        IDataSchemaSetModel leftSchemaSetMetadata = schemaSetBuilder.build();
        IDataSchemaSetModelBuilder rightSchemaSet = schemaSetBuilder;

        // Metadata
        var dataConversionRtMetadataGenerator = new DataConversionRtMetadataGenerator(
            new DataConversionRtMetadataGenerator.DeclareTypesDataConverterRtMetadataGeneratorServices(
                langAlias,
                XYamlModel.empty(cmptMode),
                reporter,
                dataSchemaDesigntimeService,
                elementInfoResolver),
            rootName,
            root,
            dataConversionDescriptor,
            leftSchemaSetMetadata,
            rightSchemaSet);
        // Only the metadata is taken; unlike stage 3, validity is not checked here.
        final var conversionRtMetadata = dataConversionRtMetadataGenerator.generate().getMetadata();

        // Right Schema + Apply conversion
        convertDataSchema(schemaKindModel, conversionRtMetadata, rightSchemaSet);

        return rightSchemaSet;
    }

    /**
     * Rebuilds the schema set the declare-type way from the produce-time types. Every non-external
     * map it contains is then made present in the right schema, while maps that already exist in
     * the right schema keep their own annotations.
     */
    private void addMapExistsOnDeclareTypesNotExistsOnProduceMetadata(
        ProjectElementDescriptor root,
        IProduceTimeServices services,
        DataConversionDescriptor dataConversionDescriptor,
        EntityProduceTimeElementInfoResolver elementInfoResolver,
        Iterable<G5ProjectTypeTypeInfo> types,
        IDataSchemaSetModelBuilder rightSchemaSet) {

        // The declare-type builder takes Iterable<ITypeInfo>, and an Iterable of the subtype is
        // not assignable to it, so the elements are copied into a list of the supertype.
        ArrayList<ITypeInfo> typeInfos = new ArrayList<>();
        for (G5ProjectTypeTypeInfo type : types) {
            typeInfos.add(type);
        }

        // Uses the produce-time reporter, which the caller has disabled, and passes the
        // produce-time resolver as the element info resolver.
        IDataSchemaSetModel declareTypesSchemaSet = generateDataSchemaOnDeclareTypes(
            services.compatibilityMode(),
            services.langAlias(),
            services.diagnosticsReporter(),
            root.getQNames(),
            root,
            dataConversionDescriptor,
            elementInfoResolver,
            typeInfos).build();

        // A namespace missing from the right schema set gets a new schema before its maps are
        // copied.
        for (IDataSchemaModel declareTypesSchema : declareTypesSchemaSet.getSchemas()) {
            IDataSchemaModelBuilder rightSchema = rightSchemaSet.findSchemaByNamespace(declareTypesSchema.getNamespace());
            if (rightSchema == null) {
                rightSchema = rightSchemaSet.addSchema(declareTypesSchema.getNamespace());
            }
            for (IMapModel declareTypesMap : declareTypesSchema.getMaps()) {
                // External maps are skipped: they only mirror elements referenced from the
                // conversion's left side.
                if (DataSchemaModelUtils.getIsExternalType(declareTypesMap)) {
                    continue;
                }

                var rightMap = rightSchema.findMapByName(declareTypesMap.getName());
                // An existing map is kept as it is, except that an external flag is removed,
                // because the declare-time build defines it as a local map. Annotations are not
                // merged into existing maps.
                if (rightMap != null) {
                    if (DataSchemaModelUtils.getIsExternalType(rightMap)) {
                        DataSchemaModelBuildUtils.removeIsExternalType(rightMap);
                    }
                    continue;
                }

                // A missing map is recreated by name, and every annotation from the declare-time
                // map is copied onto it.
                rightMap = rightSchema.addMap(declareTypesMap.getName());
                for (var annotation : declareTypesMap.getAnnotations()) {
                    rightMap.addAnnotation(annotation);
                }
            }
        }
    }

}
