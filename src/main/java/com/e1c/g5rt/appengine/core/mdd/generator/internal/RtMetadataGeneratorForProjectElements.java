/*
 * Builds the runtime metadata that a set of project changes requires and returns it as a list of
 * paths to write and paths to delete. Changed and deleted projects, subsystems, localizations,
 * project elements, modules and resources first pass through a collect phase. There, producers
 * fill an ObjectGenerationContext, which processObjectGenerationContext merges into the shared
 * maps newMetadata, declaredMetadata, toRemoveMetadata and invalidMetadata and into the
 * DependencyManager. Then each path still in invalidMetadata is produced on demand. Producers read
 * other metadata through DataProvider, which produces invalid paths recursively and records the
 * dependencies in the current PathGenerationContext. Invalidation follows both the in-memory
 * dependency records and those read from the DB, and the instance keeps this mutable state for one
 * run.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.mapping.g5specific.G5TypesMapping;
import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping;
import com.e1c.g5.datalayer.typemirrors.g5.IDescendantTypeProvider;
import com.e1c.g5.datalayer.typemirrors.g5.IStructuralTypeMirrorBlueprintProvider;
import com.e1c.g5.datalayer.typemirrors.g5.LazyG5TypeMirrorRegistry;
import com.e1c.g5.datalayer.typemirrors.spi.IStructuralValueFactoryProvider;
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorLookup;
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry;
import com.e1c.g5.datalayer.types.ITypeRegistry;
import com.e1c.g5.datalayer.types.misc.ns.SystemNamespaceContext;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5.runtime.core.designtime.espi.diagnostics.IDiagnostic;
import com.e1c.g5rt.appengine.core.binary.G5BinaryObjectRef;
import com.e1c.g5rt.appengine.core.bsl.compiletime.BslModuleInterfaceProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.BslModuleHelper;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslModuleInterfaceProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleIfaceMd;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleTypesMd;
import com.e1c.g5rt.appengine.core.commons.AppUpdateConstants;
import com.e1c.g5rt.appengine.core.contracts.common.types.ContractImplementationsProvider;
import com.e1c.g5rt.appengine.core.contracts.common.types.IContractImplementationsProvider;
import com.e1c.g5rt.appengine.core.datalayer.common.CompileTimeTempTableViewProvider;
import com.e1c.g5rt.appengine.core.datalayer.common.CompileTimeViewProvider;
import com.e1c.g5rt.appengine.core.datalayer.common.MdPathReferenceDetector;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.BuiltinTypesBlueprintProvider;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.CompileTimeBlueprintProvider;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.CompoundStructuralTypeMirrorBlueprintProvider;
import com.e1c.g5rt.appengine.core.designtime.IProduceTimeTypeProvider;
import com.e1c.g5rt.appengine.core.designtime.IXYamlModel;
import com.e1c.g5rt.appengine.core.designtime.SubsystemData;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.IDiagnosticCollector;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.IDiagnosticsWatcher;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnosticsReporter;
import com.e1c.g5rt.appengine.core.designtime.model.LocalizedStringsLocalizationDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ModuleDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.SubsystemDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.utils.ProjectModelUtils;
import com.e1c.g5rt.appengine.core.designtime.source.project.IModuleInfo;
import com.e1c.g5rt.appengine.core.designtime.source.project.ModuleInfo;
import com.e1c.g5rt.appengine.core.designtime.source.project.ProjectReadResult;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.ParallelSrcProcessor;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.SourceFilePathInfo;
import com.e1c.g5rt.appengine.core.mdd.common.ApplicationInfo;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentKindUtils;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.internal.prjdescr.ProjectInfoResolver;
import com.e1c.g5rt.appengine.core.mdd.common.localization.LocalizedId;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.ApplicationProjectG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.LibraryProjectG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.resources.ResourceFile;
import com.e1c.g5rt.appengine.core.mdd.common.resources.ResourceId;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IStructureLayoutExRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IStructureLayoutRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProject;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForSubsystem;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeReference;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeReferenceBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IStdTypesProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IStorableTypesProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeProvider;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.BslHandlerHelper;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.IDataProviderForRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.IDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.IMessageList;
import com.e1c.g5rt.appengine.core.mdd.generator.IProduceTimeStructureLayoutProvider;
import com.e1c.g5rt.appengine.core.mdd.generator.ISystemModuleBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.ITypesLoopDetector;
import com.e1c.g5rt.appengine.core.mdd.generator.ProduceTimeTypeRegistry;
import com.e1c.g5rt.appengine.core.mdd.generator.ProjectElementDescriptorsWithExt;
import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataGeneratorForValueObjects;
import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataOwner;
import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataProducerHelper;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IApplyServices;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeDataProvider;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IDesigntimeBinaryObjectRefGenerator;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.ILocalizationRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IModuleRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IRtMdProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.ISubsystemRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.TypesForProjectElement;
import com.e1c.g5rt.appengine.core.mdd.generator.validation.ValueFacetsProduceTimeValidator;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet;
import com.e1c.g5rt.appengine.core.mdd.model.id.IRtMetadataOwner;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject;
import com.e1c.g5rt.appengine.core.prjresources.ResourceFullLink;
import com.e1c.g5rt.appengine.core.prjresources.ResourceLinkResolver;
import com.e1c.g5rt.appengine.core.prjresources.rtmetadata.IResourceFolderInfo;
import com.e1c.g5rt.appengine.core.prjresources.rtmetadata.IResourceInfo;
import com.e1c.g5rt.appengine.core.prjresources.rtmetadata.IResourcePathRtMetadata;
import com.e1c.g5rt.appengine.core.prjresources.rtmetadata.ResourceFolderInfoBuilder;
import com.e1c.g5rt.appengine.core.prjresources.rtmetadata.ResourceInfoBuilder;
import com.e1c.g5rt.appengine.core.prjresources.rtmetadata.ResourcePathRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IMdPathReferenceDetector;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataToWrite;
import com.e1c.g5rt.appengine.core.rtmetadata.types.spi.TypeBundle;
import com.e1c.g5rt.appengine.core.variant.shared.application.ApplicationType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.utils.IName;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.TypePresentationUtils;
import com.e1c.g5rt.types.vals.G5Version;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.G5ExceptionWithContext;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.collections.G5Collections;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashSet;
import com.e1c.g5rt.utils.common.dumps.IExceptionWithDumpDetails;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;
import com.e1c.g5rt.xbsl.api.GettingMetaObjectException;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.compiler.BslBinder;
import com.e1c.g5rt.xbsl.compiler.moduleinterface.ModuleInterfaceMergeResult;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Multimap;
import com.google.common.collect.Sets;

import dagger.Lazy;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.Comparators;
import java8.util.Maps;
import java8.util.function.BiFunction;
import java8.util.function.Consumer;
import java8.util.function.Function;
import java8.util.function.Supplier;
import java8.util.stream.Collectors;
import java8.util.stream.RefStreams;
import java8.util.stream.StreamSupport;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/** Генератор рантайм-метаданных для изменений конфигурации. */
final class RtMetadataGeneratorForProjectElements {

    /**
     * Dependency record with no dependants. getDependantsFromDB returns it when bind-only
     * preparation is on or the DB holds no record, so the invalidation loop can always call
     * pathDependants() without a null check.
     */
    private static final RtMetadataPathDependency EMPTY_DEP = RtMetadataPathDependencyBuilder.create().build();

    private static final boolean COMPARE_MD = false;

    /**
     * Sentinel returned by produceRtMetadataIfNeeded for a path that is deleted or whose producers
     * set nothing. It is compared by identity: processChildObjects drops children that carry it,
     * and unsafeCast turns it into null, so callers of findOrProduceRtMetadata see it simply as
     * absent metadata.
     */
    private static final IRtMetadata DELETED_MD = new IRtMetadata() {
        // empty
    };

    /**
     * One shared empty type reference, stored at every language variant of a type's reference
     * path. The value carries no data; the presence of the path in newMetadata is what records
     * that the type exists.
     */
    private static final ITypeReference TYPE_REF_MD = TypeReferenceBuilder.create().build();

    /**
     * Source of metadata already persisted. It is read only when a path is neither new, deleted
     * nor invalid in this run, and also for child listings, external element names, resource-link
     * checks and stored project info.
     */
    private final IRtMetadataProvider rtMetadataProviderDB;

    private final IStdTypesProvider stdTypesProvider;

    /** Провайдер типов, которые уже сохранены в БД. */
    private final ITypeProvider alreadyPersistedOnlyTypeProvider;

    /** Коллектор диагностик производимых и собираемых метаданных. */
    private final DiagnosticCollectorWithIdControl diagnosticCollector;

    private final ProjectElementDiagnosticsReporter diagnosticsReporter;

    private final IDesigntimeBinaryObjectRefGenerator binaryDataUploader;

    private final ApplicationInfo appInfo;

    private final IXYamlModel xYamlModel;

    private final INamespaceRegistry namespaceRegistry;

    private final ProjectElementDescriptorProvider projectElementDescriptorProvider;

    /**
     * When true, getHierarchyDependants and getDependantsFromDB return nothing.
     * processObjectGenerationContext also stops scheduling an owner's old paths for removal, and
     * getChangedMetadata skips invalidateDependencies and the parallel descriptor preloading.
     */
    private final boolean fakeApplyForBind;

    private final ValueFacetsProduceTimeValidator facetsValidator;

    private final IStorableTypesProvider storableTypesProvider;

    /**
     * Paths produced in this run, mapped to their values. addNewMd lets each path be put only once
     * and throws RtMetadataAlreadyWrittenException on a second put; every entry ends up in the
     * write list.
     */
    private final RtMetadataMap<IRtMetadata> newMetadata = new RtMetadataMap<>();

    /**
     * Paths an owner owned before this run that were neither set nor declared again. After
     * collection, getChangedMetadata removes those that were written or declared anyway, uses the
     * rest to invalidate dependants and then copies them into deletedMetadata.
     */
    private final RtMetadataPathSet toRemoveMetadata = new RtMetadataPathSet();

    /**
     * Paths that will be written as deletions. It holds the removed paths and also paths that
     * existed before and whose producers set nothing. A lookup of any path in this set yields
     * DELETED_MD instead of the DB value.
     */
    private final RtMetadataPathSet deletedMetadata = new RtMetadataPathSet();

    /**
     * Paths that collect-phase producers declared for delayed generation. Each may be declared
     * once across all owners. After production such a path must be in newMetadata, or
     * produceRtMetadataIfNeeded throws DeclaredRtMetadataNotGeneratedException unless the producer
     * asked to skip that check or removed the declaration.
     */
    private final RtMetadataPathSet declaredMetadata = new RtMetadataPathSet();

    /**
     * Paths that still have to be produced, or produced again. getChangedMetadata drains it by
     * producing its head until it is empty. addDependentAndDependency also records which invalid
     * path made another one invalid.
     */
    private final RtMetadataProduceQueue invalidMetadata = new RtMetadataProduceQueue();

    private final Set<RtMetadataPath> mustBeProduced = new HashSet<>();

    private final Lazy<RtMetadataProducerProvider> producerProvider;

    /**
     * Chooses the producers responsible for a given path or descriptor. It also reports whether a
     * path is being produced at this moment, which forceMdGeneration checks so that it does not
     * re-enter. The producerProvider is resolved eagerly here, in the constructor.
     */
    private final RtMetadataProduceTimeProducerProvider produceTimeProducerProvider;

    /** Пути метаданных, запрошенные напрямую из БД. */
    private final Set<RtMetadataPath> dbRequestedMetadata = new RtMetadataPathSet();

    /**
     * Context of the path being produced right now, or null during the collect phase.
     * produceRtMetadataIfNeeded saves and restores it around nested production, so each dependency
     * that DataProvider records attaches to the innermost path. ProduceTimeTypeProvider reads it
     * through a supplier.
     */
    private PathGenerationContext pathGenerationContext = null;

    /**
     * Owner and descriptor of the collect call in progress. createCollectContext sets them and
     * CollectContext.close restores the previous values, so a nested collect of another element
     * leaves the outer values intact. registerDiagn uses the descriptor to attach diagnostics to
     * its source file.
     */
    private RtMetadataOwner collectingMdOwner = null;

    private ProjectItem collectingProjectItem = null;

    /**
     * Holds the per-path and per-owner dependency records, combining records changed in memory
     * with records read from the DB through rtMetadataProviderDB.
     */
    private final DependencyManager dependencyManager;

    /**
     * Cache of objects that producers request through getService, keyed first by producer class
     * and then by name. It lives as long as this generator, so one instance is shared by the
     * production of every path.
     */
    private final Map<Class, Map<String, Object>> services = new HashMap<>();

    private final Lazy<BuiltinTypesBlueprintProvider> builtinTypesBlueprintProvider;

    private final Lazy<IStructuralValueFactoryProvider<IG5Type>> structuralValueFactoryProvider;

    private final LangAlias langAlias;

    private final G5CompatibilityMode cmptMode;

    private final RtMetadataGeneratorForValueObjects metadataGeneratorForValueObjects;

    private final ITypesLoopDetector typesLoopDetector = new TypesLoopDetector();

    /**
     * Source files touched by production. addAffected fills this set and affectedDescriptors only
     * in IDE mode, and both are returned in ProjectElementsGenerationResult.
     */
    private final Set<SourcePath> affectedFiles = new HashSet<>();

    private final Set<EObject> affectedDescriptors = new HashSet<>();

    private final IDiagnosticsWatcher diagnosticsWatcher;

    /**
     * Project elements whose collect phase has not run yet, added in sorted English-name order.
     * collectProjectElementsMetadata drains it. When one element's collect reads another element
     * that is still queued, that element is collected first.
     */
    private final Deque<RtMetadataOwner.ProjectElement> invalidPrjElems = new ArrayDeque<>();

    /**
     * Owners that went through createCollectContext. setMetadataInt uses this set to require that
     * referenceable metadata set at produce time by such an owner was declared during its collect
     * phase.
     */
    private final Set<RtMetadataOwner> projElementsCollectPhaseWasCalledOn = new HashSet<>();

    private final ApplicationType applicationType;

    /**
     * Reports an owner as processed once every path it declared has been produced or undeclared.
     * The consumer is installed in produceMetadata.
     */
    private final DescriptorProcessingTracker descriptorProcessingTracker = new DescriptorProcessingTracker();

    /**
     * Конструктор.
     *
     * @param rtMetadataProvider Провайдер рантайм-метаданных.
     * @param producerProvider Провайдер рантайм-метадата-продьюсеров.
     * @param diagnosticsCollector Коллектор диагностик.
     * @param binaryDataUploader Загрузчик бинарных данных.
     * @param stdTypesProvider Провайдер стандартных типов.
     * @param alreadyPersistedOnlyTypeProvider Провайдер типов, уже сохранённых в БД.
     * @param builtinTypesBlueprintProvider Встроенные типы.
     * @param structuralValueFactoryProvider Провайдер фабрик по созданию структурных значений.
     * @param langAlias Алиас языка.
     * @param cmptMode Режим совместимости.
     * @param appInfo Контекст приложения.
     * @param metadataGeneratorForValueObjects Генератор метаданных для value-объектов и фасет значений.
     * @param xYamlModel Yaml-модель.
     * @param facetsValidator Валидатор фасет значений.
     * @param namespaceRegistry Реестр пространств имён.
     * @param projectElementDescriptorProvider Провайдер объектных дескрипторов.
     * @param diagnosticsWatcher Реестр диагностик производства метаданных.
     * @param fakeApplyForBind Признак того, что идет подготовка только для binding-а.
     * @param applicationType Тип приложения.
     * @param storableTypesProvider Провайдер хранимых типов.
     */
    RtMetadataGeneratorForProjectElements(IRtMetadataProvider rtMetadataProvider,
                                          Lazy<RtMetadataProducerProvider> producerProvider,
                                          IDiagnosticCollector diagnosticsCollector,
                                          IDesigntimeBinaryObjectRefGenerator binaryDataUploader,
                                          IStdTypesProvider stdTypesProvider,
                                          ITypeProvider alreadyPersistedOnlyTypeProvider,
                                          Lazy<BuiltinTypesBlueprintProvider> builtinTypesBlueprintProvider,
                                          Lazy<IStructuralValueFactoryProvider<IG5Type>> structuralValueFactoryProvider,
                                          LangAlias langAlias, G5CompatibilityMode cmptMode, ApplicationInfo appInfo,
                                          RtMetadataGeneratorForValueObjects metadataGeneratorForValueObjects,
                                          IXYamlModel xYamlModel,
                                          ValueFacetsProduceTimeValidator facetsValidator,
                                          INamespaceRegistry namespaceRegistry,
                                          ProjectElementDescriptorProvider projectElementDescriptorProvider,
                                          IDiagnosticsWatcher diagnosticsWatcher, boolean fakeApplyForBind,
                                          ApplicationType applicationType,
        IStorableTypesProvider storableTypesProvider) {
        this.rtMetadataProviderDB = rtMetadataProvider;
        this.producerProvider = producerProvider;
        this.storableTypesProvider = storableTypesProvider;
        this.produceTimeProducerProvider = new RtMetadataProduceTimeProducerProvider(producerProvider.get(), cmptMode);
        this.alreadyPersistedOnlyTypeProvider = alreadyPersistedOnlyTypeProvider;
        this.stdTypesProvider = stdTypesProvider;
        this.binaryDataUploader = binaryDataUploader;
        this.langAlias = langAlias;
        this.cmptMode = cmptMode;
        this.appInfo = appInfo;
        this.xYamlModel = xYamlModel;
        this.namespaceRegistry = namespaceRegistry;
        this.projectElementDescriptorProvider = projectElementDescriptorProvider;
        this.fakeApplyForBind = fakeApplyForBind;
        // The DependencyManager is built from the same DB provider that this class reads, so
        // in-memory and stored dependency records refer to one store.
        this.dependencyManager = new DependencyManager(rtMetadataProviderDB, appInfo.isIDE());
        this.builtinTypesBlueprintProvider = builtinTypesBlueprintProvider;
        this.structuralValueFactoryProvider = structuralValueFactoryProvider;
        this.metadataGeneratorForValueObjects = metadataGeneratorForValueObjects;
        this.facetsValidator = facetsValidator;
        this.diagnosticsWatcher = diagnosticsWatcher;
        // Every diagnostic, including those sent through diagnosticsReporter, passes through this
        // wrapper. The wrapper can then attach it to the file being collected or keep it pending
        // for the path being produced.
        diagnosticCollector = new DiagnosticCollectorWithIdControl(diagnosticsCollector);
        diagnosticsReporter = new ProjectElementDiagnosticsReporter(diagnosticCollector, langAlias);
        this.applicationType = applicationType;
    }

