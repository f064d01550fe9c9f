/*
 * Compiles a script module together with every module it requires, depth first, and keeps the
 * results in storages shared across calls. A call to compile registers the root in the dependency
 * graph, starts a chain holding the root path and dispatches to the index-module or regular-module
 * path. A regular module has its name validated and its syntax errors collected, and its required
 * modules are compiled first. It then gets an interface built, is registered as an ExecutorModule,
 * publishes its compile-time environment, is bound, and produces generated code only if its
 * collector holds no errors. The compileModules set, compileEnvStorage and modulesDiagnostics
 * carry state between modules, so a dependent reads the environment its required modules stored
 * earlier in the same run.
 */
package com.e1c.g5rt.executor.modules.internal;

import com.e1c.g5rt.executor.compiletime.common.ExecutorDirectiveValidator;
import com.e1c.g5rt.executor.compiletime.common.ExecutorModuleType;
import com.e1c.g5rt.executor.compiletime.common.ExecutorNamespaceUtils;
import com.e1c.g5rt.executor.compiletime.common.ExecutorTypeNamesIndex;
import com.e1c.g5rt.executor.compiletime.environment.ExecutorCtModuleEnvironment;
import com.e1c.g5rt.executor.compiletime.environment.ExecutorCtStructureLayoutExProvider;
import com.e1c.g5rt.executor.compiletime.environment.ExecutorStdCtModuleEnvironment;
import com.e1c.g5rt.executor.compiletime.environment.ExecutorWrapCtModuleEnvironment;
import com.e1c.g5rt.executor.modules.CompiledModule;
import com.e1c.g5rt.executor.modules.ExecutorDiagnosticCodes;
import com.e1c.g5rt.executor.modules.IDependencyModuleGraph;
import com.e1c.g5rt.executor.modules.IMessagesList;
import com.e1c.g5rt.executor.modules.IModuleSource;
import com.e1c.g5rt.executor.modules.IModuleSourceProvider;
import com.e1c.g5rt.executor.modules.ModulePath;
import com.e1c.g5rt.executor.modules.ModulesCompileResult;
import com.e1c.g5rt.executor.modules.ModulesDiagnostics;
import com.e1c.g5rt.executor.modules.internal.index_module.IndexModule;
import com.e1c.g5rt.executor.modules.internal.validator.AbstractValidator;
import com.e1c.g5rt.executor.modules.internal.validator.ImportValidator;
import com.e1c.g5rt.executor.modules.internal.validator.UnsupportedVisibilityScopesValidator;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.ModuleName;
import com.e1c.g5rt.xbsl.compiler.BslBinder;
import com.e1c.g5rt.xbsl.compiler.BslBinderUtils;
import com.e1c.g5rt.xbsl.compiler.BslGenerator;
import com.e1c.g5rt.xbsl.compiler.CompilationOptions;
import com.e1c.g5rt.xbsl.compiler.CompileResult;
import com.e1c.g5rt.xbsl.compiler.IDiagnosticsCollector;
import com.e1c.g5rt.xbsl.compiler.ILiteralBinder;
import com.e1c.g5rt.xbsl.compiler.moduleinterface.ModuleInterfaceBuildResult;
import com.e1c.g5rt.xbsl.compiler.moduleinterface.ModuleInterfaceBuilder;
import com.e1c.g5rt.xbsl.language.XbslNodeUtils;
import com.e1c.g5rt.xbsl.language.model.AstNode;
import com.e1c.g5rt.xbsl.language.model.Method;
import com.e1c.g5rt.xbsl.language.model.Module;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;
import com.e1c.g5rt.xbsl.language.model.PreprocessorDirective;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import java8.util.function.Function;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.nodemodel.INode;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Protected hooks such as breakCompilationWithInvalidName, needSkipModuleCompilation,
 * getNamespaceContext and processInvalidRequiredModulesByModulePath let subclasses change the
 * default policy.
 */
public class ModulesCompiler {

    private static final Logger LOGGER = LoggerFactory.getLogger(ModulesCompiler.class);

