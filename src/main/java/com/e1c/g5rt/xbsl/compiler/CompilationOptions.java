/*
 * Holds every setting used to compile one module: its name and owner, the environment and its
 * annotations, visibility, namespace lookup, directive validation, diagnostics, literal binding,
 * meta-object caches, extra AST visitors and per-node data. The constructor is private, so
 * instances start from createDefault, which fills each setting with a permissive default. The
 * with-methods change this same instance and return it for chaining; they do not make copies, so
 * every holder of the object sees the change. Fields are package-private so the compiler package
 * reads them directly, and only a few have public getters.
 */
package com.e1c.g5rt.xbsl.compiler;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5InnerTypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.types.vals.G5EnvAnnotation;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.ModuleName;
import com.e1c.g5rt.xbsl.compiler.internal.ast.util.AstVisitor;
import com.e1c.g5rt.xbsl.engine.util.BslTypeSpecsByNameProvider;
import com.e1c.g5rt.xbsl.engine.util.EnvironmentBase;
import com.e1c.g5rt.xbsl.language.model.AstNode;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.function.Function;

/**
 * Параметры компиляции модуля
 *
 */
public final class CompilationOptions {

    /** Модуль, для которого запускается компиляция */
    ModuleName moduleName;

    /**
     * Владелец модуля которого компилируем
     * Не описатель, а живое описанное в описателе объявление
     */
    IG5Type moduleOwner;

    /**
     * Passed through unchanged from createDefault; no setter replaces it.
     */
    LangAlias alias;

    /**
     * Аннотации окружения
     */
    Set<G5EnvAnnotation> envSymbols;

    /**
     * Использовать дефолтное окружение
     */
    boolean compileInDefaultEnv;

    /**
     * Окружение компиляции
     */
    ICompileEnvironment environment;

    /**
     * createDefault takes it from the owner's type spec, or SUBSYSTEM when there is no owner.
     */
    VisibilityScope scope;

    INamespaceContext nsContext;

    INamespaceRegistry nsRegistry;

    /**
     * createDefault uses IDirectiveValidator.ALL_UNKNOWN.
     */
    IDirectiveValidator directiveValidator;

    /**
     * Сборщик диагностик
     */
    IDiagnosticsCollector collector;

    /**
     * биндер литералов
     */
    ILiteralBinder literalBinder;

    /**
     * Which AllowedMethodKind applies; createDefault sets ALL.
     */
    AllowedMethodKind allowedMethods;

    /**
     * Описатели локальных типов
     */
    Set<? extends IG5InnerTypeSpec> extLocalTypes;

    /**
     * The only setting left null by createDefault, and its setter accepts null.
     */
    ISecondEnvironmentInfoProvider secondEnvInfoProvider;

    /**
     * Both caches start as empty mutable HashMaps; a setter stores the given map by reference, so
     * one map handed to several options objects shares its entries between them.
     */
    Map<G5TypeSpec, ICompileTimeMetaObject> metaobjectsCache;

    Map<G5TypeSpec, ICompileTimeMetaObject> metaobjectsCacheStd;

    /**
     * Mutable list filled by withAstVisitor in insertion order.
     */
    List<AstVisitor> astVisitors;

    /**
     * createDefault's provider returns an empty map for every node.
     */
    Function<AstNode, Map<Class<?>, Object>> nodeDataProvider;