    /**
     * Runs one generation pass. It computes which owners are replaced, builds the type provider,
     * and queues the changed elements for collection. It then runs deletions, collection,
     * invalidation and production through getChangedMetadata. The method empties the caller's
     * changedElements collection, and getChangedMetadata also clears
     * projectChanges.changedModules.
     */
    ProjectElementsGenerationResult produceMetadata(ProjectChanges projectChanges,
        Map<Namespace, INamespaceContext> subsystemsContextInfo,
        Collection<ProjectElementDescriptorsWithExt> changedElements,
        ProjectReadResult.TypeInfo typeInfo) {
        if (AppUpdateConstants.APP_UPDATE_LOGGER.isDebugEnabled()) {
            AppUpdateConstants.APP_UPDATE_LOGGER.debug("Metadata generation start");
        }

        // Owners named after extension descriptors whose names appear in changedElementsOldIds.
        // They are passed to handleDeletions together with the deleted elements, so the metadata
        // previously stored under those names is removed.
        Set<RtMetadataOwner.ProjectElement> replacedNativeElements = StreamSupport.stream(changedElements)
                .flatMap(elem -> StreamSupport.stream(elem.getExtDescriptors()))
                .map(extElem -> new RtMetadataOwner.ProjectElement(extElem.getQNames().en()))
                .filter(projectChanges.changedElementsOldIds::containsKey)
                .collect(Collectors.toSet());

        // Every child name stored under the external elements root is deserialized into an owner.
        // The cast assumes each such child is a project element.
        Set<RtMetadataOwner.ProjectElement> externalElement = StreamSupport
                .stream(rtMetadataProviderDB.getChildNames(ExternalElementsInfoManager.PATH))
                .map(pathName -> (RtMetadataOwner.ProjectElement) RtMetadataOwner.deserializeFromString(pathName))
                .collect(Collectors.toSet());

        final Set<RtMetadataOwner.ProjectElement> replacedExternalElements;
        // Without stored external elements nothing can be replaced, so the stream over the changed
        // elements is skipped.
        if (externalElement.isEmpty()) {
            replacedExternalElements = Collections.emptySet();
        } else {
            // Changed elements whose native name was stored as an external element. They are
            // handled as deletions too, so the stored metadata of the external element is removed
            // before the element is collected again.
            replacedExternalElements = StreamSupport.stream(changedElements)
                    .map(elem -> new RtMetadataOwner.ProjectElement(elem.getNative().getQNames().en()))
                    .filter(externalElement::contains)
                    .collect(Collectors.toSet());
        }

        // Owners whose type metadata is rewritten by produceTypeMetadataAndGetProvider. Owners
        // outside this set only register their types in the provider.
        Set<RtMetadataOwner> changed = new HashSet<>();
        for (ProjectElementDescriptorsWithExt changedElem : changedElements) {
            changed.add(new RtMetadataOwner.ProjectElement(changedElem.getNative().getQNames().en()));
        }

        for (SubsystemData changedElem : projectChanges.changedSubsystems) {
            changed.add(new RtMetadataOwner.Subsystem(changedElem.getNamespaceTerm()));
        }

        for (ProjectDescriptor changedElem : projectChanges.changedProjectDescriptors) {
            changed.add(RtMetadataOwner.Project.create(changedElem.getNamespace()));
        }

        for (LocalizedStringsLocalizationDescriptor changedElem : projectChanges.changedLocalizedStrings) {
            changed.add(new RtMetadataOwner.Localization(changedElem.getLocalizedId()));
        }

        // Types come first because DataProvider and all producers resolve types through the
        // provider built here.
        ProduceTimeTypeProvider dtTypeProvider = produceTypeMetadataAndGetProvider(changed, typeInfo.getNotGenerated(),
            typeInfo.getTypeGenInfo());

        DataProvider dataProvider = new DataProvider(dtTypeProvider, subsystemsContextInfo, typeInfo.getDepsMap());

        List<RtMetadataToWrite.Data> data = new ArrayList<>();
        // Information about external elements is added to the result directly. It never enters
        // newMetadata and so takes no part in invalidation or dependency tracking.
        data.addAll(ExternalElementsInfoManager.buildMetadata(changedElements, projectChanges.deletedExternalElements));

        // Sorting by English name makes the collect order, and thus the order of writes and
        // errors, the same on every run. The collection is then cleared, and descriptors are
        // fetched again through projectElementDescriptorProvider.
        StreamSupport.stream(changedElements)
            .sorted(Comparators.comparing((ProjectElementDescriptorsWithExt obj) -> obj.getNative().getQNames().en()))
            .map(descr -> new RtMetadataOwner.ProjectElement(descr.getNative().getQNames().en()))
            .forEach(owner -> invalidPrjElems.add(owner));
        changedElements.clear();

        // This must be set before getChangedMetadata runs, because setDeclaredPaths and
        // pathProcessed check that the consumer is non-null.
        descriptorProcessingTracker.setPathProcessedConsumer((mdOwner) -> {
            projectElementDescriptorProvider.ownerProcessed(mdOwner);
        });

        data.addAll(
            getChangedMetadata(dataProvider, projectChanges,
            Sets.union(replacedNativeElements, replacedExternalElements), dtTypeProvider));

        if (AppUpdateConstants.APP_UPDATE_LOGGER.isDebugEnabled()) {
            AppUpdateConstants.APP_UPDATE_LOGGER.debug("Metadata generation finish");
        }

        // registerPendingDiagn removes pending diagnostics after each produced path, so any
        // diagnostic left here was registered under a context that was never flushed.
        if (!diagnosticCollector.pending.isEmpty()) {
            throw new IllegalStateException();
        }

        return new ProjectElementsGenerationResult(data, affectedDescriptors, affectedFiles, diagnosticsWatcher);
    }

    public static final class ProjectElementsGenerationResult {
        public final List<RtMetadataToWrite.Data> data;

        public final Set<EObject> affectedDescriptors;

        public final Set<SourcePath> affectedFiles;

        public final IDiagnosticsWatcher diagnosticsWatcher;

        public ProjectElementsGenerationResult(List<RtMetadataToWrite.Data> data,
            Set<EObject> affectedDescriptors,
                                               Set<SourcePath> affectedFiles,
            IDiagnosticsWatcher diagnosticsWatcher) {
            this.data = data;
            this.affectedDescriptors = affectedDescriptors;
            this.affectedFiles = affectedFiles;
            this.diagnosticsWatcher = diagnosticsWatcher;
        }
    }

    /**
     * Получить изменённые элементы проекта с учётом транзитивных зависимостей от изменений.
     *
     * @param projectChanges сводка об изменениях метадаты
     * @return изменённые и зависящие от изменений элементы проекта, кроме удалённых
     */
    Set<RtMetadataOwner.ProjectElement> getChangesWithDependants(ProjectChanges projectChanges) {
        Sets.SetView<RtMetadataOwner.ProjectElement> allChanges =
                Sets.union(projectChanges.changedProjectElements, projectChanges.deletedProjectElements);

        Set<RtMetadataOwner.ProjectElement> changedModuleOwners = new HashSet<>();
        for (IG5ExtendableType moduleType : Iterables.concat(projectChanges.changedModules.keySet(),
                        projectChanges.deletedModules.keySet())) {
            RtMetadataOwner.ProjectElement owner = new RtMetadataOwner.ProjectElement(moduleType.getElementQNames().en());
            if (!allChanges.contains(owner)) {
                changedModuleOwners.add(owner);
            }
        }
        Set<RtMetadataOwner.ProjectElement> fixedChanges = new LinkedHashSet<>(allChanges.size());
        // LinkedHashSet keeps the order in which elements were found, and Sets.difference keeps
        // that order in the returned view.
        addChangeDependants(fixedChanges, allChanges, changedModuleOwners);
        return Sets.difference(fixedChanges, projectChanges.deletedProjectElements);
    }

    /**
     * Рекурсивно определяет дополнительные существенные изменения и собирает результат в {@link Set}.
     *
     * @param dependants выходная коллекция для собираемых изменений
     * @param changes изменения, список зависимостей для которых нужно собрать (исходные)
     */
    private void addChangeDependants(Set<RtMetadataOwner.ProjectElement> dependants,
            Set<RtMetadataOwner.ProjectElement> changes,
            Set<RtMetadataOwner.ProjectElement> changedModuleOwners) {
        for (RtMetadataOwner.ProjectElement dep : Sets.union(changes, changedModuleOwners)) {
            if (!dependants.contains(dep)) {
                if (!changedModuleOwners.contains(dep)) {
                    dependants.add(dep);
                }

                MdSet<RtMetadataOwner.ProjectElement> depsQname = dependencyManager
                        .getElementNameDependency(dep.getElementName()).dependants();
                addChangeDependants(dependants, depsQname, Collections.emptySet());
                MdSet<RtMetadataOwner.ProjectElement> depsName = dependencyManager
                        .getElementNameDependency(new Name(dep.getElementName().getName())).dependants();
                addChangeDependants(dependants, depsName, Collections.emptySet());
            }
        }
    }

    /**
     * Each deleted owner is run through the merge methods with an empty context. Every path and
     * type path it owned then moves to toRemoveMetadata, and the dependants of those paths become
     * invalid. Modules of deleted elements and projects are removed the same way and detached from
     * the owner's dependency record.
     */
    private void handleDeletions(ProjectChanges cfgChanges,
                                 Set<RtMetadataOwner.ProjectElement> replacedNativeElements) {
        for (RtMetadataOwner.ProjectElement deletedCfgObjName : Sets.union(cfgChanges.deletedProjectElements,
                replacedNativeElements)) {
            // An empty context is the deletion itself: with nothing set or declared,
            // processObjectGenerationContext treats every path the owner owned as removed.
            ObjectGenerationContext objectGenerationContext = new ObjectGenerationContext();
            processObjectGenerationContext(objectGenerationContext, deletedCfgObjName);
            processObjectGenerationContextForTypes(objectGenerationContext, deletedCfgObjName);

            RtMetadataProjectElementDependencyBuilder objDependency = dependencyManager.getElementDependency(deletedCfgObjName);
            for (RtMetadataOwner.Module module : objDependency.modules()) {
                handleModuleDeletion(module);
            }
            RtMetadataExternalObjectInfo extInfo = (RtMetadataExternalObjectInfo) rtMetadataProviderDB.findRtMetadata(
                    ExternalElementsInfoManager.pathForExternalElement(deletedCfgObjName));
            // The deleted element was stored as an external element of a native element, so its
            // modules are also detached from the native element's record.
            if (extInfo != null) {
                RtMetadataProjectElementDependencyBuilder nativeDependency = dependencyManager.getElementDependency(
                       extInfo.nativeObject());
                for (RtMetadataOwner.Module module : objDependency.modules()) {
                    nativeDependency.removeModules(module);
                }
            }

            // Modules were already handled above, so the record is emptied to keep a later
            // re-collect from visiting them again.
            objDependency.setModules(MdSet.empty());
        }
        for (RtMetadataOwner.Project deletedProject : cfgChanges.deletedProjectDescriptors) {
            ObjectGenerationContext objectGenerationContext = new ObjectGenerationContext();
            processObjectGenerationContext(objectGenerationContext, deletedProject);
            processObjectGenerationContextForTypes(objectGenerationContext, deletedProject);

            RtMetadataProjectElementDependencyBuilder objDependency = dependencyManager.getElementDependency(deletedProject);
            for (RtMetadataOwner.Module module : objDependency.modules()) {
                handleModuleDeletion(module);
            }
            objDependency.setModules(MdSet.empty());
        }
        for (RtMetadataOwner.Subsystem deletedSubsystemName : cfgChanges.deletedSubsystems) {
            ObjectGenerationContext objectGenerationContext = new ObjectGenerationContext();
            processObjectGenerationContext(objectGenerationContext, deletedSubsystemName);
        }
        for (ResourceId resourceId : cfgChanges.deletedResources) {
            ObjectGenerationContext objectGenerationContext = new ObjectGenerationContext();
            processObjectGenerationContext(objectGenerationContext, new RtMetadataOwner.Resource(resourceId));
        }
        for (LocalizedId localizedId : cfgChanges.deletedLocalizedStrings) {
            ObjectGenerationContext objectGenerationContext = new ObjectGenerationContext();
            processObjectGenerationContext(objectGenerationContext, new RtMetadataOwner.Localization(localizedId));
        }

        // Deleted modules are given per type and per module namespace, since one type can have
        // modules in several namespaces.
        for (Map.Entry<IG5ExtendableType, LinkedHashSet<Namespace>> entry : cfgChanges.deletedModules.entrySet()) {
            IG5ExtendableType moduleType = entry.getKey();
            for (Namespace moduleNs : entry.getValue()) {
                RtMetadataOwner.Module module = RtMetadataOwner.Module.of(moduleNs, moduleType);
                handleModuleDeletion(module);

                RtMetadataOwner mdOwner = getProjectElement(moduleType, null);
                RtMetadataProjectElementDependencyBuilder objDependency = dependencyManager.getElementDependency(mdOwner);
                objDependency.removeModules(module);

                // A module namespace that differs from the type's own namespace belongs to an
                // extension. That extension's owner, built by getProjectElement from the same
                // element name in the module namespace, also lists the module and must drop it.
                if (!moduleType.getQNames().hasNamespace(moduleNs)) {
                    RtMetadataOwner extOwner = getProjectElement(moduleType, moduleNs);
                    RtMetadataProjectElementDependencyBuilder extDependency =
                            dependencyManager.getElementDependency(extOwner);
                    extDependency.removeModules(module);
                }
            }
        }
        // Paths that are being removed must not be produced later, even if some earlier step
        // queued them as invalid.
        invalidMetadata.removeAll(toRemoveMetadata);
    }

