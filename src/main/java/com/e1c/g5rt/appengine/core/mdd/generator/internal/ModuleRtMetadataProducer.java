/*
 * Produces the runtime metadata of a code module attached to a project type: its compiled
 * interface, its executable image with debug tables, and the layouts of the structures it
 * declares. The work runs in two phases. collectMetadata declares paths for later generation and
 * stores the imports and source-path records at once. produceMetadata is then called per requested
 * path and routes it to interface building, compilation in every suitable environment,
 * structure-layout production or the extension parts. The phases share state through the caches
 * from services.getCache: binders per module and environment, one diagnostics collector per
 * module, compile-time environments and meta-object maps per environment, and per-module markers
 * of interface builds in progress.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.typemirrors.BaseValueConverter;
import com.e1c.g5.datalayer.typemirrors.g5.G5BaseValueConverter;
import com.e1c.g5.datalayer.typemirrors.g5.G5ValueTypeResolver;
import com.e1c.g5.datalayer.typemirrors.g5.LazyG5TypeMirrorRegistry;
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry;
import com.e1c.g5.datalayer.typemirrors.spi.IValueTypeResolver;
import com.e1c.g5.datalayer.views.IViewProvider;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.BslLiteralBinderProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.BslModuleHelper;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtEnvironmentResolver;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtRootEnvironment;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices.IBslCtTypeProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices.IDataLayerCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslModuleInterfaceProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.ITypeHandlersProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.AvailableFromClientG5Type;
import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.BslEnvHelper;
import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.ContextualG5Type;
import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.HandlerG5Annotation;
import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.HandlerG5Type;
import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.OnClientG5Type;
import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.OnServerG5Type;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslDebugInfoIndexMetadata;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslDebugInfoIndexMetadataBuilder;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleDebugMd;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleDebugMdBuilder;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleIfaceMd;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleIfaceMdBuilder;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleImageMd;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleImageMdBuilder;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModulePathMd;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModulePathMdBuilder;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.IBslModuleVisitorProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ILiteralBinderPart.ProducedTypeInfoWithEnv;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ITypeHandlersProviderPart.TypeHandlerInfo;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.datalayer.xbsl.compiletime.CompileTimeTypeRegistry;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.AppEngineDiagnosticCode;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnosticsReporter;
import com.e1c.g5rt.appengine.core.designtime.model.ModuleDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.utils.ProjectModelUtils;
import com.e1c.g5rt.appengine.core.designtime.source.project.ModuleInfo;
import com.e1c.g5rt.appengine.core.mdd.common.ApplicationInfo;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentKindUtils;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.module.IModuleImportsRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.module.ModuleImportsRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.ApplicationProjectG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.LibraryProjectG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.BslStructureLayoutRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.FieldExRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IBslStructureLayoutRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IConstructorRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IFieldExRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IStructureLayoutExRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IStructureLayoutRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.StructureLayoutExRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5PartialExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5SingletonProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeReference;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeFilter;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.BslHandlerHelper;
import com.e1c.g5rt.appengine.core.mdd.generator.IMessageList;
import com.e1c.g5rt.appengine.core.mdd.generator.NullDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataOwner;
import com.e1c.g5rt.appengine.core.mdd.generator.StructuralTypeRtMetadataHelper;
import com.e1c.g5rt.appengine.core.mdd.generator.TypesLoopException;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.modelextension.EModelPackage;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IApplyServices;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IRtMetadataBaseCollector;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IModuleRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IModuleRtMetadataProducerPart;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.prjresources.ResourceLinkResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IMdPathReferenceDetector;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProviderWithDeps;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5InnerTypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutProvider;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.IQNamed;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceResolver;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.G5EnvAnnotation;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.G5Strings;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.MutableBoolean;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;
import com.e1c.g5rt.xbsl.api.IBslModuleType;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IGcCtMetaObject;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ModuleName;
import com.e1c.g5rt.xbsl.api.PositionTable;
import com.e1c.g5rt.xbsl.api.proxy.CtEnvProxy;
import com.e1c.g5rt.xbsl.compiler.BslBinder;
import com.e1c.g5rt.xbsl.compiler.BslBinderUtils;
import com.e1c.g5rt.xbsl.compiler.BslGenerator;
import com.e1c.g5rt.xbsl.compiler.BslObjectTypesProducer;
import com.e1c.g5rt.xbsl.compiler.CompilationOptions;
import com.e1c.g5rt.xbsl.compiler.CompileResult;
import com.e1c.g5rt.xbsl.compiler.DependecyInfo;
import com.e1c.g5rt.xbsl.compiler.Diagnostic;
import com.e1c.g5rt.xbsl.compiler.DiagnosticCode;
import com.e1c.g5rt.xbsl.compiler.IDiagnosticsCollector;
import com.e1c.g5rt.xbsl.compiler.ILiteralBinder;
import com.e1c.g5rt.xbsl.compiler.ISecondEnvironmentInfoProvider;
import com.e1c.g5rt.xbsl.compiler.ValidationOptions;
import com.e1c.g5rt.xbsl.compiler.internal.ast.util.AstVisitor;
import com.e1c.g5rt.xbsl.compiler.moduleinterface.ModuleFullInterface;
import com.e1c.g5rt.xbsl.compiler.moduleinterface.ModuleInterfaceBuildResult;
import com.e1c.g5rt.xbsl.compiler.moduleinterface.ModuleInterfaceBuilder;
import com.e1c.g5rt.xbsl.compiler.moduleinterface.ModuleInterfaceMergeResult;
import com.e1c.g5rt.xbsl.engine.image.EnumImage;
import com.e1c.g5rt.xbsl.engine.image.MethodImage;
import com.e1c.g5rt.xbsl.engine.image.ModuleImage;
import com.e1c.g5rt.xbsl.engine.image.ObjectImage;
import com.e1c.g5rt.xbsl.engine.image.VariableImage;
import com.e1c.g5rt.xbsl.engine.image.constant.ConstantIterable;
import com.e1c.g5rt.xbsl.engine.runtime.GenericUtils;
import com.e1c.g5rt.xbsl.engine.util.CaseInsensitiveString;
import com.e1c.g5rt.xbsl.language.G5NodeUtils;
import com.e1c.g5rt.xbsl.language.XbslNodeUtils;
import com.e1c.g5rt.xbsl.language.model.Annotation;
import com.e1c.g5rt.xbsl.language.model.AstNode;
import com.e1c.g5rt.xbsl.language.model.AstUtil;
import com.e1c.g5rt.xbsl.language.model.BslModelUtils;
import com.e1c.g5rt.xbsl.language.model.BslObject;
import com.e1c.g5rt.xbsl.language.model.BslStructure;
import com.e1c.g5rt.xbsl.language.model.BslType;
import com.e1c.g5rt.xbsl.language.model.Method;
import com.e1c.g5rt.xbsl.language.model.ModuleConst;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;
import com.e1c.g5rt.xbsl.language.model.NamespaceName;
import com.e1c.g5rt.xbsl.language.model.ObjectField;
import com.google.common.base.Preconditions;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Multimap;
import com.google.common.collect.Sets;
import com.google.common.primitives.ImmutableIntArray;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import java8.util.Maps;
import java8.util.Optional;
import java8.util.function.Function;
import java8.util.function.Supplier;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

/**
 * The class responsible for the {@link BslModuleImageMd} and {@link BslModuleIfaceMd} production.
 */
@ProcessScope
public final class ModuleRtMetadataProducer implements IModuleRtMetadataProducer {

    /**
     * Static lock shared by every instance of the producer. Interface building and compilation of
     * modules nested in the standard namespace run under it, one module at a time, while other
     * modules run without it.
     */
    private static final Object PREDEFINED_GUARD = new Object();
    /**
     * Cache name for BslBinder instances. Entries are keyed by getBinderKey, so each module has at
     * most one cached binder per environment.
     */
    private static final String BINDER_KEY = "Binder"; //$NON-NLS-1$
    /**
     * Name term of the handler annotation type. It is rendered in the current language alias in
     * the error about a handler method that lacks the annotation.
     */
    private static final Term HANDLER_TERM = HandlerG5Type.INSTANCE.getQNames().getName();
    /**
     * Position table with no entries. It is written as the debug data whenever a real table is not
     * generated: for IDE stubs and for modules that failed to compile.
     */
    private static final PositionTable EMPTY_TABLE = PositionTable.create(new byte[] {}, ImmutableIntArray.of(),
            ImmutableIntArray.of());
    /**
     * Placeholder image written for a module with parse or binding errors outside the IDE. The
     * image path therefore still receives metadata and is not left undefined.
     */
    private static final ModuleImage EMPTY_IMAGE = new ModuleImage(null, new byte[] {}, new int[] {}, new Object[] {},
            new MethodImage[] {}, new VariableImage[] {}, new ObjectImage[] {}, new EnumImage[] {},
            new ModuleName("empty::empty::empty", "empty"), null); //$NON-NLS-1$ //$NON-NLS-2$
    /**
     * Options for IDE builds: the default warning policy together with the MAY_BE_UNDEFINED and
     * UNUSED_PARAM codes. getValidationOptions returns them when its flag is true.
     */
    private static final ValidationOptions VALIDATION_OPTIONS_IDE = new ValidationOptions(
            ValidationOptions.WarningPolicy.DEFAULT,
            ImmutableSet.of(DiagnosticCode.MAY_BE_UNDEFINED, DiagnosticCode.UNUSED_PARAM));
    /**
     * Options for non-IDE builds: warnings disabled and no extra codes.
     */
    private static final ValidationOptions VALIDATION_OPTIONS_SERVER = new ValidationOptions(
            ValidationOptions.WarningPolicy.DISABLED, ImmutableSet.of());
    /**
     * Cache name for the per-module MultiEnvDiagnCollector, keyed by the English module name.
     * Binders of all environments of one module are built with this same collector.
     */
    private static final String DIAGN_COLLECTOR_KEY = "DiagnCollector"; //$NON-NLS-1$
    /**
     * Builds the compile-time root environment for an environment type. getEnv wraps it in a
     * per-environment cache.
     */
    private final IBslCtEnvironmentResolver bslEnvResolver;
    /**
     * Supplies the handler signatures of the owner type that checkOverrideHandlers checks module
     * methods against.
     */
    private final ITypeHandlersProvider typeHandlersProvider;
    /**
     * Gives the literal binder for an environment. It is used by both the interface builder and
     * the binder, and by the second-environment literal check.
     */
    private final BslLiteralBinderProvider literalBinderProvider;
    /**
     * Extension parts. They join the collect phase, get every path this producer does not handle
     * itself, and are notified after a module is compiled.
     */
    private final Set<IModuleRtMetadataProducerPart> parts;
    /**
     * Supplies the list of available environments, which must hold exactly two, the IDE flag and
     * the application environment.
     */
    private final ApplicationInfo appInfo;
    /**
     * Contribute AST visitors to the binder. A provider is used when its kind is EVERYWHERE or
     * equals the kind of the environment being bound.
     */
    private final Set<IBslModuleVisitorProvider> bslModuleVisitorProviders;

    /**
     * Builds producer.
     * @param bslEnvResolver - environment resolver instance
     * @param parts - producers parts
     * @param appInfo - Application info
     */
    @Inject
    ModuleRtMetadataProducer(IBslCtEnvironmentResolver bslEnvResolver,
            ITypeHandlersProvider typeHandlersProvider, BslLiteralBinderProvider literalBinderProvider,
            Set<IModuleRtMetadataProducerPart> parts, Set<IBslModuleVisitorProvider> bslModuleVisitorProviders,
            ApplicationInfo appInfo) {
        // Stores the injected collaborators; the sets are kept as given, not copied.
        this.bslEnvResolver = bslEnvResolver;
        this.typeHandlersProvider = typeHandlersProvider;
        this.literalBinderProvider = literalBinderProvider;
        this.parts = parts;
        this.appInfo = appInfo;
        this.bslModuleVisitorProviders = bslModuleVisitorProviders;
    }

    /**
     * Fixed key identifying this producer among the metadata producers.
     */
    @Override
    public String getKey() {
        return "ModuleMdProducer"; //$NON-NLS-1$
    }

    /**
     * First phase: nothing is compiled here. For each environment that suits the owner, the
     * interface and image paths are only declared for delayed generation, so produceMetadata is
     * called for them later. Named structures of the module get their layout metadata declared.
     * The imports record and the BslModulePathMd record are stored at once. Parts run their own
     * collect phase in between.
     */
    @Override
    public void collectMetadata(ModuleDescriptor module, ICollectTimeServices services) {
        IG5ExtendableType type = module.getOwner();
        // Returns one or both of the two available environments, in their configured order, and
        // throws if neither suits the owner.
        List<IEnvironmentType> envs = environmentsToCheck(type);

        for (IEnvironmentType envType : envs) {
            // The interface path is keyed by the owner type, while the image path uses the
            // effective owner for the environment. The two differ whenever getEffectiveOwner
            // returns another type, and produceMetadata and writeCompileMd build the same paths.
            services.metadataCollector().declareMetadataForDelayedGeneration(
                    BslModuleIfaceMd.getPath(type, envType, module.getModuleNamespace()).getPath());
            services.metadataCollector().declareMetadataForDelayedGeneration(
                    BslModuleImageMd
                            .getPath(type.getEffectiveOwner(envType), envType, module.getModuleNamespace())
                            .getPath());
        }
        // Uses the AST for ANY, so structure declarations of every environment section are seen in
        // one pass.
        com.e1c.g5rt.xbsl.language.model.Module moduleAst = module.getModuleInfo().getModule(EnvironmentTypes.ANY);
        // Names the owner forbids as inner type names. Structures bearing them get no layout
        // declared.
        Collection<? extends IQNamed> bannedNames = BslModuleHelper
                .getBannedTypeNamesInModule(type);
        // Tracks object names case-insensitively. Because add runs first in the condition below,
        // the first named object of any kind reserves the name: with a class Point followed by a
        // structure point, the structure is skipped.
        Set<CaseInsensitiveString> structureNames = new HashSet<>();
        // Walks the module's objects in the order BslBinder.orderedTypes yields them.
        BslBinder.orderedTypes(moduleAst).forEach(obj -> {
            // Objects without a name have no type name to declare.
            if (G5Strings.isNullOrEmpty(obj.getName())) {
                return;
            }
            // The full name is computed for every named object, because the banned-name check
            // below needs it.
            QNames names = BslObjectTypesProducer.produceTypeFullName(obj.getName(), module.getModuleInfo().moduleName);
            if (structureNames.add(new CaseInsensitiveString(obj.getName()))
                    && (obj instanceof BslStructure)
                    && !BslModuleHelper.isBanned(bannedNames, names)) {
                // A null environment kind means the structure applies to no environment, so no
                // layout is declared for it.
                EnvironmentKind env = BslModuleHelper.computeInnerTypeEnv(obj, type);
                if (env == null) {
                    return;
                }
                // Declares the structure's layout metadata under its English qualified name, with
                // the flags true and false passed to the helper.
                StructuralTypeRtMetadataHelper.declareStructuralTypeMetadata(names.en(),
                        services.metadataCollector(), true, false);
            }
        });

        // Imports metadata is not deferred; it is stored during the collect phase.
        produceModuleImportsMd(module.getModuleInfo(), services.metadataCollector(), services.getNsRegistry());

        // Parts see the same module after the core declarations are in place.
        for (IModuleRtMetadataProducerPart part : parts) {
            part.collectMetadata(module.getOwner(), module.getModuleInfo(), services);
        }

        // Maps the module's normalized source path to its owner type and namespace, stored
        // immediately rather than deferred.
        BslModulePathMd pathMd = BslModulePathMdBuilder.create()
            .setOwnerType(type)
            .setNamespace(module.getModuleInfo().moduleName.namespace.en())
            .build();
        services.metadataCollector().setMetadata(BslModulePathMd.getPath(module.getModuleInfo().source.normalizedPath()).getPath(), pathMd);
    }

