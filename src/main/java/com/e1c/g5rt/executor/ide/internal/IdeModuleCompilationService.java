/*
 * Compiles runtime modules for the IDE within one snapshot, and answers editor queries about
 * types, meta objects, module names and dependencies from that snapshot's storages. The base class
 * gets the snapshot's executor-module, compiled-module, module-info and compile-environment
 * storages. Each bind or compile call builds a fresh IdeModulesCompiler, which also gets the
 * snapshot's dependency graph and diagnostic storage. Lookups read what earlier compilation
 * stored, so their answers depend on whether a module has been compiled yet. When data is missing
 * they fall back to the standard compile-time environment or the standard types, or return null;
 * getRequiredModuleType is the only lookup here that may compile a module itself.
 */
package com.e1c.g5rt.executor.ide.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.executor.compiletime.common.ExecutorModuleType;
import com.e1c.g5rt.executor.compiletime.environment.ExecutorCtEnvironmentResolver;
import com.e1c.g5rt.executor.compiletime.environment.ExecutorWrapCtModuleEnvironment;
import com.e1c.g5rt.executor.modules.IDependencyModuleGraph;
import com.e1c.g5rt.executor.modules.IModuleSource;
import com.e1c.g5rt.executor.modules.IModuleSourceProvider;
import com.e1c.g5rt.executor.modules.ModulePath;
import com.e1c.g5rt.executor.modules.internal.ExecutorModule;
import com.e1c.g5rt.executor.modules.internal.ModuleCompilationService;
import com.e1c.g5rt.executor.modules.internal.ModuleInfo;
import com.e1c.g5rt.executor.modules.internal.RequiredModulePathResolver;
import com.e1c.g5rt.executor.modules.internal.index_module.DuplicateIndexModuleException;
import com.e1c.g5rt.executor.modules.internal.index_module.IndexModule;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.IAttachedObjects;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IGcCtMetaMethod;
import com.e1c.g5rt.xbsl.api.IGcCtMetaObject;
import com.e1c.g5rt.xbsl.api.IGcCtMetaProperty;
import com.e1c.g5rt.xbsl.api.ModuleName;
import com.e1c.g5rt.xbsl.compiler.BslBinderUtils;
import com.e1c.g5rt.xbsl.compiler.IDiagnostics;
import com.e1c.g5rt.xbsl.engine.corelib.impl.MetaObjects;
import com.e1c.g5rt.xbsl.engine.util.BslTypes;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;
import com.e1c.g5rt.xbsl.utils.compiletime.BslGcCtMetaObject;
import com.google.common.collect.Iterables;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import org.eclipse.xtext.xbase.lib.CollectionLiterals;

/**
 * Сервис для компиляции модулей рантайма.
 * Скомпилированные модули кэшируются в рамках снапшота.
 */
public final class IdeModuleCompilationService extends ModuleCompilationService {

    private final IdeSnapshot snapshot;
    private final IGcCtMetaObject globalMetaObject;
    private final IModuleSourceProvider moduleSourceProvider;
    /**
     * The same set instance is passed to every compiler created by createCompiler, so all
     * compilations of this service share it.
     */
    private final Set<ModulePath> modulesWithInvalidRequirements;

    IdeModuleCompilationService(LangAlias language, IdeSnapshot snapshot,
            IModuleSourceProvider sourceProvider,
            RequiredModulePathResolver requiredModulePathResolver, Set<ModulePath> modulesWithInvalidRequirements) {
        // The base class gets IDependencyModuleGraph.DUMMY; the snapshot's real dependency graph
        // reaches only the compilers and the lookups in this class.
        super(language, sourceProvider, requiredModulePathResolver, snapshot.getExecutorModuleStorage(),
                snapshot.getCompiledModuleStorage(), snapshot.getModuleInfoService(),
                snapshot.getModuleCompileEnvironmentStorage(),
                IDependencyModuleGraph.DUMMY);
        this.snapshot = snapshot;
        // Reads the inherited standardCtEnvironment, so it must run after the super call;
        // getBslGlobalContext then returns this single object for every module.
        globalMetaObject = createGlobalMetaObject();
        this.moduleSourceProvider = sourceProvider;
        this.modulesWithInvalidRequirements = modulesWithInvalidRequirements;
    }

    /**
     * Установить AST для модуля.
     */
    IDiagnostics bindIdeModule(final ModulePath modulePath, final IdeModuleSource moduleSource) {
        // Binding uses a compiler with a new, empty compiled-modules set, unlike
        // compileByModuleSource, which takes the caller's set.
        var modulesCompiler = createCompiler();
        return modulesCompiler.bindIdeModule(modulePath, moduleSource);
    }