    /**
     * Works in two passes. The first pass registers the types of every changed module, so that
     * each module collected in the second pass can already resolve the types of the other changed
     * modules. The second pass collects each module, attaches it to its owner and, for extension
     * modules, to the extension owner, then releases the descriptor. The returned set lets
     * collectDependentModules skip these modules.
     */
    private Set<RtMetadataOwner.Module> collectModuleInterfacesMd(ProjectChanges cfgChanges, DataProvider dataProvider) {
        // pre-generate module types
        for (Map.Entry<IG5ExtendableType, LinkedHashMap<Namespace, IModuleInfo>> entry : cfgChanges.changedModules
                .entrySet()) {
            IG5ExtendableType type = entry.getKey();
            for (Map.Entry<Namespace, IModuleInfo> entry2 : entry.getValue().entrySet()) {
                RtMetadataOwner.Module module = RtMetadataOwner.Module.of(entry2.getKey(), type);
                IModuleInfo info = entry2.getValue();

                // Only a full ModuleInfo carries type metadata and literal types, so any other
                // IModuleInfo is replaced by the one held in the module descriptor.
                if (!(info instanceof ModuleInfo)) {
                    info = projectElementDescriptorProvider.getModuleDescriptor(module).getModuleInfo();
                }

                produceModuleTypes(dataProvider, type, (ModuleInfo)info);
            }
        }

        Set<RtMetadataOwner.Module> changedModules = new HashSet<>(cfgChanges.changedModules.size());
        for (Map.Entry<IG5ExtendableType, LinkedHashMap<Namespace, IModuleInfo>> entry : cfgChanges.changedModules
                .entrySet()) {
            IG5ExtendableType type = entry.getKey();
            for (Map.Entry<Namespace, IModuleInfo> entry2 : entry.getValue().entrySet()) {
                Namespace moduleNs = entry2.getKey();
                RtMetadataOwner.Module module = RtMetadataOwner.Module.of(moduleNs, type);
                changedModules.add(module);
                collectModuleMd(module, dataProvider, null);
                RtMetadataOwner mdOwner = getProjectElement(type, null);
                RtMetadataProjectElementDependencyBuilder objDependency = dependencyManager.getElementDependency(mdOwner);
                objDependency.addModules(module);

                if (!type.getQNames().hasNamespace(moduleNs)) {
                    RtMetadataOwner extOwner = getProjectElement(type, moduleNs);
                    RtMetadataProjectElementDependencyBuilder extDependency =
                            dependencyManager.getElementDependency(extOwner);
                    extDependency.addModules(module);
                }
                projectElementDescriptorProvider.releaseModuleDescriptor(module);
            }
        }
        // changedModules is cleared here, so a later call on the same ProjectChanges does not
        // collect these modules again.
        cfgChanges.changedModules.clear();
        return changedModules;
    }

    /**
     * Registers each BSL type and literal type of the module in the type provider, once for every
     * environment it is declared for. It also marks each language variant of the type's path with
     * TYPE_REF_MD, for example two paths per type with two language aliases. The set removes paths
     * that repeat. The result replaces the module owner's previous type paths.
     */
    private void produceModuleTypes(DataProvider dataProvider, IG5ExtendableType type, ModuleInfo info) {
        Namespace extSubId = info.moduleName().namespace.en();
        ObjectGenerationContext objectGenerationContext = new ObjectGenerationContext();

        Set<RtMetadataPath> paths = new HashSet<>();

        if (info.typesMd != null) {
            objectGenerationContext.setMetadata(BslModuleTypesMd.getPath(type, extSubId).getPath(), info.typesMd);
            List<TypeBundle> types = BslModuleHelper.produceBslTypesFromMd(info.typesMd, extSubId);
            for (TypeBundle bslType : types) {
                for (LangAlias alias : LangAlias.cachedValues()) {
                    paths.add(ITypeReference.getPath(bslType.getType(), alias));
                }

                for (Class<? extends IEnvironmentType> typeEnv : bslType.getEnvironmentTypes()) {
                    dataProvider.typeProvider.addType(bslType.getType(), typeEnv);
                }
            }
        }

        info.literalTypes.values().stream().flatMap(types -> types.stream()).forEach(t -> {
            dataProvider.typeProvider.addType(t.type.getSpec(),
                    EnvironmentKindUtils.getEnvTypeClass(t.environmentKind));
            for (LangAlias alias : LangAlias.cachedValues()) {
                paths.add(ITypeReference.getPath(t.type.getSpec(), alias));
            }
        });

        for (RtMetadataPath path : paths) {
            objectGenerationContext.setMetadata(path, TYPE_REF_MD);
        }

        processObjectGenerationContextForTypes(objectGenerationContext, RtMetadataOwner.Module.of(extSubId, type));
    }

    /**
     * Application and library project types map to the project owner of their namespace. Any other
     * type maps to the element named from the type's English name, qualified by extNs or, when
     * extNs is null, by the type's own namespace.
     */
    private static RtMetadataOwner getProjectElement(IG5ExtendableType type, @Nullable Namespace extNs) {
        if (type instanceof ApplicationProjectG5ProjectType || type instanceof LibraryProjectG5ProjectType) {
            return RtMetadataOwner.Project.create(type.getQNames().enNamespace());
        }
        String cfgObj = ProjectModelUtils.getProjectElementName(type.getQNames().enName());
        if (extNs == null) {
            extNs = type.getQNames().enNamespace();
        }
        return new RtMetadataOwner.ProjectElement(QName.create(extNs, cfgObj));
    }

    /**
     * Collects one module with the module producer and merges the result under the module owner.
     * Without a descriptor: if no extendable type of that name remains among the owner types, the
     * module is treated as deleted. A system module has no descriptor and is skipped. Any other
     * case throws.
     */
    private
    void collectModuleMd(RtMetadataOwner.Module module, DataProvider dataProvider,
                         TypesForProjectElement ownerTypes) {
        ModuleDescriptor moduleDescriptor = projectElementDescriptorProvider.getModuleDescriptor(module);

        if (moduleDescriptor == null) {
            // сам тип или экстеншин мог быть удалён
            if (!(ownerTypes.findByName(module.getName().getName()) instanceof IG5ExtendableType)) {
                handleModuleDeletion(module);
                return;
            }
            if (SystemModuleBuilder.isSystemModule(module)) {
                return;
            }
            throw new IllegalArgumentException(module.serializeToString());
        }

        ObjectGenerationContext objectGenerationContext = new ObjectGenerationContext();

        try (CollectContext services = createCollectContext(moduleDescriptor, dataProvider, Collections.<RtMetadataOwner.Module>emptySet(),
                TypesForProjectElement.EMPTY, objectGenerationContext, module, applicationType)) {
            producerProvider.get().getModuleRtMetadataProducer().collectMetadata(moduleDescriptor, services);
        }
        processObjectGenerationContext(objectGenerationContext, module);
    }

    /**
     * The CollectContext constructor captures the current collecting owner and item before this
     * method overwrites them, and close() puts them back. Reversing those steps would make close()
     * restore the new values.
     */
    private CollectContext createCollectContext(
        ProjectItem item,
        DataProvider dataProvider,
        Set<RtMetadataOwner.Module> changedModules,
        TypesForProjectElement typesForProjectElement,
        ObjectGenerationContext objectGenerationContext,
        RtMetadataOwner rtMetadataOwner,
        ApplicationType applicationType
    ) {
        assert rtMetadataOwner != null;

        projElementsCollectPhaseWasCalledOn.add(rtMetadataOwner);

        CollectContext collectContext =
            new CollectContext(typesForProjectElement, objectGenerationContext, dataProvider, changedModules,
                applicationType);

        this.collectingMdOwner = rtMetadataOwner;
        this.collectingProjectItem = item;
        return collectContext;
    }

    /**
     * Both merge methods get one empty context, so both the module's type paths and its other
     * paths move to toRemoveMetadata.
     */
    private void handleModuleDeletion(RtMetadataOwner.Module module) {
        // on type deletion
        ObjectGenerationContext moduleGenerationContext = new ObjectGenerationContext();
        processObjectGenerationContextForTypes(moduleGenerationContext, module);
        processObjectGenerationContext(moduleGenerationContext, module);
    }

    /**
     * Walks the owners grouped in path order and concatenates the types of each owner's type-gen
     * infos. Only owners in changed get their infos and type reference paths written. Every owner
     * registers its types in the provider. Elements nested in the standard namespace also receive
     * standard types. An owner from notGenerated gets an empty list, so if it is changed, its old
     * type paths are removed.
     */
    private
    ProduceTimeTypeProvider produceTypeMetadataAndGetProvider(Set<RtMetadataOwner> changed,
                                                              Set<IRtMetadataOwner> notGenerated,
                                                              Map<ITypeGenInfo, Collection<IG5ProjectType>> typeGenInfos) {
        ProduceTimeTypeProvider provider =
                new ProduceTimeTypeProvider(alreadyPersistedOnlyTypeProvider,
                        () -> pathGenerationContext, appInfo.getAppEnvironment(), langAlias);
        for (Map.Entry<RtMetadataOwner, List<ITypeGenInfo>> entry :
                groupTypeGenInfo(typeGenInfos.keySet(), notGenerated).entrySet()) {
            RtMetadataOwner mdOwner = entry.getKey();
            boolean isChanged = changed.contains(mdOwner);

            ObjectGenerationContext objectGenerationContext = isChanged ? new ObjectGenerationContext() : null;

            Collection<ITypeGenInfo> typeGenInfoForElem = entry.getValue();

            Collection<IG5ProjectType> types = null;

            for (ITypeGenInfo typeGenInfo : typeGenInfoForElem) {
                Collection<IG5ProjectType> tgiTypes = typeGenInfos.get(typeGenInfo);
                if (isChanged) {
                    processTypeGenInfo(typeGenInfo, tgiTypes, objectGenerationContext);
                }

                // The first list is used as it is, and later lists are appended only when
                // non-empty, which avoids copying for the common owner with a single info.
                if (types == null) {
                    types = tgiTypes;
                } else if (!tgiTypes.isEmpty()){
                    types = G5Collections.concat(types, tgiTypes);
                }
            }

            if (types == null) {
                types = Collections.emptyList();
            }

            if (isChanged) {
                processObjectGenerationContextForTypes(objectGenerationContext, mdOwner);
            }

            // Project elements register their types under their own owner; projects and subsystems
            // register theirs with a null owner.
            if (mdOwner instanceof RtMetadataOwner.ProjectElement) {
                RtMetadataOwner.ProjectElement element = (RtMetadataOwner.ProjectElement)mdOwner;

                if (NamespaceUtils.isNestedInStd(element.getElementName())) {
                    Collection<IG5ProjectType> stdTypes = stdTypesProvider.getByProjectElementQName(
                            element.getElementName(), cmptMode);

                    if (stdTypes != null && !stdTypes.isEmpty()) {
                        types = G5Collections.concat(types, stdTypes);
                    }
                }

                provider.addTypes(types, element);
            } else {
                provider.addTypes(types, null);
            }
        }

        return provider;
    }

    /**
     * Groups the infos by owner, after sorting them by path and the notGenerated owners by the
     * owner comparator, so the map order does not depend on the input order. An owner may not
     * appear both among the info owners and among notGenerated; such an overlap throws with the
     * owner name.
     */
    private static
    LinkedHashMap<RtMetadataOwner, List<ITypeGenInfo>> groupTypeGenInfo(Collection<ITypeGenInfo> typeGenInfos,
                                                                        Set<IRtMetadataOwner> notGenerated) {
        LinkedHashMap<RtMetadataOwner, List<ITypeGenInfo>> result = new LinkedHashMap<>(
                typeGenInfos.size() + notGenerated.size());
        StreamSupport.stream(typeGenInfos).sorted(Comparators.comparing(ITypeGenInfo::getPath)).forEach(typeGenInfo -> {
            RtMetadataOwner mdOwner = obtainOwner(typeGenInfo);

            Maps.computeIfAbsent(result, mdOwner, (it) -> new ArrayList<>()).add(typeGenInfo);
        });
        StreamSupport.stream(notGenerated).sorted(RtMetadataOwner.MD_OWNER_COMPARATOR).forEach(owner -> {
            if (result.put((RtMetadataOwner) owner, Collections.<ITypeGenInfo>emptyList()) != null) {
                throw new IllegalStateException(((RtMetadataOwner) owner).serializeToString());
            }
        });
        return result;
    }

    /**
     * Maps each info kind to its owner. An unknown kind throws with its class name.
     */
    private static
    RtMetadataOwner obtainOwner(ITypeGenInfo typeGenInfo) {
        if (typeGenInfo instanceof ITypeGenInfoForProjectElement) {
            return new RtMetadataOwner.ProjectElement(((ITypeGenInfoForProjectElement)typeGenInfo).getQName());
        } else if (typeGenInfo instanceof ITypeGenInfoForSubsystem) {
            return new RtMetadataOwner.Subsystem(typeGenInfo.namespace());
        } else if (typeGenInfo instanceof ITypeGenInfoForProject) {
            return RtMetadataOwner.Project.create(typeGenInfo.namespace().en());
        } else {
            throw new IllegalArgumentException(typeGenInfo.getClass().getName());
        }
    }

    /**
     * Only removed paths that parse as type reference paths yield a name; getTypeNameFromPath
     * returns null for all other paths, which are skipped.
     */
    private static Iterable<QName> getDeletedTypeNames(Set<RtMetadataPath> metadata) {
        List<QName> deletedTypeNames = new ArrayList<>(metadata.size() / 2);
        for (RtMetadataPath deletedPath : metadata) {
            QName deletedTypeName = ITypeReference.getTypeNameFromPath(deletedPath);
            if (deletedTypeName != null) {
                deletedTypeNames.add(deletedTypeName);
            }
        }
        return deletedTypeNames;
    }

    /**
     * Stores the info at its own path and a TYPE_REF_MD marker at each language variant of each
     * type's path. The set removes repeats when two aliases give the same path.
     */
    private void processTypeGenInfo(ITypeGenInfo typeGenInfo,
                                    Collection<IG5ProjectType> types, ObjectGenerationContext genContext) {
        genContext.setMetadata(typeGenInfo.getPath(), typeGenInfo);

        for (IG5ProjectType type : types) {
            Set<RtMetadataPath> paths = StreamSupport.stream(LangAlias.cachedValues()).map(
                    (langAlias) -> ITypeReference.getPath(type.getSpec(), langAlias)).collect(Collectors.toSet());

            for (RtMetadataPath path : paths) {
                genContext.setMetadata(path, TYPE_REF_MD);
            }
        }
    }

    /**
     * Составляет список данных, которые необходимо сохранить в БД по итогам изменений.
     *
     * @param dataProvider провайдер типов и данных для типов
     * @param projectChanges сводка об изменениях метадаты
     * @return список данных для сохранения в БД
     */
    private
    List<RtMetadataToWrite.Data> getChangedMetadata(DataProvider dataProvider,
                                                    ProjectChanges projectChanges,
                                                    Set<RtMetadataOwner.ProjectElement> replacedNativeAndExternalElements,
                                                    ProduceTimeTypeProvider typeProvider) {
        // delete
        handleDeletions(projectChanges, replacedNativeAndExternalElements);
        Set<RtMetadataOwner.Module> changedModules = collectModuleInterfacesMd(projectChanges, dataProvider);

        for (ProjectDescriptor projectDescriptor : projectChanges.changedProjectDescriptors) {
            collectProjectMetadata(projectDescriptor, dataProvider, changedModules);
        }

        collectSubsystemsMetadata(projectChanges, dataProvider);

        collectLocalizedMetadata(projectChanges, dataProvider);

        collectProjectElementsMetadata(dataProvider, changedModules);

        // помечаем удалённые типы
        Iterable<QName> deletedTypeNames = getDeletedTypeNames(toRemoveMetadata);
        typeProvider.markDeletedTypes(deletedTypeNames);

        generateResourcesMetadata(projectChanges);

        // A path that was written again, or declared again, is not a deletion. It is removed from
        // toRemoveMetadata, and paths to be removed are taken out of the production queue.
        Set<RtMetadataPath> newMetadataPaths = newMetadata.keySet();
        invalidMetadata.removeAll(newMetadataPaths);
        toRemoveMetadata.removeAll(newMetadataPaths);
        toRemoveMetadata.removeAll(declaredMetadata);

        invalidMetadata.removeAll(toRemoveMetadata);

        // Both new and removed paths update the dependency records, so the later invalidation sees
        // the current graph.
        StreamSupport.stream(newMetadataPaths).forEach(dependencyManager::processNewPathDependencies);
        StreamSupport.stream(toRemoveMetadata).forEach(dependencyManager::processNewPathDependencies);

        deletedMetadata.addAll(toRemoveMetadata);

        if (!fakeApplyForBind) {
            invalidateDependencies(newMetadataPaths);

            // Every invalid path must have an owner. Paths owned by project elements decide which
            // descriptors are loaded in parallel before production starts.
            Set<RtMetadataOwner.ProjectElement> invalidProjElems = new HashSet<>();
            for (RtMetadataPath path : invalidMetadata) {
                RtMetadataPathDependency dep = obtainRtMetadataPathDependency(path);
                if (dep == null || dep.mainCfgObject() == null) {
                    throw new IllegalStateException(path.toString());
                }
                if (dep.mainCfgObject() instanceof RtMetadataOwner.ProjectElement) {
                    invalidProjElems.add((RtMetadataOwner.ProjectElement) dep.mainCfgObject());
                }
            }

            ParallelSrcProcessor.processInParallel(invalidProjElems,
                    projectElementDescriptorProvider::getProjectElementDescriptorWithExt);
        }

        // When a first path is enforced, it must already be invalid, or this throws; it is
        // produced before the rest. The static field is then reset, so the enforcement applies to
        // one run only.
        if (MdProduceEnforcer.PATH_FOR_FIRST_GENERATION != null) {
            if (invalidMetadata.contains(MdProduceEnforcer.PATH_FOR_FIRST_GENERATION)) {
                findOrProduceRtMetadata(MdProduceEnforcer.PATH_FOR_FIRST_GENERATION, IRtMetadata.class, dataProvider);
            } else {
                throw new IllegalStateException(
                        MdProduceEnforcer.PATH_FOR_FIRST_GENERATION.toString());
            }
            MdProduceEnforcer.PATH_FOR_FIRST_GENERATION = null;
        }

        // The loop ends because each production removes its head path: setMetadataInt removes it
        // when a producer sets it, produceRtMetadataIfNeeded removes it when nothing was set, and
        // removeMetadataFromDelayedGeneration removes it when it is undeclared.
        while (!invalidMetadata.isEmpty()) {
            findOrProduceRtMetadata(invalidMetadata.peek(), IRtMetadata.class, dataProvider);
        }

        // Runs after all production, so the dependency records built here reflect the final
        // newMetadata and deletedMetadata that the write list is made from.
        dependencyManager.buildDependencyMetadata(newMetadata, deletedMetadata);

        List<RtMetadataToWrite.Data> data = new ArrayList<>(newMetadata.size() + deletedMetadata.size());
        for (Map.Entry<RtMetadataPath, IRtMetadata> newEntry : newMetadata.entrySet()) {
            data.add(RtMetadataToWrite.createData(newEntry.getKey(), newEntry.getValue()));
        }

        for (RtMetadataPath deletedPath : deletedMetadata) {
            data.add(RtMetadataToWrite.deletedData(deletedPath));
        }

        return data;
    }

