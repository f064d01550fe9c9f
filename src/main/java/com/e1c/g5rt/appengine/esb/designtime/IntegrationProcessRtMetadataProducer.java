/*
 * Turns an integration process descriptor into runtime metadata by declaring the process's
 * generated types, supplying type-generation info, and then filling the process metadata and the
 * schema views of its participant, channel, message, file-source-key and metric tables.
 * collectMetadata sets no metadata; it announces paths for delayed generation. produceMetadata
 * later sets metadata for those paths, and in the stub cases it removes announced paths it does
 * not fill. getMetrics is shared by declareTypes and produceTypesGenerationInfo, so both see the
 * same metric ids and names. iterateSchema walks the schema model once per visitor, and parsed
 * binding expressions are cached between the validation pass and the node pass.
 */
package com.e1c.g5rt.appengine.esb.designtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.types.TypeDomain;
import com.e1c.g5rt.appengine.catalog.common.CatalogItemDataSchemaConstants;
import com.e1c.g5rt.appengine.catalog.common.types.CatalogG5ProjectType;
import com.e1c.g5rt.appengine.catalog.common.types.CatalogObjectG5ProjectType;
import com.e1c.g5rt.appengine.core.binary.G5BinaryObjectRef;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ConfigurationMigrationModelPaths;
import com.e1c.g5rt.appengine.core.datalayer.common.migration.MigrationParametersMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.migration.MigrationParametersMetadataBuilder;
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ParameterCollectionMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ParameterCollectionMetadataBuilder;
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ParameterValueMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.SchemaViewPaths;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.ViewMdHelpers;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.TableViewMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ViewMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.FieldMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.TableFieldMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.wrappers.IViewMd;
import com.e1c.g5rt.appengine.core.designtime.DesigntimeFindTypeResult;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnosticsReporter;
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices;
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenServices;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.entity.designtime.resolvers.EntityProduceTimeResolver;
import com.e1c.g5rt.appengine.core.esb.common.IIntegrationProcessBaseRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.generator.ProduceTimeTypeProviderInSubsystem;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.esb.common.DefaultMetric;
import com.e1c.g5rt.appengine.esb.common.EsbConstants;
import com.e1c.g5rt.appengine.esb.common.EsbDeliveredMessagesTable;
import com.e1c.g5rt.appengine.esb.common.EsbFileSourceKeysTable;
import com.e1c.g5rt.appengine.esb.common.EsbMetricTableDescription;
import com.e1c.g5rt.appengine.esb.common.EsbParticipantChannelsTable;
import com.e1c.g5rt.appengine.esb.common.EsbParticipantGroupsTable;
import com.e1c.g5rt.appengine.esb.common.EsbParticipantsTable;
import com.e1c.g5rt.appengine.esb.common.EsbQueueChannelsParticipantsTable;
import com.e1c.g5rt.appengine.esb.common.EsbQueueChannelsTable;
import com.e1c.g5rt.appengine.esb.common.EsbUndeliveredMessagesParametersTable;
import com.e1c.g5rt.appengine.esb.common.EsbUndeliveredMessagesTable;
import com.e1c.g5rt.appengine.esb.common.binding.IParserWrapper;
import com.e1c.g5rt.appengine.esb.common.binding.ParsingResult;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IFileSourceRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IIntegrationProcessRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.INodeRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IParticipantsGroupRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IntegrationProcessRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.SchemaRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.TypeGenInfoForIntegrationProcessBuilder;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationProcessTypes;
import com.e1c.g5rt.appengine.esb.designtime.internal.MetricInfoMetadataBuilder;
import com.e1c.g5rt.appengine.esb.designtime.internal.NodesMetadataBuilder;
import com.e1c.g5rt.appengine.esb.designtime.internal.ParameterMetadataBuilder;
import com.e1c.g5rt.appengine.esb.designtime.internal.SchemaConnectionMetadataBuilder;
import com.e1c.g5rt.appengine.esb.designtime.internal.SchemaValidator;
import com.e1c.g5rt.appengine.esb.designtime.internal.UpdatingMetricMetadataBuilder;
import com.e1c.g5rt.appengine.esb.designtime.internal.svg.SvgImageGenerator;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbSchema;
import com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessDescriptor;
import com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessPackage;
import com.e1c.g5rt.appengine.esb.designtime.model.util.IntegrationProcessSwitch;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.esb.api.nodes.FileSource;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.NamespaceResolver;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.G5Collections;
import com.google.common.collect.ImmutableList;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Producer bound to the project element kind from getProjectElementKinds, with the descriptor
 * serving as both partial and native descriptor type. Its only instance state is the expression
 * parser and the optional image settings provider, both set once in the constructor, so one
 * instance can serve repeated calls.
 */
