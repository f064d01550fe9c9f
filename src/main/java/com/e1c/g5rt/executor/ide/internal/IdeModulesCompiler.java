/*
 * Compiles and binds modules for the IDE on top of the shared ModulesCompiler, using the IDE
 * dependency graph instead of the graph handed to the base class. Base-class hooks are overridden
 * so that diagnostics land in a shared map, modules that need no recompiling are skipped, and
 * modules that are actually compiled are recorded for reindexing. Invalid requirements are tracked
 * in a shared set, and no compiled code is generated. Each module's compile environment is stored
 * in compileEnvStorage when it is built, so modules that depend on it can later pick it up there.
 */
package com.e1c.g5rt.executor.ide.internal;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.executor.compiletime.common.ExecutorNamespaceUtils;
import com.e1c.g5rt.executor.compiletime.common.ExecutorTypeNamesIndex;
import com.e1c.g5rt.executor.compiletime.environment.ExecutorCtModuleEnvironment;
import com.e1c.g5rt.executor.compiletime.environment.ExecutorCtStructureLayoutExProvider;
import com.e1c.g5rt.executor.compiletime.environment.ExecutorStdCtModuleEnvironment;
import com.e1c.g5rt.executor.compiletime.environment.ExecutorWrapCtModuleEnvironment;
import com.e1c.g5rt.executor.modules.IDependencyModuleGraph;
import com.e1c.g5rt.executor.modules.IModuleSource;
import com.e1c.g5rt.executor.modules.IModuleSourceProvider;
import com.e1c.g5rt.executor.modules.ModulePath;
import com.e1c.g5rt.executor.modules.ModulesCompileResult;
import com.e1c.g5rt.executor.modules.internal.CompiledModuleStorage;
import com.e1c.g5rt.executor.modules.internal.ExecutorModule;
import com.e1c.g5rt.executor.modules.internal.ExecutorModuleStorage;
import com.e1c.g5rt.executor.modules.internal.ModuleCompileChain;
import com.e1c.g5rt.executor.modules.internal.ModuleCompileEnvironmentStorage;
import com.e1c.g5rt.executor.modules.internal.ModuleDiagnosticsCollector;
import com.e1c.g5rt.executor.modules.internal.ModuleInfo;
import com.e1c.g5rt.executor.modules.internal.ModuleInfoService;
import com.e1c.g5rt.executor.modules.internal.ModulesCompiler;
import com.e1c.g5rt.executor.modules.internal.RequiredModuleDescription;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.ModuleName;
import com.e1c.g5rt.xbsl.compiler.BslBinderUtils;
import com.e1c.g5rt.xbsl.compiler.IDiagnostics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import java8.util.function.Function;

/**
 * Переопределяет разные методы {@link ModulesCompiler}, заточена конкретно под задачи IDE и работу с
 * {@link IdeSnapshot}
 */
final class IdeModulesCompiler extends ModulesCompiler {

    /** Граф зависимостей, для работы со связями между модулями. */
    private final IdeDependencyModuleGraph dependencyGraph;
    /** Хранение диагностики. */
    private final Map<ModulePath, ModuleDiagnosticsCollector> diagnosticStorage;
    /** Модули, которые требуют переиндексации. */
    private final Set<ModulePath> reindexModules;
    /** Модули с неправильной конфигурацией зависимостей. */
    private final Set<ModulePath> modulesWithInvalidRequirements;

    /**
     * Конструктор.
     */
    IdeModulesCompiler(
        LangAlias language,
        ExecutorStdCtModuleEnvironment standardCtEnvironment,
        ModuleInfoService moduleInfoService,
        IModuleSourceProvider moduleSourceProvider,
        ExecutorModuleStorage executorModuleStorage,
        CompiledModuleStorage compiledModuleStorage,
        ModuleCompileEnvironmentStorage compileEnvStorage,
        IdeDependencyModuleGraph dependencyGraph,
        Set<ModulePath> compiledModules,
        Set<ModulePath> modulesWithInvalidRequirements,
        Map<ModulePath, ModuleDiagnosticsCollector> diagnosticStorage)
    {
        // The base class receives IDependencyModuleGraph.DUMMY; the IDE graph is kept in its own
        // field and is read only by the overrides below.
        super(
            language,
            standardCtEnvironment,
            moduleInfoService,
            moduleSourceProvider,
            executorModuleStorage,
            compiledModuleStorage,
            compileEnvStorage,
            IDependencyModuleGraph.DUMMY,
            compiledModules);
        // The map and the invalid-requirements set are held by reference, so the caller sees every
        // put, add and remove made here.
        this.diagnosticStorage = diagnosticStorage;
        this.dependencyGraph = dependencyGraph;
        this.modulesWithInvalidRequirements = modulesWithInvalidRequirements;
        // This set starts empty for each compiler instance and only grows while the instance
        // compiles.
        reindexModules = new HashSet<>();
    }