    /**
     * Paths whose compilation has started, filled by compileModule and compileIndexModule before
     * their dependencies are compiled; the set passed to the constructor is stored and mutated in
     * place, so the caller sees it grow.
     */
    protected final Set<ModulePath> compileModules;
    protected final IDependencyModuleGraph moduleGraph;
    protected final ModuleInfoService moduleInfoService;
    protected final IModuleSourceProvider moduleSourceProvider;
    protected final ExecutorModuleStorage executorModuleStorage;
    /**
     * Created once per compiler and handed to every ModulesCompileResult, so diagnostics from
     * successive compile calls accumulate in the same object.
     */
    protected final ModulesDiagnostics modulesDiagnostics;
    private final LangAlias langAlias;
    private final ExecutorStdCtModuleEnvironment standardCtEnvironment;
    private final CompiledModuleStorage compiledModuleStorage;
    /**
     * Maps a module path to the compile-time environment it exposes; compileRequiredModules reads
     * it right after compiling a dependency, so a missing entry means the dependency contributes
     * nothing.
     */
    protected final ModuleCompileEnvironmentStorage compileEnvStorage;

    public ModulesCompiler(
            LangAlias langAlias,
            ExecutorStdCtModuleEnvironment standardCtEnvironment,
            ModuleInfoService moduleInfoService,
            IModuleSourceProvider moduleSourceProvider,
            ExecutorModuleStorage executorModuleStorage,
            CompiledModuleStorage compiledModuleStorage,
            ModuleCompileEnvironmentStorage compileEnvStorage,
            IDependencyModuleGraph moduleGraph,
            Set<ModulePath> compileModules)
    {
        this.langAlias = langAlias;
        this.standardCtEnvironment = standardCtEnvironment;
        this.moduleInfoService = moduleInfoService;
        this.moduleSourceProvider = moduleSourceProvider;
        this.modulesDiagnostics = new ModulesDiagnostics();
        this.executorModuleStorage = executorModuleStorage;
        this.compiledModuleStorage = compiledModuleStorage;
        this.compileEnvStorage = compileEnvStorage;
        this.moduleGraph = moduleGraph;
        this.compileModules = compileModules;
    }

    /**
     * Reuses a ModuleInfo the service already knows, otherwise loads the source through the
     * provider; the result wraps the shared storages, so it also reflects modules compiled by
     * earlier calls.
     */
    public ModulesCompileResult compile(ModulePath modulePath) {
        ModuleInfo moduleInfo = moduleInfoService.getModuleInfo(modulePath);
        if (moduleInfo == null) {
            moduleInfo = createModuleInfo(modulePath);
        }

        return compileByModuleInfo(moduleInfo);
    }

    /**
     * Always builds a fresh ModuleInfo from the given source, bypassing both the provider and any
     * ModuleInfo already known for this path.
     */
    protected ModulesCompileResult compile(ModulePath modulePath, IModuleSource moduleSource) {
        ModuleInfo moduleInfo = moduleInfoService.createModuleInfo(modulePath, moduleSource);
        return compileByModuleInfo(moduleInfo);
    }

    protected ModuleInfo createModuleInfo(ModulePath modulePath) {
        var moduleSource = moduleSourceProvider.getByModulePath(modulePath);
        return moduleInfoService.createModuleInfo(modulePath, moduleSource);
    }

    protected ModulesCompileResult compileByModuleInfo(ModuleInfo moduleInfo) {
        // The root joins the graph before compiling so that conflict checks over related paths can
        // find modules linked to it.
        moduleGraph.addNode(moduleInfo.getModulePath());
        return compileByModuleInfoInternal(moduleInfo);
    }

    protected void generateCompiledModule(ModulePath modulePath, ExecutorModule executorModule, IModuleSource moduleSource) {
        var compiledModule = createCompileModule(modulePath, executorModule, moduleSource);
        compiledModuleStorage.addModule(modulePath, compiledModule);
    }

    /**
     * With the default true, an invalid module name stops compileModule before syntax errors are
     * collected, dependencies are compiled or anything is registered; the name error itself is
     * still reported.
     */
    protected boolean breakCompilationWithInvalidName() {
        return true;
    }