    private CompilationOptions(
            final Set<G5EnvAnnotation> envSymbols,
            final boolean compileInDefaultEnv,
            final ICompileEnvironment environment,
            final ModuleName moduleName,
            final IG5Type moduleOwner,
            final VisibilityScope scope,
            final INamespaceRegistry nsRegistry,
            final INamespaceContext nsContext,
            final IDirectiveValidator directiveValidator,
            final LangAlias alias,
            final IDiagnosticsCollector collector,
            final ILiteralBinder literalBinder,
            final AllowedMethodKind allowedMethods,
            final Set<? extends IG5InnerTypeSpec> extLocalTypes,
            final ISecondEnvironmentInfoProvider secondEnvInfoProvider,
            final Map<G5TypeSpec, ICompileTimeMetaObject> metaobjectsCache,
            final Map<G5TypeSpec, ICompileTimeMetaObject> metaobjectsCacheStd,
            final List<AstVisitor> astVisitors,
            final Function<AstNode, Map<Class<?>, Object>> nodeDataProvider
    ) {
        // At least one environment annotation is needed unless the default environment is used;
        // createDefault passes an empty set with true, which satisfies this, and a violation
        // throws IllegalArgumentException.
        Preconditions.checkArgument(!envSymbols.isEmpty() || compileInDefaultEnv);
        this.envSymbols = envSymbols;
        this.compileInDefaultEnv = compileInDefaultEnv;
        this.environment = environment;
        this.moduleName = moduleName;
        this.moduleOwner = moduleOwner;
        this.scope = scope;
        this.nsRegistry = nsRegistry;
        this.nsContext = nsContext;
        this.directiveValidator = directiveValidator;
        this.alias = alias;
        this.collector = collector;
        this.literalBinder = literalBinder;
        this.allowedMethods = allowedMethods;
        this.extLocalTypes = extLocalTypes;
        this.secondEnvInfoProvider = secondEnvInfoProvider;
        this.metaobjectsCache = metaobjectsCache;
        this.metaobjectsCacheStd = metaobjectsCacheStd;
        this.astVisitors = astVisitors;
        this.nodeDataProvider = nodeDataProvider;
    }

    /**
     * Only moduleName is checked for null; the owner may be null, and the alias is stored as
     * given.
     */
    public static CompilationOptions createDefault(final ModuleName moduleName, @Nullable final IG5Type moduleOwner,
            final LangAlias alias) {

        G5Preconditions.checkArgumentNotNull(moduleName);

        // Default environment uses the latest compatibility mode; namespaces are all treated as
        // existing and visible at the same priority except the standard one, and the diagnostics
        // collector uses ValidationOptions.DEFAULT.
        return new CompilationOptions(
                Collections.emptySet(),
                true,
                new EnvironmentBase(G5CompatibilityMode.LAST, new BslTypeSpecsByNameProvider(),
                        IStructureLayoutExProvider.DUMMY),
                moduleName,
                moduleOwner,
                moduleOwner == null ? VisibilityScope.SUBSYSTEM : moduleOwner.getSpec().getVisibilityScope(),
                INamespaceRegistry.ALL_EXISTS,
                INamespaceContext.allImportedVisibleSamePriorityExceptStd(),
                IDirectiveValidator.ALL_UNKNOWN,
                alias,
                new DiagnosticsCollector(ValidationOptions.DEFAULT),
                ILiteralBinder.EMPTY,
                AllowedMethodKind.ALL,
                Collections.emptySet(),
                null,
                new HashMap<>(),
                new HashMap<>(),
                new ArrayList<>(),
                node -> Collections.emptyMap()
        );
    }

    /**
     * Null when no owner is set, since the owner is optional.
     */
    G5TypeSpec ownerSpec() {
        return moduleOwner == null ? null : moduleOwner.getSpec();
    }

    public CompilationOptions withNsRegistry(INamespaceRegistry nsRegistry) {
        // checkArgumentNotNull returns its argument, so a null is rejected before the field
        // changes.
        this.nsRegistry = G5Preconditions.checkArgumentNotNull(nsRegistry);
        return this;
    }

    public CompilationOptions withNsContext(INamespaceContext nsContext) {
        this.nsContext = G5Preconditions.checkArgumentNotNull(nsContext);
        return this;
    }

    /**
     * Accepts null, and does not recompute the visibility scope, which createDefault derived from
     * the owner.
     */
    public CompilationOptions withOwner(@Nullable final IG5Type owner) {
        this.moduleOwner = owner;
        return this;
    }