    /**
     * Second phase, called per requested path. Interface, image, debug and module-owned
     * structure-layout paths share the owner-dependency setup and then split into interface
     * building or full compilation. Extended layouts are produced separately, EModel package paths
     * only request an extended layout, and anything else is offered to the parts.
     */
    @Override
    public void produceMetadata(RtMetadataPath path, ModuleDescriptor module,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        // The path kind is decided by prefix against each metadata family's root path.
        boolean isModuleImagePath = path.beginsWith(BslModuleImageMd.getRootPath().getPath());
        boolean isDebugMdPath = path.beginsWith(BslModuleDebugMd.getRootPath().getPath());
        boolean isModuleIfacePath = path.beginsWith(BslModuleIfaceMd.getRootPath().getPath());
        boolean isStructureLayoutPath = IStructureLayoutRtMetadata.isStructureLayoutRtMetadata(path);
        // A structure-layout path is handled here only when its type resolves to a module type.
        // Layout paths of other types fall through to the later branches and finally to the parts.
        if (isModuleIfacePath || isModuleImagePath || isDebugMdPath
                || (isStructureLayoutPath && isModuleType(services, IStructureLayoutRtMetadata.getTypeQName(path)))) {
            // Owner, module info and namespace are read once for both the interface and the
            // compile branches.
            IG5ExtendableType type = module.getOwner();
            ModuleInfo info = module.getModuleInfo();
            Namespace ns = module.getModuleNamespace();

            // Records that the produced metadata depends on its owner: the whole project for
            // application and library project types, otherwise the project element named within
            // the module namespace.
            if (type instanceof ApplicationProjectG5ProjectType || type instanceof LibraryProjectG5ProjectType) {
                services.dataProvider().setRtMetadataDependency(RtMetadataOwner.Project.create(type.getQNames().enNamespace()));
            } else {
                // The element name is derived from the owner's English name and combined with the
                // module namespace into the dependency key.
                String elementName = ProjectModelUtils.getProjectElementName(type.getQNames().enName());
                QName elementNameQName = QName.create(ns, elementName);
                services.dataProvider().setRtMetadataDependency(new RtMetadataOwner.ProjectElement(elementNameQName));
            }
            // Structure layouts come out of interface building, because produceLayouts is called
            // from buildIfaceInt. A layout request therefore rebuilds the interface of the
            // environment the structure belongs to.
            if (isModuleIfacePath || isStructureLayoutPath) {
                IEnvironmentType env;
                if (isModuleIfacePath) {
                    // The environment id is taken from the second-to-last segment of the interface
                    // path, so that path must end with the environment id and exactly one segment
                    // after it.
                    String envId = path.getSegment(path.getSegmentsCount() - 2);
                    env = EnvironmentTypes.getById(envId);
                } else {
                    // For a layout path, the environment is where the structure is declared in
                    // this module. getTypeEnvs with false throws when the structure is in none.
                    QName name = IStructureLayoutRtMetadata.getTypeQName(path);
                    IG5StructuralType strType = (IG5StructuralType) services.typeProvider()
                            .findByQName(name, INamespaceContext.allImportedVisibleSamePriority())
                            .type();
                    // Looks up the environments in which this module declares the structure.
                    List<IEnvironmentType> envs = getTypeEnvs(module.getModuleInfo(), strType, false);
                    // One environment is used directly, two resolve to the application
                    // environment, and any larger count is treated as an inconsistent state.
                    if (envs.size() == 1) {
                        env = envs.get(0);
                    } else if (envs.size() == 2) {
                        // тип есть в обоих окружениях: используем окружение приложения
                        env = appInfo.getAppEnvironment();
                    } else {
                        // Reached only when more than two environments were collected for the
                        // type.
                        throw new IllegalStateException("type: " + strType + " envs: " + envs);
                    }
                }

                // Builds and stores the interface for the chosen environment; for layout paths the
                // layouts are stored as a side effect.
                buildIface(type, ns, env, info, services);
                // Null when the owner suits only the current environment.
                IEnvironmentType secondEnv = getSecondEnvForType(type, env);
                // The other environment's interface is requested only when it is not being built
                // for this module right now. A nested start for the same module and environment
                // kind would fail the checkState in markInterfaceBuildStarted.
                if (secondEnv != null && !isInInterfaceBuild(info.moduleName, secondEnv, services)) {
                    // запрашиваем сборку интерфейса и во втором окружении
                    services.forceMdGeneration(BslModuleIfaceMd.getPath(type, secondEnv, info.moduleName.namespace.en()).getPath());
                }
            } else {
                // Image and debug paths compile the module for every suitable environment at once.
                // Each run writes image and debug metadata for its environment.
                if (NamespaceUtils.isNestedInStd(type)) {
                    // стандартные модули обрабатываются по одному
                    synchronized (PREDEFINED_GUARD) {
                        compileForAllEnvironments(type, ns, info, services, path);
                    }
                } else {
                    // Same compilation without the lock for modules outside the standard
                    // namespace.
                    compileForAllEnvironments(type, ns, info, services, path);
                }
            }
        } else if (IStructureLayoutExRtMetadata.isStructureLayoutExRtMetadata(path)
                && isModuleType(services, IStructureLayoutExRtMetadata.getTypeQName(path))) {
            // The extended layout adds computed initial values to the plain layout and is produced
            // by produceStructuralTypeRtMetadata.
            QName structuralTypeName = IStructureLayoutExRtMetadata.getTypeQName(path);
            produceStructuralTypeRtMetadata(structuralTypeName, module, services);
        } else if (EModelPackage.isEModelPackagePath(path)) {
            // The EModel package name in the last segment is turned back into the structure's
            // qualified name.
            QName structuralTypeName = StructuralTypeRtMetadataHelper
                    .structuralTypeQNameFromEPackageName(path.getLastSegment());
            // Only requests the extended layout of that structure. This method sets nothing for
            // the package path itself.
            services.dataProvider().getRtMetadata(IStructureLayoutExRtMetadata.typedPath(structuralTypeName));
        } else {
            // Every part is offered the path and decides for itself whether to produce anything.
            // The namespace context passed is the module's own.
            for (IModuleRtMetadataProducerPart part : parts) {
                // maybe we should use subsystem's namespace context instead?
                INamespaceContext namespaceContext = services.getNsContext(module);
                part.produceMetadata(path, module.getOwner(), module.getModuleInfo(), namespaceContext, services);
            }
        }
    }

    /**
     * Resolves the name with every imported namespace visible at the same priority. It is true
     * only when the resolved type is a module type, and a null resolved type gives false.
     */
    private boolean isModuleType(
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            QName typeName) {
        return services.typeProvider()
                .findByQName(typeName, INamespaceContext.allImportedVisibleSamePriority())
                .type() instanceof IBslModuleType;
    }

    /**
     * Converts a layout produced by the interface builder into stored layout metadata. Each field
     * keeps its names, types, read-only flag and sorted annotations. Constructors are converted by
     * StructureLayoutMdUtils. The result is written under the structure's qualified names through
     * produceStructureLayout.
     */
    private void produceLayouts(IStructureLayoutEx structureLayout,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        IG5StructuralType structureType = structureLayout.type();

        // One field metadata entry per layout field, in the layout's field order.
        List<IBslStructureLayoutRtMetadata.BslStructureFieldRtMetadata> fieldsMd = StreamSupport
                .stream(structureLayout.fields())
                .map(field -> BslStructureLayoutRtMetadataBuilder.BslStructureFieldRtMetadataBuilder.create()
                        .setNames(field.names())
                        .setTypes(field.types())
                        .addAllAnnotations(ProjectModelUtils.sortAnnotations(field.getAnnotations()))
                        .setReadOnly(field.isReadOnly())
                        .setHasInitialValue(field.hasInitialValue())
                        .setInitValue(field.hasInitialValue()
                            ? IValueRtMetadata.wrapNullable(field.computeInitValue())
                            : null)
                        .build())
                .collect(Collectors.toList());

        // Constructors are converted separately and stored alongside the fields.
        List<IConstructorRtMetadata> ctorsMd = StructureLayoutMdUtils.constructorsToMd(structureLayout.constructors());
        // Annotations on the structure itself are sorted the same way as field annotations.
        IBslStructureLayoutRtMetadata structureLayoutMd = BslStructureLayoutRtMetadataBuilder.create()
                .setType(structureType)
                .setFieldsMd(MdCollectionsBuilder.wrapList(fieldsMd))
                .setCtorsMd(MdCollectionsBuilder.wrapList(ctorsMd))
                .addAllAnnotations(ProjectModelUtils.sortAnnotations(structureLayout.getAnnotations()))
                .build();
        // The flag true is passed through to the helper unchanged.
        StructuralTypeRtMetadataHelper.produceStructureLayout(structureType.getSpec().getQNames(),
                structureLayoutMd, services, true);
    }

    /**
     * Builds one environment's interface. Modules nested in the standard namespace are serialized
     * on the shared lock, exactly as compilation is.
     */
    private void buildIface(IG5ExtendableType type, Namespace subsystem, IEnvironmentType envType, ModuleInfo info,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        if (NamespaceUtils.isNestedInStd(type)) {
            // стандартные модули обрабатываются по одному
            synchronized (PREDEFINED_GUARD) {
                buildIfaceInt(type, subsystem, envType, info, services);
            }
        } else {
            buildIfaceInt(type, subsystem, envType, info, services);
        }
    }

    /**
     * Wraps the root environment so that the meta object of the module's owner type is built
     * without its module methods and without the cache. Every other type resolves through the
     * usual path. The interface builder thus sees the owner type without the methods of the module
     * it is itself building.
     */
    private ICompileEnvironment getEnvWithoutTypeModule(IG5ExtendableType moduleType, IEnvironmentType envType,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        // The wrapped environment is the cached root for this environment type.
        IBslCtRootEnvironment env0 = getEnv(envType, bslEnvResolver, services);
        return new CtEnvProxy(env0) {
            @Override
            public ICompileTimeMetaObject getMetaObject(G5TypeSpec type) {
                // The match is by equality with the owner's spec, so only the owner itself is
                // rewritten.
                if (type.equals(moduleType.getSpec())) {
                    return env0.getMetaObjectWithoutModuleMethodsNoCache(type);
                }
                return super.getMetaObject(type);
            }
        };
    }