    protected void compileModuleRecursive(ModuleInfo moduleInfo, ModuleCompileChain chain) {
        if (moduleInfo.isIndexModule()) {
            compileIndexModule(moduleInfo, chain);
        } else {
            compileModule(moduleInfo, chain);
        }
    }

    /**
     * When compile is false nothing happens here, but the caller still reads compileEnvStorage, so
     * a previously compiled dependency still contributes its environment.
     */
    protected void compileModuleRecursive(ModuleInfo moduleInfo, ModuleCompileChain chain, boolean compile) {
        if (compile) {
            compileModuleRecursive(moduleInfo, chain);
        }
    }

    /**
     * The steps must stay in this order: required modules are compiled first because their
     * environments feed the interface build, and the module is registered before its environment
     * is created and it is bound.
     */
    protected void compileModule(ModuleInfo moduleInfo, ModuleCompileChain chain) {
        if (needSkipModuleCompilation(moduleInfo.getModulePath(), chain)) {
            LOGGER.debug("Skip compile module {}", moduleInfo.getModulePath());
            return;
        }
        ModulePath modulePath = moduleInfo.getModulePath();
        Module moduleAst = moduleInfo.getModuleSource().getModuleAst();
        var diagnosticsCollector = getOrCreateDiagnosticCollector(modulePath);

        // Marking the path before validation and dependency compilation means a later request for
        // the same module is skipped, even if this attempt stops on an invalid name.
        compileModules.add(modulePath);

        var namespaceContext = getNamespaceContext(moduleInfo);
        QNames moduleQNames = ExecutorNamespaceUtils
                .makeQNamesFromModulePath(modulePath.getFileName(), namespaceContext.getCurrentNamespace());
        // errorNameValidation is true when the validator returns false; each reported error is
        // attached to the module's AST root through the callback.
        boolean errorNameValidation = !ModuleNameValidator.validateModuleName(
                moduleQNames.en().getName(),
                error -> diagnosticsCollector.error(error, moduleAst)
        );

        if (errorNameValidation && breakCompilationWithInvalidName()) {
            return; // exit
        }

        var moduleName = new ModuleName(moduleQNames);

        // Syntax errors are only copied into the collector; compilation continues on the parsed
        // AST, and those errors later block code generation.
        collectSyntaxErrors(moduleInfo, diagnosticsCollector);

        // Compile requiredEnvironments modules
        var requiredEnvironments = compileRequiredModules(moduleInfo, moduleAst, chain, diagnosticsCollector);

        // Build modules
        ExecutorModule executorModule = buildExecutorModule(
                moduleInfo,
                moduleName,
                namespaceContext,
                moduleAst,
                requiredEnvironments
        );

        // persist compiled executor module
        registerExecutorModule(moduleInfo, executorModule);

        // build compile time env
        ICompileEnvironment currentCompileEnvironment = createCommonCtEnv(executorModule, requiredEnvironments);

        // bind executorModule
        bindExecutorModule(executorModule, currentCompileEnvironment, diagnosticsCollector);

        // Any error in this module's collector, including syntax, required-module, cycle or
        // duplicate-name errors, blocks generation, while warnings such as self-requirement do
        // not; the ExecutorModule and its environment stay registered either way.
        if (diagnosticsCollector.getErrors().isEmpty()) {
            generateCompiledModule(modulePath, executorModule, moduleInfo.getModuleSource());
        }
    }

    /**
     * Both compile paths obtain their collector here, so a subclass can change how collectors are
     * created or reused.
     */
    protected ModuleDiagnosticsCollector getOrCreateDiagnosticCollector(ModulePath modulePath) {
        return modulesDiagnostics.createDiagnosticCollector(modulePath);
    }