@ProcessScope
public final class IntegrationProcessRtMetadataProducer
        implements IProjectElementNativeRtMetadataProducer<IntegrationProcessDescriptor, IntegrationProcessDescriptor> {

    private static final Logger LOGGER = LoggerFactory.getLogger(IntegrationProcessRtMetadataProducer.class);

    /**
     * Diagnostic codes that getProperty passes to the diagnostics reporter when the participants
     * catalog's code property has an unacceptable type set or is missing.
     */
    static final String ATTRIBUTE_WRONG_TYPE = "ESB-V003"; //$NON-NLS-1$
    static final String UNKNOWN_ATTRIBUTE = "ESB-V002"; //$NON-NLS-1$

    // constructor params
    private final IParserWrapper parserWrapper;
    /**
     * Holds null when no provider is bound; readSchema passes it unchanged to SvgImageGenerator,
     * so the generator receives null in that case.
     */
    @Nullable
    private final IIntegrationProcessSchemaImageSettingsProvider esbSchemaImageSettingsProvider;

    /**
     * The optional settings provider is unwrapped here so the rest of the class works with a
     * nullable field instead of an Optional.
     */
    @Inject
    IntegrationProcessRtMetadataProducer(
            IParserWrapper parserWrapper,
            Optional<IIntegrationProcessSchemaImageSettingsProvider> esbSchemaImageSettingsProvider) {
        this.parserWrapper = parserWrapper;
        this.esbSchemaImageSettingsProvider = esbSchemaImageSettingsProvider.orElse(null);
    }

    /**
     * Fixed identifier for this producer; keep it stable, because it is the value this producer
     * reports as its key.
     */
    @Override
    public String getKey() {
        return "IntegrationProcessMdProducer"; //$NON-NLS-1$
    }

    /**
     * The producer answers for exactly one project element kind, the integration process element
     * constant.
     */
    @Override
    public Set<Term> getProjectElementKinds() {
        return Collections.singleton(EsbConstants.PRJ_ELEM);
    }

    /**
     * Declares the process type and its inner types in a fixed order: process, parameters, schema,
     * schema nodes, metrics, one type per metric, call context, message, path node and path nodes.
     * Inner names are built from the process name, so two metric names that produced the same
     * inner name would declare the same name twice; getMetrics rejects duplicate English or
     * Russian metric names to keep them apart.
     */
    @Override
    public Collection<DeclaredG5ProjectType> declareTypes(PartialDescriptor<? extends IntegrationProcessDescriptor> partial,
            IDeclareTypeServices services) {
        ImmutableList.Builder<DeclaredG5ProjectType> declaredTypes = ImmutableList.builder();
        NamespaceTerm ns = partial.getNamespaceTerm();
        Term name = partial.getName().getName();
        VisibilityScope scope = partial.getVisibilityScope();
        // The process type itself passes SERVER for both environment arguments, while every inner
        // type passes null as the second one.
        declaredTypes.add(DeclaredG5ProjectType.create(ns, name, scope, EnvironmentKind.SERVER, EnvironmentKind.SERVER,
                IntegrationProcessTypes.ProcessG5ProjectType.TYPE_CLASS));
        declaredTypes.add(DeclaredG5ProjectType.create(ns,
                IntegrationProcessTypes.makeInnerTypeName(name, IntegrationProcessTypes.ParametersG5ProjectType.TYPE_TERM),
                scope, EnvironmentKind.SERVER, null, IntegrationProcessTypes.ParametersG5ProjectType.TYPE_CLASS));
        // The schema and schema-nodes types use EnvironmentKind.EVERYWHERE, unlike the other inner
        // types, which are SERVER only.
        declaredTypes.add(DeclaredG5ProjectType.create(ns,
                IntegrationProcessTypes.makeInnerTypeName(name, IntegrationProcessTypes.SchemaG5ProjectType.TYPE_TERM),
                scope, EnvironmentKind.EVERYWHERE, null, IntegrationProcessTypes.SchemaG5ProjectType.TYPE_CLASS));
        declaredTypes.add(DeclaredG5ProjectType.create(ns,
                IntegrationProcessTypes.makeInnerTypeName(name, IntegrationProcessTypes.SchemaNodesG5ProjectType.TYPE_TERM),
                scope, EnvironmentKind.EVERYWHERE, null, IntegrationProcessTypes.SchemaNodesG5ProjectType.TYPE_CLASS));
        declaredTypes.add(DeclaredG5ProjectType.create(ns,
                IntegrationProcessTypes.makeInnerTypeName(name, IntegrationProcessTypes.MetricsG5ProjectType.TYPE_TERM),
                scope, EnvironmentKind.SERVER, null, IntegrationProcessTypes.MetricsG5ProjectType.TYPE_CLASS));

        // One metric type per entry of getMetrics, which holds the default metrics first, followed
        // by the valid, uniquely named schema metrics; produceTypesGenerationInfo gets the same
        // map, so declared types and generation info line up by metric id.
        for (Term metricName : getMetrics(partial.getDescriptor()).values()) {
            declaredTypes.add(DeclaredG5ProjectType.create(ns,
                    IntegrationProcessTypes.makeInnerTypeName(name, metricName),
                    scope, EnvironmentKind.SERVER, null,
                    IntegrationProcessTypes.MetricG5ProjectType.TYPE_CLASS));
        }

        declaredTypes.add(DeclaredG5ProjectType.create(ns,
                IntegrationProcessTypes.makeInnerTypeName(name, IntegrationProcessTypes.CallContextG5ProjectType.TYPE_TERM),
                scope, EnvironmentKind.SERVER, null, IntegrationProcessTypes.CallContextG5ProjectType.TYPE_CLASS));
        declaredTypes.add(DeclaredG5ProjectType.create(ns,
                IntegrationProcessTypes.makeInnerTypeName(name, IntegrationProcessTypes.MessageG5ProjectType.TYPE_TERM),
                scope, EnvironmentKind.SERVER, null, IntegrationProcessTypes.MessageG5ProjectType.TYPE_CLASS));
        declaredTypes.add(DeclaredG5ProjectType.create(ns,
                IntegrationProcessTypes.makeInnerTypeName(name, IntegrationProcessTypes.PathNodeG5ProjectType.TYPE_TERM),
                scope, EnvironmentKind.SERVER, null, IntegrationProcessTypes.PathNodeG5ProjectType.TYPE_CLASS));
        declaredTypes.add(DeclaredG5ProjectType.create(ns,
                IntegrationProcessTypes.makeInnerTypeName(name, IntegrationProcessTypes.PathNodesG5ProjectType.TYPE_TERM),
                scope, EnvironmentKind.SERVER, null, IntegrationProcessTypes.PathNodesG5ProjectType.TYPE_CLASS));
        return declaredTypes.build();
    }

    /**
     * Packs the same metric map as declareTypes together with the element id as a string,
     * namespace, name, English element type name and visibility scope into the type-generation
     * info.
     */
    @Override
    public ITypeGenInfo produceTypesGenerationInfo(PartialDescriptor<? extends IntegrationProcessDescriptor> partial,
            ITypeGenServices services) {
        TypeGenInfoForIntegrationProcessBuilder builder = TypeGenInfoForIntegrationProcessBuilder.create();
        // wrapMap turns the LinkedHashMap into an MdMap; the default metrics come first in the
        // map, followed by the schema metrics.
        return builder
                .setMetrics(MdCollectionsBuilder.wrapMap(getMetrics(partial.getDescriptor())))
                .setUuid(partial.getId().toString())
                .setNamespace(partial.getNamespaceTerm())
                .setCfgObjName(partial.getName().getName())
                .setCfgObjectType(partial.getElementType().en())
                .setScope(partial.getVisibilityScope())
                .build();
    }

    /**
     * Collect phase: it only announces which metadata paths produceMetadata will later fill. The
     * process metadata and the four participant or channel views are announced unconditionally.
     * The message, file source key and queue channel views, plus the metric views, are announced
     * only when a schema exists. prepareSchemaViewMetadataStub and the error branch of readSchema
     * later withdraw paths that end up unfilled.
     */
    @Override
    public void collectMetadata(IntegrationProcessDescriptor nativeDescriptor, ICollectTimeServices services) {
        // The process type comes from the types declared for this element in declareTypes, and it
        // is the key for every path derived below.
        IntegrationProcessTypes.ProcessG5ProjectType type = services.typesForProjectElement()
                .getByClass(IntegrationProcessTypes.ProcessG5ProjectType.class);
        // These paths must match the ones produceMetadata sets, so they are built with the same
        // helper methods.
        services.metadataCollector().declareMetadataForDelayedGeneration(IIntegrationProcessRtMetadata.path(type));
        services.metadataCollector().declareMetadataForDelayedGeneration(createParticipantsSchemaViewPath(type));
        services.metadataCollector().declareMetadataForDelayedGeneration(createParticipantGroupsSchemaViewPath(type));
        services.metadataCollector().declareMetadataForDelayedGeneration(createParticipantChannelsSchemaViewPath(type));
        services.metadataCollector().declareMetadataForDelayedGeneration(createEsbQueueChannelsSchemaViewPath(type));
        // Without a schema, produceMetadata takes the stub branch and sets none of the views
        // announced inside this block, so they are not announced at all.
        if (nativeDescriptor.getSchema() != null) {
            services.metadataCollector()
                    .declareMetadataForDelayedGeneration(SchemaViewPaths.createSchemaViewPath(
                            IIntegrationProcessRtMetadata.esbQueueChannelsViewPath(type)));
            services.metadataCollector()
                    .declareMetadataForDelayedGeneration(SchemaViewPaths.createSchemaViewPath(
                            IIntegrationProcessRtMetadata.undeliveredMessagesViewPath(type)));
            services.metadataCollector()
                    .declareMetadataForDelayedGeneration(SchemaViewPaths.createSchemaViewPath(
                            IIntegrationProcessRtMetadata.undeliveredMessagesParametersViewPath(type)));
            services.metadataCollector()
                    .declareMetadataForDelayedGeneration(SchemaViewPaths.createSchemaViewPath(
                            IIntegrationProcessRtMetadata.deliveredMessagesViewPath(type)));
            services.metadataCollector()
                    .declareMetadataForDelayedGeneration(SchemaViewPaths.createSchemaViewPath(
                            IIntegrationProcessRtMetadata.fileSourceKeysViewPath(type)));

            // Declare delayed generation of the views of all metrics found in the schema
            SchemaRtMetadataBuilder schemaBuilder = SchemaRtMetadataBuilder.create();
            // Uses the descriptor id as the schema id, as readSchema does; the builder exists only
            // to learn which metric ids the schema yields.
            schemaBuilder.setId(nativeDescriptor.getId());
            MetricInfoMetadataBuilder metricInfoBuilder = new MetricInfoMetadataBuilder(schemaBuilder);

            // Default metrics are added first, and iterateSchema then lets the metric visitor add
            // metrics found in the schema, giving the same set that readSchema computes later.
            metricInfoBuilder.addDefaultMetrics();
            iterateSchema(nativeDescriptor.getSchema(), metricInfoBuilder);
            // Metric ids are mapped to their declared types through the type pack's metric map; a
            // metric with no declared type, for example one getMetrics filtered out for a null id
            // or duplicate name, gets no view path.
            schemaBuilder.build().getMetrics().values().forEach(metric -> {
                G5ProjectType metricType = type.getTypePack().metrics().getMetricMap().get(metric.getId());
                if (metricType != null) {
                    services.metadataCollector()
                            .declareMetadataForDelayedGeneration(SchemaViewPaths.createSchemaViewPath(metricType).getPath());
                }
            });
        }
    }

    /**
     * Produce phase for one requested path; one call fills the process metadata and every view
     * registered in collectMetadata. Paths outside the schema-view root and the
     * integration-process root are ignored. A missing participants catalog reference is treated as
     * an illegal state rather than a diagnostic. A null schema yields an invalid-schema diagnostic
     * and a stub; otherwise readSchema builds the metadata and the table preparers register views
     * and migration parameters.
     */
    @Override
    public void produceMetadata(RtMetadataPath path, IntegrationProcessDescriptor nativeDescriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        // Returns early when the path belongs to neither the schema-view tree nor the
        // integration-process tree, so no metadata is set for it.
        if (!path.isChildOf(SchemaViewPaths.ROOT_SCHEMA_VIEWS_PATH) && !path.isChildOf(IIntegrationProcessBaseRtMetadata.root())) {
            return;
        }
        if (nativeDescriptor.getParticipantsCatalog() == null) {
            throw new IllegalStateException("participants catalog == null"); //$NON-NLS-1$
        }

        // Null when the catalog cannot be resolved or its code property is missing or wrongly
        // typed; the diagnostics for those cases are already reported by then, and the table
        // preparers fall back to stubs.
        final @Nullable CatalogObjectG5ProjectType catalogType = getCatalogItemType(nativeDescriptor, services);
        final IntegrationProcessTypes.ProcessG5ProjectType processType = services.typesForProjectElement()
                .getByClass(IntegrationProcessTypes.ProcessG5ProjectType.class);
        IntegrationProcessRtMetadataBuilder metadataBuilder;
        // On the stub branch only the four participant or channel views need withdrawing, since
        // the schema-dependent paths were never announced.
        if (nativeDescriptor.getSchema() == null) {
            services.diagnosticsReporter().addDiagnostics(nativeDescriptor,
                    IMessageList.INSTANCE.invalidSchema());
            metadataBuilder = prepareMetadataStub(processType, services);
            prepareSchemaViewMetadataStub(services, processType);
        } else {
            // readSchema may itself return a stub when validation fails; the table steps below
            // still run on it and register views for the stub's default metrics and for the
            // message and file source tables.
            metadataBuilder = readSchema(nativeDescriptor, catalogType, processType, services);
            preparePublicChannelsTables(services, catalogType, processType, metadataBuilder);
            prepareMetricTables(services, processType, metadataBuilder);

            // prepareDeliveredMessageTables reads participantsView and participantGroupsView from
            // the builder, so preparePublicChannelsTables has to run before it.
            prepareUndeliveredMessageTables(services, processType, metadataBuilder);
            prepareDeliveredMessageTables(services, processType, metadataBuilder);
            prepareFileSourceKeysTable(services, processType, metadataBuilder);
        }
        // The process metadata is set last, after every table step has added its view names to the
        // builder.
        services.metadataCollector().setMetadata(IIntegrationProcessRtMetadata.path(processType), metadataBuilder.build());
    }

    /**
     * Builds metric id to name entries: all DefaultMetric values first, then schema metrics that
     * have an id and a name and whose English and Russian names are both unused so far. Iteration
     * order is insertion order, and a schema metric that reuses a default id replaces that entry's
     * name while keeping its position.
     */
    private static Map<UUID, Term> getMetrics(IntegrationProcessDescriptor descriptor) {
        Map<UUID, Term> result = new LinkedHashMap<>();
        // Seeded with the default metric names, so a schema metric named like a default metric in
        // either language is skipped.
        Set<String> namesEn = new HashSet<>();
        Set<String> namesRu = new HashSet<>();

        for (DefaultMetric defaultMetric : DefaultMetric.values()) {
            result.put(defaultMetric.getId(), defaultMetric.getName());
            namesEn.add(defaultMetric.getName().en());
            namesRu.add(defaultMetric.getName().ru());
        }

        // The filters run in order, so the English-name check is applied before the Russian-name
        // check.
        if (descriptor.getSchema() != null) {
            descriptor.getSchema().getMetrics().stream()
                    .filter(metric -> metric.getId() != null && metric.getName() != null)
                    .filter(metric -> namesEn.add(metric.getNameTerm().en()))
                    .filter(metric -> namesRu.add(metric.getNameTerm().ru()))
                    .forEach(metric -> result.put(metric.getId(), metric.getNameTerm()));
        }
        return result;
    }

    /**
     * Returns the participants catalog item type only when it can be found and its code property
     * is a usable string property; every other outcome returns null after findCatalogItemType or
     * getProperty have reported why.
     */
    @Nullable
    private static CatalogObjectG5ProjectType getCatalogItemType(IntegrationProcessDescriptor nativeDescriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        @Nullable
        CatalogObjectG5ProjectType catalogType = findCatalogItemType(nativeDescriptor, services);
        if (catalogType == null) {
            return null;
        }

        // Loads the catalog item's runtime entity metadata so that getProperty can look up the
        // code property by its English name.
        final RuntimeEntityMetadata catalogMetadata = services.dataProvider().getRtMetadata(
                                        RuntimeEntityMetadata.MD_KEY.createChild(catalogType).getPath(),
                RuntimeEntityMetadata.class);

        IAttributeMetadata codeProp = getProperty(
                catalogType,
                CatalogItemDataSchemaConstants.CODE_PROP_NAME.en(),
                nativeDescriptor,
                catalogMetadata,
                services);

        // A failed code-property check rejects the whole catalog, so the process is produced
        // without participant views.
        if (codeProp == null) {
            return null;
        }

        return catalogType;
    }

    /**
     * Builds the process metadata from a present schema by walking it with five visitors in this
     * order: validator, metric info, parameters, nodes and connections. When validation finds an
     * error, the metric pass has already run so that its metric views can be withdrawn, and a stub
     * is returned instead. Otherwise the schema picture and the layout JSON are generated and
     * uploaded, with an empty picture and an empty JSON object as fallback.
     */
    private IntegrationProcessRtMetadataBuilder readSchema(IntegrationProcessDescriptor nativeDescriptor,
            @Nullable CatalogObjectG5ProjectType catalogType,
            IntegrationProcessTypes.ProcessG5ProjectType processType,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        final List<IAttributeMetadata> participantsPropertiesMeta;
        // With no catalog, the participant property list is empty, so expressions are validated
        // and resolved against no participant properties.
        if (catalogType != null) {
            RtMetadataPath entityMdPath = RuntimeEntityMetadata.MD_KEY.getPath().createChildPath(catalogType);
            RuntimeEntityMetadata catalogMetadata = services.dataProvider().getRtMetadata(entityMdPath,
                    RuntimeEntityMetadata.class);
            // Copies every catalog property into a list that the validator receives.
            participantsPropertiesMeta = new ArrayList<>(catalogMetadata.allProperties().size());
            for (IAttributeMetadata property : catalogMetadata.allProperties()) {
                participantsPropertiesMeta.add(property);
            }
        } else {
            participantsPropertiesMeta = Collections.emptyList();
        }

        // Both the English and Russian property names map to the same id, so a binding may name a
        // property in either language; names shared by two properties keep the id of the later
        // one.
        Map<String, UUID> partPropsNameToIdMap = new HashMap<>(participantsPropertiesMeta.size());
        for (IAttributeMetadata meta : participantsPropertiesMeta) {
            partPropsNameToIdMap.put(meta.getNameTerm().en(), meta.getId());
            partPropsNameToIdMap.put(meta.getNameTerm().ru(), meta.getId());
        }

        // Cache of parse results keyed by the binding text: computeIfAbsent parses each distinct
        // expression once during validation, and the node visitor later reads the stored results
        // with a plain get, which yields null for a binding not seen during validation.
        Map<String, ParsingResult> parsedExpressions = new HashMap<>();
        SchemaValidator validator = new SchemaValidator(services, nativeDescriptor.getSchema(),
                participantsPropertiesMeta, binding -> parsedExpressions.computeIfAbsent(binding,
                        expr -> parseExpression(nativeDescriptor, partPropsNameToIdMap.keySet(), expr, services)));
        // Validation runs first because its outcome decides between real metadata and a stub.
        iterateSchema(nativeDescriptor.getSchema(), validator);

        // Metrics are gathered before the error check because the error branch needs them to
        // withdraw views announced by collectMetadata.
        SchemaRtMetadataBuilder schemaBuilder = SchemaRtMetadataBuilder.create();
        schemaBuilder.setId(nativeDescriptor.getId());
        MetricInfoMetadataBuilder metricInfoBuilder = new MetricInfoMetadataBuilder(schemaBuilder);
        metricInfoBuilder.addDefaultMetrics();
        iterateSchema(nativeDescriptor.getSchema(), metricInfoBuilder);

        // The stub holds only the default metrics, so the view of each schema metric outside that
        // set was announced in collectMetadata but will not be produced. For example, with two
        // schema metrics plus the defaults, both schema metric views are removed from delayed
        // generation.
        if (validator.isErrorFound()) {
            // Collect existing metrics ids
            IntegrationProcessRtMetadataBuilder metadataStub = prepareMetadataStub(processType, services);
            ArrayList<UUID> usedMetricsIds = new ArrayList<>(metadataStub.schema().getMetrics().size());
            metadataStub.schema().getMetrics().values()
                    .forEach(metric -> usedMetricsIds.add(metric.getId()));
            // Revert delayed generation for unused metrics views
            schemaBuilder.build().getMetrics().values().forEach(metric -> {
                // The contains check scans a list of default metric ids, and a metric with no
                // declared type has no announced path to withdraw.
                if (!usedMetricsIds.contains(metric.getId())) {
                    G5ProjectType metricType = processType.getTypePack().metrics().getMetricMap().get(metric.getId());
                    if (metricType != null) {
                        services.metadataCollector()
                                .removeMetadataFromDelayedGeneration(SchemaViewPaths.createSchemaViewPath(metricType).getPath());
                    }
                }
            });
            return metadataStub;
        }

        // A fresh process builder collects parameters first; the schema builder from the metric
        // pass is reused by the node and connection visitors, so the final schema holds metrics,
        // nodes and connections together.
        IntegrationProcessRtMetadataBuilder processBuilder = IntegrationProcessRtMetadataBuilder.create();
        ParameterMetadataBuilder paramsVisitor = new ParameterMetadataBuilder(processBuilder);
        iterateSchema(nativeDescriptor.getSchema(), paramsVisitor);

        // The node visitor gets the cached parse results and the name-to-id map, so binding
        // expressions map participant property names to catalog property ids.
        NodesMetadataBuilder nodeVisitor = new NodesMetadataBuilder(
                schemaBuilder,
                UpdatingMetricMetadataBuilder.INSTANCE,
                parsedExpressions::get,
                partPropsNameToIdMap);
        iterateSchema(nativeDescriptor.getSchema(), nodeVisitor);

        // Connections are visited after nodes, so the schema builder already holds the nodes when
        // the connections are added.
        SchemaConnectionMetadataBuilder connectionVisitor = new SchemaConnectionMetadataBuilder(
                schemaBuilder,
                UpdatingMetricMetadataBuilder.INSTANCE);
        iterateSchema(nativeDescriptor.getSchema(), connectionVisitor);

        // Both buffers are assigned on both paths below, so later code can use them without null
        // checks.
        byte[] pictureBuffer;
        byte[] layoutBuffer;
        try {
            ByteArrayOutputStream pictureStream = new ByteArrayOutputStream();
            ByteArrayOutputStream layoutStream = new ByteArrayOutputStream();

            // Writes the SVG picture into one stream and the layout JSON into the other.
            SvgImageGenerator generator = new SvgImageGenerator();
            generator.generateImage(
                    nativeDescriptor.getSchema(),
                    esbSchemaImageSettingsProvider,
                    services.langAlias(),
                    pictureStream,
                    layoutStream);

            pictureBuffer = pictureStream.toByteArray();
            layoutBuffer = layoutStream.toByteArray();
        } catch (InternalError | Exception e) {
            // Any Exception, and also InternalError, falls back to the bundled empty-schema SVG
            // and an empty JSON object, so a picture failure is logged but does not stop metadata
            // production.
            pictureBuffer = emptySchemaSvg().getBytes(StandardCharsets.UTF_8);
            layoutBuffer = "{}".getBytes(StandardCharsets.UTF_8); //$NON-NLS-1$

            // The warning carries the process's full default-language name and the exception
            // message, and the exception itself is passed for the stack trace.
            LOGGER.warn(String.format("Action=PictureGenerationError,IntegrationProcess=%s,Exception=%s", //$NON-NLS-1$
                    processType.getQNames().inDefault().getFullName(), e.getMessage()), e);
        }

        // Each buffer is uploaded as a binary object with its MIME type, and the same bytes are
        // also embedded in the metadata through ByteString.wrap below.
        G5BinaryObjectRef picture = services.binaryDataUploader().generateRef(
                pictureBuffer,
                "image/svg+xml"); //$NON-NLS-1$
        G5BinaryObjectRef areas = services.binaryDataUploader().generateRef(
                layoutBuffer,
                "application/json"); //$NON-NLS-1$

        // The namespace is the English namespace and the participants catalog may be null;
        // schemaBuilder.build() is called again here after the metric pass already built it once.
        processBuilder
                .setNamespace(processType.getQNames().enNamespace().toString())
                .setName(processType.getQNames().getName())
                .setProcessType(processType)
                .setDescription(nativeDescriptor.getDescription())
                .setParticipantsCatalog(catalogType)
                .setSchema(schemaBuilder.build())
                .setPictureSvg(picture)
                .setPictureSvgContent(ByteString.wrap(pictureBuffer))
                .setPictureAreasJson(areas)
                .setPictureAreasJsonContent(ByteString.wrap(layoutBuffer))
                ;

        return processBuilder;
    }

    /**
     * Parses a binding expression and, on success, resolves its unqualified names against an
     * ordered namespace list: the process's own namespace, the standard namespace, the ESB
     * namespace, the ESB interface namespace, then each import. Participant property names are
     * passed along so they can be resolved as names too. A parse error is returned as is, without
     * resolution.
     */
    private ParsingResult parseExpression(IntegrationProcessDescriptor nativeDescriptor, Set<String> participantProperties,
            String expression,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        ParsingResult result = parserWrapper.parse(expression);
        if (result.isError()) {
            return result;
        }

        // The namespace list is rebuilt on every call, but the cache in readSchema limits calls to
        // one per distinct expression.
        List<NamespaceTerm> namespaces = new ArrayList<>();
        namespaces.add(nativeDescriptor.getNamespace());
        namespaces.add(NamespaceUtils.STD_NAMESPACE);
        namespaces.add(EsbWellknownSubsystem.ESB_NAMESPACE);
        namespaces.add(EsbWellknownSubsystem.ESB_IFACE_NAMESPACE);
        // Each import is resolved against the namespace registry relative to the process's English
        // namespace before it is turned into a NamespaceTerm.
        List<NamespaceTerm> importedNamespaces = nativeDescriptor.getImports().stream()
                .map(holder -> NamespaceTerm.create(NamespaceResolver.resolve(services.getNsRegistry(),
                        nativeDescriptor.getNamespace().en(), holder.getNamespace())))
                .collect(Collectors.toList());
        namespaces.addAll(importedNamespaces);

        return parserWrapper.resolveUnqualifiedNames(result, namespaces, participantProperties);
    }

    /**
     * Builds placeholder metadata used when the schema is missing or invalid: a schema with a
     * random id and the default metrics only, an empty description, no participants catalog, no
     * undelivered message views, and the empty-schema picture with an empty JSON layout.
     */
    private static IntegrationProcessRtMetadataBuilder prepareMetadataStub(
            IntegrationProcessTypes.ProcessG5ProjectType processType,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        IntegrationProcessRtMetadataBuilder processBuilder = IntegrationProcessRtMetadataBuilder.create();

        SchemaRtMetadataBuilder schemaBuilder = SchemaRtMetadataBuilder.create();
        // A random id is used here, unlike readSchema, which uses the descriptor id, so each stub
        // gets a new schema id.
        schemaBuilder.setId(UUID.randomUUID());

        MetricInfoMetadataBuilder metricInfoMetadataBuilder = new MetricInfoMetadataBuilder(schemaBuilder);
        metricInfoMetadataBuilder.addDefaultMetrics();

        // Same fallback content as the picture-error path in readSchema, uploaded under the same
        // MIME types.
        byte[] pictureBuffer = emptySchemaSvg().getBytes(StandardCharsets.UTF_8);
        byte[] layoutBuffer = "{}".getBytes(StandardCharsets.UTF_8); //$NON-NLS-1$
        G5BinaryObjectRef picture = services.binaryDataUploader().generateRef(
                pictureBuffer,
                "image/svg+xml"); //$NON-NLS-1$
        G5BinaryObjectRef areas = services.binaryDataUploader().generateRef(
                layoutBuffer,
                "application/json"); //$NON-NLS-1$

        processBuilder.setNamespace(processType.getQNames().enNamespace().toString())
                .setName(processType.getQNames().getName())
                .setProcessType(processType)
                .setDescription("") //$NON-NLS-1$
                .setParticipantsCatalog(null)
                .setUndeliveredMessagesView(null)
                .setUndeliveredMessagesParametersView(null)
                .setSchema(schemaBuilder.build())
                .setPictureSvg(picture)
                .setPictureSvgContent(ByteString.wrap(pictureBuffer))
                .setPictureAreasJson(areas)
                .setPictureAreasJsonContent(ByteString.wrap(layoutBuffer));
        return processBuilder;
    }

    /**
     * Reads the bundled empty-schema SVG from the classpath as UTF-8 on every call; an IOException
     * is rethrown unchecked, so callers do not handle it.
     */
    private static String emptySchemaSvg() {
        try (InputStream in = IntegrationProcessRtMetadataProducer.class
                .getResourceAsStream("/images/empty_schema.svg")) {
            // The try-with-resources closes the stream even when reading fails.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Registers one schema view and one set of migration parameters for every metric in the built
     * schema that has a declared metric type; metrics without one are skipped. Each metric
     * parameter becomes a string column of length 64, and its migration field parameters carry the
     * parameter's id under propertyId. The view name is recorded in the process metadata under the
     * metric id.
     */
    private static void prepareMetricTables(IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IntegrationProcessTypes.ProcessG5ProjectType processType,
            IntegrationProcessRtMetadataBuilder metadataBuilder) {
        metadataBuilder.schema().getMetrics().values().forEach(metric -> {
            // Metrics missing from the type pack's metric map are skipped, matching
            // collectMetadata, which announced no view for them.
            G5ProjectType metricType = processType.getTypePack().metrics().getMetricMap().get(metric.getId());
            if (metricType == null) {
                return;
            }

            final MigrationParametersMetadataBuilder migrationMetadata = MigrationParametersMetadataBuilder.create();
            final List<FieldMetadata> parameterFields = new ArrayList<>();
            metric.getParameterInfos().forEach(param -> {
                // The column name comes directly from the parameter name, so two parameters with
                // the same name would give two fields with the same column name.
                FieldMetadata field = TableFieldMetadata.field(
                        Term.term(param.getName()),
                        TypeDomain.string(64));
                // Field parameters are keyed by the field's English name, which the migration
                // model uses to link each column to its parameter id.
                migrationMetadata.addFieldsParameters(field.getNameTerm().en(),
                        ParameterCollectionMetadataBuilder
                                .create()
                                .addParameters("propertyId", ParameterValueMetadata.parameterValue(param.getId()))); //$NON-NLS-1$
                parameterFields.add(field);
            });
            // The table description combines the process type's unique id, the metric name and the
            // columns collected above.
            EsbMetricTableDescription table = new EsbMetricTableDescription(processType.getUniqueId(), metric.getName(),
                    parameterFields);
            ViewMetadata view = table.getView();
            services.metadataCollector().setMetadata(SchemaViewPaths.createSchemaViewPath(metricType).getPath(),
                    ViewMdHelpers.viewMd(view));
            // Records metric id to English view name in the process metadata.
            metadataBuilder.addMetricsViews(metric.getId(), view.getQNames().en());
            final ParameterCollectionMetadataBuilder viewMigrationParameters = ParameterCollectionMetadataBuilder.create();
            // The view-level migration parameter configurationObjectTypeId carries the metric
            // type's unique id.
            viewMigrationParameters.addParameters("configurationObjectTypeId",
                    ParameterValueMetadata.parameterValue(metricType.getUniqueId()));
            services.metadataCollector().setMetadata(
                    ConfigurationMigrationModelPaths.createConfigurationMigrationModelParametersPath(metricType),
                    migrationMetadata.setViewParameters(viewMigrationParameters).build());
        });
    }

    /**
     * Registers the participant, participant group, participant channel and
     * queue-channel-participant views when a catalog type is known, and records their names and
     * the catalog item type in the process metadata. Without a catalog, those four views are
     * withdrawn and empty migration parameters are written instead. In both cases migration
     * parameters are set for the participants, groups and channels views, and the queue channels
     * view is registered.
     */
    private static void preparePublicChannelsTables(IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            @Nullable CatalogObjectG5ProjectType catalogType,
            IntegrationProcessTypes.ProcessG5ProjectType processType,
            IntegrationProcessRtMetadataBuilder metadataBuilder) {
        final MigrationParametersMetadataBuilder participantsViewMigrationMdBuilder = MigrationParametersMetadataBuilder.create();
        final MigrationParametersMetadataBuilder participantGroupsViewMigrationMdBuilder = MigrationParametersMetadataBuilder.create();
        final MigrationParametersMetadataBuilder participantsChannelsViewMigrationMdBuilder = MigrationParametersMetadataBuilder.create();
        if (catalogType != null) {
            // The catalog's own schema view is read and cast to a table view, and only its English
            // name is used, to set participantsCatalogViewName.
            TableViewMetadata catalogView = (TableViewMetadata) services.dataProvider()
                    .getRtMetadata(SchemaViewPaths.createSchemaViewPath(catalogType)).getViewMetadata();
            // The participants table gets the catalog's reference type, which ties its item column
            // to the catalog.
            EsbParticipantsTable participantsTable = new EsbParticipantsTable(
                    processType.getQNames().en(),
                    processType.getVisibilityScope(),
                    catalogType.getTypePack().getReferenceType());
            services.metadataCollector().setMetadata(createParticipantsSchemaViewPath(processType),
                    ViewMdHelpers.viewMd(participantsTable.getView()));
            // The participants view is marked for migration, gets a configurationObjectTypeId
            // derived from the process unique id, and its item column gets skipTypeNarrowing.
            participantsViewMigrationMdBuilder.setViewParameters(ParameterCollectionMetadataBuilder.create()
                    .addParameters("participants", ParameterValueMetadata.marker())
                    .addParameters("configurationObjectTypeId", ParameterValueMetadata
                            .parameterValue(EsbParticipantsTable.getNameByProcessTypeId(processType.getUniqueId())))
                    .addParameters("EsbPublicChannelsTableMarker", ParameterValueMetadata.marker())
                    .build())
                    .addFieldsParameters(EsbParticipantsTable.ITEM_COLUMN_NAME.en(),
                            ParameterCollectionMetadataBuilder
                                    .create()
                                    .addParameters("skipTypeNarrowing", ParameterValueMetadata.marker()))
                    .build();

            EsbParticipantGroupsTable groupsTable = new EsbParticipantGroupsTable(
                    processType.getQNames().en(),
                    processType.getVisibilityScope());
            services.metadataCollector().setMetadata(createParticipantGroupsSchemaViewPath(processType),
                    ViewMdHelpers.viewMd(groupsTable.getView()));
            participantGroupsViewMigrationMdBuilder.setViewParameters(ParameterCollectionMetadataBuilder.create()
                    .addParameters("configurationObjectTypeId", ParameterValueMetadata
                            .parameterValue(EsbParticipantGroupsTable.getNameByProcessTypeId(processType.getUniqueId())))
                    .addParameters("EsbPublicChannelsTableMarker", ParameterValueMetadata.marker())
                    .build());

            // The channels migration parameters below name the groups table, so the groups table
            // is created first.
            EsbParticipantChannelsTable channelsTable = new EsbParticipantChannelsTable(
                    processType.getQNames().en(),
                    processType.getVisibilityScope());
            services.metadataCollector().setMetadata(createParticipantChannelsSchemaViewPath(processType),
                    ViewMdHelpers.viewMd(channelsTable.getView()));

            participantsChannelsViewMigrationMdBuilder.setViewParameters(ParameterCollectionMetadataBuilder.create()
                    .addParameters("ParticipantChannelsTableRefsToParticipant", ParameterValueMetadata.marker())
                    .addParameters("ParticipantGroupsTableName",
                            ParameterValueMetadata.parameterValue(groupsTable.getView().getQNames().en()))
                    .addParameters("configurationObjectTypeId", ParameterValueMetadata
                            .parameterValue(EsbParticipantChannelsTable.getNameByProcessTypeId(processType.getUniqueId())))
                    .addParameters("EsbPublicChannelsTableMarker", ParameterValueMetadata.marker())
                    .build());

            // This table is keyed only by the process unique id, unlike the three views above,
            // which take the process name and visibility scope.
            EsbQueueChannelsParticipantsTable esbQueueChannelsPartsTable = new EsbQueueChannelsParticipantsTable(
                    processType.getUniqueId());
            services.metadataCollector().setMetadata(createEsbQueueChannelsSchemaViewPath(processType),
                    ViewMdHelpers.viewMd(esbQueueChannelsPartsTable.getView()));

            metadataBuilder.setParticipantsCatalogViewName(catalogView.getQNames().en());
            metadataBuilder.setParticipantsView(participantsTable.getView().getQNames().en());
            metadataBuilder.setParticipantGroupsView(groupsTable.getView().getQNames().en());
            metadataBuilder.setParticipantChannelsView(channelsTable.getView().getQNames().en());
            metadataBuilder.setEsbQueueChannelsParticipantsView(esbQueueChannelsPartsTable.getView().getQNames().en());
            metadataBuilder.setParticipantsCatalogItemType(catalogType);
        } else {
            // Withdraws the four participant-related views announced in collectMetadata, since
            // none are set on this branch.
            prepareSchemaViewMetadataStub(services, processType);
            participantsViewMigrationMdBuilder.setViewParameters(ParameterCollectionMetadataBuilder.create()
                    .setParameters(MdMap.empty()));
            participantGroupsViewMigrationMdBuilder.setViewParameters(ParameterCollectionMetadataBuilder.create()
                    .setParameters(MdMap.empty()));
            participantsChannelsViewMigrationMdBuilder.setViewParameters(ParameterCollectionMetadataBuilder.create()
                    .setParameters(MdMap.empty()));
        }

        // These three migration entries are written on both branches; without a catalog they carry
        // empty parameter maps.
        services.metadataCollector().setMetadata(
                ConfigurationMigrationModelPaths.createConfigurationMigrationModelParametersPath(
                        IIntegrationProcessRtMetadata.participantsViewPath(processType)),
                participantsViewMigrationMdBuilder.build());
        services.metadataCollector().setMetadata(
                ConfigurationMigrationModelPaths.createConfigurationMigrationModelParametersPath(
                        IIntegrationProcessRtMetadata.participantGroupsViewPath(processType)),
                participantGroupsViewMigrationMdBuilder.build());
        services.metadataCollector().setMetadata(
                ConfigurationMigrationModelPaths.createConfigurationMigrationModelParametersPath(
                        IIntegrationProcessRtMetadata.participantChannelsViewPath(processType)),
                participantsChannelsViewMigrationMdBuilder.build());

        // The queue channels view does not depend on the catalog and is registered on both
        // branches.
        EsbQueueChannelsTable esbQueueChannelsTable = new EsbQueueChannelsTable(processType.getUniqueId());
        IViewMd esbQueueChannelsViewMetadata = ViewMdHelpers.viewMd(esbQueueChannelsTable.getView());
        services.metadataCollector().setMetadata(SchemaViewPaths
                .createSchemaViewPath(IIntegrationProcessRtMetadata.esbQueueChannelsViewPath(processType)),
                esbQueueChannelsViewMetadata);

        metadataBuilder.setEsbQueueChannelsView(esbQueueChannelsTable.getView().getQNames().en());
    }

    /**
     * Withdraws the four views that collectMetadata announces regardless of the schema, for
     * callers that will not set them.
     */
    private static void prepareSchemaViewMetadataStub(IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IntegrationProcessTypes.ProcessG5ProjectType processType) {
        services.metadataCollector().removeMetadataFromDelayedGeneration(createParticipantsSchemaViewPath(processType));
        services.metadataCollector().removeMetadataFromDelayedGeneration(createParticipantGroupsSchemaViewPath(processType));
        services.metadataCollector().removeMetadataFromDelayedGeneration(createParticipantChannelsSchemaViewPath(processType));
        services.metadataCollector().removeMetadataFromDelayedGeneration(createEsbQueueChannelsSchemaViewPath(processType));
    }

    /**
     * The four path helpers wrap process view paths in schema view paths; collectMetadata,
     * produceMetadata and the stub removal all use them, so the announced, set and withdrawn paths
     * are the same.
     */
    private static RtMetadataPath createParticipantsSchemaViewPath(IntegrationProcessTypes.ProcessG5ProjectType processType) {
        return SchemaViewPaths.createSchemaViewPath(IIntegrationProcessRtMetadata.participantsViewPath(processType));
    }

    private static RtMetadataPath createParticipantGroupsSchemaViewPath(IntegrationProcessTypes.ProcessG5ProjectType processType) {
        return SchemaViewPaths.createSchemaViewPath(IIntegrationProcessRtMetadata.participantGroupsViewPath(processType));
    }

    private static RtMetadataPath createParticipantChannelsSchemaViewPath(IntegrationProcessTypes.ProcessG5ProjectType processType) {
        return SchemaViewPaths.createSchemaViewPath(IIntegrationProcessRtMetadata.participantChannelsViewPath(processType));
    }

    private static RtMetadataPath createEsbQueueChannelsSchemaViewPath(IntegrationProcessTypes.ProcessG5ProjectType processType) {
        return SchemaViewPaths.createSchemaViewPath(
                IIntegrationProcessRtMetadata.esbQueueChannelsParticipantsViewPath(processType));
    }

    /**
     * Registers the undelivered messages view and its parameters view, both keyed by the process
     * unique id, and records both English view names in the process metadata.
     */
    private static void prepareUndeliveredMessageTables(IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IntegrationProcessTypes.ProcessG5ProjectType processType,
            IntegrationProcessRtMetadataBuilder metadataBuilder) {
        EsbUndeliveredMessagesTable messages = new EsbUndeliveredMessagesTable(
                processType.getUniqueId());
        metadataBuilder.setUndeliveredMessagesView(messages.getView().getQNames().en());
        services.metadataCollector().setMetadata(
                SchemaViewPaths.createSchemaViewPath(IIntegrationProcessRtMetadata.undeliveredMessagesViewPath(processType)),
                ViewMdHelpers.viewMd(messages.getView()));

        EsbUndeliveredMessagesParametersTable parameters = new EsbUndeliveredMessagesParametersTable(
                processType.getUniqueId());
        metadataBuilder.setUndeliveredMessagesParametersView(parameters.getView().getQNames().en());
        services.metadataCollector().setMetadata(
                SchemaViewPaths
                        .createSchemaViewPath(IIntegrationProcessRtMetadata.undeliveredMessagesParametersViewPath(processType)),
                ViewMdHelpers.viewMd(parameters.getView()));
    }

    /**
     * Registers the delivered messages view and its migration parameters. Storable node ids and
     * participant group ids are added only when non-empty, and the participants and groups view
     * names only when preparePublicChannelsTables has set them, which happens only with a catalog.
     * The deliveredMessages marker is always present.
     */
    private static void prepareDeliveredMessageTables(IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IntegrationProcessTypes.ProcessG5ProjectType processType,
            IntegrationProcessRtMetadataBuilder metadataBuilder) {
        String deliveredMessagesViewPath = IIntegrationProcessRtMetadata.deliveredMessagesViewPath(processType);
        EsbDeliveredMessagesTable messages = new EsbDeliveredMessagesTable(processType.getUniqueId());
        metadataBuilder.setDeliveredMessagesView(messages.getView().getQNames().en());
        services.metadataCollector().setMetadata(
                SchemaViewPaths.createSchemaViewPath(deliveredMessagesViewPath),
                ViewMdHelpers.viewMd(messages.getView()));

        ParameterCollectionMetadataBuilder viewMigrationParameters = ParameterCollectionMetadataBuilder.create();
        // Reads the schema already set on the builder, so this needs the schema from readSchema or
        // the stub; for a stub the set is empty and the parameter is omitted.
        MdSet<UUID> storableNodes = getStorableNodesIds(metadataBuilder);
        if (!storableNodes.isEmpty()) {
            viewMigrationParameters.addParameters("storableNodes", //$NON-NLS-1$
                    ParameterValueMetadata.parameterValue(storableNodes));
        }

        Set<UUID> participantGroups = getParticipantGroupsIds(metadataBuilder);
        if (!participantGroups.isEmpty()) {
            viewMigrationParameters.addParameters("participantsGroups", //$NON-NLS-1$
                    ParameterValueMetadata.parameterValue(participantGroups));
        }

        // Null when no catalog was resolved, so both view parameters are left out in that case.
        if (metadataBuilder.participantsView() != null) {
            viewMigrationParameters.addParameters("participantsView", //$NON-NLS-1$
                    ParameterValueMetadata.parameterValue(metadataBuilder.participantsView()));
        }

        if (metadataBuilder.participantGroupsView() != null) {
            viewMigrationParameters.addParameters("participantsGroupsView", //$NON-NLS-1$
                    ParameterValueMetadata.parameterValue(metadataBuilder.participantGroupsView()));
        }

        viewMigrationParameters.addParameters("deliveredMessages", ParameterValueMetadata.marker()); //$NON-NLS-1$

        MigrationParametersMetadata migrationMd = MigrationParametersMetadataBuilder
                .create()
                .setViewParameters(viewMigrationParameters)
                .build();

        services.metadataCollector().setMetadata(
                ConfigurationMigrationModelPaths.createConfigurationMigrationModelParametersPath(deliveredMessagesViewPath),
                migrationMd);
    }

    /**
     * Collects the ids of the schema's storable nodes in their schema order, using a linked set so
     * duplicates collapse, and copies them into an MdSet.
     */
    private static MdSet<UUID> getStorableNodesIds(IIntegrationProcessRtMetadata processMd) {
        return MdCollectionsBuilder.copySet(
                StreamSupport.stream(processMd.schema().getStorableNodesIds())
                        .map(INodeRtMetadata::getId)
                        .collect(G5Collections.toLinkedSet()));
    }

    /**
     * Same collection as getStorableNodesIds, applied to the schema's participant groups.
     */
    private static MdSet<UUID> getParticipantGroupsIds(IIntegrationProcessRtMetadata processMd) {
        return MdCollectionsBuilder.copySet(
                StreamSupport.stream(processMd.schema().getGroups())
                        .map(IParticipantsGroupRtMetadata::getId)
                        .collect(G5Collections.toLinkedSet()));
    }

    /**
     * Registers the file source keys view and marks it for migration with the ids of file source
     * nodes whose after-read action is KEEP. Those sources are split into ones referenced by a
     * schema link and ones that are not. For example, with KEEP sources A and B among the elements
     * and a link to B, linkedFileNodes is {B} and notLinkedFileNodes is {A}; an empty group is
     * left out.
     */
    private static void prepareFileSourceKeysTable(IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IntegrationProcessTypes.ProcessG5ProjectType processType,
            IntegrationProcessRtMetadataBuilder metadataBuilder) {
        // Keyed by the process name and visibility scope, not the unique id.
        EsbFileSourceKeysTable fileSourceKeysTable = new EsbFileSourceKeysTable(
                processType.getQNames().en(),
                processType.getVisibilityScope());
        metadataBuilder.setFileSourceKeysView(fileSourceKeysTable.getView().getQNames().en());
        services.metadataCollector().setMetadata(
                SchemaViewPaths.createSchemaViewPath(IIntegrationProcessRtMetadata.fileSourceKeysViewPath(processType)),
                ViewMdHelpers.viewMd(fileSourceKeysTable.getView()));

        Set<UUID> fileSources = StreamSupport.stream(metadataBuilder.schema().getElements())
                .filter(node -> node instanceof IFileSourceRtMetadata)
                .map(IFileSourceRtMetadata.class::cast)
                .filter(node -> node.getAfterReadAction() == FileSource.AfterReadAction.KEEP)
                .map(INodeRtMetadata::getId)
                .collect(G5Collections.toLinkedSet());
        // Taken from link targets, independently of the element scan above.
        Set<UUID> linkedFileSources = StreamSupport.stream(metadataBuilder.schema().getLinks())
                .filter(link -> link.getNode() instanceof IFileSourceRtMetadata)
                .map(link -> (IFileSourceRtMetadata) link.getNode())
                .filter(node -> node.getAfterReadAction() == FileSource.AfterReadAction.KEEP)
                .map(INodeRtMetadata::getId)
                .collect(G5Collections.toLinkedSet());

        // Set difference that keeps the element order: KEEP sources among the elements that no
        // link refers to.
        final Set<UUID> nonLinkedFileSources = StreamSupport.stream(fileSources)
                .filter(nodeId -> !linkedFileSources.contains(nodeId))
                .collect(G5Collections.toLinkedSet());

        ParameterCollectionMetadataBuilder migrationParametersBuilder = ParameterCollectionMetadataBuilder.create();
        migrationParametersBuilder.addParameters("fileSourceKeys", ParameterValueMetadata.marker());//$NON-NLS-1$
        if (!linkedFileSources.isEmpty()) {
            migrationParametersBuilder.addParameters("linkedFileNodes", //$NON-NLS-1$
                    ParameterValueMetadata.parameterValue(MdCollectionsBuilder.copySet(linkedFileSources)));
        }
        if (!nonLinkedFileSources.isEmpty()) {
            migrationParametersBuilder.addParameters("notLinkedFileNodes", //$NON-NLS-1$
                    ParameterValueMetadata.parameterValue(MdCollectionsBuilder.copySet(nonLinkedFileSources)));
        }
        ParameterCollectionMetadata migrationParameters = migrationParametersBuilder.build();

        services.metadataCollector().setMetadata(
                ConfigurationMigrationModelPaths.createConfigurationMigrationModelParametersPath(
                        IIntegrationProcessRtMetadata.fileSourceKeysViewPath(processType)),
                MigrationParametersMetadataBuilder.create().setViewParameters(migrationParameters).build());
    }

    /**
     * Breadth-first walk of the EMF containment tree: the schema first, then its direct contents,
     * then their contents, so a node is visited before its children and siblings in containment
     * order. Each visitor's doSwitch sees every contained object once.
     */
    private static void iterateSchema(EsbSchema ideSchema, IntegrationProcessSwitch<?> visitor) {
        List<EObject> objects = new ArrayList<>();
        objects.add(ideSchema);
        while (!objects.isEmpty()) {
            // Taking from the front of the list and appending children at the end gives the
            // level-by-level order.
            EObject object = objects.remove(0);
            visitor.doSwitch(object);
            objects.addAll(object.eContents());
        }
    }

    /**
     * Resolves the descriptor's participants catalog reference to a catalog item type. It tries
     * the resolved English qualified name, then the Russian one, and returns null when the name or
     * type cannot be found. When the type exists but is not a catalog, it reports ESB-V060 against
     * the participants catalog feature and returns null.
     */
    @Nullable
    private static CatalogObjectG5ProjectType findCatalogItemType(IntegrationProcessDescriptor nativeDescriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        ProduceTimeTypeProviderInSubsystem typeProvider = services.typeProvider();
        // The namespace context is built from the subsystem namespace and the descriptor, so the
        // reference resolves the same way it does elsewhere in the subsystem.
        INamespaceContext nsContext = services.getSubsystemsContext(services.getNamespace(), nativeDescriptor);
        EntityProduceTimeResolver entityResolver = new EntityProduceTimeResolver(nsContext, services);
        // Resolution is tied to the participants catalog feature of the descriptor.
        QNames catalogItemTypeName = entityResolver.resolve(
                nativeDescriptor.getParticipantsCatalog(),
                nativeDescriptor,
                IntegrationProcessPackage.Literals.INTEGRATION_PROCESS_DESCRIPTOR__PARTICIPANTS_CATALOG);
        if (catalogItemTypeName == null) {
            return null;
        }
        // The Russian name is tried only when the English lookup finds nothing.
        DesigntimeFindTypeResult findTypeResult = typeProvider.findByQName(nativeDescriptor, catalogItemTypeName.en());
        if (findTypeResult == null) {
            findTypeResult = typeProvider.findByQName(nativeDescriptor, catalogItemTypeName.ru());
        }
        if (findTypeResult == null) {
            return null;
        }

        // Any non-catalog type found under that name gets a diagnostic instead of an exception.
        if (!(findTypeResult.type() instanceof CatalogG5ProjectType)) {
            services.diagnosticsReporter().addDiagnostics(nativeDescriptor,
                    IntegrationProcessPackage.Literals.INTEGRATION_PROCESS_DESCRIPTOR__PARTICIPANTS_CATALOG,
                    IMessageList.INSTANCE.entityIsNotCatalog(nativeDescriptor.getParticipantsCatalog()),
                    "ESB-V060"); //$NON-NLS-1$
            return null;
        }

        return ((CatalogG5ProjectType) findTypeResult.type()).getCatalogItemType();
    }

    /**
     * Accepts the named property only if its type set contains the string type and is either just
     * that type or exactly string plus undefined. For example, {String} and {String, Undefined}
     * pass, {Number} fails the first type check, and {String, Number} or {String, Undefined,
     * Number} fail the second. A missing property is reported as UNKNOWN_ATTRIBUTE, and both type
     * failures as ATTRIBUTE_WRONG_TYPE, using English full names in the messages.
     */
    @Nullable
    private static IAttributeMetadata getProperty(CatalogObjectG5ProjectType type, String name,
            IntegrationProcessDescriptor nativeDescriptor, RuntimeEntityMetadata catalogMetadata,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        final ProjectElementDiagnosticsReporter diagnosticsReporter = services.diagnosticsReporter();
        final IAttributeMetadata property = catalogMetadata.getProperty(name);
        if (property == null) {
            diagnosticsReporter.addDiagnostics(
                    nativeDescriptor,
                    IntegrationProcessPackage.Literals.INTEGRATION_PROCESS_DESCRIPTOR__PARTICIPANTS_CATALOG,
                    IMessageList.INSTANCE.attributeUnknown(
                            type.getQNames().getFullName(LangAlias.English), name),
                    IntegrationProcessRtMetadataProducer.UNKNOWN_ATTRIBUTE);
            return null;
        }
        if (!property.getTypeSet().contains(StringG5Type.INSTANCE)) {
            diagnosticsReporter.addDiagnostics(
                    nativeDescriptor,
                    IntegrationProcessPackage.Literals.INTEGRATION_PROCESS_DESCRIPTOR__PARTICIPANTS_CATALOG,
                    IMessageList.INSTANCE.attributeWrongType(
                            type.getQNames().getFullName(LangAlias.English),
                            name,
                            StringG5Type.INSTANCE.getQNames().getFullName(LangAlias.English)),
                    IntegrationProcessRtMetadataProducer.ATTRIBUTE_WRONG_TYPE);
            return null;
        }
        // The size checks reject any extra type besides string, allowing only undefined as a
        // second member.
        if (property.getTypeSet().size() != 1
                && (property.getTypeSet().size() != 2 || !property.getTypeSet().contains(UndefinedG5Type.INSTANCE))) {
            diagnosticsReporter.addDiagnostics(
                    nativeDescriptor,
                    IntegrationProcessPackage.Literals.INTEGRATION_PROCESS_DESCRIPTOR__PARTICIPANTS_CATALOG,
                    IMessageList.INSTANCE.attributeWrongType(
                            type.getQNames().getFullName(LangAlias.English),
                            name,
                            StringG5Type.INSTANCE.getQNames().getFullName(LangAlias.English)),
                    IntegrationProcessRtMetadataProducer.ATTRIBUTE_WRONG_TYPE);
            return null;
        }

        return property;
    }

}