    private
    void invalidateDependencies(Set<RtMetadataPath> newMetadataPaths) {
        RefStreams.concat(StreamSupport.stream(newMetadataPaths)
                .filter(p -> !skipInvalidateDependencies(p)), StreamSupport.stream(toRemoveMetadata))
        .flatMap(v -> StreamSupport.stream(dependencyManager.getOrCreatePathDependency(v).pathDependants()))
        .flatMap(v -> RefStreams.concat(RefStreams.of(v), StreamSupport.stream(getHierarchyDependants(v))))
        .filter(v -> !deletedMetadata.contains(v) && !newMetadata.containsKey(v))
        .forEach(invalidMetadata::add);

        Set<RtMetadataPath> newInvalids = new LinkedHashSet<>(invalidMetadata);

        while (!newInvalids.isEmpty()) {
            RtMetadataPath path = newInvalids.iterator().next();
            newInvalids.remove(path);
            RtMetadataPathDependency pathDependency = getDependantsFromDB(path);
            Set<RtMetadataPath> hierarchyDependants = getHierarchyDependants(path);

            MdSet<RtMetadataPath> dependants = pathDependency.pathDependants();

            // путь, уже прочитанный из БД, не может стать невалидным в ходе генерации
            List<RtMetadataPath> dependantsHierarchyDependants = StreamSupport.stream(dependants).flatMap(
                    (v) -> StreamSupport.stream(getHierarchyDependants(v))).collect(Collectors.toList());
            RefStreams.concat(dependants.stream8(),
                    RefStreams.concat(StreamSupport.stream(hierarchyDependants),
                        StreamSupport.stream(dependantsHierarchyDependants)))
                    .filter((p) -> !newMetadata.containsKey(p) && !deletedMetadata.contains(p))
                    .filter((p) -> !invalidMetadata.contains(p))
                    .forEach((p) -> {
                // A producer already read this path from the DB in this run, so the value it used
                // would now be stale; generation stops here instead.
                if (dbRequestedMetadata.contains(p)) {
                    throw new RtMetadataGenerationInvalidatingDBReadException(path, p);
                }
                newInvalids.add(p);
                invalidMetadata.addDependentAndDependency(path, p);
            });
        }
    }

    /**
     * Collects the hierarchy dependants of the path and of each of its ancestors. For a path
     * a/b/c, the records of a/b/c, a/b and a are read.
     */
    private Set<RtMetadataPath> getHierarchyDependants(RtMetadataPath path) {
        if (fakeApplyForBind) {
            return Collections.emptySet();
        }

        Set<RtMetadataPath> result = new LinkedHashSet<>();
        doGetHierarchyDependants(path, result);

        return result;
    }

    private RtMetadataPathDependency getDependantsFromDB(RtMetadataPath path) {
        if (fakeApplyForBind) {
            return EMPTY_DEP;
        }

        RtMetadataPathDependency dependency = dependencyManager.getPathDependencyFromDB(path);
        if (dependency == null) {
            return EMPTY_DEP;
        }

        return dependency;
    }

    /**
     * Dependants that are about to be removed are left out, since they will not be produced again.
     * The check is skipped when nothing is being removed.
     */
    private void doGetHierarchyDependants(RtMetadataPath path, Collection<RtMetadataPath> result) {
        RtMetadataPathDependency pathDependency = obtainRtMetadataPathDependency(path);
        if (pathDependency != null) {
            if (toRemoveMetadata.isEmpty()) {
                result.addAll(pathDependency.hierarchyDependants());
            } else {
                for (RtMetadataPath hierarchyDependant : pathDependency.hierarchyDependants()) {
                    if (!toRemoveMetadata.contains(hierarchyDependant)) {
                        result.add(hierarchyDependant);
                    }
                }
            }
        }

        if (path.getSegmentsCount() > 1) {
            RtMetadataPath parent = path.getParent();
            doGetHierarchyDependants(parent, result);
        }
    }

    /**
     * Prefers the in-memory record, which includes changes from this run, over the stored one.
     */
    @Nullable
    private
    RtMetadataPathDependency obtainRtMetadataPathDependency(RtMetadataPath path) {
        RtMetadataPathDependencyBuilder pathDependency = dependencyManager.getPathDependency(path);
        if (pathDependency != null) {
            return pathDependency;
        }
        return dependencyManager.getPathDependencyFromDB(path);
    }

    /**
     * Runs every project producer on the descriptor, then checks the version of any project info
     * written. It merges the result under the project owner and then collects the project's
     * modules that were not collected in collectModuleInterfacesMd.
     */
    private void collectProjectMetadata(ProjectDescriptor project, DataProvider dataProvider,
                                        Set<RtMetadataOwner.Module> changedModules) {
        ObjectGenerationContext objectGenerationContext = new ObjectGenerationContext();

        if (AppUpdateConstants.APP_UPDATE_LOGGER.isDebugEnabled()) {
            AppUpdateConstants.APP_UPDATE_LOGGER.debug("Collect metadata for project");
        }

        RtMetadataOwner.Project mdOwner = RtMetadataOwner.Project.create(project.getNamespace());
        try (CollectContext services = createCollectContext(project, dataProvider, Collections.<RtMetadataOwner.Module>emptySet(),
                TypesForProjectElement.EMPTY, objectGenerationContext, mdOwner, applicationType)) {
            for (IProjectRtMetadataProducer producer : producerProvider.get().getProjectProducers()) {
                producer.collectMetadata(project, services);
            }
            for (Map.Entry<RtMetadataPath, IRtMetadata> entry :
                    objectGenerationContext.setMetadata.entrySet()) {
                validateProjectChanges(entry.getKey(), entry.getValue(), project, services);
            }
        }

        processObjectGenerationContext(objectGenerationContext, RtMetadataOwner.Project.create(project.getNamespace()));

        TypesForProjectElement typesForProjectElement = dataProvider.typeProvider.getTypesProject(mdOwner);

        collectDependentModules(mdOwner, typesForProjectElement, dataProvider, changedModules);
    }

    /**
     * Each changed subsystem is collected by all subsystem producers, and the result is merged
     * under its own owner.
     */
    private void collectSubsystemsMetadata(ProjectChanges cfgChanges, DataProvider dataProvider) {
        for (SubsystemData subsystem : cfgChanges.changedSubsystems) {
            RtMetadataOwner.Subsystem mdOwner = new RtMetadataOwner.Subsystem(subsystem.getNamespaceTerm());
            ObjectGenerationContext objectGenerationContext = new ObjectGenerationContext();

            if (AppUpdateConstants.APP_UPDATE_LOGGER.isDebugEnabled()) {
                AppUpdateConstants.APP_UPDATE_LOGGER.debug("Collect metadata for subsystem {}",
                    subsystem.getNamespace().asString());
            }

            try (CollectContext services = createCollectContext(subsystem.getDescriptor(), dataProvider,
                Collections.<RtMetadataOwner.Module>emptySet(), TypesForProjectElement.EMPTY, objectGenerationContext,
                mdOwner, applicationType)) {
                for (ISubsystemRtMetadataProducer producer : producerProvider.get().getSubsystemProducers()) {
                    producer.collectMetadata(subsystem.getDescriptor(), services);
                }
            }
            processObjectGenerationContext(objectGenerationContext, mdOwner);
        }
    }

    /**
     * Collection runs as the project element that holds the localization, while the result is
     * merged under the Localization owner. A descriptor without a localized id has not been
     * processed yet and is rejected.
     */
    private void collectLocalizedMetadata(ProjectChanges projectChanges, DataProvider dataProvider) {
        for (LocalizedStringsLocalizationDescriptor lsDescriptor : projectChanges.changedLocalizedStrings) {
            LocalizedId id = lsDescriptor.getLocalizedId();
            if (id == null) {
                throw new IllegalStateException("Producing localization metadata without initial processing.");
            }
            RtMetadataOwner.Localization localization = new RtMetadataOwner.Localization(id);
            ObjectGenerationContext objectGenerationContext = new ObjectGenerationContext();

            if (AppUpdateConstants.APP_UPDATE_LOGGER.isDebugEnabled()) {
                AppUpdateConstants.APP_UPDATE_LOGGER.debug("Collect metadata for {}", id.getElementName());
            }

            // на фазе сбора владельцем считается элемент проекта локализации
            RtMetadataOwner.ProjectElement mdOwner = new RtMetadataOwner.ProjectElement(
                    QName.create(id.getNamespace(), id.getLocalizationElementName()));
            TypesForProjectElement typesForProjectElement = dataProvider.typeProvider
                    .getTypesForProjectElement(localization);

            try (CollectContext services = createCollectContext(lsDescriptor, dataProvider,
                    Collections.<RtMetadataOwner.Module>emptySet(), typesForProjectElement, objectGenerationContext,
                    mdOwner, applicationType)) {
                for (ILocalizationRtMetadataProducer producer : producerProvider.get().getLocalizationProducers()) {
                    producer.collectMetadata(lsDescriptor, services);
                }
            }

            processObjectGenerationContext(objectGenerationContext, localization);
        }
    }

    private
    void collectProjectElementsMetadata(DataProvider dataProvider, Set<RtMetadataOwner.Module> changedModules) {
        // peek rather than poll: collectProjectElementMetadata removes the element itself at the
        // end, and nested collects may remove other elements from the queue first.
        while (!invalidPrjElems.isEmpty()) {
            collectProjectElementMetadata(invalidPrjElems.peek(), dataProvider, changedModules);
        }
    }

    /**
     * Collects one element with its extensions. After the producers run, it registers the element
     * as a dependant of the names it depends on, merges the result, and collects the element's
     * remaining modules. The element leaves invalidPrjElems only after all of this succeeds, so an
     * exception leaves it queued.
     */
    @StopInDumpHash
    private
    void collectProjectElementMetadata(RtMetadataOwner.ProjectElement mdOwner,
                                       DataProvider dataProvider, Set<RtMetadataOwner.Module> changedModules) {
        ProjectElementDescriptorsWithExt descriptorsWithExt =
                projectElementDescriptorProvider.getProjectElementDescriptorWithExt(mdOwner);

        Preconditions.checkNotNull(descriptorsWithExt, "There is no cfg object descriptor for " + mdOwner);

        NativeProjectElementDescriptor nativeItem = descriptorsWithExt.getNative();

        ObjectGenerationContext objectGenerationContext = new ObjectGenerationContext();

        if (AppUpdateConstants.APP_UPDATE_LOGGER.isDebugEnabled()) {
            AppUpdateConstants.APP_UPDATE_LOGGER.debug("Start collect metadata for {}", mdOwner.getElementName());
        }

        TypesForProjectElement typesForProjectElement =
                dataProvider.typeProvider.getTypesForProjectElement(mdOwner);

        try (CollectContext services = createCollectContext(nativeItem, dataProvider, changedModules,
                typesForProjectElement, objectGenerationContext, mdOwner, applicationType)) {
            Iterable<IProjectElementRtMetadataProducer> producers = this.produceTimeProducerProvider
                    .getProjectElementProducers(descriptorsWithExt.getNative());
            for (IProjectElementRtMetadataProducer producer : producers) {
                AppUpdateConstants.APP_UPDATE_LOGGER.trace("Start collect metadata {}", producer.getKey());
                producer.collectMetadata(nativeItem, descriptorsWithExt.getExtDescriptors(), services);
                AppUpdateConstants.APP_UPDATE_LOGGER.trace("Finish collect metadata {}", producer.getKey());
            }
        }

        updateElementsDependencies(dataProvider, mdOwner);
        processObjectGenerationContext(objectGenerationContext, mdOwner);
        collectDependentModules(mdOwner, typesForProjectElement, dataProvider, changedModules);

        invalidPrjElems.remove(mdOwner);

        if (AppUpdateConstants.APP_UPDATE_LOGGER.isDebugEnabled()) {
            AppUpdateConstants.APP_UPDATE_LOGGER.debug("Finish collect metadata for {}", mdOwner.getElementName());
        }
    }

    /**
     * Serves one element's metadata to another element during the collect phase. It first collects
     * the target if it is still queued. A value new in this run is returned only if the target set
     * it while collecting, and only if it is referenceable. Otherwise the DB is read, but only for
     * paths the target owns from its collect phase. Produce-phase paths throw, and all other paths
     * give null.
     */
    @Nullable
    private <TRtMetadata extends IRtMetadata> TRtMetadata findOrCollectProjectElementMetadata(
                RtMetadataOwner.ProjectElement owner,
                RtMetadataPath path,
                Class<TRtMetadata> cls, DataProvider dataProvider, Set<RtMetadataOwner.Module> changedModules) {
        if (invalidPrjElems.contains(owner)) {
            collectProjectElementMetadata(owner, dataProvider, changedModules);
        }

        IRtMetadata md = newMetadata.get(path);
        if (md != null) {
            RtMetadataProjectElementDependency dep = dependencyManager.getElementDependency(owner);

            if (dep.collectPhaseOwnPaths().contains(path)) {
                if (md instanceof IReferenceableRtMetadata) {
                    return unsafeCast(md);
                } else {
                    throw new AttemptToGetRtMetadataWhichIsNotDeclaredAsGettableException(path);
                }
            }
        } else {
            RtMetadataProjectElementDependency dep = dependencyManager.getElementDependency(owner);
            if (dep == null) {
                return null;
            }

            if (dep.producePhaseOwnPaths().contains(path)) {
                throw new AttemptToGetProducePhaseRtMetadataAtCollectPhaseException(path);
            }
            if (dep.collectPhaseOwnPaths().contains(path)) {
                return rtMetadataProviderDB.findRtMetadata(path, cls);
            }
        }

        return null;
    }

    /**
     * Collects the target if it is still queued, then prefers the children it set in this run.
     * Only when there are none are DB children read, and they are kept only when the target owns
     * them from its collect phase.
     */
    private
    <TRtMetadata extends IRtMetadata>
    Collection<RtMetadataObject<TRtMetadata>> findOrCollectProjectElementChildrenMetadata(
                        RtMetadataOwner.ProjectElement owner,
                        RtMetadataPath parentPath, Class<TRtMetadata> cls, boolean withSubChildren,
                        DataProvider dataProvider, Set<RtMetadataOwner.Module> changedModules) {
        if (invalidPrjElems.contains(owner)) {
            collectProjectElementMetadata(owner, dataProvider, changedModules);
        }
        Set<RtMetadataObject<TRtMetadata>> result = getChildrenFromNewMetadata(owner, parentPath, withSubChildren);
        if (!result.isEmpty()) {
            return result;
        }

        Collection<RtMetadataObject<TRtMetadata>> mds = rtMetadataProviderDB.getChildObjects(parentPath, cls);

        RtMetadataProjectElementDependency dep = dependencyManager.getElementDependency(owner);
        if (dep == null) {
            return Collections.emptySet();
        }

        for (RtMetadataObject<TRtMetadata> md : mds) {
            if (dep.collectPhaseOwnPaths().contains(md.getPath())) {
                result.add(md);
            }
        }

        return result;
    }

    /**
     * Any non-referenceable child under the parent throws before ownership is checked, even a
     * child that the owner does not own.
     */
    private
    <TRtMetadata extends IRtMetadata>
    Set<RtMetadataObject<TRtMetadata>> getChildrenFromNewMetadata(
            RtMetadataOwner.ProjectElement owner, RtMetadataPath parentPath, boolean withSubChildren) {
        Set<RtMetadataObject<TRtMetadata>> result = new HashSet<>();

        RtMetadataProjectElementDependency deps = dependencyManager.getElementDependency(owner);

        for (Map.Entry<RtMetadataPath, IRtMetadata> md : newMetadata.getChildren(parentPath, withSubChildren)) {
            if (!(md.getValue() instanceof IReferenceableRtMetadata)) {
                throw new AttemptToGetRtMetadataWhichIsNotDeclaredAsGettableException(md.getKey());
            }

            if (deps.collectPhaseOwnPaths().contains(md.getKey())) {
                result.add(new RtMetadataObject<>(md.getKey(), (TRtMetadata) md.getValue()));
            }
        }

        return result;
    }