    /**
     * An index module gets no name check, no ExecutorModule and no generated code; it only
     * compiles its requirements and stores their combined environment under its own path, so a
     * module requiring it sees everything it requires.
     */
    protected void compileIndexModule(ModuleInfo moduleInfo, ModuleCompileChain chain) {
        if (needSkipModuleCompilation(moduleInfo.getModulePath(), chain)) {
            LOGGER.debug("Skip compile index module {}", moduleInfo.getModulePath());
            return;
        }
        ModulePath modulePath = moduleInfo.getModulePath();
        Module moduleAst = moduleInfo.getModuleSource().getModuleAst();
        var diagnosticsCollector = getOrCreateDiagnosticCollector(modulePath);

        compileModules.add(modulePath);

        collectSyntaxErrors(moduleInfo, diagnosticsCollector);

        // Compile requiredEnvironments modules
        var requiredEnvironments = compileRequiredModules(moduleInfo, moduleAst, chain, diagnosticsCollector);
        // build compile time env
        ICompileEnvironment currentCompileEnvironment = ExecutorWrapCtModuleEnvironment
                .fromEnvironmentParts(requiredEnvironments);

        // Validation and binding run even after errors, so every problem is reported in one pass;
        // only the stored environment matters to dependents.
        validateIndexModule(moduleAst, diagnosticsCollector);
        bindIndexModule(moduleAst, diagnosticsCollector);

        compileEnvStorage.put(modulePath, currentCompileEnvironment);
    }

    /**
     * Builds the module interface against the standard environment followed by the required
     * environments in requirement order, copies the interface result into an ExecutorModule
     * builder and returns the built module.
     */
    protected ExecutorModule buildExecutorModule(
            ModuleInfo moduleInfo,
            ModuleName moduleName,
            INamespaceContext namespaceContext,
            Module moduleAst,
            List<ICompileEnvironment> requiredEnvironments) {
        List<ICompileEnvironment> environments = new ArrayList<>();
        environments.add(standardCtEnvironment);
        environments.addAll(requiredEnvironments);
        ICompileEnvironment buildCtEnv = ExecutorWrapCtModuleEnvironment
                .fromEnvironmentParts(environments);
        ExecutorModuleType moduleType = new ExecutorModuleType(moduleName.asQNames());
        CompilationOptions compilationOptions = createCompilationOptions(
                moduleName,
                moduleType,
                namespaceContext,
                buildCtEnv
        );

        ModuleInterfaceBuildResult result = ModuleInterfaceBuilder.buildModuleInterface(moduleAst, compilationOptions);

        ExecutorModule.Builder moduleBuilder = new ExecutorModule.Builder(
                moduleInfo.getModulePath(),
                moduleName,
                moduleType,
                moduleAst
        ).namespaceContext(namespaceContext);

        ExecutorModuleInterfaceExtractor.extractModuleInterface(moduleBuilder, result, moduleName, moduleType, moduleAst);

        ExecutorModule executorModule = moduleBuilder.build();

        // The AST is handed to BslBinderUtils.clearModule once the interface has been extracted,
        // before bindExecutorModule binds the same AST object again.
        BslBinderUtils.clearModule(moduleAst);
        return executorModule;
    }

    /**
     * The default ignores the chain and skips any path already in compileModules; the chain is
     * passed so overrides can decide based on the current requirement path.
     */
    protected boolean needSkipModuleCompilation(
            ModulePath modulePath,
            ModuleCompileChain chain
    ) {
        return compileModules.contains(modulePath);
    }


    /**
     * Receives the descriptions whose path could not be resolved; it is called after every
     * non-empty requirement list, even when no entry was invalid.
     */
    protected void processInvalidRequiredModulesByModulePath(
            ModulePath modulePath,
            List<RequiredModuleDescription> invalidRequiredModules) {
        // override me
    }