    /**
     * Основной метод для запуска компиляции.
     *
     * @param modulePath путь до модуля
     * @param moduleSource исходный код модуля
     * @return результат компиляции
     */
    IdeModulesCompileResult compileInt(ModulePath modulePath, IModuleSource moduleSource) {
        // The moduleSource argument is not read; the module is found again through
        // moduleInfoService by its path.
        ModuleInfo moduleInfo = moduleInfoService.getModuleInfo(modulePath);
        ModulesCompileResult result = compileByModuleInfo(moduleInfo);
        // The result holds the same reindexModules set instance, not a snapshot of it.
        return new IdeModulesCompileResult(
            result.getBaseModulePath(),
            result.getExecutorModuleProvider(),
            result.getCompiledModuleProvider(),
            result.getDiagnostics(),
            reindexModules);
    }

    /**
     * Выполняет привязку для IDE. Не осуществляет трансформаций.
     */
    IDiagnostics bindIdeModule(ModulePath modulePath, IdeModuleSource moduleSource) {
        // Builds a fresh ModuleInfo from the given source rather than fetching a stored one, so
        // the IDE's current AST is the one that gets bound.
        ModuleInfo moduleInfo = moduleInfoService.createModuleInfo(
            modulePath, moduleSource, false, ByteString.wrap(new byte[0]));
        com.e1c.g5rt.xbsl.language.model.Module moduleAst = moduleSource.getModuleAst();
        // The collector is local: unlike getOrCreateDiagnosticCollector, it is not put into
        // diagnosticStorage, so these diagnostics reach only the caller.
        ModuleDiagnosticsCollector diagnosticsCollector = new ModuleDiagnosticsCollector();
        // Syntax errors go into the same collector first, so the returned diagnostics hold both
        // syntax and binding problems.
        collectSyntaxErrors(moduleInfo, diagnosticsCollector);
        // Для индексных модулей, нам не надо выполнять никаких трансформаций
        // и прочего. Все что нужно - просто выполниться валидация и
        // выполнить привязку.
        if (moduleInfo.isIndexModule()) {
            // The AST is cleared before it is validated and bound, in that order.
            BslBinderUtils.clearModule(moduleAst);
            validateIndexModule(moduleAst, diagnosticsCollector);
            bindIndexModule(moduleAst, diagnosticsCollector);
        } else {
            // В данном случае, нам нужно выполнить всю верификацию,
            // удостовериться, что нет конфликтов и выполнить привязку.
            INamespaceContext namespaceContext = getNamespaceContext(moduleInfo);
            // The qualified name comes from the module's file name placed in the namespace
            // context's current namespace.
            QNames moduleQNames =
                ExecutorNamespaceUtils.makeQNamesFromModulePath(modulePath.getFileName(),
                    namespaceContext.getCurrentNamespace());
            ModuleName moduleName = new ModuleName(moduleQNames);
            // Dependencies come from the IDE graph; each maps to its stored environment in graph
            // order.
            List<ICompileEnvironment> requiredEnvironments = getRequiredEnvsByModuleInfo(moduleInfo);
            ExecutorModule executorModule =
                buildExecutorModule(moduleInfo, moduleName, namespaceContext, moduleAst, requiredEnvironments);
            // This calls the override below, which also stores the new environment in
            // compileEnvStorage, so binding a module refreshes what its dependents will see.
            ICompileEnvironment currentCompileEnvironment = createCommonCtEnv(executorModule, requiredEnvironments);
            bindExecutorModule(executorModule, currentCompileEnvironment, diagnosticsCollector);
        }

        // Returned for both branches; the collector is exposed to callers only as IDiagnostics.
        return diagnosticsCollector;
    }

    @Override
    protected ModuleDiagnosticsCollector getOrCreateDiagnosticCollector(ModulePath modulePath) {
        // Сохраняем диагностику в хранилище, чтобы она была доступна в дальнейшем.
        ModuleDiagnosticsCollector collector = super.getOrCreateDiagnosticCollector(modulePath);
        // Overwrites any earlier entry for this path, so the map always holds the collector last
        // handed out for it.
        diagnosticStorage.put(modulePath, collector);
        return collector;
    }

    @Override
    protected void compileIndexModule(ModuleInfo moduleInfo, ModuleCompileChain chain) {
        // Пропускаем компиляцию модуля, если её не нужно выполнять повторно.
        if (needSkipModuleCompilation(moduleInfo.getModulePath(), chain)) {
            return;
        }

        // The path is added only when compilation is not skipped, and before delegating, so an
        // index module that fails inside super is still reported for reindexing.
        reindexModules.add(moduleInfo.getModulePath());
        super.compileIndexModule(moduleInfo, chain);
    }