    /**
     * Modules already collected in collectModuleInterfacesMd are skipped. For the others, the
     * types are registered again from the module descriptor when one exists, and then the module
     * is collected.
     */
    private void collectDependentModules(RtMetadataOwner mdOwner, TypesForProjectElement typesForProjectElement,
                                         DataProvider dataProvider, Set<RtMetadataOwner.Module> changedModules) {
        RtMetadataProjectElementDependencyBuilder objDependency = dependencyManager
                .getElementDependency(mdOwner);
        for (RtMetadataOwner.Module module : objDependency.modules()) {
            if (changedModules.contains(module)) {
                continue;
            }

            ModuleDescriptor m = projectElementDescriptorProvider.getModuleDescriptor(module);
            if (m != null) {
                produceModuleTypes(dataProvider, m.getOwner(), m.getModuleInfo());
            }

            collectModuleMd(module, dataProvider, typesForProjectElement);
        }
    }

    /**
     * Sorting makes registration order stable. Each name the element depends on gets the element
     * as a dependant, so a later change to that name re-collects this element through
     * getChangesWithDependants.
     */
    private
    void updateElementsDependencies(DataProvider dataProvider, RtMetadataOwner.ProjectElement mdOwner) {
        Set<IName> deps = dataProvider.dependenciesForElements.get(mdOwner.getElementName());

        if (deps == null) {
            return;
        }

        deps.stream().sorted().forEach(
                dep -> dependencyManager.getElementNameDependency(dep).addDependants(mdOwner));
    }

    /**
     * Resources are not collected by producers. For each changed resource, the uploader creates a
     * binary reference, and three paths (the info, the runtime path and the folder) are written
     * under the resource owner. Deleted resources are only reported to the uploader, because
     * handleDeletions already removed their metadata.
     */
    private
    void generateResourcesMetadata(ProjectChanges cfgChanges) {
        for (ResourceId resourceId : cfgChanges.deletedResources) {
            binaryDataUploader.onResourceDeleted(resourceId);
        }

        for (ResourceFile resource : cfgChanges.changedResources) {
            RtMetadataOwner.Resource mdOwner = new RtMetadataOwner.Resource(resource.getId());

            if (AppUpdateConstants.APP_UPDATE_LOGGER.isDebugEnabled()) {
                AppUpdateConstants.APP_UPDATE_LOGGER.debug("Resource upload {}", mdOwner.getId());
            }

            G5BinaryObjectRef ref = binaryDataUploader.generateRef(resource);

            ResourceFullLink link = ResourceFullLink.fromResourceId(resource.getId());

            RtMetadataPath path = IResourceInfo.getPath(link);
            RtMetadataPath rtPath = IResourcePathRtMetadata.getPath(link);
            RtMetadataPath folderPath = IResourceFolderInfo.getPath(link);

            ObjectGenerationContext objectGenerationContext = new ObjectGenerationContext();
            objectGenerationContext.setMetadata(path, ResourceInfoBuilder.create().setReference(ref));
            objectGenerationContext.setMetadata(rtPath, ResourcePathRtMetadataBuilder.create().setReference(ref)
                .setLocalLink(link.getLocalLink()).setNamespace(link.getNamespace()));
            objectGenerationContext.setMetadata(folderPath, ResourceFolderInfoBuilder.create());

            processObjectGenerationContext(objectGenerationContext, mdOwner);
        }
    }

    /**
     * Merges one collect result into the run state. Set paths become new metadata owned by
     * mdOwner. Declared paths are queued as invalid. Paths the owner held before and did not
     * declare again are scheduled for removal. The dependants of the owner and of all these paths
     * are invalidated. Finally, the owner's collect-phase ownership is replaced by what this
     * context set and declared.
     */
    private
    void processObjectGenerationContext(
                            ObjectGenerationContext objectGenerationContext, RtMetadataOwner mdOwner) {
        for (Map.Entry<RtMetadataPath, IRtMetadata> entry : objectGenerationContext.setMetadata.entrySet()) {
            RtMetadataPath path = entry.getKey();
            addNewMd(path, entry.getValue());
            if (!skipInvalidateDependencies(path)) {
                invalidMetadata.addAll(getHierarchyDependants(path));
            }

            dependencyManager.getOrCreatePathDependency(path).setMainCfgObject(mdOwner);
        }

        for (RtMetadataPath newDeclaredPath : objectGenerationContext.declaredMetadata) {
            // A path may be declared by only one owner in a run.
            if (!declaredMetadata.add(newDeclaredPath)) {
                throw new RtMetadataAlreadyDeclaredException(newDeclaredPath);
            }
            invalidMetadata.add(newDeclaredPath);
            invalidMetadata.addAll(getHierarchyDependants(newDeclaredPath));
        }

        StreamSupport.stream(objectGenerationContext.declaredMetadata)
                .forEach(
                        (v) -> dependencyManager.getOrCreatePathDependency(v).setMainCfgObject(mdOwner));

        RtMetadataProjectElementDependencyBuilder objDependency = dependencyManager
                .getElementDependency(mdOwner);

        if (!fakeApplyForBind) {
            // Previously owned paths that are set again are also added to toRemoveMetadata here;
            // getChangedMetadata removes them again because they are in newMetadata.
            for (RtMetadataPath ownPath : objDependency.ownPaths()) {
                if (!objectGenerationContext.declaredMetadata.contains(ownPath)) {
                    toRemoveMetadata.add(ownPath);
                }

                if (!skipInvalidateDependencies(ownPath)) {
                    invalidMetadata.addAll(getHierarchyDependants(ownPath));
                }
            }

            objDependency.dependants().stream8()
                    .flatMap(
                            (path) -> RefStreams
                                    .concat(RefStreams.of(path), StreamSupport.stream(getHierarchyDependants(path))))
                    .filter((path) -> !toRemoveMetadata.contains(path)).forEach(invalidMetadata::add);
        }

        // Produce-phase ownership is cleared too, since those paths are now invalid and
        // setMetadataInt records them again when they are produced.
        objDependency.clearCollectPhaseOwnPaths();
        objDependency.clearProducePhaseOwnPaths();
        objDependency.addAllCollectPhaseOwnPaths(objectGenerationContext.setMetadata.keySet());
        objDependency.addAllCollectPhaseOwnPaths(objectGenerationContext.declaredMetadata);

        descriptorProcessingTracker.setDeclaredPaths(mdOwner, objectGenerationContext.declaredMetadata);
    }

    /**
     * Resource link paths that already exist in the DB do not invalidate their dependants when
     * written again.
     */
    private boolean skipInvalidateDependencies(RtMetadataPath path) {
        return path.beginsWith(IResourceInfo.RES_LINKS_ROOT) && rtMetadataProviderDB.findRtMetadata(path) != null;
    }

    /**
     * Like processObjectGenerationContext, but for type paths, which may not be declared. Every
     * previous type path goes to toRemoveMetadata, and those set again are pruned later. Only type
     * paths that are not set again invalidate their dependants.
     */
    private
    void processObjectGenerationContextForTypes(
            ObjectGenerationContext objectGenerationContext, RtMetadataOwner mdOwner) {
        for (Map.Entry<RtMetadataPath, IRtMetadata> entry : objectGenerationContext.setMetadata.entrySet()) {
            RtMetadataPath path = entry.getKey();
            IRtMetadata md = entry.getValue();

            addNewMd(path, md);
            invalidMetadata.addAll(getHierarchyDependants(path));
            dependencyManager.getOrCreatePathDependency(path).setMainCfgObject(mdOwner);
        }

        if (!objectGenerationContext.declaredMetadata.isEmpty()) {
            throw new IllegalStateException();
        }

        RtMetadataProjectElementDependencyBuilder objDependency = dependencyManager
                .getElementDependency(mdOwner);

        for (RtMetadataPath ownPath : objDependency.typesPaths()) {
            toRemoveMetadata.add(ownPath);
            if (!skipInvalidateDependencies(ownPath)
                    && !objectGenerationContext.setMetadata.containsKey(ownPath)) {
                invalidMetadata.addAll(getHierarchyDependants(ownPath));
            }
        }


        objDependency.clearTypesPaths();
        objDependency.addAllTypesPaths(objectGenerationContext.setMetadata.keySet());
    }

    /**
     * A path that is neither new, deleted nor invalid is read from the DB and recorded in
     * dbRequestedMetadata, so that invalidating it later fails.
     */
    @Nullable
    private
    <TRtMetadata extends IRtMetadata>
    TRtMetadata findOrProduceRtMetadata(RtMetadataPath path, Class<TRtMetadata> cls, DataProvider dataProvider) {
        IRtMetadata md = produceRtMetadataIfNeeded(path, dataProvider);
        if (md != null) {
            return unsafeCast(md);
        }

        dbRequestedMetadata.add(path);
        return rtMetadataProviderDB.findRtMetadata(path, cls);
    }

    /**
     * Gives the new value, DELETED_MD for a deleted path, or null when the stored value is still
     * valid. An invalid path is produced under a fresh PathGenerationContext by the producers of
     * its owner kind. The path's pending diagnostics are then flushed. A path that ends up unset
     * is removed from the queue and, if it existed before, deleted.
     */
    @Nullable
    @StopInDumpHash
    private
    IRtMetadata produceRtMetadataIfNeeded(RtMetadataPath path, DataProvider dataProvider) {
        IRtMetadata metadata = newMetadata.get(path);
        if (metadata != null) {
            return metadata;
        }

        if (deletedMetadata.contains(path)) {
            return DELETED_MD;
        }

        if (!invalidMetadata.contains(path)) {
            return null;
        }

        // The outer context is restored at the end, so the dependencies recorded during nested
        // production do not leak into the path that asked for this one.
        PathGenerationContext oldPathGenerationContext = pathGenerationContext;
        pathGenerationContext = new PathGenerationContext();

        RtMetadataOwner mdOwner = dependencyManager.getOrCreatePathDependency(path).mainCfgObject();
        if (mdOwner == null) {
            throw new IllegalStateException("Unknown owner of path " + path);
        }

        IProduceTimeServices.IRtMetadataCollector mdCollector = new ProduceTimeMetadataCollector(mdOwner);
        // Only typed owners have their own type set; other owners get the empty set.
        TypesForProjectElement types = mdOwner instanceof RtMetadataOwner.TypedElement
                ? dataProvider.typeProvider.getTypesForProjectElement((RtMetadataOwner.TypedElement) mdOwner)
                : TypesForProjectElement.EMPTY;
        IProduceTimeServices services = new ProduceTimeServices(types, dataProvider, mdCollector);
        if (mdOwner instanceof RtMetadataOwner.Module) {
            produceModuleMetadata(path, services, (RtMetadataOwner.Module) mdOwner);
        } else if (mdOwner instanceof RtMetadataOwner.ProjectElement) {
            produceProjectElementMetadata(path, services, (RtMetadataOwner.ProjectElement) mdOwner);
        } else if (mdOwner instanceof RtMetadataOwner.Localization) {
            produceLocalizedMetadata(path, services, (RtMetadataOwner.Localization) mdOwner);
        } else if (mdOwner instanceof RtMetadataOwner.Project) {
            produceProjectMetadata(path, services, (RtMetadataOwner.Project) mdOwner);
        } else if (mdOwner instanceof RtMetadataOwner.Subsystem) {
            produceSubsystemMetadata(path, services, (RtMetadataOwner.Subsystem) mdOwner);
        } else {
            throw new IllegalArgumentException("Wrong owner " + mdOwner + " of path " + path);
        }

        diagnosticCollector.registerPendingDiagn(pathGenerationContext);

        // The flag is read before the outer context is restored, because the collector set it on
        // this path's context.
        boolean skipDeclaredMetadataNotGeneratedCheck = this.pathGenerationContext.skipDeclaredMetadataNotGeneratedCheck;

        pathGenerationContext = oldPathGenerationContext;

        final IRtMetadata metadataNew = newMetadata.get(path);
        if (metadataNew != null) {
            return metadataNew;
        }

        if (declaredMetadata.contains(path) && !skipDeclaredMetadataNotGeneratedCheck) {
            throw new DeclaredRtMetadataNotGeneratedException(path);
        }

        invalidMetadata.remove(path);
        // A path that is new in this run and was never produced is simply dropped; only a path
        // that existed before needs a delete entry.
        if (!dependencyManager.isNewPath(path)) {
            deletedMetadata.add(path);
        }

        return DELETED_MD;
    }

    /**
     * Tries subsystem producers in turn and stops at the first one that sets the path.
     */
    private
    void produceSubsystemMetadata(RtMetadataPath path, IProduceTimeServices services,
                                  RtMetadataOwner.Subsystem subsystem) {
        SubsystemDescriptor subsystemDescriptor = projectElementDescriptorProvider.getSubsystemDescriptor(subsystem);

        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem servicesInSubsystem =
                new IProjectElementNativeRtMetadataProducer
                        .ProduceTimeServicesInSubsystem(services, subsystem.getNamespace());

        Iterable<ISubsystemRtMetadataProducer> producers =
                produceTimeProducerProvider.getSubsystemProducers(path);

        addAffected(subsystem, subsystemDescriptor);

        for (ISubsystemRtMetadataProducer producer : producers) {
            logMdProduce(path, subsystem, producer);
            producer.produceMetadata(path, subsystemDescriptor, servicesInSubsystem);
            if (newMetadata.containsKey(path)) {
                break;
            }
        }
    }

    /**
     * Unlike the other owner kinds, every project producer runs, even after the path has been set.
     */
    private
    void produceProjectMetadata(RtMetadataPath path, IProduceTimeServices services,
                                  RtMetadataOwner.Project project) {
        ProjectDescriptor projectDescriptor = projectElementDescriptorProvider.getProjectDescriptor(project);

        addAffected(project, projectDescriptor);

        Iterable<IProjectRtMetadataProducer> producers =
                produceTimeProducerProvider.getProjectProducers(path);

        for (IProjectRtMetadataProducer producer : producers) {
            logMdProduce(path, project, producer);
            producer.produceMetadata(path, projectDescriptor, services);
        }
    }

    private
    void produceLocalizedMetadata(RtMetadataPath path, IProduceTimeServices services,
                                  RtMetadataOwner.Localization localization) {
        LocalizedStringsLocalizationDescriptor lsDescriptor =
                projectElementDescriptorProvider.getLocalizationDescriptor(localization);
        Preconditions.checkNotNull(lsDescriptor, "There is no localization descriptor for: " + localization);

        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem servicesInSubsystem =
                new IProjectElementNativeRtMetadataProducer
                        .ProduceTimeServicesInSubsystem(services, localization.getLocalizedId().getNamespace());

        addAffected(localization, lsDescriptor);

        for (ILocalizationRtMetadataProducer producer : produceTimeProducerProvider.getLocalizationProducers(path)) {
            logMdProduce(path, localization, producer);
            producer.produceMetadata(path, lsDescriptor, servicesInSubsystem);
            if (newMetadata.containsKey(path)) {
                break;
            }
        }
    }

    /**
     * Production runs in the module's namespace, and producers are tried until the path is set; a
     * module without a descriptor fails here.
     */
    private
    void produceModuleMetadata(RtMetadataPath path, IProduceTimeServices services,
                               RtMetadataOwner.Module module) {
        ModuleDescriptor moduleDescriptor = projectElementDescriptorProvider.getModuleDescriptor(module);
        Preconditions.checkNotNull(moduleDescriptor, "There is no module descriptor for " + module);

        addAffected(module, moduleDescriptor);

        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem servicesInSubsystem =
                new IProjectElementNativeRtMetadataProducer
                        .ProduceTimeServicesInSubsystem(services, moduleDescriptor.getModuleNamespace());

        for (IModuleRtMetadataProducer producer : produceTimeProducerProvider.getModuleProducers(path)) {
            logMdProduce(path, module, producer);
            producer.produceMetadata(path, moduleDescriptor, servicesInSubsystem);
            if (newMetadata.containsKey(path)) {
                break;
            }
        }
    }

    /**
     * All extensions of the element are passed to each producer along with its native descriptor,
     * and producers are tried until the path is set.
     */
    private
    void produceProjectElementMetadata(RtMetadataPath path, IProduceTimeServices services,
                                       RtMetadataOwner.ProjectElement mainCfgObject) {
        ProjectElementDescriptorsWithExt descriptorsWithExt = projectElementDescriptorProvider
                .getProjectElementDescriptorWithExt(mainCfgObject);

        Preconditions.checkNotNull(descriptorsWithExt, "There is no cfg object descriptor for " + mainCfgObject);

        addAffected(mainCfgObject, descriptorsWithExt.getNative(), descriptorsWithExt.getExtDescriptors());

        Iterable<IProjectElementRtMetadataProducer> producers =
                produceTimeProducerProvider.getProjectElementProducers(path, descriptorsWithExt.getNative());

        for (IProjectElementRtMetadataProducer producer : producers) {
            logMdProduce(path, mainCfgObject, producer);
            producer.produceMetadata(
                    path, descriptorsWithExt.getNative(), descriptorsWithExt.getExtDescriptors(), services);
            if (newMetadata.containsKey(path)) {
                break;
            }
        }
    }