    /**
     * Binds the module's AST against the standard environment plus the given environment, with the
     * import and visibility validators attached to report through the same collector.
     */
    protected void bindExecutorModule(
            ExecutorModule executorModule,
            ICompileEnvironment compileEnv,
            IDiagnosticsCollector diagnosticsCollector)
    {
        List<ICompileEnvironment> environments = new ArrayList<>();
        environments.add(standardCtEnvironment);
        // The wrapper is flattened so the standard environment comes first without nesting; for
        // module A requiring B, the parts become standard, A's produced environment, then B's
        // environment.
        if (compileEnv instanceof ExecutorWrapCtModuleEnvironment wrapEnv) {
            environments.addAll(wrapEnv.getInnerEnvironments());
        } else {
            environments.add(compileEnv);
        }

        ICompileEnvironment compileEnvironment = ExecutorWrapCtModuleEnvironment
                .fromEnvironmentParts(environments);
        List<AbstractValidator> validators = createValidators(diagnosticsCollector, langAlias);

        CompilationOptions compilationOptions =
                createCompilationOptions(
                                executorModule.getModuleName(),
                                executorModule.getModuleType(),
                                executorModule.getNamespaceContext(),
                                compileEnvironment)
                        .withDirectiveValidator(ExecutorDirectiveValidator.INSTANCE)
                        .withDiagnosticsCollector(diagnosticsCollector);
        // The validators are attached as AST visitors, so they run during binding rather than as a
        // separate pass.
        validators.forEach(compilationOptions::withAstVisitor);

        BslBinder binder = new BslBinder(executorModule.getModuleAst(), compilationOptions);
        binder.bind();
    }

    /**
     * Index modules are bound only against the standard environment in the executor namespace; the
     * null module type makes createCompilationOptions use GLOBAL visibility.
     */
    protected void bindIndexModule(Module module, IDiagnosticsCollector diagnosticsCollector) {
        List<AbstractValidator> validators = createValidators(diagnosticsCollector, langAlias);
        CompilationOptions compilationOptions = createCompilationOptions(
                IndexModule.INDEX_MODULE_NAME,
                null,
                ExecutorNamespaceUtils.EXECUTOR_NS_CONTEXT,
                standardCtEnvironment
        )
                .withDirectiveValidator(ExecutorDirectiveValidator.INSTANCE)
                .withDiagnosticsCollector(diagnosticsCollector);

        validators.forEach(compilationOptions::withAstVisitor);

        BslBinder binder = new BslBinder(module, compilationOptions);
        binder.bind();
    }

    protected void validateIndexModule(Module module, IDiagnosticsCollector diagnosticsCollector) {
        // Only direct children of the module are checked; every ModuleItem is reported as an
        // error, with the method's node added for methods to narrow the location, and any other
        // child passes.
        for (EObject o : module.eContents()) {
            if (o instanceof ModuleItem moduleItem) {
                INode methodNode = null;
                if (moduleItem instanceof Method method) {
                    methodNode = XbslNodeUtils.getMethodNode(method);
                }
                diagnosticsCollector.error(
                        IMessagesList.Messages.index_module_only_supports_requiring_script(),
                        moduleItem,
                        methodNode,
                        ExecutorDiagnosticCodes.INDEX_MODULE_ERROR);
            }
        }
    }

    /**
     * Only the module's own environment, built from its types, structure layouts and meta objects,
     * is stored in compileEnvStorage; dependencies appear only in the returned wrapper, so a
     * dependent of this module does not see this module's own requirements through it.
     */
    protected ExecutorWrapCtModuleEnvironment createCommonCtEnv(
            ExecutorModule executorModule,
            Collection<ICompileEnvironment> dependencies
    ) {
        // build compile time env
        var typeResolver = new ExecutorTypeNamesIndex(executorModule.getTypes());
        var structureLayoutExProvider = new ExecutorCtStructureLayoutExProvider(executorModule.getStructureLayouts());
        Function<G5TypeSpec, ICompileTimeMetaObject> compileTimeMetaObjectProvider = createCompileTimeMetaObjectProvider(
                executorModule
        );
        var producedEnv = ExecutorCtModuleEnvironment.fromEnvironment(
                executorModule.getModulePath().toModuleId(),
                typeResolver,
                structureLayoutExProvider,
                compileTimeMetaObjectProvider
        );
        compileEnvStorage.put(executorModule.getModulePath(), producedEnv);

        List<ICompileEnvironment> environments = new ArrayList<>();
        environments.add(producedEnv);
        environments.addAll(dependencies);

        return ExecutorWrapCtModuleEnvironment.fromEnvironmentParts(environments);
    }

    /**
     * The default gives every module the same executor namespace; both compileModule and
     * getModuleName use this hook, so name conflicts are computed against the same names that
     * modules are compiled with.
     */
    protected INamespaceContext getNamespaceContext(ModuleInfo moduleInfo) {
        return ExecutorNamespaceUtils.EXECUTOR_NS_CONTEXT;
    }