    /**
     * Скомпилировать модуль {@link ModulePath}.
     */
    IdeModulesCompileResult compileByModuleSource(final ModulePath modulePath,
            final Set<ModulePath> compiledModules) {
        var modulesCompiler = createCompiler(compiledModules);
        // The source comes from the provider given to the constructor; with
        // IdeModuleSourceProvider, unsaved editor content takes precedence over the file on disk.
        final IModuleSource moduleSource = moduleSourceProvider.getByModulePath(modulePath);
        return modulesCompiler.compileInt(modulePath, moduleSource);
    }

    /**
     * Найти тип по его имени, используя данные скомпилированного модуля.
     */
    ITypeSpecByNameProvider getTypeResolver(@Nullable ModulePath modulePath,
            ModuleItem moduleItem) {
        ICompileEnvironment environment = getCompileEnvironment(modulePath);
        ModuleName moduleName = modulePath == null ? null : getModuleName(modulePath);
        // getCompileEnvironment returns null when the module has info but no stored environment
        // yet, and getModuleName returns null when no executor module is stored; in both cases the
        // standard environment alone resolves names.
        if (environment == null || moduleName == null) {
            return standardCtEnvironment;
        }
        return new ITypeSpecByNameProvider() {

            @Override
            public G5TypeSpec findByQName(QName name) {
                // The module's local names are taken again from its AST on every lookup; with no
                // moduleItem, only the module name and environment take part in resolution.
                return BslBinderUtils.findType(name,
                        Objects.isNull(moduleItem)
                                ? CollectionLiterals.emptySet()
                                : BslBinderUtils.getLocalsFromModule(moduleItem.getModule()).keySet(),
                        moduleName, environment);
            }

            @Override
            public java.util.Collection<G5TypeSpec> findByName(Name name) {
                return BslBinderUtils.findType(name,
                        Objects.isNull(moduleItem)
                                ? CollectionLiterals.emptySet()
                                : BslBinderUtils.getLocalsFromModule(moduleItem.getModule()).keySet(),
                        moduleName, environment);
            }
        };
    }

    /**
     * Получить все типы проекта.
     */
    Iterable<G5TypeSpec> getAllTypes(@Nullable ModulePath modulePath) {
        // Each missing piece (path, module info, stored executor module) degrades the result to
        // the standard types only.
        if (Objects.isNull(modulePath)) {
            return getStandardTypes();
        }
        ModuleInfo moduleInfo = snapshot.getModuleInfoService().getModuleInfo(modulePath);
        if (Objects.isNull(moduleInfo)) {
            return getStandardTypes();
        }
        ExecutorModule executorModule = snapshot.getExecutorModuleStorage()
                .get(modulePath);
        if (Objects.isNull(executorModule)) {
            return getStandardTypes();
        }

        // The HashSet drops types that appear both among the standard types and in the module or
        // its dependencies.
        Set<G5TypeSpec> collectionTypes = new HashSet<>();
        collectionTypes.addAll(getStandardTypes());
        fillTypeSpecsRecursive(moduleInfo, executorModule, collectionTypes);
        // Concatenating a single iterable just exposes the set as an Iterable.
        return Iterables.concat(collectionTypes);
    }

    /**
     * Получить метаобъект записи BSL по типу.
     */
    ICompileTimeMetaObject getMetaObject(G5TypeSpec type, @Nullable ModulePath modulePath,
            ModuleItem moduleItem) {
        // With no path the result is an empty meta object; a module without a stored environment
        // is bound against the standard environment instead.
        if (Objects.isNull(modulePath)) {
            return MetaObjects.emptyMO(type);
        }
        ICompileEnvironment compileEnvironment = getCompileEnvironment(modulePath);
        if (compileEnvironment == null) {
            compileEnvironment = standardCtEnvironment;
        }
        // Fresh maps are passed on each call, so nothing is carried over between lookups.
        return BslBinderUtils.getMetaObject(type,
                BslBinderUtils.getLocalsFromModule(moduleItem.getModule()),
                compileEnvironment, new HashMap<>(), new HashMap<>());
    }

    /**
     * Получить метаобъект записи BSL по типу.
     */
    ICompileTimeMetaObject getOwnMetaObject(G5TypeSpec type, @Nullable ModulePath modulePath,
            ModuleItem moduleItem) {
        // Unlike getMetaObject, a null environment, which includes a null path or a
        // not-yet-compiled module, yields an empty meta object rather than the standard
        // environment.
        ICompileEnvironment compileEnvironment = getCompileEnvironment(modulePath);
        if (compileEnvironment == null) {
            return MetaObjects.emptyMO(type);
        }
        return BslBinderUtils.getSelfMetaObject(type,
                BslBinderUtils.getLocalsFromModule(moduleItem.getModule()),
                compileEnvironment);
    }