    private static
    void logMdProduce(RtMetadataPath path, RtMetadataOwner owner, IRtMdProducer producer) {
        if (AppUpdateConstants.APP_UPDATE_LOGGER.isDebugEnabled()) {
            AppUpdateConstants.APP_UPDATE_LOGGER.debug("Produce metadata {} for subsystem {} producer {}",
                    path.serializeToString(), owner.serializeToString(), producer.getKey());
        }
    }

    /**
     * Only outside the IDE, and only for project info paths. The stored version of the same
     * project is compared with the new minimal version. For example, a stored 1.2 against a
     * minimum of 1.3 adds a diagnostic on the update-from-version feature. A project that is not
     * stored yet, or that has no minimum, is not checked.
     */
    private void validateProjectChanges(RtMetadataPath path, IRtMetadata md,
                                        ProjectDescriptor project, IApplyServices services) {
        if (appInfo.isIDE()) {
            return;
        }

        if (!path.beginsWith(IProjectInfoRtMetadata.PATH)) {
            return;
        }

        List<IProjectInfoRtMetadata> projectsInfo = ProjectInfoResolver.getProjectsInfo(rtMetadataProviderDB);

        IProjectInfoRtMetadata newProjectInfo = (IProjectInfoRtMetadata) md;
        IProjectInfoRtMetadata oldProjectInfo = projectsInfo.stream()
                .filter(pi -> pi.id().equals(newProjectInfo.id()))
                .findFirst()
                .orElse(null);

        G5Version newVersion = newProjectInfo.minVersion();

        if (oldProjectInfo != null && newVersion != null) {
            if (oldProjectInfo.version().compareTo(newVersion) < 0) {
                services.diagnosticsReporter().addDiagnostics(project,
                        ProjectPackage.Literals.PROJECT_DESCRIPTOR__UPDATE_FROM_VERSION,
                        IMessageList.Messages.applied_version__0__lower_than_minimal(
                                oldProjectInfo.version().toString(),
                                project.getUpdateFromVersion()));
            }
        }
    }

    private void addAffected(RtMetadataOwner owner, ProjectItem main) {
        addAffected(owner, main, null);
    }

    /**
     * Only in the IDE. For a non-standard, non-synthetic descriptor, its file is recorded, and its
     * descriptor and extensions only the first time that file is added. Standard or synthetic
     * owners record only their extensions.
     */
    private void addAffected(
        RtMetadataOwner owner, ProjectItem main, @Nullable List<? extends ProjectElementDescriptor> exts
    ) {
        if (!appInfo.isIDE()) {
            return;
        }

        if (!owner.isStd() && !main.isSynthetic()) {
            SourcePath mainPath = getSourcePath(main);

            if (affectedFiles.add(mainPath)) {
                addAffectedDescr(owner, main);

                addAffectedExts(owner, exts);
            }
        } else {
            addAffectedExts(owner, exts);
        }
    }

    /**
     * Module files are recorded as affected, but module descriptors are not.
     */
    private void addAffectedDescr(RtMetadataOwner owner, ProjectItem descr) {
        if (owner instanceof RtMetadataOwner.Module) {
            return;
        }
        affectedDescriptors.add(descr);
    }

    private
    void addAffectedExts(RtMetadataOwner owner, @Nullable List<? extends ProjectElementDescriptor> exts) {
        if (exts == null) {
            return;
        }

        for (ProjectElementDescriptor ext : exts) {
            // расширения из стандартных подсистем не учитываются
            if (NamespaceUtils.isNestedInStd(ext.getNamespace())) {
                continue;
            }
            SourcePath extPath = getSourcePath(ext);
            affectedFiles.add(extPath);
            addAffectedDescr(owner, ext);
        }
    }

    /**
     * A module's source comes from its module info. For other items, a root path means no source
     * file was found, which throws.
     */
    private SourcePath getSourcePath(ProjectItem item) {
        if (item instanceof ModuleDescriptor) {
            return ((ModuleDescriptor) item).getModuleInfo().source();
        }

        SourcePath path = SourceFilePathInfo.getSourcePathInfoFromObject(item);
        if (path.isRoot()) {
            throw new IllegalStateException(item.toString());
        }
        return path;
    }

    private
    <TRtMetadata extends IRtMetadata>
    Collection<RtMetadataObject<TRtMetadata>> getOrProduceRtMetadataChildObjects(
            RtMetadataPath parentPath, Class<TRtMetadata> cls, DataProvider dataProvider, boolean withSubChilds) {
        return processChildObjects(parentPath, withSubChilds,
                () -> withSubChilds ? rtMetadataProviderDB.getObjectsTree(parentPath, cls)
                        : rtMetadataProviderDB.getChildObjects(parentPath, cls), RtMetadataObject::getPath,
                (path, md) -> {
                    if (!(md instanceof IReferenceableRtMetadata)) {
                        throw new AttemptToGetRtMetadataWhichIsNotDeclaredAsGettableException(path);
                    }
                    return new RtMetadataObject<>(path, unsafeCast(md));
                }, dataProvider);
    }

    /**
     * Merges a DB listing with the run state. Each DB entry is replaced by its new value, dropped
     * if deleted, or kept when still valid. Then invalid children are produced, and every new
     * child is added. The result is a Set, so entries that are equal collapse.
     */
    private <T> Set<T> processChildObjects(RtMetadataPath parentPath, boolean withSubChilds,
            Supplier<Collection<T>> init, Function<T, RtMetadataPath> pathGetter,
            BiFunction<RtMetadataPath, IRtMetadata, T> resultConstructor, DataProvider dataProvider) {
        Collection<T> bdMds = init.get();
        Set<T> mds = new HashSet<>(bdMds.size());
        for (T bdMd : bdMds) {
            RtMetadataPath path = pathGetter.apply(bdMd);
            IRtMetadata md = produceRtMetadataIfNeeded(path, dataProvider);
            if (md != null) {
                if (md != DELETED_MD) {
                    mds.add(resultConstructor.apply(path, md));
                }
            } else {
                mds.add(bdMd);
            }
        }

        List<RtMetadataPath> invalid = invalidMetadata.getChildren(parentPath, withSubChilds);
        for (RtMetadataPath invalidMd : invalid) {
            if (!newMetadata.containsKey(invalidMd)) {
                produceRtMetadataIfNeeded(invalidMd, dataProvider);
            }
        }

        for (Map.Entry<RtMetadataPath, IRtMetadata> newMd : newMetadata.getChildren(parentPath, withSubChilds)) {
            mds.add(resultConstructor.apply(newMd.getKey(), newMd.getValue()));
        }

        return mds;
    }

    /**
     * A second write to the same path throws, whether it comes from collection, type merging or
     * production.
     */
    @IgnoreInDumpHash
    private
    void addNewMd(RtMetadataPath path, IRtMetadata metadata) {
        if (newMetadata.put(path, metadata) != null) {
            throw new RtMetadataAlreadyWrittenException(path);
        }
    }

    private
    void markAsMustBeProduced(Collection<RtMetadataPath> dependants) {
        mustBeProduced.addAll(dependants);
        Set<RtMetadataPath> toAdd = new HashSet<>(dependants);
        while (!toAdd.isEmpty()) {
            RtMetadataPath pathToAdd = toAdd.iterator().next();
            StreamSupport.stream(invalidMetadata.getDependants(pathToAdd))
                    .filter((p) -> !mustBeProduced.contains(p))
                    .forEach(toAdd::add);
            mustBeProduced.add(pathToAdd);
            toAdd.remove(pathToAdd);
        }
    }

    @SuppressWarnings("unchecked")
    private static
    <TRtMetadata extends IRtMetadata> TRtMetadata unsafeCast(@Nullable IRtMetadata metadata) {
        if (metadata == DELETED_MD) {
            return null;
        }
        return (TRtMetadata) metadata;
    }

    /**
     * The supplier runs only on the first request for a given producer class and name; later
     * requests get the cached object.
     */
    private <IT> IT getService(Class producerClass, String name, Supplier<IT> serviceSupplier) {
        Map<String, Object> producerServices = Maps.computeIfAbsent(services,
                producerClass, (k) -> new HashMap<>());

        Object result = Maps.computeIfAbsent(producerServices, name, (k) -> serviceSupplier.get());

        return (IT) result;
    }

    /**
     * Holds what the production of one path records: the paths it set (only in the IDE), and the
     * owners, path dependencies and hierarchy dependencies it read. setMetadataInt attaches these
     * records to each path set.
     */
    static final class PathGenerationContext {
        List<RtMetadataPath> setMetadata = new ArrayList<>();
        CompactLinkedHashSet<RtMetadataOwner> owners = new CompactLinkedHashSet<>();
        CompactLinkedHashSet<RtMetadataPath> dependencies = new CompactLinkedHashSet<>();
        CompactLinkedHashSet<RtMetadataPath> hierarchyDependencies = new CompactLinkedHashSet<>();
        boolean skipDeclaredMetadataNotGeneratedCheck = false; // не проверять, что сгенерировали объявленную ранее метадату
    }

    /**
     * The dump hash uses only the first segment of each path, joined by ###, so failures on
     * different paths under the same root hash alike.
     */
    static
    class RtMetadataGenerationException extends G5ExceptionWithContext implements IExceptionWithDumpDetails {
        private final List<RtMetadataPath> paths;
        private final String mainContext;

        RtMetadataGenerationException(RtMetadataPath path) {
            super(RtMetadataProducerHelper.RT_MD_EXCEPTION_GROUP);
            this.paths = Collections.singletonList(path);
            this.mainContext = "Path: " + path.serializeToString();
        }

        RtMetadataGenerationException(List<RtMetadataPath> paths, String message) {
            super(RtMetadataProducerHelper.RT_MD_EXCEPTION_GROUP);
            this.paths = paths;
            this.mainContext = message;
        }

        @Override
        protected String getMainContext() {
            return mainContext;
        }

        @Override
        public String getDumpHashDetails() {
            return paths.stream().map(p -> p.getSegment(0)).collect(java.util.stream.Collectors.joining("###"));
        }
    }

    private static
    final class RtMetadataGenerationInvalidatingDBReadException extends RtMetadataGenerationException {
        RtMetadataGenerationInvalidatingDBReadException(RtMetadataPath creatingNowPath, RtMetadataPath path) {
            super(
                    Arrays.asList(creatingNowPath, path), path + " requested from DB when creating "
                    + creatingNowPath
            );
        }
    }

    /**
     * The collector handed to producers at produce time. Every path it sets is owned by the owner
     * whose path started this production.
     */
    private @IgnoreInDumpHash
    final class ProduceTimeMetadataCollector  implements IProduceTimeServices.IRtMetadataCollector {
        private final RtMetadataOwner dependencyOwner;

        private ProduceTimeMetadataCollector(RtMetadataOwner dependencyOwner) {
            this.dependencyOwner = dependencyOwner;
        }

        @Override
        public void setMetadata(RtMetadataPath path, IRtMetadata metadata) {
            setMetadataInt(path, metadata, true);
        }

        @Override
        public void uncheckedSetMetadata(RtMetadataPath path, IRtMetadata metadata) {
            setMetadataInt(path, metadata, false);
        }

        /**
         * Removing a declaration is allowed only before the path has been written or deleted. The
         * path then leaves the declared set and the queue, and the tracker counts it as processed.
         */
        @Override
        public void removeMetadataFromDelayedGeneration(RtMetadataPath path) {
            AppUpdateConstants.APP_UPDATE_LOGGER.trace(
                    "Remove metadata from declared metadata for delayed generation {}", path.toString());

            if (newMetadata.containsKey(path) ||  deletedMetadata.contains(path)) {
                throw new AttemptToUndeclareAlreadyWrittenRtMetadataException(path);
            }

            declaredMetadata.remove(path);
            invalidMetadata.remove(path);
            descriptorProcessingTracker.pathProcessed(dependencyOwner, path);
        }

        @Override
        public void skipDeclaredMetadataNotGeneratedCheck() {
            pathGenerationContext.skipDeclaredMetadataNotGeneratedCheck = true;
        }

        /**
         * Writes the value first, so a duplicate write throws before any state changes.
         * Referenceable metadata from an owner that went through the collect phase must have been
         * declared or queued. The new path then becomes produce-phase owned by the owner, leaves
         * the invalid, deleted and must-be-produced sets, and takes the dependencies recorded so
         * far in the current context.
         */
        private void setMetadataInt(RtMetadataPath path, IRtMetadata metadata, boolean shouldBeChecked) {
            addNewMd(path, metadata);

            if (shouldBeChecked && metadata instanceof IReferenceableRtMetadata
                    && !declaredMetadata.contains(path)
                    && !invalidMetadata.contains(path)
                    && projElementsCollectPhaseWasCalledOn.contains(dependencyOwner)) {
                throw new AttemptToSetMustBeDeclaredRtMetadataWhichWasNotDeclaredException(path);
            }

            if (appInfo.isIDE()) {
                pathGenerationContext.setMetadata.add(path);
            }

            // The exact class is compared, so subclasses of ProjectElement do not add the
            // element's type dependencies.
            if (dependencyOwner.getClass() == RtMetadataOwner.ProjectElement.class) {
                ProjectElementDescriptorProvider.TypeDependencies deps =
                        projectElementDescriptorProvider.getProjectElementTypeDependencies(
                        (RtMetadataOwner.ProjectElement) dependencyOwner);
                pathGenerationContext.dependencies.addAll(deps.typeDeps);
                pathGenerationContext.hierarchyDependencies.addAll(deps.hierarhyTypeDeps);
            }

            RtMetadataProjectElementDependencyBuilder objDep = dependencyManager
                    .getElementDependency(dependencyOwner);
            objDep.addProducePhaseOwnPaths(path);
            invalidMetadata.remove(path);
            deletedMetadata.remove(path);
            mustBeProduced.remove(path);

            dependencyManager.getOrCreatePathDependency(path).setMainCfgObject(dependencyOwner);
            // The context accumulates, so a path set later in the same production also gets the
            // dependencies recorded for the paths set earlier.
            dependencyManager.processNewPathDependencies(
                    path,
                    pathGenerationContext.owners,
                    pathGenerationContext.dependencies,
                    pathGenerationContext.hierarchyDependencies);

            descriptorProcessingTracker.pathProcessed(dependencyOwner, path);
        }
    }

    static
    final class RtMetadataAlreadyWrittenException extends RtMetadataGenerationException {
        RtMetadataAlreadyWrittenException(RtMetadataPath path) {
            super(path);
        }
    }

    static
    final class AttemptToUndeclareAlreadyWrittenRtMetadataException extends RtMetadataGenerationException {
        AttemptToUndeclareAlreadyWrittenRtMetadataException(RtMetadataPath path) {
            super(path);
        }
    }

    static
    final class RtMetadataAlreadyDeclaredException extends RtMetadataGenerationException {
        RtMetadataAlreadyDeclaredException(RtMetadataPath path) {
            super(path);
        }
    }

    static
    final class AttemptToGetDeclaredRtMetadataAtCollectPhaseException extends RtMetadataGenerationException {
        AttemptToGetDeclaredRtMetadataAtCollectPhaseException(RtMetadataPath path) {
            super(path);
        }
    }

    static
    final class DeclaredRtMetadataNotGeneratedException extends RtMetadataGenerationException {
        DeclaredRtMetadataNotGeneratedException(RtMetadataPath path) {
            super(path);
        }
    }

    static
    final class AttemptToSetMustBeDeclaredRtMetadataWhichWasNotDeclaredException
            extends RtMetadataGenerationException {
        AttemptToSetMustBeDeclaredRtMetadataWhichWasNotDeclaredException(RtMetadataPath path) {
            super(path);
        }
    }

    static
    final class AttemptToGetRtMetadataWhichIsNotDeclaredAsGettableException
            extends RtMetadataGenerationException {
        AttemptToGetRtMetadataWhichIsNotDeclaredAsGettableException(RtMetadataPath path) {
            super(path);
        }
    }

    static
    final class AttemptToGetProducePhaseRtMetadataAtCollectPhaseException extends RtMetadataGenerationException {
        AttemptToGetProducePhaseRtMetadataAtCollectPhaseException(RtMetadataPath path) {
            super(path);
        }
    }