    /**
     * A null path means the requirement was not resolved; the error depends on the description: a
     * non-null index base path yields the duplicated index module message, an empty directive the
     * expected script path message, and anything else module not found.
     */
    private boolean validateModuleRequiredExists(
            ModulePath basePath,
            RequiredModuleDescription description,
            Module moduleAst,
            IDiagnosticsCollector diagnosticsCollector)
    {
        if (description.getPath() == null) {
            AstNode node = getNodeRequiredModule(moduleAst, description.getPosition());

            if (description.getIndexModuleBasePath() == null) {
                String message = IMessagesList.Messages.module_not_found(description.getRelative());
                // add check directive is empty
                if (node instanceof PreprocessorDirective d && requiredDirectiveIsEmpty(d)) {
                    message = IMessagesList.Messages.expected_script_path();
                }
                diagnosticsCollector.error(message, node, ExecutorDiagnosticCodes.REQUIRED_MODULE_NOT_FOUND);
            } else {
                diagnosticsCollector.error(
                        IMessagesList.Messages.index_module_duplicated_in_folder(description.getIndexModuleBasePath().toString()),
                        node,
                        ExecutorDiagnosticCodes.INDEX_MODULE_ERROR);
            }
            // False makes the caller record the description as invalid and skip it.
            return false;
        }
        return true;
    }

    /**
     * Pairs the path and display name of an already-registered module that clashes with a
     * requirement; the package-private fields are read directly by compileRequiredModules.
     */
    public static class ConflictModule {
        ModulePath modulePath;
        String moduleName;

        public ConflictModule(ModulePath modulePath, String moduleName) {
            this.modulePath = modulePath;
            this.moduleName = moduleName;
        }
    }

    /**
     * Matches registered modules by name ignoring case, keeps those related to the base module in
     * the graph and drops the dependency's own path; for example, utils required from A clashes
     * with an already-loaded Utils in another folder that is linked to A.
     */
    protected List<ConflictModule> getConflictExecutorModules(ModulePath baseModulePath, ModuleInfo moduleInfo) {
        ModuleName moduleName = getModuleName(moduleInfo);
        Set<ExecutorModule> executorModulesByName = executorModuleStorage.getModulesByNameIgnoreCase(moduleName);
        Set<ModulePath> modulePathsAtChain = getAllRelatedModulePaths(baseModulePath);

        return executorModulesByName.stream()
                .filter(m -> modulePathsAtChain.contains(m.getModulePath()))
                .filter(m -> !m.getModulePath().equals(moduleInfo.getModulePath()))
                .map(m -> new ConflictModule(m.getModulePath(), m.getModuleName().toString()))
                .collect(Collectors.toList());
    }

    private CompiledModule createCompileModule(
            ModulePath modulePath,
            ExecutorModule executorModulePrototype,
            IModuleSource moduleSource) {
        // The checksum is computed from the raw source text, and the generated module and table
        // are wrapped together with the path.
        CompileResult generated = new BslGenerator(
                executorModulePrototype.getModuleAst(),
                executorModulePrototype.getModuleName(),
                BslGenerator.computeChecksum(moduleSource.getSource()),
                langAlias
        ).generate();
        return new CompiledModule(modulePath, generated.getModule(), generated.getTable());
    }

    protected Function<G5TypeSpec, ICompileTimeMetaObject> createCompileTimeMetaObjectProvider(
            ExecutorModule executorModule) {
        // Each lookup scans all of the module's meta objects and compares QNames; it returns the
        // first match, or null when no entry matches.
        return g5Type -> {
            QNames typeQNames = g5Type.getQNames();
            return executorModule.getMetaObjects().entrySet().stream()
                    .filter(e -> typeQNames.equals(e.getKey()))
                    .findFirst()
                    .map(Map.Entry::getValue)
                    .orElse(null);
        };
    }

    private Set<ModulePath> getAllRelatedModulePaths(ModulePath modulePath) {
        return moduleGraph.getAllRelatedModulePaths(modulePath);
    }