    @Override
    protected void processInvalidRequiredModulesByModulePath(
        ModulePath modulePath, List<RequiredModuleDescription> invalidRequiredModules)
    {
        // An empty list clears the flag, so a module whose requirements were fixed drops out of
        // the set on its next pass.
        if (invalidRequiredModules.isEmpty()) {
            modulesWithInvalidRequirements.remove(modulePath);
        } else {
            modulesWithInvalidRequirements.add(modulePath);
        }
    }

    @Override
    protected void generateCompiledModule(ModulePath modulePath,
        ExecutorModule executorModule,
        IModuleSource moduleSource) {
        // Нам никакой код генерировать не надо.
    }

    @Override
    protected boolean breakCompilationWithInvalidName() {
        // Answers false for every module, whatever its name.
        return false;
    }

    @Override
    protected void compileModule(ModuleInfo moduleInfo, ModuleCompileChain chain) {
        // Пропускаем компиляцию модуля, если её не нужно выполнять повторно.
        if (needSkipModuleCompilation(moduleInfo.getModulePath(), chain)) {
            return;
        }
        // Same bookkeeping as compileIndexModule: only modules that really get compiled are
        // recorded for reindexing.
        reindexModules.add(moduleInfo.getModulePath());
        super.compileModule(moduleInfo, chain);
    }

    @Override
    protected ExecutorWrapCtModuleEnvironment createCommonCtEnv(ExecutorModule executorModule,
        Collection<ICompileEnvironment> dependencies)
    {
        // The type index, the structure layout provider and the meta-object provider are all built
        // from this module's own types and layouts only.
        ExecutorTypeNamesIndex typeResolver = new ExecutorTypeNamesIndex(executorModule.getTypes());
        ExecutorCtStructureLayoutExProvider structureLayoutExProvider =
            new ExecutorCtStructureLayoutExProvider(executorModule.getStructureLayouts());
        Function<G5TypeSpec, ICompileTimeMetaObject> compileTimeMetaObjectProvider =
            createCompileTimeMetaObjectProvider(executorModule);
        ExecutorCtModuleEnvironment producedEnv = ExecutorCtModuleEnvironment.fromEnvironment(
            executorModule.getModulePath().toModuleId(),
            typeResolver,
            structureLayoutExProvider,
            compileTimeMetaObjectProvider);
        // Stored before the dependencies are collected, so the module's own entry is in place for
        // any later lookups.
        compileEnvStorage.put(executorModule.getModulePath(), producedEnv);
        // The module's own environment goes first, followed by its dependencies in graph order.
        List<ICompileEnvironment>  environments = new ArrayList<>();
        environments.add(producedEnv);
        // Dependencies without a stored environment are skipped here, so the wrapper is built from
        // the parts that exist.
        dependencyGraph.getDependencies(executorModule.getModulePath())
            .stream()
            .map(compileEnvStorage::get)
            .filter(Objects::nonNull)
            .forEach(environments::add);
        return ExecutorWrapCtModuleEnvironment.fromEnvironmentParts(environments);
    }

    /**
     * Reports at most one conflict: the first dependency of the base module that shares this
     * module's file name.
     */
    @Override
    protected List<ConflictModule> getConflictExecutorModules(ModulePath baseModulePath,
        ModuleInfo moduleInfo)
    {
        List<ModulePath> dependencies = dependencyGraph.getDependencies(baseModulePath);
        // A module that is itself a dependency of the base module never conflicts. For example, if
        // the base depends on a/Foo and b/Foo is checked, b/Foo is not a dependency, and a/Foo
        // matches by file name, so one ConflictModule for a/Foo is returned.
        if (dependencies.contains(moduleInfo.getModulePath())) {
            return Collections.emptyList();
        }
        ModuleName moduleName = getModuleName(moduleInfo);
        return dependencies.stream()
            .filter(modulePath -> modulePath.getFileName()
                .equals(moduleInfo.getModulePath().getFileName()))
            .limit(1)
            .map(modulePath -> new ConflictModule(modulePath, moduleName.toString()))
            .collect(Collectors.toList());
    }

    private List<ICompileEnvironment> getRequiredEnvsByModuleInfo(ModuleInfo moduleInfo) {
        // Unlike createCommonCtEnv, this does not filter the results, so the list has exactly one
        // entry per dependency.
        return dependencyGraph.getDependencies(moduleInfo.getModulePath())
            .stream()
            .map(compileEnvStorage::get)
            .collect(Collectors.toList());
    }
}