    static
    final class AttemptToGetRtMetadataAtCollectPhaseFromNonProjectElementException
            extends RtMetadataGenerationException {
        private final RtMetadataOwner owner;

        AttemptToGetRtMetadataAtCollectPhaseFromNonProjectElementException(RtMetadataOwner owner,
                RtMetadataPath path) {
            super(path);

            this.owner = owner;
        }

        @Override
        protected String getMainContext() {
            return "Owner " + owner.serializeToString() + " is trying to get metadata "
                   + super.getMainContext();
        }
    }


    /**
     * The collector handed to collect-phase producers. It only gathers values and declarations;
     * processObjectGenerationContext applies them. A path may be set or declared once per context.
     */
    @IgnoreInDumpHash
    private static final class ObjectGenerationContext implements ICollectTimeServices.IRtMetadataCollector {
        Map<RtMetadataPath, IRtMetadata> setMetadata = new LinkedHashMap<>();

        Set<RtMetadataPath> declaredMetadata = new LinkedHashSet<>();

        @Override
        public void setMetadata(RtMetadataPath path, IRtMetadata metadata) {
            AppUpdateConstants.APP_UPDATE_LOGGER.trace("Set metadata  {}", path.toString());
            if (setMetadata.put(path, metadata) != null) {
                throw new RtMetadataAlreadyWrittenException(path);
            }
        }

        @Override
        public void declareMetadataForDelayedGeneration(RtMetadataPath path) {
            AppUpdateConstants.APP_UPDATE_LOGGER.trace(
                    "Declare metadata for delayed generation {}", path.toString());

            if (!declaredMetadata.add(path)) {
                throw new RtMetadataAlreadyDeclaredException(path);
            }
        }
    }

    /**
     * Services for producing one path. The type registry, blueprint chain, type mirrors, type
     * mapping and contract provider are built once per produced path on the shared DataProvider,
     * and most other members delegate to the enclosing generator.
     */
    private final class ProduceTimeServices implements IProduceTimeServices {
        private final TypesForProjectElement typesForProjectElement;
        private final DataProvider dataProvider;
        private final IProduceTimeStructureLayoutProvider structureLayoutProvider;
        private final IProduceTimeServices.IRtMetadataCollector metadataCollector;
        private final IStructuralTypeMirrorBlueprintProvider blueprintProvider;
        private final ITypesMapping typesMapping;
        private final IDescendantTypeProvider descendantTypeProvider;
        private final IContractImplementationsProvider contractImplementationsProvider;
        private final BslHandlerHelper bslHandlerHelper;

        private ISystemModuleBuilder dataBindingsModuleBuilder;

        ProduceTimeServices(TypesForProjectElement typesForProjectElement,
                            DataProvider dataProvider, IProduceTimeServices.IRtMetadataCollector metadataCollector) {
            this.typesForProjectElement = typesForProjectElement;
            this.dataProvider = dataProvider;
            this.metadataCollector = metadataCollector;
            this.structureLayoutProvider = new ProduceTimeStructureLayoutProvider(this,
                    dataProvider.unresolvableMdReferenceDetector);
            // Built-in blueprints come first in the compound list, ahead of those resolved from
            // produce-time metadata.
            CompileTimeBlueprintProvider produceTimeProvider = new CompileTimeBlueprintProvider(dataProvider);
            this.blueprintProvider = new CompoundStructuralTypeMirrorBlueprintProvider(
                    ImmutableList.of(builtinTypesBlueprintProvider.get(), produceTimeProvider));
            this.descendantTypeProvider = dataProvider.descendantTypesProvider;
            ITypeRegistry typeRegistry = new ProduceTimeTypeRegistry(dataProvider.typeProvider,
                    SystemNamespaceContext.INSTANCE);
            ITypeMirrorLookup typeMirrorRegistry = new LazyG5TypeMirrorRegistry(blueprintProvider(), descendantTypeProvider,
                    typeRegistry);
            this.typesMapping = new G5TypesMapping(typeMirrorRegistry, true);
            this.contractImplementationsProvider = new ContractImplementationsProvider(
                    dataProvider.typeProvider.asSpecProvider(), dataProvider);
            this.bslHandlerHelper = new BslHandlerHelper(dataProvider.typeProvider.asSpecProvider(), xYamlModel);
        }

        @Override
        public IProduceTimeTypeProvider typeProvider() {
            return dataProvider.typeProvider;
        }

        @Override
        public ApplicationInfo appInfo() {
            return appInfo;
        }

        @Override
        public TypesForProjectElement typesForProjectElement() {
            return typesForProjectElement;
        }

        @Override
        public ApplicationType applicationType() {
            return applicationType;
        }

        @Override
        public IStdTypesProvider stdTypesProvider() {
            return stdTypesProvider;
        }

        @Override
        public IDataProviderForRtMetadataProducer dataProvider() {
            return dataProvider;
        }

        @Override
        public ResourceLinkResolver resourceResolver() {
            return dataProvider.resourceLinksResolver;
        }

        @Override
        public ProjectElementDiagnosticsReporter diagnosticsReporter() {
            return diagnosticsReporter;
        }

        @Override
        public IProduceTimeServices.IRtMetadataCollector metadataCollector() {
            return metadataCollector;
        }

        @Override
        public IDesigntimeBinaryObjectRefGenerator binaryDataUploader() {
            return binaryDataUploader;
        }

        @Override
        public IBslModuleInterfaceProvider moduleIfaceProvider() {
            return dataProvider.moduleIfaceProvider();
        }

        @Override
        public BslBinder getBinder(ModuleInfo info, IEnvironmentType envType) {
            return producerProvider.get().getModuleRtMetadataProducer().getBinder(info, envType, this);
        }

        @Override
        public BslHandlerHelper getBslHandlerHelper() {
            return bslHandlerHelper;
        }

        @Override
        public IStorableTypesProvider storableTypesProvider() {
            return storableTypesProvider;
        }

        /**
         * Produces a path at once if it is queued and not already in production; the second check
         * avoids re-entering the path being produced.
         */
        @Override
        public void forceMdGeneration(RtMetadataPath path) {
            if (!invalidMetadata.contains(path) || produceTimeProducerProvider.isProducing(path)) {
                return;
            }
            produceRtMetadataIfNeeded(path, dataProvider);
        }

        @Override
        public ISystemModuleBuilder createDataBindingsModule(IG5ExtendableType type,
                                                             ProjectElementDescriptor prjElement,
                                                             INamespaceContext namespaceContext) {
            // One data-bindings module per services instance, and thus per produced path; a second
            // request throws.
            if (dataBindingsModuleBuilder != null) {
                throw new IllegalStateException("Data bindings module already created");
            }

            if (prjElement == null) {
                dataBindingsModuleBuilder = addSystemModule(type, namespaceContext, "Yaml", true);
            } else {
                dataBindingsModuleBuilder = addSystemModule(prjElement, type, namespaceContext, "Yaml", true);
            }

            // The produced path depends on everything under the owner type's module interface
            // root, so a change there invalidates it.
            dataProvider.setRtMetadataHierarchyDependency(BslModuleIfaceMd
                    .getRootForTypePath(type).getPath());
            return dataBindingsModuleBuilder;
        }

        @Override
        public ISystemModuleBuilder getDataBindingsModuleBuilder() {
            return dataBindingsModuleBuilder;
        }

        @Override
        public ISystemModuleBuilder addSystemModule(ProjectElementDescriptor mdObj,
                                                    IG5ExtendableType type,
                                                    INamespaceContext namespaceContext,
                                                    String nsPostfix, boolean generateImageInIDE) {
            return SystemModuleBuilder.builderForMdObject(mdObj,
                    type, namespaceContext, nsPostfix, appInfo,
                    producerProvider.get().getModuleRtMetadataProducer(), generateImageInIDE);
        }

        @Override
        public ISystemModuleBuilder addSystemModule(IG5ExtendableType type, INamespaceContext namespaceContext,
                String nsPostfix, boolean generateImageInIDE) {
            return SystemModuleBuilder.builderForMdObject(null, type, namespaceContext, nsPostfix, appInfo,
                    producerProvider.get().getModuleRtMetadataProducer(), generateImageInIDE);
        }

        @Override
        public LangAlias langAlias() {
            return langAlias;
        }

        @Override
        public G5CompatibilityMode compatibilityMode() {
            return cmptMode;
        }

        @Override
        public ApplicationInfo applicationInfo() {
            return appInfo;
        }

        @Override
        public IProduceTimeStructureLayoutProvider layoutProvider() {
            return this.structureLayoutProvider;
        }

        @Override
        public IXYamlModel yamlModel() {
            return xYamlModel;
        }

        @Override
        public Namespace applicationProjectNamespace() {
            return dataProvider.getApplicationProjectNamespace();
        }

        @Override
        public <IT> IT getService(Class producerClass, String name, Supplier<IT> serviceSupplier) {
            return RtMetadataGeneratorForProjectElements.this.getService(producerClass, name, serviceSupplier);
        }

        @Override
        public ITypesMapping typesMapping() {
            return typesMapping;
        }

        @Override
        public ITypeMirrorRegistry<IG5Type> getTypeMirrorRegistry(INamespaceContext nsContext) {
            ProduceTimeTypeRegistry typeRegistry = new ProduceTimeTypeRegistry(typeProvider(),
                    nsContext);
            return new LazyG5TypeMirrorRegistry(blueprintProvider(), descendantTypeProvider(), typeRegistry);
        }

        @Override
        public IStructuralTypeMirrorBlueprintProvider blueprintProvider() {
            return blueprintProvider;
        }

        @Override
        public CompileTimeViewProvider viewProvider() {
            return dataProvider.viewProvider;
        }

        @Override
        public CompileTimeTempTableViewProvider tempTableViewProvider() {
            return dataProvider.tempTableViewProvider;
        }

        @Override
        public IDescendantTypeProvider descendantTypeProvider() {
            return descendantTypeProvider;
        }

        @Override
        public boolean fakeApplyForBind() {
            return fakeApplyForBind;
        }

        @Override
        public IStructuralValueFactoryProvider<IG5Type> structuralValueFactoryProvider() {
            return structuralValueFactoryProvider.get();
        }

        /**
         * A project namespace gets a context over all namespaces at the same priority except the
         * standard one. Any other namespace resolves through its subsystem context, which must
         * exist, and adds the object's imports when an object is given.
         */
        @Override
        public INamespaceContext getSubsystemsContext(Namespace namespace,
                                                      @Nullable ProjectElementDescriptor object) {
            if (namespace.isProject()) {
                return INamespaceContext.allUsingSamePriorityExceptStd(getNsRegistry().getTerm(namespace));
            }

            Namespace ns = namespace.getSubsystemNamespace();

            INamespaceContext context = dataProvider.subsystemsContextInfo.get(ns);
            if (context == null) {
                throw new IllegalArgumentException(ns.toString());
            }

            if (object == null) {
                return context;
            }

            return ProjectModelUtils.createNamespaceContextWithImports(object.getImports(), namespaceRegistry,
                    namespace, context);
        }

        @Override
        public INamespaceRegistry getNsRegistry() {
            return namespaceRegistry;
        }

        @Override
        public @IgnoreInDumpHash IValueRtMetadata produceValueMetadataOrImplicitDefault(Object value,
                EObject container, EStructuralFeature feature, Set<IG5Type> valueType, Namespace ns,
                List<IValueFacetRtMetadata> facets, Collection<? extends IEnvironmentType> environments,
                DataBindingsPolicy dataBindingsPolicy) {
            return metadataGeneratorForValueObjects.generateValueMetadataOrImplicitDefault(value, container, feature,
                    valueType, ns, facets, environments, dataBindingsPolicy, this);
        }

        @Override
        public @IgnoreInDumpHash IValueRtMetadata produceValueMetadata(Object value, EObject container,
                EStructuralFeature feature, Set<IG5Type> valueType, Namespace ns, Collection<IValueFacetRtMetadata> facets,
                Collection<? extends IEnvironmentType> environments, DataBindingsPolicy dataBindingsPolicy) {
            return metadataGeneratorForValueObjects.generateValueMetadata(value, container, feature, valueType, ns,
                    facets, environments, dataBindingsPolicy, this);
        }

        @Override
        public @IgnoreInDumpHash IValueRtMetadata produceImplicitValueMetadata(Set<IG5Type> types,
                Collection<? extends IEnvironmentType> environments, Namespace ns, IDiagnosticRegistrar diagnosticRegistrar) {
            return metadataGeneratorForValueObjects.generateImplicitValueMetadata(types, environments, ns,
                    diagnosticRegistrar, this);
        }

        @Override
        public @IgnoreInDumpHash IValueRtMetadata produceImplicitValueMetadataOrThrow(Set<IG5Type> types,
                Collection<? extends IEnvironmentType> environments, Namespace ns,
                IDiagnosticRegistrar diagnosticRegistrar) {
            return metadataGeneratorForValueObjects.generateImplicitValueMetadataOrThrow(types, environments, ns,
                    diagnosticRegistrar, this);
        }

        @Override
        public ValueFacetsProduceTimeValidator facetsValidator() {
            return facetsValidator;
        }

        @Override
        public ITypesLoopDetector typesLoopDetector() {
            return typesLoopDetector;
        }

        @Override
        public IMdPathReferenceDetector mdPathMdReferenceDetector() {
            return dataProvider.unresolvableMdReferenceDetector;
        }

        @Override
        public IContractImplementationsProvider contractImplementationsProvider() {
            return contractImplementationsProvider;
        }

        @Override
        public ICompileEnvironment compileEnvironment(IEnvironmentType envType) {
            return ModuleRtMetadataProducer.getEnv(envType, producerProvider.get()
                    .getModuleRtMetadataProducer().getBslEnvResolver(), this);
        }
    }

    /**
     * Services for one collect call. Closing it restores the collecting owner and item that were
     * current when it was created, so try-with-resources undoes nested collects in order.
     */
    private final class CollectContext implements ICollectTimeServices, AutoCloseable {
        private final TypesForProjectElement typesForProjectElement;
        private final ICollectTimeServices.IRtMetadataCollector metadataCollector;
        private final DataProvider dataProvider;
        private final Set<RtMetadataOwner.Module> changedModules;
        private final RtMetadataOwner oldCollectingMdOwner;
        private final ProjectItem oldCollectingProjectItem;


        CollectContext(TypesForProjectElement typesForProjectElement,
                       ICollectTimeServices.IRtMetadataCollector metadataCollector, DataProvider dataProvider,
                       Set<RtMetadataOwner.Module> changedModules,
                       ApplicationType applicationType) {
            this.typesForProjectElement = typesForProjectElement;
            this.metadataCollector = metadataCollector;
            this.dataProvider = dataProvider;
            this.changedModules = changedModules;
            this.oldCollectingProjectItem = RtMetadataGeneratorForProjectElements.this.collectingProjectItem;
            this.oldCollectingMdOwner = RtMetadataGeneratorForProjectElements.this.collectingMdOwner;
        }

        @Override
        public TypesForProjectElement typesForProjectElement() {
            return typesForProjectElement;
        }

        @Override
        public String typePres(G5TypeSpec type) {
            return TypePresentationUtils.typePres(type, RtMetadataGeneratorForProjectElements.this.langAlias,
                    dataProvider.typeProvider.asSpecProvider());
        }

        @Override
        public String typePres(Set<? extends IG5Type> type) {
            return TypePresentationUtils.typePres(type, RtMetadataGeneratorForProjectElements.this.langAlias,
                    dataProvider.typeProvider.asSpecProvider());
        }

        @Override
        public IStdTypesProvider stdTypesProvider() {
            return stdTypesProvider;
        }

        @Override
        public ICollectTimeServices.IRtMetadataCollector metadataCollector() {
            return metadataCollector;
        }

        /**
         * Each call returns a new view bound to this context's data and changed modules.
         */
        @Override
        public ICollectTimeDataProvider dataProvider() {
            return new CollectTimeDataProvider(dataProvider, changedModules);
        }

        @Override
        public ApplicationType applicationType() {
            return applicationType;
        }

        @Override
        public ProjectElementDiagnosticsReporter diagnosticsReporter() {
            return diagnosticsReporter;
        }

        @Override
        public LangAlias langAlias() {
            return langAlias;
        }

        @Override
        public G5CompatibilityMode compatibilityMode() {
            return cmptMode;
        }

        @Override
        public ApplicationInfo applicationInfo() {
            return appInfo;
        }

        @Override
        public IXYamlModel yamlModel() {
            return xYamlModel;
        }

        @Override
        public Namespace applicationProjectNamespace() {
            return dataProvider.getApplicationProjectNamespace();
        }

        /**
         * Uses the context of the object's subsystem, which must exist, and adds the object's
         * imports.
         */
        @Override
        public INamespaceContext getNsContext(ProjectElementDescriptor object) {
            G5Preconditions.checkArgumentNotNull(object);
            Namespace ns = object.getNamespace().en().getSubsystemNamespace();

            INamespaceContext context = dataProvider.subsystemsContextInfo.get(ns);
            if (context == null) {
                throw new IllegalArgumentException(ns.asString());
            }

            return ProjectModelUtils.createNamespaceContextWithImports(object.getImports(), namespaceRegistry, ns, context);
        }