    /**
     * Builds the module interface for one environment and stores it under the interface path. On
     * the way it reports client-section name clashes and selected method errors. It stores layouts
     * of the structures found, leaving out banned and clashing ones, which are also removed from
     * the stored interface. It records dependencies, and clears binding state before and after the
     * build.
     */
    private void buildIfaceInt(IG5ExtendableType type, Namespace subsystem, IEnvironmentType envType, ModuleInfo info,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {

        // Namespace context of the subsystem the interface is built for.
        INamespaceContext context = getContext(subsystem, services);
        // Literal-produced types available everywhere are passed to the builder as extra local
        // types.
        Set<? extends IG5InnerTypeSpec> extLocalTypes = getExtLocalTypes(info);

        // The flag true is passed here, while getBinderInt passes false for the same owner and
        // environment.
        Set<G5EnvAnnotation> envAns = BslEnvHelper.getDefinedEnvAnnotations(type, envType, true);
        // Decides whether code outside environment sections is compiled in this environment.
        boolean compileInDefaultEnv = BslEnvHelper.compileInDefaultEnv(type, envType);

        // AST of the module for this environment.
        com.e1c.g5rt.xbsl.language.model.Module module = info.getModule(envType);
        // A copy is made only when binding is a fake apply and an interface build of this module
        // is already running in any environment. The nested build then works on its own AST
        // instead of the one the outer build is using.
        boolean bindedCopy = services.fakeApplyForBind() && isInInterfaceBuild(info.moduleName, null, services);
        // Decides between building on the shared AST and building on a private copy.
        if (bindedCopy) {
            module = AstUtil.copy(module);
        }
        // Binding state of the AST, the cached binder of this environment and the module's
        // collector are cleared first. This must precede markInterfaceBuildStarted, because
        // clearModuleAndBinderInEnv checks that no build is marked for the environment.
        clearAllInEnv(module, info.moduleName, envType, services);
        // From here until the finally block, isInInterfaceBuild reports this module and
        // environment as busy. getBinder and clearing refuse to run for it, and
        // getSecondEnvInfoProvider of the other environment returns null.
        markInterfaceBuildStarted(info.moduleName, envType, services);
        ModuleInterfaceBuildResult iface;
        // The builder call is wrapped so the busy marker is always removed.
        try {
            // The builder is given the effective owner for the environment, the owner-stripped
            // environment from getEnvWithoutTypeModule, and the second-environment provider. That
            // provider is null while the other environment's interface is itself being built.
            iface = ModuleInterfaceBuilder.buildModuleInterface(module,
                    info.moduleName, type.getEffectiveOwner(envType), type.getVisibilityScope(),
                    services.getNsRegistry(),
                    context,
                    envAns, compileInDefaultEnv, services.langAlias(),
                    getAllowedMethodKind(type, envType),
                    extLocalTypes,
                    getLiteralBinder(literalBinderProvider, envType, services),
                    getEnvWithoutTypeModule(type, envType, services),
                    getSecondEnvInfoProvider(info.moduleName, info.typesByEnv, envType, services),
                    info.nodeDataProvider());
        } finally {
            // Removing the marker in finally keeps a failed build from leaving the module marked.
            // A stale marker would make every later bind or build of the module fail its
            // checkState.
            markInterfaceBuildStop(info.moduleName, envType, services);
        }
        // Only for the copied AST: adapters are restored through AstUtil after the build.
        if (bindedCopy) {
            AstUtil.restoreAdaptersFromCopy(module);
        }

        // The clash check runs only for client environments, so each clash is reported once even
        // though both environments are built.
        Set<IG5Type> duplicateEnvObjects;
        // Selects the client-only name clash check.
        if (EnvironmentTypes.isAnyClient(envType)) {
            duplicateEnvObjects = new HashSet<>();
            Map<CaseInsensitiveString, EnvironmentKind> objToEnv = new LinkedHashMap<>();
            Map<String, IG5Type> objToType = new LinkedHashMap<>();
            // An object name used in two sections of different environment kinds is an error, and
            // both types are marked as duplicates. Example: Point under CLIENT, then Point under
            // SERVER. The first sets CLIENT; the second sees CLIENT, which is neither EVERYWHERE
            // nor SERVER, so the entry becomes EVERYWHERE, both types are added and one error is
            // reported. A third Point then sees EVERYWHERE and is not reported again.
            BslBinder.orderedTypes(module).forEach(obj -> {
                if (G5Strings.isNullOrEmpty(obj.getName())) {
                    return;
                }
                // Kinds are tracked under a case-insensitive key, while objToType is keyed by the
                // exact name.
                CaseInsensitiveString nameKey = new CaseInsensitiveString(obj.getName());
                // The kind comes from the section's annotations, or the owner's default when the
                // section has none.
                EnvironmentKind envKind = getOwnerEnvKind(type, obj);
                EnvironmentKind prevEnv = objToEnv.get(nameKey);
                // A first occurrence only records the kind and type.
                if (prevEnv == null) {
                    objToEnv.put(nameKey, envKind);
                    objToType.put(obj.getName(), obj.getType());
                } else if (prevEnv != EnvironmentKind.EVERYWHERE && prevEnv != envKind) {
                    // Switching the entry to EVERYWHERE is what keeps further occurrences of the
                    // name from being reported.
                    objToEnv.put(nameKey, EnvironmentKind.EVERYWHERE);
                    duplicateEnvObjects.add(obj.getType());
                    duplicateEnvObjects.add(objToType.get(obj.getName()));
                    // The error is attached to the later occurrence and reported under ANY.
                    Diagnostic error = Diagnostic.fromAstNode(
                            IMessageList.Messages.type__0__already_defined_in_other_env(obj.getName()), obj,
                            DiagnosticCode.OTHER,
                            Diagnostic.DiagnosticKind.ERROR);
                    // Reported through the reporter under ANY, not the current client environment.
                    services.diagnosticsReporter().addModuleError(info.source, error, EnvironmentTypes.ANY);
                }
            });
        } else {
            // In server environments no type is treated as a duplicate.
            duplicateEnvObjects = Collections.emptySet();
        }

        // Of the builder's diagnostics, only errors inside methods are considered. They are
        // reported only in a client environment and only for methods marked available-from-client
        // and on-server but not on-client. Every other builder diagnostic is dropped by this loop.
        for (Diagnostic diagn : iface.getDiagnostics()) {
            // Non-error diagnostics are skipped.
            if (diagn.getKind() != Diagnostic.DiagnosticKind.ERROR) {
                continue;
            }
            // Finds the enclosing module item of the diagnostic's node; the error is considered
            // only when that item is a method.
            ModuleItem item = ProjectModelUtils.getContainerOfType(diagn.getAstNode(), ModuleItem.class);
            // Diagnostics outside methods are not reported here.
            if (item instanceof Method) {
                // The annotation combination that makes a method reachable from a client while
                // running on the server.
                if (EnvironmentTypes.isAnyClient(envType) && isAvailableOnClient(item) && isServer(item)
                        && !isClient(item)) {
                    services.diagnosticsReporter().addModuleError(info.source, diagn, envType);
                }
            }
        }

        // Same banned-name rule that collectMetadata applies when declaring layouts.
        Collection<? extends IQNamed> bannedStructuresNames = BslModuleHelper
                .getBannedTypeNamesInModule(type);
        // Collects types to remove from the stored interface: banned ones and client-section
        // duplicates.
        Set<QName> typesToExclude = new HashSet<>(1);

        // One entry per structural type the builder produced a layout for.
        for (Entry<IG5StructuralType, IStructureLayoutEx> entry : iface.getLayouts().entrySet()) {
            IG5StructuralType strType = entry.getKey();
            QNames structureTypeNames = strType.getSpec().getQNames();
            // Banned and duplicated types get no layout and are dropped from the interface below.
            if (!BslModuleHelper.isBanned(bannedStructuresNames, structureTypeNames)
                    && !duplicateEnvObjects.contains(strType)) {
                // для типа из обоих окружений описание строится только в окружении приложения
                List<IEnvironmentType> envs = getTypeEnvs(info, strType, true);
                // A structure not declared in any environment of this module gets no layout.
                if (envs.isEmpty()) {
                    continue;
                }
                // A structure of one environment gets its layout in that environment's build; one
                // in both gets it only during the application environment's build. Example: a
                // structure in client and server sections with server as application environment
                // is skipped in the client build and stored in the server build.
                if (envs.size() <= 1 || envType == appInfo.getAppEnvironment()) {
                    produceLayouts(entry.getValue(), services);
                }
            } else {
                // The exclusion key is the type's namespace plus its own inner name, the same key
                // form the interface's object map is looked up by.
                typesToExclude.add(QName.create(strType.getSpec().getQNames().getNamespace().en(),
                        ((IG5InnerTypeSpec) strType).getOwnName().en()));
            }
        }
        // Types the builder resolved become metadata dependencies, unless binding is a fake apply.
        processDependencies(type, envType, services, iface.getDependencies());

        // Keyed by the owner type, matching the path declared in collectMetadata.
        RtMetadataPath path = BslModuleIfaceMd.getPath(type, envType, subsystem).getPath();
        ModuleFullInterface fullIface = iface.getModuleInterface();
        // The builder's object map is copied before removal, and a new full interface wraps the
        // copy.
        if (!typesToExclude.isEmpty()) {
            // Copies the object map so removals leave the builder's result untouched.
            Map<QName, ICompileTimeMetaObject> objectsInterfaces = new HashMap<>(fullIface.getObjectsInterfaces());
            for (QName exclude : typesToExclude) {
                objectsInterfaces.remove(exclude);
            }
            // The module-level part of the interface is kept as built; only the object map is
            // replaced.
            fullIface = new ModuleFullInterface(fullIface.getModuleInterface(), objectsInterfaces);
        }

        // The stored metadata wraps the interface after exclusions.
        services.metadataCollector().setMetadata(path, BslModuleIfaceMdBuilder.create().setData(fullIface).build());

        // Cleared again after building, so a later binder of this module starts from an unbound
        // AST and a fresh collector.
        clearAllInEnv(module, info.moduleName, envType, services);
    }

    /**
     * Marks the module as building its interface in the environment's kind. The per-module marker
     * map lives in the cache named after SecondEnvironmentInfoProvider, keyed by the English
     * module name.
     */
    private void markInterfaceBuildStarted(ModuleName moduleName, IEnvironmentType envType,
            IProduceTimeServices services) {
        // Markers are keyed by environment kind derived from the environment's class, not by the
        // environment instance.
        EnvironmentKind envKind = EnvironmentKindUtils.getEnvKind(envType.getClass());
        // The marker map for this module is shared by the start, stop and busy checks.
        Map cache = services.getCache(SecondEnvironmentInfoProvider.class, moduleName.asString(LangAlias.English));
        // put returns non-null when the kind is already marked, so a second start for the same
        // module and kind fails.
        Preconditions.checkState(cache.put(envKind, true) == null);
    }

    /**
     * Guard used before clearing or creating a binder for the environment.
     */
    private void checkNotInInterfaceBuild(ModuleName moduleName, IEnvironmentType envType,
            IProduceTimeServices services) {
        // Fails while the module's interface is being built for this environment kind.
        Preconditions.checkState(!isInInterfaceBuild(moduleName, envType, services));
    }

    /**
     * With a null environment the question is whether any build of this module is running.
     * Otherwise only the given environment's kind is checked.
     */
    private boolean isInInterfaceBuild(ModuleName moduleName, @Nullable IEnvironmentType envType,
            IProduceTimeServices services) {
        Map cache = services.getCache(SecondEnvironmentInfoProvider.class, moduleName.asString(LangAlias.English));
        // A null environment asks whether any kind is marked for the module.
        if (envType == null) {
            return !cache.isEmpty();
        }
        // A concrete environment is checked by its kind only.
        EnvironmentKind envKind = EnvironmentKindUtils.getEnvKind(envType.getClass());
        return cache.containsKey(envKind);
    }

    /**
     * Fails when the kind was not marked, so every stop must pair with a preceding start.
     */
    private void markInterfaceBuildStop(ModuleName moduleName, IEnvironmentType envType, IProduceTimeServices services){
        Map cache = services.getCache(SecondEnvironmentInfoProvider.class, moduleName.asString(LangAlias.English));
        EnvironmentKind envKind = EnvironmentKindUtils.getEnvKind(envType.getClass());
        // remove returns null for an unmarked kind, which fails the check.
        Preconditions.checkState(cache.remove(envKind) != null);
    }

    /**
     * Resets binding state of the AST, the environment's cached binder and the module's
     * diagnostics collector. It throws through clearModuleAndBinderInEnv if an interface build for
     * the environment is in progress.
     */
    private void clearAllInEnv(com.e1c.g5rt.xbsl.language.model.Module module, ModuleName moduleName,
            IEnvironmentType envType, IProduceTimeServices services) {
        // AST state and cached binder are cleared first, then the collector.
        clearModuleAndBinderInEnv(module, moduleName, envType, services);
        clearCollector(services, moduleName);
    }

    /**
     * Only the AST binding state and the cached binder of this environment are cleared; the
     * collector stays.
     */
    private void clearModuleAndBinderInEnv(com.e1c.g5rt.xbsl.language.model.Module module, ModuleName moduleName,
            IEnvironmentType envType, IProduceTimeServices services) {
        // Clearing while a build for this environment is marked would pull state from under it, so
        // it fails instead.
        checkNotInInterfaceBuild(moduleName, envType, services);
        // Drops binding state held on the AST nodes.
        BslBinderUtils.clearModule(module);
        clearBinder(envType, moduleName, services);
    }

    /**
     * Removes the module's binder for this environment; the next getBinder creates a new one.
     */
    private void clearBinder(IEnvironmentType envType, ModuleName moduleName, IProduceTimeServices services) {
        clearCache(services, BINDER_KEY, getBinderKey(envType, moduleName));
    }

    /**
     * Removes the module's collector, so the next bind creates a new one and older diagnostics do
     * not carry over.
     */
    void clearCollector(IProduceTimeServices services, ModuleName moduleName) {
        clearCache(services, DIAGN_COLLECTOR_KEY, moduleName.asString(LangAlias.English));
    }

    /**
     * The three predicates below match annotations by identity with the singleton values of the
     * on-client, on-server and available-from-client types.
     */
    private boolean isClient(ModuleItem item) {
        return getEnvAnnotation(item, OnClientG5Type.VALUE_INSTANCE) != null;
    }

    private boolean isServer(ModuleItem item) {
        return getEnvAnnotation(item, OnServerG5Type.VALUE_INSTANCE) != null;
    }

    private boolean isAvailableOnClient(ModuleItem item) {
        return getEnvAnnotation(item, AvailableFromClientG5Type.VALUE_INSTANCE) != null;
    }

    /**
     * Returns the first annotation of the item whose instance is the very same object as the given
     * value, or null when there is none.
     */
    @Nullable
    private Annotation getEnvAnnotation(ModuleItem item, G5EnvAnnotation ann) {
        // Linear scan over the item's annotations, stopping at the first identity match.
        return StreamSupport.stream(item.getAnnotations())
                .filter(a -> a.getInstance() == ann)
                .findFirst()
                .orElse(null);
    }

    /**
     * Compiles the module for every suitable environment, then reports the diagnostics and
     * notifies the parts. Every binder of the module uses the module's cached collector, and the
     * reference returned by the last compile is kept after clearCollector removes it from the
     * cache. The finally block still reports diagnostics when a later environment throws, but the
     * parts are notified only after a run without exceptions.
     */
    private void compileForAllEnvironments(IG5ExtendableType type, Namespace subsystem, ModuleInfo info,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, RtMetadataPath path) {
        // One or two environments, in configured order; compile runs once per environment.
        List<IEnvironmentType> envs = environmentsToCheck(type);
        // Stays null if the first compile throws, in which case nothing is reported.
        MultiEnvDiagnCollector collector = null;
        INamespaceContext namespaceContext = getContext(subsystem, services);
        // The reporting below runs in finally, so diagnostics reach the reporter even on failure.
        try {
            // Each compile binds, checks and writes image metadata for its environment.
            for (IEnvironmentType envType : envs) {
                collector = compile(type, subsystem, envType, info, services);
            }
            // Removes the collector from the cache only after all environments compiled, so they
            // kept sharing it.
            clearCollector(services, info.moduleName);
        } finally {
            // Reports only when at least one compile returned a collector.
            if (collector != null) {
                ProjectElementDiagnosticsReporter reporter = services.diagnosticsReporter();
                // Errors and warnings go to the reporter with the environment they were raised in.
                collector.handleDiagnostics((diagn, env) -> {
                    if (diagn.getKind() == Diagnostic.DiagnosticKind.ERROR) {
                        reporter.addModuleError(info.source, diagn, env);
                    } else {
                        reporter.addModuleWarning(info.source, diagn, env);
                    }
                });
            }
        }
        // Runs only when compilation finished without throwing.
        for (IModuleRtMetadataProducerPart part : parts) {
            part.afterModuleCompiled(path, type, info, namespaceContext, services);
        }
    }

    /**
     * Проверяет применимость модуля к окружению.
     * @param type - владелец модуля
     * @param envType - окружение
     * @return true, если пригоден для данного окружения
     */
    public static boolean isSuitableEnv(IG5ExtendableType type, IEnvironmentType envType) {
        // A server environment refuses only abstract owners whose kind is CLIENT and accepts every
        // other owner. Any other environment is accepted when it is an instance of the class
        // mapped from the owner's kind.
        if (EnvironmentTypes.isAnyServer(envType) && type.getSpec().isAbstract()
                && type.getEnvironmentKind() == EnvironmentKind.CLIENT) {
            return false;
        }
        // Server environments pass here for all non-rejected owners.
        return EnvironmentTypes.isAnyServer(envType)
                || EnvironmentKindUtils.getEnvTypeClass(type.getEnvironmentKind()).isInstance(envType);
    }

    /**
     * Compiles the module for one environment. It binds through the cached binder, checks handler
     * overrides and environment annotations, and then writes the image. In the IDE that is a stub
     * built from the types visible in the environment. With parse errors, collector errors or
     * reporter errors it is EMPTY_IMAGE. Otherwise it is the generated image with its position
     * table. Returns the collector from binding.
     */
    private MultiEnvDiagnCollector compile(IG5ExtendableType type, Namespace subsystem, IEnvironmentType envType,
            ModuleInfo info, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        // AST of the module for this environment.
        com.e1c.g5rt.xbsl.language.model.Module module = info.getModule(envType);

        INamespaceContext context = getContext(subsystem, services);
        Set<? extends IG5InnerTypeSpec> extLocalTypes = getExtLocalTypes(info);
        // Binding fills the collector checked below and records dependencies.
        MultiEnvDiagnCollector diagnostics = bind(type, context, envType, info.moduleName, module, info.source,
                info.nodeDataProvider(), extLocalTypes, info.typesByEnv, services);

        // Handler checks run per environment, since handlers are filtered by environment.
        checkOverrideHandlers(type, subsystem, info, envType, services);

        // Server builds check annotations of every item. Client builds check only methods of types
        // marked on-client and not on-server.
        if (EnvironmentTypes.isAnyServer(envType)) {
            for (BslType bslType : module.getTypes()) {
                checkEnvAnnotations(bslType, type, info.source, services);
                for (Method method : bslType.getMethods()) {
                    checkEnvAnnotations(method, type, info.source, services);
                }
            }
            // Module constants are checked the same way.
            for (ModuleConst moduleConst : module.getConsts()) {
                checkEnvAnnotations(moduleConst, type, info.source, services);
            }
            // Top-level module methods are checked in server builds too.
            for (Method method : module.getMethods()) {
                checkEnvAnnotations(method, type, info.source, services);
            }
        } else if (EnvironmentTypes.isAnyClient(envType)) {
            // In client builds only methods of client-only types are checked.
            for (BslType bslType : module.getTypes()) {
                // A type marked on-client and not on-server.
                if (isClient(bslType) && !isServer(bslType)) {
                    for (Method method : bslType.getMethods()) {
                        checkEnvAnnotations(method, type, info.source, services);
                    }
                }
            }
        }

        // In the IDE a stub image is written even when the module has errors, and no position
        // table is generated.
        if (appInfo.isIDE()) {
            // The stub lists the module's types of this environment's kind together with those
            // marked EVERYWHERE.
            Set<IG5InnerTypeSpec> types = getTypesInEnv(envType, info);
            // Stub image from the owner, the AST and the visible types.
            ModuleImage imageStubForIde = ModuleImageStubForDesignTimeServices.create(type, module, types);
            writeCompileMd(type, subsystem, envType, info.source.normalizedPath(), EMPTY_TABLE, imageStubForIde,
                    services);
        } else if (info.hasParseErrors || !diagnostics.getErrors().isEmpty()
                || services.diagnosticsReporter().hasErrors()) {
            // Any error from parsing, from the collector or already in the reporter stops code
            // generation for this environment.
            writeCompileMd(type, subsystem, envType, info.source.normalizedPath(), EMPTY_TABLE, EMPTY_IMAGE,
                    services);
        } else {
            // Generation uses the module's checksum, and its normalized source path serves as the
            // debug module id.
            generate(type, subsystem, envType, info.moduleName, module, info.checksum, info.source.normalizedPath(),
                    services);
        }
        // The collector is returned for reporting by the caller.
        return diagnostics;
    }

    /**
     * Returns the module's types for the environment's kind joined with those marked EVERYWHERE,
     * or an empty set when neither entry exists. Sets.union gives a view, not a copy.
     */
    private static Set<IG5InnerTypeSpec> getTypesInEnv(IEnvironmentType envType, ModuleInfo info) {
        // The entry for the environment's own kind may be absent.
        Set<IG5InnerTypeSpec> types = info.typesByEnv.get(getEnvironmentKind(envType));
        if (types == null) {
            types = Collections.emptySet();
        }
        // Types of the EVERYWHERE entry are added to the result.
        Set<IG5InnerTypeSpec> everyWhere = info.typesByEnv.get(EnvironmentKind.EVERYWHERE);
        if (everyWhere != null) {
            // The union is a view over both sets.
            types = Sets.union(types, everyWhere);
        }
        return types;
    }

    /**
     * Collects the types produced by literals whose kind is EVERYWHERE, over all literal entries,
     * in first-seen order. Literal types bound to one environment are not included.
     */
    private static Set<? extends IG5InnerTypeSpec> getExtLocalTypes(ModuleInfo info) {
        // A module without literal types returns at once.
        if (info.literalTypes.isEmpty()) {
            return Collections.emptySet();
        }
        // A LinkedHashSet keeps first-seen order and drops repeats.
        Set<IG5InnerTypeSpec> result = new LinkedHashSet<>();
        for (Collection<ProducedTypeInfoWithEnv> entry : info.literalTypes.values()) {
            for (ProducedTypeInfoWithEnv type : entry) {
                // Only types whose kind is EVERYWHERE are kept.
                if (type.environmentKind == EnvironmentKind.EVERYWHERE) {
                    result.add(type.type);
                }
            }
        }
        return result;
    }

    /**
     * Stores the module's resolved import namespaces under the module's English name. Each import
     * is resolved relative to the module's own namespace. Null or empty imports are skipped, and
     * imports resolving to an already listed namespace are added once.
     */
    private void produceModuleImportsMd(
            ModuleInfo info,
            IRtMetadataBaseCollector metadataCollector,
            INamespaceRegistry namespaceRegistry) {
        // Builder for the imports record.
        final ModuleImportsRtMetadataBuilder metadataBuilder = ModuleImportsRtMetadataBuilder.create();
        // The record carries the English module namespace.
        metadataBuilder.setNamespace(info.moduleName.namespace.en());

        // Imports are read from the ANY AST, so imports of every environment section are included.
        for (NamespaceName namespace : info.getModule(EnvironmentTypes.ANY).getImports()) {
            // Null and empty import names are skipped.
            if (namespace != null && !namespace.getNamespace().isEmpty()) {
                // Relative names resolve against the module namespace, so two spellings of one
                // namespace yield the same entry.
                Namespace importNamespace = NamespaceResolver.resolve(namespaceRegistry,
                        info.moduleName.namespace.en(),
                        namespace.asNamespace());
                // Already listed namespaces are not added again.
                if (metadataBuilder.imports().contains(importNamespace)) {
                    continue;
                }
                metadataBuilder.addImports(importNamespace);
            }
        }

        // The record is stored under the module's English name.
        metadataCollector.setMetadata(
                IModuleImportsRtMetadata.typedPath(info.moduleName.asString(LangAlias.English)).getPath(),
                metadataBuilder.build());
    }

    /**
     * STATIC only for a CLIENT-kind owner compiled in a server environment where the owner is its
     * own effective owner; everything else allows ALL. Example: a CLIENT owner whose
     * getEffectiveOwner(server) returns itself gets STATIC for server.
     */
    public static CompilationOptions.AllowedMethodKind getAllowedMethodKind(IG5ExtendableType owner, IEnvironmentType env) {
        // All three conditions must hold for STATIC.
        if (owner.getEnvironmentKind() == EnvironmentKind.CLIENT
                && EnvironmentTypes.isAnyServer(env)
                && owner.equals(owner.getEffectiveOwner(env))) {
            // Restricts binding in this case to static methods.
            return CompilationOptions.AllowedMethodKind.STATIC;
        }
        return CompilationOptions.AllowedMethodKind.ALL;
    }

    /**
     * Checks the environment annotations of one item against the environment kind of where it
     * sits, and reports each violation under ANY. Two stages run in turn: kind-specific rules,
     * then general combination rules. The general rules run only when the first stage reported
     * nothing, and they report at most one error.
     */
    private void checkEnvAnnotations(ModuleItem item, IG5ExtendableType holder, SourcePath modulePath, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        // An item without annotations has nothing to check.
        if (item.getAnnotations().isEmpty()) {
            return;
        }
        // The enclosing type for methods and constants of nested types. It is null for a type
        // itself and for top-level module items, and then the owner's kind is used.
        BslType container = item instanceof BslType ? null : AstUtil.getContainerOfType(item, BslType.class);
        Annotation server = getEnvAnnotation(item, OnServerG5Type.VALUE_INSTANCE);
        Annotation client = getEnvAnnotation(item, OnClientG5Type.VALUE_INSTANCE);
        Annotation avFromClient = getEnvAnnotation(item, AvailableFromClientG5Type.VALUE_INSTANCE);
        Annotation context = getEnvAnnotation(item, ContextualG5Type.VALUE_INSTANCE);
        // The kind of the enclosing type, or the owner's kind for top-level items.
        EnvironmentKind env = getOwnerEnvKind(holder, container);
        // Set by addModuleError and read before the general rules.
        MutableBoolean wasErrors = new MutableBoolean(false);
        // Server-kind location: on-client, available-from-client and contextual are each reported
        // separately.
        if (env == EnvironmentKind.SERVER) {
            // On-client is not allowed here.
            if (client != null) {
                addModuleError(modulePath,
                        IMessageList.Messages.modifier__0__can_not_be_used_in_env__1(
                                services.inLangAlias(OnClientG5Type.TYPE_NAME.getName()),
                                services.inLangAlias(env.getPresentation())),
                        client, services, wasErrors);
            }
            // Available-from-client is not allowed here.
            if (avFromClient != null) {
                addModuleError(modulePath,
                        IMessageList.Messages.modifier__0__can_not_be_used_in_env__1(
                                services.inLangAlias(AvailableFromClientG5Type.TYPE_NAME.getName()),
                                services.inLangAlias(env.getPresentation())),
                        avFromClient, services, wasErrors);
            }
            // Contextual is not allowed here.
            if (context != null) {
                addModuleError(modulePath,
                        IMessageList.Messages.modifier__0__can_not_be_used_in_env__1(
                                services.inLangAlias(ContextualG5Type.TYPE_NAME.getName()),
                                services.inLangAlias(env.getPresentation())),
                        context, services, wasErrors);
            }
        } else if (env == EnvironmentKind.CLIENT) {
            // Client-kind location: a method marked both on-client and available-from-client is
            // reported on the latter. On-server is an error only inside a nested type, so
            // top-level methods of a client owner may carry it.
            if ((item instanceof Method) && client != null && avFromClient != null) {
                addModuleError(modulePath,
                        IMessageList.Messages.method_will_execute_on_client(
                                services.inLangAlias(env.getPresentation()),
                                services.inLangAlias(OnClientG5Type.TYPE_NAME.getName())),
                        avFromClient, services, wasErrors);
            }
            // On-server inside a nested type of a client location.
            if (container != null && server != null) {
                addModuleError(modulePath,
                        IMessageList.Messages.modifier__0__can_not_be_used_in_env__1(
                                services.inLangAlias(OnServerG5Type.TYPE_NAME.getName()),
                                services.inLangAlias(env.getPresentation())),
                        server, services, wasErrors);
            }
        } else {
            // Any other kind, such as EVERYWHERE, only rejects on-client together with
            // available-from-client.
            if (client != null && avFromClient != null) {
                addModuleError(modulePath,
                        IMessageList.Messages.method_will_execute_on_client(
                                services.inLangAlias(env.getPresentation()),
                                services.inLangAlias(OnClientG5Type.TYPE_NAME.getName())),
                        avFromClient, services, wasErrors);
            }
        }

        // General rules in priority order, at most one error. Example: a non-static method in a
        // non-singleton EVERYWHERE owner with available-from-client and on-server but no
        // contextual fails the third rule.
        if (!wasErrors.getValue()) {
            // Available-from-client on a method of a nested type is rejected first.
            if (container != null && item instanceof Method && avFromClient != null) {
                addModuleError(modulePath,
                        IMessageList.Messages.modifier__0__can_not_be_used_in_inner_types(
                                services.inLangAlias(AvailableFromClientG5Type.TYPE_NAME.getName())),
                        avFromClient, services, wasErrors);
            } else if (avFromClient != null && server == null) {
                // Available-from-client without on-server is rejected next.
                addModuleError(modulePath,
                        IMessageList.Messages.modifier__0__can_be_used_only_with__1(
                                services.inLangAlias(AvailableFromClientG5Type.TYPE_NAME.getName()),
                                services.inLangAlias(OnServerG5Type.TYPE_NAME.getName())),
                        avFromClient, services, wasErrors);
            } else if (avFromClient != null && context == null && !(holder instanceof IG5SingletonProjectType)
                    && item instanceof Method && !((Method) item).isStatic()) {
                // A non-static method in a non-singleton owner that is available from the client
                // also needs contextual.
                addModuleError(modulePath,
                        IMessageList.Messages.modifier_av_from_client_can_be_used_only_with_static_singleton_type_or_contextual(
                                services.inLangAlias(AvailableFromClientG5Type.TYPE_NAME.getName()),
                                services.inLangAlias(ContextualG5Type.TYPE_NAME.getName())),
                        avFromClient, services, wasErrors);
            } else if (context != null && server == null) {
                // Contextual without on-server is the last rule.
                addModuleError(modulePath,
                        IMessageList.Messages.modifier__0__can_be_used_only_with__1(
                                services.inLangAlias(ContextualG5Type.TYPE_NAME.getName()),
                                services.inLangAlias(OnServerG5Type.TYPE_NAME.getName())),
                        context, services, wasErrors);
            }
        }
    }

    /**
     * Reports the error at the node under ANY, whatever environment is being compiled, and marks
     * the flag that stops the general rules.
     */
    private void addModuleError(SourcePath modulePath, String message, AstNode node, IApplyServices services,
            MutableBoolean wasErrors) {
        services.diagnosticsReporter().addModuleError(modulePath,
                Diagnostic.errorFromAstNode(message, node), EnvironmentTypes.ANY);
        // The flag is read by checkEnvAnnotations before the general rules.
        wasErrors.setTrue();
    }

    /**
     * Without an enclosing type, the owner's environment kind applies. For a nested type,
     * on-client with on-server gives EVERYWHERE, on-client alone CLIENT, on-server alone SERVER,
     * and neither the owner's default kind.
     */
    private EnvironmentKind getOwnerEnvKind(IG5ExtendableType holder, BslType container) {
        // A top-level item takes the owner's kind.
        if (container == null) {
            return holder.getEnvironmentKind();
        }
        // Both markers together mean EVERYWHERE.
        if (isClient(container)) {
            if (isServer(container)) {
                return EnvironmentKind.EVERYWHERE;
            }
            return EnvironmentKind.CLIENT;
        }
        if (isServer(container)) {
            return EnvironmentKind.SERVER;
        }
        // A nested type with no markers falls back to the owner's default kind, not its current
        // kind.
        return holder.getDefaultEnvironmentKind();
    }

    /**
     * Generates executable code from the bound AST and writes image and position table. It expects
     * binding without errors, which compile checks before calling it.
     */
    void generate(IG5ExtendableType type, Namespace ns, IEnvironmentType envType, ModuleName moduleName,
            com.e1c.g5rt.xbsl.language.model.Module module, byte[] checksum, String moduleId,
            IProduceTimeServices services) {
        // The generator gets the module name, checksum and language alias.
        CompileResult generated = new BslGenerator(module, moduleName, checksum, services.langAlias()).generate();
        // Image and position table come from the same generation result.
        writeCompileMd(type, ns, envType, moduleId, generated.getTable(), generated.getModule(), services);
    }

    /**
     * Возвращает опции проверки кода для разных случаев.
     * @param isIDE - признак сборки для проектного контекста
     * @return опции проверки
     */
    public static ValidationOptions getValidationOptions(boolean isIDE) {
        // Chosen by appInfo.isIDE when a collector is created in getBinder.
        return isIDE
                ? VALIDATION_OPTIONS_IDE
                : VALIDATION_OPTIONS_SERVER;
    }

    /**
     * Binds every method of the module and of its nested types that is not yet fully bound, using
     * the cached binder. It then finishes binding, records dependencies and reports interface
     * merge conflicts. Finally the binder is dropped from the cache, so the next request for this
     * environment creates a new one. Returns the collector finishBind yields.
     */
    MultiEnvDiagnCollector bind(IG5ExtendableType type, INamespaceContext context, IEnvironmentType envType,
            ModuleName moduleName, com.e1c.g5rt.xbsl.language.model.Module module, SourcePath modulePath,
            Function<AstNode, Map<Class<?>, Object>> nodeDataProvider, Set<? extends IG5InnerTypeSpec> extLocalTypes,
            Map<EnvironmentKind, Set<IG5InnerTypeSpec>> localTypesByEnv,
            IProduceTimeServices services) {
        // Returns the cached binder or creates it, having bound the module without method bodies.
        BslBinder binder = getBinder(type, context, envType, moduleName, module, nodeDataProvider,
                extLocalTypes, localTypesByEnv, services);

        // Methods already fully bound are skipped so they are not bound twice.
        for (Method meth : module.getMethods()) {
            // Skips methods already fully bound.
            if (meth.isFullBinded()) {
                continue;
            }

            binder.bindMethod(meth);
        }

        // Methods of nested types are bound the same way.
        for (BslType bslType : module.getTypes()) {
            for (Method meth : bslType.getMethods()) {
                if (meth.isFullBinded()) {
                    continue;
                }

                binder.bindMethod(meth);
            }
        }

        // finishBind returns the collector the binder was configured with through
        // CompilationOptions, hence the cast.
        MultiEnvDiagnCollector diagnostics = (MultiEnvDiagnCollector) binder.finishBind();
        // Skipped on fake apply, like every dependency recording.
        processDependencies(type, envType, services, binder.getDependencies());

        // Duplicate methods and constants across merged module interfaces are reported here, once
        // binding is done.
        checkModuleInterface(type, envType, module, modulePath, services);

        // The binder is single-use after finishing.
        clearBinder(envType, module.getName(), services);

        return diagnostics;
    }

    /**
     * Package-level entry that builds the context from the module's own namespace and hands back
     * the cached binder. The binder has bound the module without method bodies.
     */
    BslBinder getBinder(ModuleInfo info, IEnvironmentType envType, IProduceTimeServices services) {
        // Context from the module's own namespace.
        INamespaceContext context = getContext(info.moduleName.namespace.en(), services);
        Set<? extends IG5InnerTypeSpec> extLocalTypes = getExtLocalTypes(info);
        return getBinder(info.owner, context, envType, info.moduleName, info.getModule(envType), info.nodeDataProvider(),
                extLocalTypes, info.typesByEnv, services);
    }

    /**
     * Returns the module's cached collector, calling the supplier only when none is cached.
     */
    private static MultiEnvDiagnCollector getDiagnCollector(ModuleName moduleName,
            IProduceTimeServices services, Supplier<MultiEnvDiagnCollector> supplier) {
        // Keyed by the English module name.
        return getCached(services, DIAGN_COLLECTOR_KEY, moduleName.asString(LangAlias.English),
                k -> supplier.get());
    }

    /**
     * Returns the cached binder for this module and environment, creating it on first request.
     * Creation fails if an interface build for the environment is marked. Outside fake apply,
     * creation first clears the AST binding state and any previous binder. The new binder uses the
     * module's shared collector, switched to this environment.
     */
    private BslBinder getBinder(IG5ExtendableType type, INamespaceContext context, IEnvironmentType envType, ModuleName moduleName,
            com.e1c.g5rt.xbsl.language.model.Module module, Function<AstNode, Map<Class<?>, Object>> nodeDataProvider,
            Set<? extends IG5InnerTypeSpec> extLocalTypes, Map<EnvironmentKind, Set<IG5InnerTypeSpec>> localTypesByEnv,
            IProduceTimeServices services) {
        // Busy markers are checked before anything is taken from or added to the cache.
        checkNotInInterfaceBuild(moduleName, envType, services);
        // Created once per module and environment and reused until bind or a clear removes it.
        return getCached(services, BINDER_KEY, getBinderKey(envType, moduleName), k -> {
            // On fake apply nothing is cleared; getBinderInt marks the AST unbound instead.
            if (!services.fakeApplyForBind()) {
                clearModuleAndBinderInEnv(module, moduleName, envType, services);
            }
            // All environments of the module share one collector; the first created per module
            // decides the validation options.
            MultiEnvDiagnCollector collector = getDiagnCollector(moduleName, services,
                    () -> new MultiEnvDiagnCollector(getValidationOptions(appInfo.isIDE())));
            // Diagnostics raised after this point belong to the current environment.
            collector.switchEnv(envType);
            // Builds the binder with the shared collector.
            BslBinder binder = getBinderInt(type, context, envType, moduleName, module,
                    nodeDataProvider, extLocalTypes, localTypesByEnv, services, collector);
            // Puts the collector back if it was removed from the cache while the binder was being
            // built, since clearAllInEnv removes it. An entry still present is left untouched.
            getDiagnCollector(moduleName, services, () -> collector);
            return binder;
        });
    }

    /**
     * Example: English module name M and environment id E give the key M@E.
     */
    private static String getBinderKey(IEnvironmentType envType, ModuleName moduleName) {
        return moduleName.asString(LangAlias.English) + "@" + envType.id();
    }

    /**
     * Configures and creates a binder for one environment and binds the module without method
     * bodies. The options carry the namespace context, cached environment, collector, literal
     * binder, allowed method kind, the per-environment meta-object map used both as cache and
     * standard cache, and the second-environment provider. Visitors from matching providers are
     * added too.
     */
    private BslBinder getBinderInt(IG5ExtendableType type, INamespaceContext context, IEnvironmentType envType, ModuleName moduleName,
            com.e1c.g5rt.xbsl.language.model.Module module, Function<AstNode, Map<Class<?>, Object>> nodeDataProvider,
            Set<? extends IG5InnerTypeSpec> extLocalTypes, Map<EnvironmentKind, Set<IG5InnerTypeSpec>> localTypesByEnv,
            IProduceTimeServices services, IDiagnosticsCollector collector) {
        // The flag false is passed here, where buildIfaceInt passes true.
        Set<G5EnvAnnotation> envAns = BslEnvHelper.getDefinedEnvAnnotations(type, envType, false);
        boolean compileInDefaultEnv = BslEnvHelper.compileInDefaultEnv(type, envType);

        // Cached root environment for this environment type.
        IBslCtRootEnvironment env = getEnv(envType, bslEnvResolver, services);
        // One map per environment type, shared with getFullMetaObject.
        Map<G5TypeSpec, ICompileTimeMetaObject> moCache = getMetaObjectsCache(envType, services);

        // Options for this module, owner and environment.
        CompilationOptions options = CompilationOptions.createDefault(moduleName,
                type.getEffectiveOwner(envType), services.langAlias())
                .withNsRegistry(services.getNsRegistry())
                .withNsContext(context)
                .withEnvironment(env)
                .withVisibilityScope(type.getVisibilityScope())
                .withEnvSymbols(envAns, compileInDefaultEnv)
                .withDiagnosticsCollector(collector)
                .withLiteralBinder(getLiteralBinder(literalBinderProvider, envType, services))
                .withNodeDataProvider(nodeDataProvider)
                .withAllowedMethodKind(getAllowedMethodKind(type, envType))
                .withMetaobjectsCache(moCache)
                .withMetaobjectsCacheStd(moCache)
                .withExtLocalTypes(extLocalTypes)
                .withSecondEnvironmentInfoProvider(getSecondEnvInfoProvider(moduleName, localTypesByEnv, envType, services));

        // Providers with kind EVERYWHERE contribute in every environment, the others only in their
        // own kind.
        for (IBslModuleVisitorProvider provider : bslModuleVisitorProviders) {
            // Skips providers bound to another kind.
            if (provider.getEnvKind() != EnvironmentKind.EVERYWHERE
                    && getEnvironmentKind(envType) != provider.getEnvKind()) {
                continue;
            }
            for (AstVisitor visitor : provider.getVisitors(collector)) {
                options.withAstVisitor(visitor);
            }
        }
        // Called for its effect on the environment before the binder exists; the result is
        // discarded.
        env.getMetaObject(type.getSpec());
        // On fake apply the AST was not cleared, so it is marked unbound to make the binder
        // process it again.
        if (services.fakeApplyForBind()) {
            module.setBinded(false);
        }
        // The binder works on this module AST with the options above.
        BslBinder binder = new BslBinder(module, options);
        // Method bodies are bound later, per method, by bind.
        binder.bindWithoutMethods();

        return binder;
    }

    /**
     * Returns the available environment that is not the current one, by identity, from a list that
     * must hold exactly two. If the current one is not in the list the first entry is returned.
     * Example: with [server, client] and client current, server is returned.
     */
    private IEnvironmentType getSecondEnv(IEnvironmentType currentEnvType) {
        List<IEnvironmentType> allEnvs = appInfo.availableEnvironments();
        // Exactly two available environments are required.
        Preconditions.checkState(allEnvs.size() == 2);
        // The first entry not identical to the current environment is returned.
        for (IEnvironmentType secondEnvCandidate : allEnvs) {
            if (secondEnvCandidate == currentEnvType) {
                continue;
            }
            return secondEnvCandidate;
        }
        // Reached only when both entries are the current environment.
        throw new IllegalStateException();
    }

    /**
     * Returns the other environment that suits the owner, or null when the current one is the only
     * suitable environment.
     */
    @Nullable
    private IEnvironmentType getSecondEnvForType(IG5ExtendableType type, IEnvironmentType currentEnvType) {
        // Walks only environments that suit the owner.
        for (IEnvironmentType secondEnvCandidate : environmentsToCheck(type)) {
            if (secondEnvCandidate == currentEnvType) {
                continue;
            }
            return secondEnvCandidate;
        }
        // Null means the owner has no second environment.
        return null;
    }

    /**
     * Gives the builder or binder a view of the other environment. It returns null while that
     * environment's interface is being built for this module, so no lookups reach into an
     * unfinished build. The view's local types are only those of the other environment's kind,
     * without the EVERYWHERE entry.
     */
    @Nullable
    private ISecondEnvironmentInfoProvider getSecondEnvInfoProvider(ModuleName moduleName, Map<EnvironmentKind, Set<IG5InnerTypeSpec>> typesByEnv,
            IEnvironmentType currentEnvType, IProduceTimeServices services) {
        // The other available environment.
        IEnvironmentType secondEnv = getSecondEnv(currentEnvType);
        // No view while the other environment's interface is still being built.
        if (isInInterfaceBuild(moduleName, secondEnv, services)) {
            return null;
        }
        // Services for the view's literal binder lookups.
        IBslCtServices bslServices = getCtServices(services);
        EnvironmentKind secondEnvKind = getEnvironmentKind(secondEnv);
        // Local types of the other environment's kind; an absent entry becomes an empty set.
        Set<IG5InnerTypeSpec> localTypesInSecondEnv = typesByEnv.get(secondEnvKind);
        if (localTypesInSecondEnv == null) {
            localTypesInSecondEnv = Collections.emptySet();
        }
        // The view is built fresh on each call and resolves environments from the cache.
        return new SecondEnvironmentInfoProvider(moduleName, localTypesInSecondEnv,
                secondEnv, services, bslServices);
    }

    /**
     * Client environments map to CLIENT and all others to SERVER; the assertion is checked only
     * when assertions are enabled.
     */
    private static EnvironmentKind getEnvironmentKind(IEnvironmentType envType) {
        if (EnvironmentTypes.isAnyClient(envType)) {
            return EnvironmentKind.CLIENT;
        }
        // Anything not a client environment is expected to be a server environment.
        assert EnvironmentTypes.isAnyServer(envType);
        return EnvironmentKind.SERVER;
    }

    /**
     * Reports clashes found when module interfaces of the owner were merged, only for modules from
     * a namespace other than the owner's. Conflicting methods are grouped by encoded signature,
     * and each group yields one error on the first module method matching name and parameters,
     * listing the clashing namespaces. Constants are matched by exact name. Clashes whose method
     * or constant is not in this module produce no error.
     */
    private void checkModuleInterface(IG5ExtendableType type, IEnvironmentType envType, com.e1c.g5rt.xbsl.language.model.Module module,
            SourcePath modulePath, IProduceTimeServices services) {
        // Merged interface of the owner for this environment, possibly null.
        ModuleInterfaceMergeResult moduleInterfaceResult = services.moduleIfaceProvider().getModuleInterface(type, envType);
        // Nothing to report without a merge result or without errors in it.
        if (moduleInterfaceResult == null || !moduleInterfaceResult.hasErrors()) {
            return;
        }

        // A module in the owner's own namespace is skipped.
        if (type.getQNames().getNamespace().hasValue(module.getName().namespace.en())) {
            return;
        }

        // One entry per conflicting method name, holding every clashing overload with its
        // namespace.
        for (Entry<String, Collection<Pair<ITypeCtMetaMethod, NamespaceTerm>>> e : moduleInterfaceResult
                .getConflictingMethods().asMap().entrySet()) {
            // Overloads with the same signature form one group. Example: f(Number) from A and B
            // and f(String) from C give two groups, reported as "A,B" and "C".
            Map<String, Set<Pair<ITypeCtMetaMethod, NamespaceTerm>>> badOverloadsBySignature = new LinkedHashMap<>();
            for (Pair<ITypeCtMetaMethod, NamespaceTerm> badOverload : e.getValue()) {
                // The encoded signature serves only as the grouping key.
                String sign = encodeSignature(badOverload.getFirst());
                badOverloadsBySignature.computeIfAbsent(sign, n -> new LinkedHashSet<>())
                        .add(badOverload);
            }
            // One error at most per signature group.
            for (Set<Pair<ITypeCtMetaMethod, NamespaceTerm>> badOverloadsSign : badOverloadsBySignature.values()) {
                // Namespaces of the group are joined with commas, in the order they were listed.
                StringBuilder ns = new StringBuilder();
                for (Pair<ITypeCtMetaMethod, NamespaceTerm> badOverload : badOverloadsSign) {
                    if (ns.length() > 0) {
                        ns.append(","); //$NON-NLS-1$
                    }
                    ns.append(badOverload.getSecond().inLang(services.langAlias()).asString());
                }
                // Stays null when this module has no method matching the group.
                Method method = null;
                // The group's first overload chooses the module method to report on.
                ICompileTimeMetaMethod bm = badOverloadsSign.iterator().next().getFirst();
                // The first method with a matching name and parameter signature is used.
                for (Method m : module.getMethods()) {
                    if (bm.getNameTerm().hasValue(m.getName())
                            && hasSameParamsSignature(m.getMethod(), bm)) {
                        method = m;
                        break;
                    }
                }
                // No error when this module has no such method.
                if (method != null) {
                    Diagnostic error = Diagnostic.errorFromTextNode(
                            IMessageList.Messages.duplicate_method(method.getName(), ns.toString()),
                            method, XbslNodeUtils.getMethodNode(method), DiagnosticCode.AMBIGUOUS_METHOD);
                    services.diagnosticsReporter().addModuleError(modulePath, error, envType);
                }
            }
        }
        // Constant clashes, one entry per constant name.
        for (Entry<String, Collection<NamespaceTerm>> e : moduleInterfaceResult
                .getConflictingConstants().asMap().entrySet()) {
            // Stays null when this module lacks the constant.
            ModuleConst moduleConst = null;
            for (ModuleConst mc : module.getConsts()) {
                // Constants are matched by exact, case-sensitive name.
                if (mc.getName().equals(e.getKey())) {
                    moduleConst = mc;
                    break;
                }
            }
            // Clashing namespaces joined with commas.
            String ns = StreamSupport.stream(e.getValue())
                    .map(nst -> nst.inLang(services.langAlias()).asString())
                    .collect(Collectors.joining(",")); //$NON-NLS-1$
            // No error when this module lacks the constant.
            if (moduleConst != null) {
                Diagnostic error = Diagnostic.errorFromAstNode(
                        IMessageList.Messages.duplicate_constant(moduleConst.getName(), ns),
                        moduleConst);
                services.diagnosticsReporter().addModuleError(modulePath, error, envType);
            }
        }
    }

    /**
     * Encodes a method as Name(types, types): returns in the default alias. Each parameter gets
     * its type set signature, or the UNKNOWN type's name when the set is empty; the return part
     * appears only when the method returns a value.
     */
    private static String encodeSignature(ICompileTimeMetaMethod signature) {
        StringBuilder sb = new StringBuilder();
        // Name in the default alias, then the parameter list.
        sb.append(signature.getNameTerm().inLang(LangAlias.DEFAULT)).append('(');
        for (int i = 0; i < signature.getParametersCount(); i++) {
            if (i != 0) {
                sb.append(", ");
            }
            // The raw cast lets the parameter type list be passed as a collection of types.
            appendTypes(sb, (Collection) signature.getParameterTypes(i));
        }
        sb.append(")");
        // The return part is written only when the method returns a value.
        if (signature.hasReturnValue()) {
            sb.append(": ");
            appendTypes(sb, (Collection) signature.getReturnTypes());
        }
        return sb.toString();
    }

    /**
     * An empty set is written as the UNKNOWN type, otherwise as the set's signature in the default
     * alias.
     */
    private static void appendTypes(StringBuilder sb, Collection<? extends IG5Type> types) {
        if (types.isEmpty()) {
            // Empty type lists are written as UNKNOWN.
            sb.append(G5Types.UNKNOWN.inLang(LangAlias.DEFAULT));
        } else {
            sb.append(G5TypeSet.typeSet(types).getSignature(LangAlias.DEFAULT));
        }
    }

    /**
     * Checks handler-annotated methods against the owner's handler signatures for this
     * environment. In a module outside the owner's namespace every handler annotation is an error.
     * Otherwise it reports unknown, disabled, duplicated and mismatching handler methods,
     * handler-named methods without the flag checked below, handlers required by other handlers,
     * and required handlers left unimplemented.
     */
    private void checkOverrideHandlers(IG5ExtendableType type, Namespace subsystem, ModuleInfo info,
            IEnvironmentType envType,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        // Only handlers whose environment kind maps to a class this environment is an instance of.
        Collection<TypeHandlerInfo> handlers = StreamSupport
                .stream(typeHandlersProvider.getHandlers(type, services.dataProvider(), services.compatibilityMode()))
                .filter(t -> EnvironmentKindUtils.getEnvTypeClass(t.envKind).isInstance(envType))
                .collect(Collectors.toList());

        // Native when the owner's qualified names carry the subsystem namespace.
        boolean nativeModule = type.getQNames().hasNamespace(subsystem);
        // A foreign module with handlers: every handler-annotated method is an error and no
        // further checks run. A foreign module without handlers falls through to the full checks.
        if (!nativeModule && !handlers.isEmpty()) {
            List<Method> methods = info.getModule(envType).getMethods();
            for (Method method : methods) {
                // Methods with a compiled meta method that carries the handler annotation.
                if (method.getMethod() != null && method.getMethod().getAnnotations()
                        .contains(HandlerG5Annotation.INSTANCE)) {
                    // не поддерживаемые обработчики во внешних расширениях
                    Diagnostic error = Diagnostic.errorFromAstNode(
                            IMessageList.Messages.event_handlers_are_not_supported_in_external_modules(),
                            getHandlerAnnotation(method),
                            AppEngineDiagnosticCode.HANDLERS_IN_NOT_SUPPORTED_IN_EXTERNAL_MODULES);
                    services.diagnosticsReporter().addModuleError(info.source, error, envType);
                }
            }

            // No further checks for foreign modules.
            return;
        }

        // Handlers marked required, keyed by name term. Entries are removed as methods implement
        // them, and whatever remains is reported at the end.
        Multimap<Term, TypeHandlerInfo> handlersMustBeOverridden = HashMultimap.create();
        for (TypeHandlerInfo handler : handlers) {
            // Only required handlers must be implemented.
            if (handler.required) {
                handlersMustBeOverridden.put(handler.handler.getNameTerm(), handler);
            }
        }

        // Methods without the handler annotation, by name, for the missing-flag check below.
        Map<String, Method> meths = new HashMap<>(info.getModule(envType).getMethods().size());
        // Accepted handler methods with their handler, in source order.
        Map<Method, TypeHandlerInfo> usedHandlers = new LinkedHashMap<>(
                info.getModule(envType).getMethods().size());
        // Methods whose name matched handler overloads but no overload's signature; reported after
        // the loop.
        Map<Method, List<TypeHandlerInfo>> methodsNotMatchesSignature = new LinkedHashMap<>();
        // Accepted methods whose handler requires further handlers.
        Map<Method, List<Term>> methodsWithRequiredHandlers = new LinkedHashMap<>();

        // Each method of this environment's module is examined.
        for (Method method : info.getModule(envType).getMethods()) {
            // Methods without a compiled meta method are skipped.
            if (method.getMethod() == null) {
                continue;
            }
            // Non-handler methods are only remembered by name.
            if (!method.getMethod().getAnnotations().contains(HandlerG5Annotation.INSTANCE)) {
                meths.put(method.getName(), method);
                continue;
            }

            // Handlers whose name term has the method's name, in either language.
            List<TypeHandlerInfo> foundHandlers = StreamSupport.stream(handlers)
                    .filter(h -> h.handler.getNameTerm().hasValue(method.getName()))
                    .collect(Collectors.toList());
            // An annotated method whose name matches no handler.
            if (foundHandlers.isEmpty()) {
                // данный метод отмечен как обработчик, но такого нет
                Diagnostic error = Diagnostic.errorFromAstNode(
                        IMessageList.Messages.handler_for_method__0__not_found(method.getName()),
                        getHandlerAnnotation(method),
                        AppEngineDiagnosticCode.UNKNOWN_HANDLER);
                services.diagnosticsReporter().addModuleError(info.source, error, envType);
                continue;
            }
            // Set when more than one handler shares the name.
            boolean hasOverloads = false;
            final Optional<TypeHandlerInfo> suitableHandlerOpt;
            // A single candidate is taken regardless of signature and checked at the end of the
            // iteration. Among overloads, some candidate whose signature matches is taken.
            if (foundHandlers.size() == 1) {
                suitableHandlerOpt = Optional.of(foundHandlers.get(0));
            } else {
                // Any overload whose signature matches the method.
                suitableHandlerOpt = StreamSupport.stream(foundHandlers)
                        .filter(h -> methodMatchesHandler(method, h))
                        .findAny();
                hasOverloads = true;
            }
            // Deferred so the message can leave out overloads other methods already took.
            if (!suitableHandlerOpt.isPresent()) {
                // перегрузки есть, но ни одна не подходит
                methodsNotMatchesSignature.put(method, foundHandlers);
                continue;
            }
            // The handler this method is treated as implementing.
            TypeHandlerInfo suitableHandler = suitableHandlerOpt.get();
            // The handler's required other handlers are checked after all methods are seen.
            if (!suitableHandler.requiredHandlers.isEmpty()) {
                methodsWithRequiredHandlers.put(method, new ArrayList<>(suitableHandler.requiredHandlers));
            }

            // Set when an earlier method already took this handler.
            boolean foundSame = false;
            // Looks for an earlier accepted method with the same handler name. With overloads,
            // only one whose handler the current method's signature also matches counts.
            for (Entry<Method, TypeHandlerInfo> usedHandlerPair : usedHandlers.entrySet()) {
                Method usedMethod = usedHandlerPair.getKey();
                TypeHandlerInfo usedHandler = usedHandlerPair.getValue();

                // Different names, or a different overload, are not clashes.
                if (!suitableHandler.handler.getNameTerm().hasValue(usedMethod.getName())
                        || (hasOverloads && !methodMatchesHandler(method, usedHandler))) {
                    continue;
                }

                // два метода на один обработчик
                Diagnostic error = Diagnostic.errorFromAstNode(
                        IMessageList.Messages.several_methods__0__and__1__for_one_handler(usedMethod.getName(),
                                method.getName()),
                        getHandlerAnnotation(usedMethod),
                        AppEngineDiagnosticCode.DUPLICATED_HANDLER);
                // Both methods get an error at their own annotation.
                Diagnostic error2 = Diagnostic.errorFromAstNode(
                        IMessageList.Messages.several_methods__0__and__1__for_one_handler(method.getName(),
                                usedMethod.getName()),
                        getHandlerAnnotation(method),
                        AppEngineDiagnosticCode.DUPLICATED_HANDLER);

                // Both errors are reported for this environment.
                services.diagnosticsReporter().addModuleError(info.source, error, envType);
                services.diagnosticsReporter().addModuleError(info.source, error2, envType);
                // One clash per method is enough, so the scan stops.
                foundSame = true;
                break;
            }
            // Clashing methods are neither checked for enablement nor recorded.
            if (!foundSame) {
                // A disabled handler is an error and does not satisfy a required handler.
                if (!suitableHandler.enabled) {
                    Diagnostic error = Diagnostic.errorFromAstNode(IMessageList.Messages
                            .handler__0__is_not_used_in_this_project_element(method.getName()),
                            getHandlerAnnotation(method),
                            AppEngineDiagnosticCode.UNKNOWN_HANDLER);
                    services.diagnosticsReporter().addModuleError(info.source, error, envType);
                } else {
                    // The accepted method satisfies its handler for the required check.
                    usedHandlers.put(method, suitableHandler);
                    // Removes the required entry this method satisfies.
                    filterMustBeOverridden(handlersMustBeOverridden, method);
                }
            }

            // A single candidate taken without a signature check is verified here; disabled
            // handlers were already reported.
            if (!hasOverloads && suitableHandler.enabled && !methodMatchesHandler(method, suitableHandler)) {
                ICompileTimeMetaMethod signature = suitableHandler.handler;
                String sign = BslHandlerHelper.handlerPresentation(type, signature, services.langAlias(),
                        services.typeProvider().asSpecProvider());
                Diagnostic error = Diagnostic.errorFromAstNode(
                        IMessageList.Messages.method__0__not_suitable_for_signature(method.getName(), sign),
                        getHandlerAnnotation(method),
                        AppEngineDiagnosticCode.INCOMPATIBLE_OVERRIDDEN_HANDLER_SIGNATURE);
                services.diagnosticsReporter().addModuleError(info.source, error, envType);
            }
        }

        // Runs only when some accepted handler requires others.
        if (!methodsWithRequiredHandlers.isEmpty()) {
            checkHandlersWithRequiredOtherHandlers(handlers, usedHandlers, methodsWithRequiredHandlers, info, envType,
                    services);
        }

        // Overloads already taken by other methods are left out of the message. One left gives the
        // specific signature message; otherwise every remaining signature is listed in quotes.
        for (Entry<Method, List<TypeHandlerInfo>> entry : methodsNotMatchesSignature.entrySet()) {
            Method method = entry.getKey();
            // Drops overloads already accepted for other methods.
            List<TypeHandlerInfo> signatures = StreamSupport.stream(entry.getValue())
                    .filter(h -> !usedHandlers.containsValue(h))
                    .toList();
            // One remaining signature gives the specific message.
            if (signatures.size() == 1) {
                ICompileTimeMetaMethod signature = signatures.get(0).handler;
                String sign = BslHandlerHelper.handlerPresentation(type, signature, services.langAlias(),
                        services.typeProvider().asSpecProvider());
                Diagnostic error = Diagnostic.errorFromAstNode(
                        IMessageList.Messages.method__0__not_suitable_for_signature(method.getName(), sign),
                        getHandlerAnnotation(method),
                        AppEngineDiagnosticCode.INCOMPATIBLE_OVERRIDDEN_HANDLER_SIGNATURE);
                services.diagnosticsReporter().addModuleError(info.source, error, envType);
            } else {
                // Several remaining signatures are quoted and joined with commas.
                StringBuilder signs = new StringBuilder();
                for (TypeHandlerInfo signature : signatures) {
                    if (signs.length() > 0) {
                        signs.append(", ");
                    }
                    signs.append("\"").append(BslHandlerHelper.handlerPresentation(type, signature.handler,
                            services.langAlias(), services.typeProvider().asSpecProvider())).append("\"");
                }
                Diagnostic error = Diagnostic.errorFromAstNode(
                        IMessageList.Messages.method__0__not_suitable_for_one_of_signatures(method.getName(),
                                signs.toString()),
                        getHandlerAnnotation(method),
                        AppEngineDiagnosticCode.INCOMPATIBLE_OVERRIDDEN_HANDLER_SIGNATURE);
                services.diagnosticsReporter().addModuleError(info.source, error, envType);
            }
        }

        // A method without the handler annotation named exactly like a handler, Russian or English
        // name, gets the missing-annotation error when isHasStaticModifier() is false. It is still
        // taken off the required list, so it is not reported a second time as unimplemented.
        for (TypeHandlerInfo signature : handlers) {
            Method ruMeth = meths.get(signature.handler.getNameTerm().ru());
            Method enMeth = meths.get(signature.handler.getNameTerm().en());

            // Lookup by the handler's Russian name.
            if (ruMeth != null && !ruMeth.isHasStaticModifier()) {
                // нет требуемой аннотации
                Diagnostic error = Diagnostic.errorFromTextNode(
                        IMessageList.Messages.handler_method__0__not_marked_with__1__annotation(
                                ruMeth.getName(), HANDLER_TERM.inLang(services.langAlias())),
                        ruMeth,
                        XbslNodeUtils.getMethodNode(ruMeth),
                        AppEngineDiagnosticCode.NO_REQUIRED_HANDLER_ANNOTATION);
                services.diagnosticsReporter().addModuleError(info.source, error, envType);

                // Counts as implementing the handler for the required check.
                filterMustBeOverridden(handlersMustBeOverridden, ruMeth);
            }
            // Lookup by the handler's English name.
            if (enMeth != null && !enMeth.isHasStaticModifier()) {
                // нет требуемой аннотации
                Diagnostic error = Diagnostic.errorFromTextNode(
                        IMessageList.Messages.handler_method__0__not_marked_with__1__annotation(
                                enMeth.getName(), HANDLER_TERM.inLang(services.langAlias())),
                        enMeth,
                        XbslNodeUtils.getMethodNode(enMeth),
                        AppEngineDiagnosticCode.NO_REQUIRED_HANDLER_ANNOTATION);
                services.diagnosticsReporter().addModuleError(info.source, error, envType);

                filterMustBeOverridden(handlersMustBeOverridden, enMeth);
            }
        }

        // Required handlers still not removed are reported at the first visible node of the
        // module.
        for (TypeHandlerInfo handler : handlersMustBeOverridden.values()) {
            // обработчики не найдены
            Diagnostic error = Diagnostic.errorFromTextNode(IMessageList.Messages
                    .must_be_overridden_handler__0__was_not_overridden(handler.handler.getNameTerm().inLang(
                            services.langAlias())),
                    info.getModule(envType),
                    G5NodeUtils.getFirstNotHidden(G5NodeUtils.getNode(info.getModule(envType))),
                    AppEngineDiagnosticCode.NO_OVERRIDDEN_HANDLER);
            services.diagnosticsReporter().addModuleError(info.source, error, envType);
        }
    }

    /**
     * For each accepted method whose handler requires others, reports each required handler
     * implemented by no accepted method under either its English or Russian name. The error goes
     * on the requiring method's annotation. A required name that matches no known handler throws.
     */
    private void checkHandlersWithRequiredOtherHandlers(
            Collection<TypeHandlerInfo> handlers,
            Map<Method, TypeHandlerInfo> usedHandlers,
            Map<Method, List<Term>> methodsWithRequiredHandlers,
            ModuleInfo info,
            IEnvironmentType envType,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        // Names of the accepted handler methods, as written in the source.
        Set<String> handlerMethodNames = usedHandlers.keySet().stream()
                .map(Method::getName)
                .collect(java.util.stream.Collectors.toSet());
        // One entry per requiring method.
        for (Entry<Method, List<Term>> entry : methodsWithRequiredHandlers.entrySet()) {
            // Maps each unimplemented required term to the handler with an equal name term, if
            // any.
            Map<Term, Optional<TypeHandlerInfo>> requiredHandlersNoImplements = StreamSupport.stream(entry.getValue())
                    .filter(term -> !handlerMethodNames.contains(term.en()) && !handlerMethodNames.contains(term.ru()))
                    .collect(Collectors.toMap(
                            term -> term,
                            term -> StreamSupport.stream(handlers)
                                    .filter(typeHandlerInfo1 -> typeHandlerInfo1.handler.getNameTerm().equals(term))
                                    .findAny()));
            for (Entry<Term, Optional<TypeHandlerInfo>> nameAndHandler : requiredHandlersNoImplements
                    .entrySet()) {
                Optional<TypeHandlerInfo> typeHandlerInfo = nameAndHandler.getValue();
                // A required term with no handler definition is inconsistent input, not a user
                // error.
                if (typeHandlerInfo.isEmpty()) {
                    throw new IllegalStateException("Handler not found for name: " + nameAndHandler.getKey()); //$NON-NLS-1$
                }
                // The error names the required handler in the current language alias.
                Diagnostic error = Diagnostic.errorFromAstNode(IMessageList.Messages
                        .must_be_overridden_handler__0__was_not_overridden(typeHandlerInfo.get().handler.getNameTerm()
                                .inLang(services.langAlias())),
                        getHandlerAnnotation(entry.getKey()),
                        AppEngineDiagnosticCode.NO_OVERRIDDEN_HANDLER);
                services.diagnosticsReporter().addModuleError(info.source, error, envType);
            }
        }
    }

    /**
     * The handler annotation of the method, used as the error location.
     */
    private static Annotation getHandlerAnnotation(Method usedMethod) {
        return BslModelUtils.getAnnotation(usedMethod, HandlerG5Type.INSTANCE);
    }

    /**
     * Takes the required handler a method implements off the list. With one candidate of the
     * method's name it is removed regardless of signature. With several, the first whose signature
     * matches is removed, and with none matching nothing is.
     */
    private void filterMustBeOverridden(Multimap<Term, TypeHandlerInfo> handlersMustBeOverridden,
            Method method) {
        // Live view of the multimap's values for the first key matching the name, or an empty set.
        Collection<TypeHandlerInfo> handlerMustBeOverridden = getByName(handlersMustBeOverridden, method.getName());
        // A single candidate is removed without a signature check.
        if (handlerMustBeOverridden.size() == 1) {
            TypeHandlerInfo handler = Iterables.getOnlyElement(handlerMustBeOverridden);
            handlersMustBeOverridden.remove(handler.handler.getNameTerm(), handler);
        } else {
            // Iterates a live view, so after a removal the method returns at once instead of
            // continuing over the changed collection.
            for (TypeHandlerInfo handler : handlerMustBeOverridden) {
                if (methodMatchesHandler(method, handler)) {
                    handlersMustBeOverridden.remove(handler.handler.getNameTerm(), handler);
                    // Returns right after the removal so the live view is not iterated further.
                    return;
                }
            }
        }
    }

    /**
     * Returns the values of the first key whose term has the name, as a live view of the multimap,
     * or an empty set when no key matches.
     */
    @Nullable
    private Collection<TypeHandlerInfo> getByName(Multimap<Term, TypeHandlerInfo> handlers, String name) {
        // First key whose term has the name, in either language.
        for (Entry<Term, Collection<TypeHandlerInfo>> entry : handlers.asMap().entrySet()) {
            if (entry.getKey().hasValue(name)) {
                return entry.getValue();
            }
        }
        // An empty set, never null, when no key matches.
        return Collections.emptySet();
    }

    /**
     * True when the name matches and parameter signatures agree. If the handler returns a value
     * the method must also return one, and the handler's user return types must be able to hold
     * the method's.
     */
    private boolean methodMatchesHandler(Method meth, TypeHandlerInfo handler) {
        ICompileTimeMetaMethod signature = handler.handler;
        ICompileTimeMetaMethod method = meth.getMethod();

        // All four conditions must hold.
        return signature.getNameTerm().hasValue(meth.getName()) &&
                hasSameParamsSignature(signature, method) &&
                (!signature.hasReturnValue() || method.hasReturnValue()) &&
                IG5Type.canHoldValue(GenericUtils.typesUser(signature.getReturnTypes()),
                        GenericUtils.typesUser(method.getReturnTypes()));
    }

    /**
     * Delegates the parameter comparison to the first collection.
     */
    private boolean hasSameParamsSignature(IParameterCollection signature1, IParameterCollection signature2) {
        return signature1.hasSameParamsSignature(signature2);
    }

    /**
     * Writes three entries for one environment: the image at the effective owner's image path, the
     * position table with the module id at the debug path, and an empty index entry whose path
     * combines the module id and the debug path.
     */
    private void writeCompileMd(IG5ExtendableType type, Namespace subsystem, IEnvironmentType envType, String moduleId,
            PositionTable posTable, ModuleImage moduleImage, IProduceTimeServices services) {
        // Image path uses the effective owner, as declared in collectMetadata.
        services.metadataCollector().setMetadata(
                BslModuleImageMd.getPath(type.getEffectiveOwner(envType), envType, subsystem).getPath(),
                BslModuleImageMdBuilder.create().setData(moduleImage).build());

        // Debug path, reused to build the index entry's path.
        RtMetadataPathWithType<BslModuleDebugMd> debugInfoPath = BslModuleDebugMd.getPath(
                type.getEffectiveOwner(envType), envType, subsystem);
        services.metadataCollector().setMetadata(
                debugInfoPath.getPath(),
                BslModuleDebugMdBuilder.create().setData(posTable).setModuleId(moduleId).build());
        // The index entry carries no data of its own; its path links the module id to the debug
        // path.
        services.metadataCollector().setMetadata(
                BslDebugInfoIndexMetadata.createIndexPath(moduleId, debugInfoPath).getPath(),
                BslDebugInfoIndexMetadataBuilder.create().build());
    }

    /**
     * Subsystem namespace context, requested with null as the second argument.
     */
    private static INamespaceContext getContext(Namespace namespace, IProduceTimeServices services) {
        return services.getSubsystemsContext(namespace, null);
    }

    /**
     * Turns the types used by the module into metadata dependencies, unless binding is a fake
     * apply. Project types other than the owner depend on their type reference, by qualified name
     * or on the whole name hierarchy. Extendable project types and module types also depend on
     * their interface in each listed non-standard namespace; a module type owned by the current
     * owner is skipped.
     */
    private void processDependencies(IG5ExtendableType type, IEnvironmentType envType, IProduceTimeServices services,
            Map<G5TypeSpec, DependecyInfo> dependencies) {
        // Fake apply records no dependencies.
        if (services.fakeApplyForBind()) {
            return;
        }

        // One entry per referenced type with how it was referenced.
        for (Entry<G5TypeSpec, DependecyInfo> entry : dependencies.entrySet()) {
            G5TypeSpec dependency = entry.getKey();
            DependecyInfo info = entry.getValue();

            // Project types: the type reference, then interfaces.
            if (dependency instanceof IG5ProjectType) {
                // The owner itself is not a dependency.
                if (dependency.equals(type)) {
                    continue;
                }
                // A by-name reference depends on that exact type path; otherwise on the whole
                // subtree under the type name root.
                if (info.isByQName()) {
                    services.dataProvider()
                            .setRtMetadataDependency(ITypeReference.getPath(dependency, LangAlias.DEFAULT));
                } else {
                    // Dependency on the whole name hierarchy.
                    services.dataProvider().setRtMetadataHierarchyDependency(
                            ITypeReference.getPathForTypeNameRoot(dependency.getQNames(), LangAlias.DEFAULT));
                }
                // Extendable types also depend on their interface in each namespace listed for the
                // reference.
                if (dependency instanceof IG5ExtendableType) {
                    for (NamespaceTerm ns : info.getNs()) {
                        // Standard namespaces are skipped.
                        if (NamespaceUtils.isNestedInStd(ns)) {
                            continue;
                        }

                        services.dataProvider().setRtMetadataDependency(
                            BslModuleIfaceMd.getPath((IG5ExtendableType) dependency, envType, ns.en()).getPath());
                    }
                }
            } else if (dependency instanceof IBslModuleType) {
                // For a module type, the interface dependency goes to its owner, found by English
                // name and cast to a partially extendable type.
                QNames owner = ((IBslModuleType) dependency).getOwnerName();
                // Modules of the current owner are skipped.
                if (type.getQNames().equals(owner)) {
                    continue;
                }
                for (NamespaceTerm ns : info.getNs()) {
                    if (NamespaceUtils.isNestedInStd(ns)) {
                        continue;
                    }
                    // The owner type is looked up anew for each namespace.
                    IG5PartialExtendableType ownerType = (IG5PartialExtendableType) services.typeProvider()
                            .asSpecProvider().findByQName(owner.en());
                    services.dataProvider().setRtMetadataDependency(
                        BslModuleIfaceMd.getPath(ownerType, envType, ns.en()).getPath());
                }
            }
        }
    }

    /**
     * Returns both available environments when both suit the owner, the single suitable one
     * otherwise. It throws when neither suits or when there are not exactly two.
     */
    private List<IEnvironmentType> environmentsToCheck(IG5ExtendableType type) {
        List<IEnvironmentType> allEnvs = appInfo.availableEnvironments();
        // Exactly two available environments are required.
        Preconditions.checkState(allEnvs.size() == 2);
        // Keeps the configured order of the environments.
        if (isSuitableEnv(type, allEnvs.get(0))) {
            if (isSuitableEnv(type, allEnvs.get(1))) {
                return allEnvs;
            }
            // Only the first environment suits.
            return Collections.singletonList(allEnvs.get(0));
        } else if (isSuitableEnv(type, allEnvs.get(1))) {
            return Collections.singletonList(allEnvs.get(1));
        }
        // Neither environment suits the owner.
        throw new IllegalStateException(type.toString());
    }

    /**
     * Literal binder for the environment, created over freshly built compile-time services.
     */
    private static ILiteralBinder getLiteralBinder(BslLiteralBinderProvider literalBinderProvider, IEnvironmentType envType,
            IProduceTimeServices services) {
        IBslCtServices bslServices = getCtServices(services);
        return literalBinderProvider.getBinder(bslServices, envType);
    }

    /**
     * Возвращает полноценный (не только для использования в биндере) объект метаинформации.
     * @param type - тип
     * @param envType - окружение
     * @param bslEnvResolver - env resolver
     * @param services - сервисы
     * @return полный метаобъект для типа и окружения
     */
    public static ICompileTimeMetaObject getFullMetaObject(G5TypeSpec type, IEnvironmentType envType,
            IBslCtEnvironmentResolver bslEnvResolver, IProduceTimeServices services) {

        // Cached root environment for the environment type.
        IBslCtRootEnvironment env = getEnv(envType, bslEnvResolver, services);
        // The same per-environment map the binders use, passed both as cache and standard cache.
        Map<G5TypeSpec, ICompileTimeMetaObject> moCache = getMetaObjectsCache(envType, services);

        // Resolves with an empty map in place of module-local types and the flag false.
        return BslBinderUtils.getMetaObject(type, Collections.emptyMap(), env, moCache, moCache, false);
    }

    /**
     * Возвращает гловвое КОНТЕКСТНОЕ окружения для него.
     * @param envType - окружение
     * @param bslEnvResolver - env resolver
     * @param services - сервисы
     * @return окружение
     */
    public static IBslCtRootEnvironment getEnv(IEnvironmentType envType, IBslCtEnvironmentResolver bslEnvResolver,
            IProduceTimeServices services) {
        // Services are built for the environment resolver when the environment is first created.
        IBslCtServices bslServices = getCtServices(services);
        // One root environment per environment type, created on first request and kept in the
        // CtEnv cache.
        return getCached(services, "CtEnv", envType, k -> bslEnvResolver.getEnvironment(k, bslServices)); //$NON-NLS-1$
    }

    /**
     * The data-layer services are cached once under a constant key and shared. The wrapping
     * IBslCtServices is new on each call.
     */
    private static IBslCtServices getCtServices(IProduceTimeServices services) {
        // Single shared entry under a constant key.
        IDataLayerCtServices dataLayerCtServices = getCached(services, "DataLayerCtServices", 0, //$NON-NLS-1$
                k -> getDataLayerCtServicesInt(services));
        return getBslCtServicesInt(dataLayerCtServices, services);
    }

    /**
     * One mutable map per environment type, shared by binders and getFullMetaObject.
     */
    static Map<G5TypeSpec, ICompileTimeMetaObject> getMetaObjectsCache(IEnvironmentType envType, IProduceTimeServices services) {
        return getCached(services, "CtMetaObjects", envType, k -> new HashMap<>()); //$NON-NLS-1$
    }

    /**
     * Builds the data-layer services over a compile-time type registry. Mirrors come lazily from
     * the blueprint and descendant providers. Values are typed by a resolver that reads
     * ConstantIterable's own type field and uses the standard resolver for anything else.
     */
    private static IBslCtServices.IDataLayerCtServices getDataLayerCtServicesInt(IProduceTimeServices services) {
        IBslCtTypeProvider bslCtTypeProvider = getBslCtTypeProvider(services);

        // Registry over a type provider that queries the services' type provider on each lookup.
        CompileTimeTypeRegistry typeRegistry = new CompileTimeTypeRegistry(bslCtTypeProvider);

        // Lazy mirror registry over the blueprint and descendant providers.
        ITypeMirrorRegistry<IG5Type> typeMirrorRegistry = new LazyG5TypeMirrorRegistry(services.blueprintProvider(),
                services.descendantTypeProvider(), typeRegistry);

        // ConstantIterable values carry their own type and are not passed to the standard
        // resolver.
        IValueTypeResolver<IG5Type> valueTypeResolver = value -> {
            // Constant iterables report their own type.
            if (value instanceof ConstantIterable) {
                return ((ConstantIterable) value).type;
            }
            return G5ValueTypeResolver.INSTANCE.findType(value);
        };

        // The converter is given the dummy extended-layout provider.
        BaseValueConverter<IG5Type> baseValueConverter = G5BaseValueConverter.create(
                IStructureLayoutExProvider.DUMMY,
                typeMirrorRegistry,
                services.structuralValueFactoryProvider(),
                valueTypeResolver,
                services.langAlias());

        // The two view providers are read from the services on each call; the registry and
        // converter are the instances built above.
        return new IBslCtServices.IDataLayerCtServices() {
            @Override
            public IViewProvider viewProvider() {
                return services.viewProvider();
            }

            @Override
            public IViewProvider tempTableViewProvider() {
                return services.tempTableViewProvider();
            }

            @Override
            public ITypeMirrorRegistry<IG5Type> typeMirrorRegistry() {
                return typeMirrorRegistry;
            }

            @Override
            public BaseValueConverter<IG5Type> baseValueConverter() {
                return baseValueConverter;
            }
        };
    }

    /**
     * Adapts the produce-time services to the compile-time service interface, mostly by
     * delegation. Metadata writes go to the collector. Named caches map into this producer's cache
     * space, so a name used here shares entries with getCached under the same name.
     */
    private static IBslCtServices getBslCtServicesInt(IBslCtServices.IDataLayerCtServices dataLayerServices,
            IProduceTimeServices services) {
        IBslCtTypeProvider bslCtTypeProvider = getBslCtTypeProvider(services);

        // A new adapter is returned on every call.
        return new IBslCtServices() {
            @Override
            public IBslCtTypeProvider typeProvider() {
                return bslCtTypeProvider;
            }

            @Override
            public IRtMetadataProviderWithDeps mdProvider() {
                return services.dataProvider();
            }

            @Override
            public IStructureLayoutProvider structureLayoutProvider() {
                // The layout provider is read from the services on each lookup.
                return type -> services.layoutProvider().findLayout(type);
            }

            @Override
            public IBslModuleInterfaceProvider moduleInterfaceProvider() {
                return services.moduleIfaceProvider();
            }

            @Override
            public ResourceLinkResolver resourceLinkResolver() {
                return services.resourceResolver();
            }

            @Override
            public IDataLayerCtServices dataLayerServices() {
                return dataLayerServices;
            }

            @Override
            public LangAlias langAlias() {
                return services.langAlias();
            }

            @Override
            public G5CompatibilityMode compatibilityMode() {
                return services.compatibilityMode();
            }

            // Writes go to the metadata collector. The annotation is kept out of dump hashes, as
            // on the removal method.
            @Override
            @IgnoreInDumpHash
            public void setMetadata(RtMetadataPath path, IRtMetadata md) {
                services.metadataCollector().setMetadata(path, md);
            }

            @Override
            @IgnoreInDumpHash
            public void removeMetadataFromDelayedGeneration(RtMetadataPath path) {
                services.metadataCollector().removeMetadataFromDelayedGeneration(path);
            }

            // Named caches share this producer's cache space.
            @Override
            public Map<?, ?> getCache(String name) {
                return services.getCache(ModuleRtMetadataProducer.class, name);
            }

            @Override
            public IMdPathReferenceDetector mdPathMdReferenceDetector() {
                return services.mdPathMdReferenceDetector();
            }
        };
    }

    /**
     * A new provider is created on each call; it keeps only the services.
     */
    private static IBslCtServices.IBslCtTypeProvider getBslCtTypeProvider(IProduceTimeServices services) {
        return new ModuleBslCtTypeProvider(services);
    }

    /**
     * Looks up the named cache of this producer and returns the value for the key, creating it
     * with the producer when absent. The cast to T is unchecked and relies on each name always
     * holding one value type.
     */
    private static <T, K> T getCached(IProduceTimeServices services, String name, K key,
            Function<K, T> producer) {
        Map cache = services.getCache(ModuleRtMetadataProducer.class, name);
        // Raw map, so the result is cast without a check.
        return (T) Maps.computeIfAbsent(cache, key, producer);
    }

    /**
     * Removes the key from the named cache; an absent key is a no-op.
     */
    private static void clearCache(IProduceTimeServices services, String name, Object key) {
        Map cache = services.getCache(ModuleRtMetadataProducer.class, name);
        // Removal of an absent key is a no-op.
        cache.remove(key);
    }

    /**
     * Produces the extended layout of a module structure from its plain layout. Declared initial
     * values are copied. Fields without one get an implicit value computed for their types in the
     * structure's environments, or none when it yields null. A type cycle found while computing is
     * reported as an error at the field and the field is kept without a value. Other failures are
     * wrapped with the field and then the type name.
     */
    private void produceStructuralTypeRtMetadata(QName structuralTypeQName, ModuleDescriptor module,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        // Plain layout metadata stored for this structure.
        final IBslStructureLayoutRtMetadata layoutMd = services.dataProvider().getRtMetadata(
                IStructureLayoutRtMetadata.path(structuralTypeQName), IBslStructureLayoutRtMetadata.class);
        IG5StructuralType type = layoutMd.type();
        // Throws when the module declares the structure in no environment.
        List<IEnvironmentType> envs = getTypeEnvs(module.getModuleInfo(), type, false);
        // The loop detector registers this type for the duration of the block.
        try (AutoCloseable ignore = services.typesLoopDetector().checkNoLoopProducedType(layoutMd.type())) {
            // One extended field per plain field, in the same order.
            List<IFieldExRtMetadata> fields = StreamSupport.stream(layoutMd.fieldsMd()).map(field -> {
                FieldExRtMetadataBuilder builder = FieldExRtMetadataBuilder.create()
                        .setNames(field.names())
                        .setTypes(field.types())
                        .setReadOnly(field.isReadOnly());

                // Failures inside one field are handled per field.
                try {
                    // A declared initial value is copied as is.
                    builder.setHasInitialValue(field.initValue() != null).setInitValue(field.initValue());
                    // Only fields without a declared value get an implicit one.
                    if (builder.initValue() == null) {
                        // вычисляем неявное значение
                        IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadata(
                                field.types(), envs,
                                NullDiagnosticRegistrar.create());
                        // A null implicit value leaves the field without an initial value.
                        builder.setHasInitialValue(implicitValueMd != null).setInitValue(implicitValueMd);
                    }
                } catch (TypesLoopException e) {
                    // The message shows the cycle's types joined by arrows, for example A -> B ->
                    // A.
                    String message = IMessageList.Messages
                            .implicit_loop(StreamSupport.stream(e.getTypes())
                                    .map(services::typePres)
                                    .collect(Collectors.joining(" -> ")));

                    SourcePath srcPath = module.getModuleInfo().source;
                    // Takes the part after the last dot: Outer.Inner gives Inner, and a name
                    // without a dot stays whole because lastIndexOf returns -1.
                    String structuralTypeName = structuralTypeQName.getName().substring(
                            structuralTypeQName.getName().lastIndexOf(".") + 1);
                    // The AST object is found by exact name in the ANY AST; if absent, get()
                    // throws and the outer catch wraps it.
                    BslObject structureNode = StreamSupport.stream(module.getModuleInfo().getModule(EnvironmentTypes.ANY)
                            .getObjects())
                            .filter(bslObject -> bslObject.getName().equals(structuralTypeName)).findAny().get();
                    // The field node is the one whose name the field's names hold.
                    ObjectField fieldNode = StreamSupport.stream(structureNode.getFields())
                            .filter(astField -> field.names().hasValue(astField.getName())).findAny().get();
                    // Points at the type clause when the field has one, otherwise at the field
                    // itself.
                    AstNode errorNode = fieldNode.getTypes() == null ? fieldNode : fieldNode.getTypes();
                    Diagnostic diagnostic =
                            Diagnostic.fromTextNode(message, errorNode, null, DiagnosticCode.OTHER,
                                    Diagnostic.DiagnosticKind.ERROR);

                    // Reported under ANY; the field is still built, without an initial value.
                    services.diagnosticsReporter().addModuleError(srcPath, diagnostic, EnvironmentTypes.ANY);
                } catch (Exception e) {
                    // Wrapped with the field's English name; the outer catch then wraps it again
                    // with the type name.
                    throw new IllegalStateException(
                            "Error on produce layout metadata for field " + field.names().en() + ": " + e.getMessage(),
                            e);
                }
                return builder.build();
            }).collect(Collectors.toList());

            // Constructors are carried over from the plain layout unchanged.
            IStructureLayoutExRtMetadata layoutExMd = StructureLayoutExRtMetadataBuilder.create()
                    .setType(layoutMd.type())
                    .setFieldsMd(MdCollectionsBuilder.wrapList(fields))
                    .setCtorsMd(layoutMd.ctorsMd())
                    .build();
            // Stored under the structure's qualified names.
            StructuralTypeRtMetadataHelper
                    .produceStructureLayoutEx(QNames.create(structuralTypeQName), layoutExMd, services);
        } catch (Exception e) {
            // Wrapped with the structure's full name.
            throw new IllegalStateException("Error in produce layout metadata for structural type: "
                    + structuralTypeQName.getFullName() + ": " + e.getMessage(), e);
        }
    }

    /**
     * Lists the available environments whose class matches a kind whose type set in the module
     * holds the type, in map iteration order. An empty result is returned when allowed and throws
     * otherwise.
     */
    private List<IEnvironmentType> getTypeEnvs(ModuleInfo moduleInfo, IG5StructuralType type, boolean canBeEmpty) {
        List<IEnvironmentType> allEnvs = appInfo.availableEnvironments();
        List<IEnvironmentType> envs = new ArrayList<>();
        // Each kind whose set contains the type adds every available environment of that kind.
        for (Entry<EnvironmentKind, Set<IG5InnerTypeSpec>> entry : moduleInfo.typesByEnv.entrySet()) {
            if (entry.getValue().contains(type)) {
                for (IEnvironmentType env : allEnvs) {
                    if (EnvironmentKindUtils.getEnvTypeClass(entry.getKey()).isInstance(env)) {
                        envs.add(env);
                    }
                }
            }
        }
        // Empty means the module declares the type in no environment.
        if (envs.isEmpty()) {
            if (canBeEmpty) {
                return envs;
            }
            throw new IllegalStateException("Empty envs for " + type);
        }
        return envs;
    }

    /**
     * Type provider for compile-time services; both lookups delegate to the services' type
     * provider.
     */
    private static final class ModuleBslCtTypeProvider implements IBslCtServices.IBslCtTypeProvider {
        private final IProduceTimeServices services;

        public ModuleBslCtTypeProvider(IProduceTimeServices services) {
            this.services = services;
        }

        /**
         * Lookup by simple name and filter.
         */
        @Override
        public List<G5TypeSpec> findType(Name typeName, TypeFilter filter) {
            return services.typeProvider().getSpecs(typeName, filter);
        }

        /**
         * Lookup by qualified name and filter, through the QName overload.
         */
        @Override
        public G5TypeSpec findTypeByQName(QName typeName, TypeFilter filter) {
            return services.typeProvider().getSpecs(typeName, filter);
        }
    }

    /**
     * Lets the builder and binder of one environment look into the other environment for the same
     * module. The root environment is fetched from the cache on each call. It uses the enclosing
     * producer's environment resolver and literal binder provider.
     */
    private final class SecondEnvironmentInfoProvider implements ISecondEnvironmentInfoProvider {
        final ModuleName moduleName;
        final Set<IG5InnerTypeSpec> localTypesInSecondEnv;
        final IEnvironmentType secondEnv;
        final IProduceTimeServices services;
        final IBslCtServices bslServices;

        /**
         * Stores the module name, the other environment's local types, the environment and the
         * services.
         */
        SecondEnvironmentInfoProvider(ModuleName moduleName, Set<IG5InnerTypeSpec> localTypesInSecondEnv,
                IEnvironmentType secondEnv, IProduceTimeServices services, IBslCtServices bslServices) {
            this.moduleName = moduleName;
            this.localTypesInSecondEnv = localTypesInSecondEnv;
            this.secondEnv = secondEnv;
            this.services = services;
            this.bslServices = bslServices;
        }

        /**
         * By-name lookup also sees the module's local types of the other environment.
         */
        @Override
        public Collection<? extends G5TypeSpec> findTypeInSecondEnvironment(Name typeName) {
            // Root environment of the other environment, from the cache.
            ITypeSpecByNameProvider provider = getEnv(secondEnv, bslEnvResolver, services);
            return BslBinderUtils.findType(typeName, localTypesInSecondEnv, moduleName, provider);
        }

        /**
         * Qualified-name lookup in the other environment's root only.
         */
        @Override
        public G5TypeSpec findTypeInSecondEnvironment(QName typeName) {
            return getEnv(secondEnv, bslEnvResolver, services).findByQName(typeName);
        }

        /**
         * The full meta object is returned only when the type's English qualified name resolves to
         * this same type in the other environment, otherwise null.
         */
        @Override
        public ICompileTimeMetaObject getMetaObjectInSecondEnvironment(G5TypeSpec type) {
            // A type absent from the other environment, or resolving to another type there, gives
            // null.
            if (!type.equals(findTypeInSecondEnvironment(type.getQNames().en()))) {
                return null;
            }
            return getFullMetaObject(type, secondEnv, bslEnvResolver, services);
        }

        /**
         * Global context of the other environment.
         */
        @Override
        public List<? extends IGcCtMetaObject> getGlobalContextInSecondEnvironment() {
            return getEnv(secondEnv, bslEnvResolver, services).getGlobalContext().get();
        }

        /**
         * True when the other environment's literal binder supports a type whose qualified names
         * have this name.
         */
        @Override
        public boolean hasLiteral(String typePrefix) {
            // A literal binder is requested for the other environment on each call.
            return StreamSupport.stream(literalBinderProvider.getBinder(bslServices, secondEnv).supportedTypes())
                    .anyMatch(t -> t.getQNames().hasName(typePrefix));
        }
    }

    /**
     * Package-level access to the resolver used for compile-time environments.
     */
    IBslCtEnvironmentResolver getBslEnvResolver() {
        return bslEnvResolver;
    }
}