    private ModulesCompileResult compileByModuleInfoInternal(ModuleInfo moduleInfo) {
        // The chain starts with the root path, so a requirement leading back to the root is
        // reported as a cycle.
        var chain = new ModuleCompileChain()
                .withModulePath(moduleInfo.getModulePath());

        compileModuleRecursive(moduleInfo, chain);

        return new ModulesCompileResult(
                moduleInfo.getModulePath(),
                executorModuleStorage,
                compiledModuleStorage,
                modulesDiagnostics
        );
    }

    private CompilationOptions createCompilationOptions(
            ModuleName moduleName,
            @Nullable ExecutorModuleType moduleType,
            INamespaceContext namespaceContext,
            ICompileEnvironment buildCtEnv)
    {
        // Only index modules pass a null type here; they get GLOBAL visibility, and other modules
        // use their type's scope.
        VisibilityScope visibilityScope = moduleType == null ? VisibilityScope.GLOBAL : moduleType.getVisibilityScope();
        return CompilationOptions
                .createDefault(moduleName, moduleType, langAlias)
                .withNsRegistry(INamespaceRegistry.ALL_EXISTS)
                .withNsContext(namespaceContext)
                .withVisibilityScope(visibilityScope)
                .withEnvironment(buildCtEnv)
                .withEnvSymbols(Collections.emptySet(), true)
                .withAllowedMethodKind(CompilationOptions.AllowedMethodKind.ALL)
                .withLiteralBinder(ILiteralBinder.EMPTY)
                .withExtLocalTypes(Collections.emptySet());
    }

    private void registerExecutorModule(ModuleInfo moduleInfo, ExecutorModule executorModule) {
        executorModuleStorage.add(moduleInfo.getModulePath(), executorModule);
    }

    /**
     * Processes requirements in source order: resolution check, self-requirement, cycle, name
     * conflict, then graph update and compilation; environments are collected in the same order
     * for the caller.
     */
    private List<ICompileEnvironment> compileRequiredModules(
            ModuleInfo moduleInfo,
            Module moduleAst,
            ModuleCompileChain chain,
            IDiagnosticsCollector diagnosticsCollector) {
        List<RequiredModuleDescription> requiredModuleDescriptions = moduleInfoService.getModuleRequiredDescriptions(moduleInfo);
        ModulePath baseModulePath = moduleInfo.getModulePath();

        // Returns an empty list and skips processInvalidRequiredModulesByModulePath when the
        // module has no requirements.
        if (requiredModuleDescriptions.isEmpty()) {
            return Collections.emptyList();
        }

        List<ICompileEnvironment> environments = new ArrayList<>();
        List<RequiredModuleDescription> invalidRequiredModules = new ArrayList<>();
        for (RequiredModuleDescription dependencyDescription : requiredModuleDescriptions) {
            if (!validateModuleRequiredExists(baseModulePath, dependencyDescription, moduleAst, diagnosticsCollector)) {
                invalidRequiredModules.add(dependencyDescription);
                continue;
            }

            ModuleInfo dependencyModuleInfo = moduleInfoService.getModuleInfo(dependencyDescription.getPath());
            // A newly created ModuleInfo is always compiled; a known one is compiled only if it
            // has not started and has no stored environment.
            boolean needCompile;
            if (dependencyModuleInfo == null) {
                dependencyModuleInfo = createModuleInfo(dependencyDescription.getPath());
                needCompile = true;
            } else {
                needCompile = !compileModules.contains(dependencyDescription.getPath())
                        && compileEnvStorage.get(dependencyModuleInfo.getModulePath()) == null;
            }

            ModulePath currentModulePath = dependencyModuleInfo.getModulePath();

            // A module requiring itself gets a warning only; it is not added to the graph and adds
            // no environment.
            if (dependencyModuleInfo.equals(moduleInfo)) {
                // self required
                AstNode node = getNodeRequiredModule(moduleAst, dependencyDescription.getPosition());
                diagnosticsCollector.warning(
                        IMessagesList.Messages.self_required(),
                        node,
                        ExecutorDiagnosticCodes.REQUIRED_SELF
                );
                continue;
            }

            // The chain holds the paths from the root down to the current module; for A requiring
            // B requiring A, the chain at B is A, B, so B's requirement of A is an error.
            if (chain.contains(currentModulePath)) {
                String message = IMessagesList.Messages.cyclic_required_between_modules(
                        currentModulePath.toPath().toString(),
                        baseModulePath.toPath().toString()
                );

                AstNode node = getNodeRequiredModule(moduleAst, dependencyDescription.getPosition());
                diagnosticsCollector.error(
                        message,
                        node,
                        ExecutorDiagnosticCodes.CYCLIC_REQUIRED_CHAIN);
                continue;
            }

            // The extended chain is passed down only to this dependency's compilation.
            ModuleCompileChain subChain = chain.withModulePath(currentModulePath);

            // Runs before the graph edge is added; only the first conflicting module is named in
            // the error.
            var otherModulesByName = getConflictExecutorModules(baseModulePath, dependencyModuleInfo);

            if (!otherModulesByName.isEmpty()) {
                ConflictModule existsModule = otherModulesByName.get(0);
                Path path = existsModule.modulePath.toPath();
                String message = IMessagesList.Messages.required_module_already_loaded(
                        existsModule.moduleName,
                        path.toString()
                );
                AstNode node = getNodeRequiredModule(moduleAst, dependencyDescription.getPosition());
                diagnosticsCollector.error(
                        message,
                        node,
                        ExecutorDiagnosticCodes.DUPLICATE_MODULE_NAME);
                continue;
            }

            // Edges are recorded only for requirements that passed every check, which keeps later
            // conflict lookups limited to accepted links.
            moduleGraph.addNode(dependencyDescription.getPath());
            moduleGraph.putEdge(baseModulePath, dependencyDescription.getPath());

            compileModuleRecursive(dependencyModuleInfo, subChain, needCompile);

            // The environment is read even when no compilation ran, so an earlier compiled
            // dependency still contributes; it is absent when the dependency stopped early, for
            // example on an invalid name, and is then left out.
            ICompileEnvironment compileEnvironment = compileEnvStorage.get(dependencyModuleInfo.getModulePath());
            if (compileEnvironment != null) {
                environments.add(compileEnvironment);
            }
        }

        processInvalidRequiredModulesByModulePath(moduleInfo.getModulePath(), invalidRequiredModules);

        return environments;
    }