    public CompilationOptions withEnvironment(final ICompileEnvironment environment) {
        this.environment = G5Preconditions.checkArgumentNotNull(environment);
        return this;
    }

    /**
     * Only a null set is rejected here; the constructor's non-empty-or-default-environment check
     * is not repeated.
     */
    public CompilationOptions withEnvSymbols(final Set<G5EnvAnnotation> envSymbols,
            final boolean compileInDefaultEnv) {
        this.envSymbols = G5Preconditions.checkArgumentNotNull(envSymbols);
        this.compileInDefaultEnv = compileInDefaultEnv;
        return this;
    }

    public CompilationOptions withVisibilityScope(final VisibilityScope scope) {
        this.scope = G5Preconditions.checkArgumentNotNull(scope);
        return this;
    }

    public CompilationOptions withDirectiveValidator(final IDirectiveValidator directiveValidator) {
        this.directiveValidator = G5Preconditions.checkArgumentNotNull(directiveValidator);
        return this;
    }

    public CompilationOptions withMetaobjectsCache(
            final Map<G5TypeSpec, ICompileTimeMetaObject> metaobjectsCache) {
        this.metaobjectsCache = G5Preconditions.checkArgumentNotNull(metaobjectsCache);
        return this;
    }

    public CompilationOptions withMetaobjectsCacheStd(
            final Map<G5TypeSpec, ICompileTimeMetaObject> metaobjectsCacheStd) {
        this.metaobjectsCacheStd = G5Preconditions.checkArgumentNotNull(metaobjectsCacheStd);
        return this;
    }

    public CompilationOptions withDiagnosticsCollector(final IDiagnosticsCollector collector) {
        this.collector = G5Preconditions.checkArgumentNotNull(collector);
        return this;
    }

    public CompilationOptions withLiteralBinder(final ILiteralBinder binder) {
        this.literalBinder = G5Preconditions.checkArgumentNotNull(binder);
        return this;
    }

    public CompilationOptions withModuleName(final ModuleName moduleName) {
        this.moduleName = G5Preconditions.checkArgumentNotNull(moduleName);
        return this;
    }

    public CompilationOptions withAllowedMethodKind(final AllowedMethodKind allowedMethods) {
        this.allowedMethods = G5Preconditions.checkArgumentNotNull(allowedMethods);
        return this;
    }

    public CompilationOptions withExtLocalTypes(final Set<? extends IG5InnerTypeSpec> localTypes) {
        this.extLocalTypes = G5Preconditions.checkArgumentNotNull(localTypes);
        return this;
    }

    public CompilationOptions withSecondEnvironmentInfoProvider(
            @Nullable final ISecondEnvironmentInfoProvider secondEnvInfoProvider) {
        this.secondEnvInfoProvider = secondEnvInfoProvider;
        return this;
    }

    /**
     * Duplicates are detected with List.contains, so a visitor equal to one already added throws
     * IllegalStateException instead of running twice.
     */
    public CompilationOptions withAstVisitor(final AstVisitor visitor) {
        if (astVisitors.contains(visitor)) {
            throw new IllegalStateException("Visitor already added");
        }
        astVisitors.add(visitor);
        return this;
    }

    public CompilationOptions withNodeDataProvider(
            final Function<AstNode, Map<Class<?>, Object>> nodeDataProvider) {
        this.nodeDataProvider = G5Preconditions.checkArgumentNotNull(nodeDataProvider);
        return this;
    }

    /**
     * Read from the current collector, so replacing the collector with withDiagnosticsCollector
     * also changes these options.
     */
    public ValidationOptions getValidationOptions() {
        return collector.getOptions();
    }

    public IG5Type getModuleOwner() {
        return moduleOwner;
    }

    public ModuleName getModuleName() {
        return moduleName;
    }

    public ICompileEnvironment getEnvironment() {
        return environment;
    }

    public IDiagnosticsCollector getDiagnosticsCollector() {
        return collector;
    }

    public enum AllowedMethodKind {
        ALL,

        STATIC,

        NON_STATIC
    }
}