    /**
     * Получить имя модуля рантайма.
     */
    ModuleName getModuleName(ModulePath modulePath) {
        // Index modules are recognised by file name and get the fixed index name without any
        // storage lookup.
        if (isIndexModulePath(modulePath)) {
            return IndexModule.INDEX_MODULE_NAME;
        }
        ExecutorModule executorModule = snapshot.getExecutorModuleStorage().get(modulePath);
        if (Objects.isNull(executorModule)) {
            // No executor module is stored for this path until it has been compiled, so the name
            // is unknown.
            return null;
        }
        return executorModule.getModuleName();
    }

    /**
     * Получить владельца модуля.
     */
    IG5Type getModuleOwner(ModulePath modulePath) {
        ExecutorModule executorModule = snapshot.getExecutorModuleStorage().get(modulePath);
        if (Objects.isNull(executorModule)) {
            return null;
        }
        return executorModule.getModuleType();
    }

    /**
     * Получить путь к модулю рантайма.
     */
    @Nullable
    ModulePath getModulePathByModuleType(@Nullable ModulePath modulePath, ExecutorModuleType executorModuleType) {
        // Without a current module, any stored module of that type is returned; if several match,
        // findAny picks an unspecified one.
        if (Objects.isNull(modulePath)) {
            return snapshot.getExecutorModuleStorage().getAll().stream()
                    .filter(module -> module.getModuleType().equals(executorModuleType))
                    .map(ExecutorModule::getModulePath)
                    .findAny().orElse(null);
        }
        // With a current module, the type's qualified names form a module name that is searched
        // only among the paths from getDependentModulePaths.
        ModuleName moduleName = new ModuleName(executorModuleType.getQNames());
        ExecutorModule executorModule = getExecutorModuleByModuleType(modulePath, moduleName);
        return Objects.isNull(executorModule) ? null : executorModule.getModulePath();
    }

    /**
     * Получить глобальный контекст предметного языка в форме метаданных на стадии компиляции.
     */
    IGcCtMetaObject getBslGlobalContext(@Nullable ModulePath modulePath, ModuleItem moduleItem) {
        // Both parameters are ignored; every module shares the snapshot-wide global context.
        return globalMetaObject;
    }

    /**
     * Получить путь к указанной зависимости.
     *
     * @param modulePath Путь к текущему модулю
     * @param requiredPath Путь к зависимости из текущего модуля
     * @return Путь к зависимости. <code>null</code>, если зависимость в проекте отсутствует.
     */
    ModulePath getRequiredModuleUri(ModulePath modulePath, String requiredPath) {
        ModuleInfo moduleInfo = snapshot.getModuleInfoService().getModuleInfo(modulePath);
        // A module that has no info in the snapshot cannot resolve dependencies.
        if (Objects.isNull(moduleInfo)) {
            return null;
        }
        try {
            return requiredModulePathResolver.resolverRequiredModulePath(modulePath, requiredPath);
        } catch (DuplicateIndexModuleException exception) {
            // An ambiguous index module is reported the same way as an absent dependency.
            return null;
        }
    }

    /**
     * Получить тип для модуля, скомпилировав его при необходимости.
     *
     * @param modulePath Путь к текущему модулю
     * @param requiredPath Путь к зависимости из текущего модуля
     * @return Тип для модуля. <code>null</code>, если зависимость в проекте отсутствует.
     */
    IG5Type getRequiredModuleType(ModulePath modulePath, String requiredPath) {
        ModulePath requiredModulePath = getRequiredModuleUri(modulePath, requiredPath);
        if (requiredModulePath == null) {
            return null;
        }
        // A path that resolves but has no file on disk is treated as absent, before any
        // compilation.
        var required = requiredModulePath.toPath().toFile();
        if (!required.exists()) {
            return null;
        }
        var executorModule = snapshot.getExecutorModuleStorage().get(requiredModulePath);
        // An already compiled module is used directly; otherwise it is compiled and the storage
        // read again, and null means compilation stored nothing for it.
        if (executorModule != null) {
            return executorModule.getModuleType();
        }
        compile(requiredModulePath);
        executorModule = snapshot.getExecutorModuleStorage().get(requiredModulePath);
        if (executorModule != null) {
            return executorModule.getModuleType();
        }
        return null;
    }

    /**
     * Получить пути к зависимым модулям.
     */
    Set<ModulePath> getDependentModulePaths(ModulePath modulePath) {
        return IdeDependencyModuleGraph.getAllPredecessors(snapshot.getDependencyGraph(), modulePath, false);
    }

    IdeSnapshot getSnapshot() {
        return snapshot;
    }