    /**
     * Uses the same derivation as compileModule: the file name in the current namespace.
     */
    protected ModuleName getModuleName(ModuleInfo moduleInfo) {
        var namespaceContext = getNamespaceContext(moduleInfo);
        QNames moduleQNames = ExecutorNamespaceUtils.makeQNamesFromModulePath
                (moduleInfo.getModulePath().getFileName(), namespaceContext.getCurrentNamespace());
        return new ModuleName(moduleQNames);
    }

    /**
     * New validator instances are created for each bind and report into the given collector.
     */
    private static List<AbstractValidator> createValidators(IDiagnosticsCollector collector, LangAlias language) {
        List<AbstractValidator> visitors = new ArrayList<>();
        visitors.add(new ImportValidator(collector));
        visitors.add(new UnsupportedVisibilityScopesValidator(collector, language));
        return visitors;
    }

    /**
     * Each error recorded on the source is forwarded to the collector as a syntax error.
     */
    protected static void collectSyntaxErrors(ModuleInfo moduleInfo, ModuleDiagnosticsCollector collector) {
        if (!moduleInfo.getModuleSource().getErrors().isEmpty()) {
            moduleInfo.getModuleSource().getErrors().forEach(collector::syntaxError);
        }
    }

    /**
     * The position indexes the module's directive list; if it is out of range, the module node is
     * used instead, so a position of 3 with two directives reports on the whole module.
     */
    private static AstNode getNodeRequiredModule(Module moduleAst, int position) {
        if (moduleAst.getDirectives().size() <= position) {
            return moduleAst;
        }
        return moduleAst.getDirectives().get(position);
    }

    /**
     * A directive with null or empty content counts as empty.
     */
    private static boolean requiredDirectiveIsEmpty(PreprocessorDirective d) {
        return d.getContent() == null || d.getContent().isEmpty();
    }

}