        @Override
        public INamespaceRegistry getNsRegistry() {
            return RtMetadataGeneratorForProjectElements.this.namespaceRegistry;
        }

        @Override
        public IDesigntimeBinaryObjectRefGenerator binaryDataUploader() {
            return binaryDataUploader;
        }

        @Override
        public void close() {
            RtMetadataGeneratorForProjectElements.this.collectingProjectItem = this.oldCollectingProjectItem;
            RtMetadataGeneratorForProjectElements.this.collectingMdOwner = this.oldCollectingMdOwner;
        }
    }

    /**
     * Lets the project element being collected read another element's collect-phase metadata.
     * Every read registers the reader as a dependant of the element it reads, so a change to that
     * element re-collects the reader.
     */
    private final class CollectTimeDataProvider implements ICollectTimeDataProvider {
        private final DataProvider dataProvider;
        private final Set<RtMetadataOwner.Module> changedModules;

        CollectTimeDataProvider(DataProvider dataProvider, Set<RtMetadataOwner.Module> changedModules) {
            this.dataProvider = dataProvider;
            this.changedModules = changedModules;
        }

        @Override
        public <TRtMetadata extends IRtMetadata> TRtMetadata findRtMetadata(
                QName elementName, RtMetadataPath path, Class<TRtMetadata> cls) {
            // Declared paths are produced later, so reading one during collection is rejected. The
            // check is repeated after the lookup, since the lookup may collect the target and
            // declare the path.
            if (declaredMetadata.contains(path)) {
                throw new AttemptToGetDeclaredRtMetadataAtCollectPhaseException(path);
            }

            if (!(RtMetadataGeneratorForProjectElements.this.collectingMdOwner
                    instanceof RtMetadataOwner.ProjectElement)) {
                throw new AttemptToGetRtMetadataAtCollectPhaseFromNonProjectElementException(
                        RtMetadataGeneratorForProjectElements.this.collectingMdOwner, path);
            }

            dependencyManager.getElementNameDependency(elementName).addDependants(
                    (RtMetadataOwner.ProjectElement) RtMetadataGeneratorForProjectElements.this.collectingMdOwner);
            RtMetadataOwner.ProjectElement owner = new RtMetadataOwner.ProjectElement(elementName);

            TRtMetadata md = findOrCollectProjectElementMetadata(owner, path, cls, dataProvider, changedModules);

            if (declaredMetadata.contains(path)) {
                throw new AttemptToGetDeclaredRtMetadataAtCollectPhaseException(path);
            }

            return md;
        }

        @Override
        public <TRtMetadata extends IRtMetadata> Collection<RtMetadataObject<TRtMetadata>> getChildObjects(
                QName elementName, RtMetadataPath parentPath, Class<TRtMetadata> cls) {
            return getObjectsInt(elementName, parentPath, cls, false);
        }

        @Override
        public <TRtMetadata extends IRtMetadata> Collection<RtMetadataObject<TRtMetadata>> getObjectsTree(
                QName elementName, RtMetadataPath parentPath, Class<TRtMetadata> cls) {
            return getObjectsInt(elementName, parentPath, cls, true);
        }

        private <TRtMetadata extends IRtMetadata> Collection<RtMetadataObject<TRtMetadata>> getObjectsInt(
                QName elementName, RtMetadataPath parentPath, Class<TRtMetadata> cls, boolean withSubChildren) {
            // Only project elements may read other elements at collect time; children that are
            // declared but not yet produced are filtered out of the result.
            if (!(RtMetadataGeneratorForProjectElements.this.collectingMdOwner
                    instanceof RtMetadataOwner.ProjectElement)) {
                throw new AttemptToGetRtMetadataAtCollectPhaseFromNonProjectElementException(
                        RtMetadataGeneratorForProjectElements.this.collectingMdOwner, parentPath);
            }

            dependencyManager.getElementNameDependency(elementName).addDependants(
                    (RtMetadataOwner.ProjectElement) collectingMdOwner);
            RtMetadataOwner.ProjectElement owner = new RtMetadataOwner.ProjectElement(elementName);

            Collection<RtMetadataObject<TRtMetadata>> mds = findOrCollectProjectElementChildrenMetadata(owner, parentPath,
                    cls, withSubChildren, dataProvider, changedModules);
            return StreamSupport.stream(mds)
                    .filter((md) -> !declaredMetadata.contains(md.getPath())).collect(Collectors.toSet());
        }
    }

    /**
     * Resolves structure layouts during production, taking them from the type itself when it
     * carries one, and otherwise from produced metadata.
     */
    private static final class ProduceTimeStructureLayoutProvider implements IProduceTimeStructureLayoutProvider {
        private final IProduceTimeServices services;
        private final IMdPathReferenceDetector unresolvableMdReferenceDetector;

        private ProduceTimeStructureLayoutProvider(IProduceTimeServices services,
                                                  IMdPathReferenceDetector unresolvableMdReferenceDetector) {
            this.services = services;
            this.unresolvableMdReferenceDetector = unresolvableMdReferenceDetector;
        }

        @Override
        public IStructureLayoutExRtMetadata findLayoutExMetadata(IG5StructuralType type) {
            if (type instanceof IG5StructuralType.SelfLayoutEx) {
                return StructureLayoutMdUtils.layoutToMd(((IG5StructuralType.SelfLayoutEx) type).getLayout());
            }

            return services.dataProvider().findRtMetadata(IStructureLayoutExRtMetadata.typedPath(type));
        }

        @Override
        public IStructureLayout findLayout(IG5StructuralType type) {
            if (type instanceof IG5StructuralType.SelfLayout) {
                return ((IG5StructuralType.SelfLayout) type).getLayout();
            }

            RtMetadataPathWithType<IStructureLayoutRtMetadata> path = IStructureLayoutRtMetadata.typedPath(type);

            // A cycle is allowed only as an unresolvable forward reference whose cycle holds at
            // most one distinct entry; for example, a cycle A -> A that is a forward reference
            // passes the first check. Every other cycle throws. A forward reference that passes
            // the cycle check then throws as unsupported.
            boolean forwardRef = unresolvableMdReferenceDetector.getUnresolvableForwardPathPlace(path.getPath()) != null;
            List<String> cycle = unresolvableMdReferenceDetector.getProducingCycleOrNull(path.getPath());
            if (cycle != null) {
                if (!forwardRef || StreamSupport.stream(cycle).distinct().skip(1).findFirst().isPresent()) {
                    throw new GettingMetaObjectException(IMessageList.Messages.dependency_cycle_detected(Joiner.on(" -> ").join(cycle)));
                }
            }

            if (forwardRef) {
                throw new GettingMetaObjectException(IMessageList.Messages.structure_field_forward_references_not_supported());
            }

            return services.dataProvider().findRtMetadata(path);
        }
    }

    /**
     * Data access for producers during production. Each read goes through findOrProduceRtMetadata,
     * so invalid paths are produced on demand, and it records a dependency in the current
     * PathGenerationContext. It must therefore be used only while a path is being produced.
     */
    private final class DataProvider implements IDataProviderForRtMetadataProducer {
        final ResourceLinkResolver resourceLinksResolver;
        final ProduceTimeTypeProvider typeProvider;
        final IBslModuleInterfaceProvider moduleInterfaceProvider;
        final Map<Namespace, INamespaceContext> subsystemsContextInfo;
        final CompileTimeViewProvider viewProvider;
        final CompileTimeTempTableViewProvider tempTableViewProvider;
        final IMdPathReferenceDetector unresolvableMdReferenceDetector;
        final Map<QName, Set<IName>> dependenciesForElements;
        final ProduceTimeDescendantTypesProvider descendantTypesProvider;

        DataProvider(ProduceTimeTypeProvider typeProvider, Map<Namespace, INamespaceContext> subsystemsContextInfo,
                Map<QName, Set<IName>> dependenciesForElements) {
            this.typeProvider = typeProvider;
            this.dependenciesForElements = dependenciesForElements;
            this.resourceLinksResolver = new ResourceLinkResolver(this);
            this.moduleInterfaceProvider = new BslModuleInterfaceProviderWithDeps(this);
            this.subsystemsContextInfo = subsystemsContextInfo;
            this.unresolvableMdReferenceDetector = new MdPathReferenceDetector();
            this.viewProvider = new CompileTimeViewProvider(this, unresolvableMdReferenceDetector);
            this.tempTableViewProvider = new CompileTimeTempTableViewProvider(this, unresolvableMdReferenceDetector);
            this.descendantTypesProvider = new ProduceTimeDescendantTypesProvider(typeProvider, this);
        }

        public IBslModuleInterfaceProvider moduleIfaceProvider() {
            return this.moduleInterfaceProvider;
        }

        @Override
        public void setRtMetadataDependency(RtMetadataPath path) {
            pathGenerationContext.dependencies.add(path);
        }

         @Override
        public void setRtMetadataHierarchyDependency(RtMetadataPath path) {
             pathGenerationContext.hierarchyDependencies.add(path);
        }

        @Override
        public void setRtMetadataDependency(IRtMetadataOwner owner) {
            pathGenerationContext.owners.add((RtMetadataOwner) owner);
        }

        /**
         * Records the path dependency before the lookup, so the dependency exists even when the
         * path turns out to be absent. Non-referenceable metadata may not be read.
         */
        @Override
        public <TRtMetadata extends IRtMetadata> TRtMetadata findRtMetadata(RtMetadataPath path,
                                                                            Class<TRtMetadata> cls) {
            AppUpdateConstants.APP_UPDATE_LOGGER.trace("Find rt metadata {} {}", path.toString(), cls.toString());
            setRtMetadataDependency(path);

            TRtMetadata foundMetadata = findOrProduceRtMetadata(path, cls, this);
            if (foundMetadata != null && !(foundMetadata instanceof IReferenceableRtMetadata)) {
                throw new AttemptToGetRtMetadataWhichIsNotDeclaredAsGettableException(path);
            }

            return foundMetadata;
        }

        /**
         * A listing depends on the whole subtree through a hierarchy dependency. Names come from
         * the last segment of each child path, and only direct children are listed.
         */
        @Override
        public Set<String> getChildNames(RtMetadataPath parentPath) {
            setRtMetadataHierarchyDependency(parentPath);
            return processChildObjects(parentPath, false,
                    () -> rtMetadataProviderDB.getChildNames(parentPath), parentPath::createChildPath,
                    (path, md) -> path.getLastSegment(), this);
        }

        @Override
        public Set<RtMetadataPath> getChildPaths(RtMetadataPath parentPath) {
            setRtMetadataHierarchyDependency(parentPath);
            return processChildObjects(parentPath, true,
                () -> rtMetadataProviderDB.getChildPaths(parentPath), parentPath::createChildPath,
                (path, md) -> path, this);
        }

        @Override
        public
        <TRtMetadata extends IRtMetadata> Collection<RtMetadataObject<TRtMetadata>> getChildObjects(
                RtMetadataPath parentPath, Class<TRtMetadata> cls) {
            setRtMetadataHierarchyDependency(parentPath);
            return getOrProduceRtMetadataChildObjects(parentPath, cls, this, false);
        }

        @Override
        public <TRtMetadata extends IRtMetadata> Collection<RtMetadataObject<TRtMetadata>> getObjectsTree(
                RtMetadataPath parentPath, Class<TRtMetadata> cls) {
            setRtMetadataHierarchyDependency(parentPath);
            return getOrProduceRtMetadataChildObjects(parentPath, cls, this, true);
        }

        /**
         * Records the module as an owner dependency of the current path, so adding or removing the
         * module invalidates the path.
         */
        @Override
        public boolean hasModule(NamespaceTerm ns, IG5ProjectType type) {
            RtMetadataOwner.Module module = RtMetadataOwner.Module.of(ns, type.getQNames());
            pathGenerationContext.owners.add(module);
            return projectElementDescriptorProvider.hasModule(module);
        }

        /**
         * Without an application project descriptor, the empty namespace is returned.
         */
        @Override
        public Namespace getApplicationProjectNamespace() {
            if (projectElementDescriptorProvider.getApplicationProjectDescriptor() == null) {
                return Namespace.EMPTY;
            }

            return projectElementDescriptorProvider.getApplicationProjectDescriptor().getNamespace();
        }
    }

    /**
     * Wraps the module interface provider so that each request makes the current path depend on
     * the interface root for the type and environment.
     */
    private class BslModuleInterfaceProviderWithDeps implements IBslModuleInterfaceProvider {

        private final IBslModuleInterfaceProvider delegate;
        private final DataProvider dataProvider;

        BslModuleInterfaceProviderWithDeps(DataProvider dataProvider) {
            this.delegate = new BslModuleInterfaceProvider(dataProvider);
            this.dataProvider = dataProvider;
        }

        @Override
        public
        ModuleInterfaceMergeResult getModuleInterface(IG5ExtendableType ownerType, IEnvironmentType environmentType) {
            dataProvider.setRtMetadataHierarchyDependency(BslModuleIfaceMd.getRootForTypePath(ownerType,
                    environmentType).getPath());
            return delegate.getModuleInterface(ownerType, environmentType);
        }
    }

    /**
     * Forwards each diagnostic to the real collector. In the IDE, each accepted diagnostic is also
     * attached to the source file of the descriptor being collected, or kept pending for the path
     * being produced until registerPendingDiagn attaches it.
     */
    private final class DiagnosticCollectorWithIdControl implements IDiagnosticCollector {
        private final IDiagnosticCollector collector;
        private final Multimap<PathGenerationContext, IDiagnostic> pending = ArrayListMultimap.create();

        DiagnosticCollectorWithIdControl(IDiagnosticCollector collector) {
            this.collector = collector;
        }

        @Override
        public boolean addError(IDiagnostic diagnostic) {
            boolean added = collector.addError(diagnostic);
            if (added) {
                registerDiagn(diagnostic);
            }
            return added;
        }

        private void registerDiagn(IDiagnostic diagnostic) {
            if (!appInfo.isIDE()) {
                return;
            }

            if (collectingProjectItem != null) {
                diagnosticsWatcher.addDiagn(getSourcePath(collectingProjectItem), diagnostic);
            } else {
                assert pathGenerationContext != null;
                pending.put(pathGenerationContext, diagnostic);
            }
        }

        /**
         * Attaches every pending diagnostic of the context to every path that the context set. If
         * the context set no paths, the diagnostics are removed from pending but attached nowhere.
         */
        void registerPendingDiagn(PathGenerationContext context) {
            if (!appInfo.isIDE()) {
                return;
            }

            Collection<IDiagnostic> diagns = pending.removeAll(context);

            for (RtMetadataPath path : context.setMetadata) {
                for (IDiagnostic diagn : diagns) {
                    diagnosticsWatcher.addDiagn(path, diagn);
                }
            }
        }

        @Override
        public boolean addWarning(IDiagnostic diagnostic) {
            boolean added = collector.addWarning(diagnostic);
            if (added) {
                registerDiagn(diagnostic);
            }
            return added;
        }

        @Override
        public List<IDiagnostic> getErrors() {
            return collector.getErrors();
        }

        @Override
        public List<IDiagnostic> getWarnings() {
            return collector.getWarnings();
        }
    }

    private final class DescriptorProcessingTracker {
        private final Map<RtMetadataOwner, Set<RtMetadataPath>> descriptorPaths = new HashMap<>();

        private Consumer<RtMetadataOwner> metadataOwnerProcessedConsumer;

        DescriptorProcessingTracker() {

        }

        void setPathProcessedConsumer(Consumer<RtMetadataOwner> consumer) {
            this.metadataOwnerProcessedConsumer = consumer;
        }

        /**
         * Tracks only modules and project elements. It stores the context's own declared set, so
         * later removals through pathProcessed empty that same set.
         */
        void setDeclaredPaths(RtMetadataOwner mdOwner, Set<RtMetadataPath> paths) {
            G5Preconditions.checkArgumentNotNull(metadataOwnerProcessedConsumer);

            if (mdOwner instanceof RtMetadataOwner.Module || mdOwner instanceof RtMetadataOwner.ProjectElement) {
                descriptorPaths.put(mdOwner, paths);
            }
        }

        /**
         * Once the last declared path of an owner is processed, the owner is reported once and
         * forgotten. Owners that are not tracked are ignored.
         */
        void pathProcessed(RtMetadataOwner mdOwner, RtMetadataPath path) {
            G5Preconditions.checkArgumentNotNull(metadataOwnerProcessedConsumer);

            Set<RtMetadataPath> paths = descriptorPaths.get(mdOwner);
            if (paths == null) {
                return;
            }

            paths.remove(path);

            if (!paths.isEmpty()) {
                return;
            }

            descriptorPaths.remove(mdOwner);
            metadataOwnerProcessedConsumer.accept(mdOwner);
        }
    }
}