    /**
     * Получить скомпилированный контекст модуля по его пути.
     *
     * @return Контекст. Если контекст еще не создан, вернет null.
     * */
    private ICompileEnvironment getCompileEnvironment(@Nullable ModulePath modulePath) {
        // Three outcomes: null for no path or no stored environment, the standard environment for
        // a module without info, or a composite environment.
        if (modulePath == null) {
            return null;
        }
        ModuleInfo moduleInfo = snapshot.getModuleInfoService().getModuleInfo(modulePath);
        if (moduleInfo == null) {
            return standardCtEnvironment;
        }
        ICompileEnvironment compileEnvironment = snapshot.getModuleCompileEnvironmentStorage().get(modulePath);
        if (compileEnvironment != null) {
            // Parts are ordered standard environment, the module's own environment, then each
            // dependency's stored environment in graph order; for module A depending on B and C
            // this gives [standard, A, B, C].
            List<ICompileEnvironment> environments = new ArrayList<>();
            environments.add(standardCtEnvironment);
            environments.add(compileEnvironment);
            snapshot.getDependencyGraph()
                    .getDependencies(modulePath).stream()
                    .map(path -> snapshot.getModuleCompileEnvironmentStorage().get(path))
                    .forEach(environments::add);
            return ExecutorWrapCtModuleEnvironment.fromEnvironmentParts(environments);
        }
        return null;
    }

    @Nullable
    private ExecutorModule getExecutorModuleByModuleType(ModulePath modulePath, ModuleName moduleName) {
        // Stored modules are looked up for each path returned by getDependentModulePaths, and
        // those that are not yet compiled are skipped.
        var dependentModulePaths = getDependentModulePaths(modulePath);
        var result = dependentModulePaths.stream()
                .map(snapshot.getExecutorModuleStorage()::get)
                .filter(executorModule -> Objects.nonNull(executorModule)
                        && executorModule.getModuleName().equals(moduleName))
                .findAny();

        return result.orElse(null);
    }

    private void fillTypeSpecsRecursive(ModuleInfo moduleInfo, ExecutorModule executorModule,
            Set<G5TypeSpec> collectionTypes) {
        // Adds the module's own types and those of its direct dependencies in the graph;
        // dependencies that are not yet in storage contribute nothing.
        if (Objects.isNull(moduleInfo) || Objects.isNull(executorModule)) {
            return;
        }
        collectionTypes.addAll(executorModule.getTypes());
        List<ModulePath> dependencies = snapshot.getDependencyGraph()
                .getDependencies(executorModule.getModulePath());
        for (ModulePath dependency : dependencies) {
            ExecutorModule currentExecutorModule = snapshot.getExecutorModuleStorage().get(dependency);
            if (currentExecutorModule != null) {
                collectionTypes.addAll(currentExecutorModule.getTypes());
            }
        }
    }

    private Collection<G5TypeSpec> getStandardTypes() {
        // Rebuilt on every call from the built-in BSL types plus the executor compile-time
        // environment types; the list itself is not deduplicated.
        List<G5TypeSpec> types = new ArrayList<>();
        Set<G5TypeSpec> builtIn = BslTypes.getAllTypes();
        var ctTypes = new ExecutorCtEnvironmentResolver().getEnvironmentTypes();
        types.addAll(builtIn);
        types.addAll(ctTypes);
        return types;
    }

    private IdeModulesCompiler createCompiler() {
        return createCompiler(new HashSet<>());
    }

    /**
     * Every compiler is wired to the same snapshot storages, so results it stores are visible to
     * this service's lookups.
     */
    private IdeModulesCompiler createCompiler(Set<ModulePath> compiledModules) {
        return new IdeModulesCompiler(language,
                standardCtEnvironment,
                snapshot.getModuleInfoService(),
                moduleSourceProvider,
                snapshot.getExecutorModuleStorage(),
                snapshot.getCompiledModuleStorage(),
                snapshot.getModuleCompileEnvironmentStorage(),
                snapshot.getDependencyGraph(),
                compiledModules,
                modulesWithInvalidRequirements,
                snapshot.getDiagnosticStorage());
    }

    private IGcCtMetaObject createGlobalMetaObject() {
        // Properties and methods of all attached global contexts are merged into one meta object,
        // in the order getAllAttached yields them.
        final IAttachedObjects<? extends IGcCtMetaObject> contexts = standardCtEnvironment.getGlobalContext();
        java.util.List<IGcCtMetaProperty> properties = new java.util.ArrayList<>();
        java.util.List<IGcCtMetaMethod> methods = new java.util.ArrayList<>();
        for (final IGcCtMetaObject context : contexts.getAllAttached()) {
            properties.addAll(context.getGlobalMetaProperties());
            methods.addAll(context.getGlobalMetaMethods());
        }
        return new BslGcCtMetaObject(properties, methods);
    }

    private static boolean isIndexModulePath(ModulePath modulePath) {
        // Only the file name is compared, so an index file in any directory counts as an index
        // module.
        return IndexModule.INDEX_FILE_NAME.hasValue(modulePath.getFileName());
    }
}
