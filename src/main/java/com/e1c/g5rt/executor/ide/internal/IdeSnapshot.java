package com.e1c.g5rt.executor.ide.internal;

import com.e1c.g5rt.executor.modules.ModulePath;
import com.e1c.g5rt.executor.modules.internal.CompiledModuleStorage;
import com.e1c.g5rt.executor.modules.internal.ExecutorModuleStorage;
import com.e1c.g5rt.executor.modules.internal.ModuleCompileEnvironmentStorage;
import com.e1c.g5rt.executor.modules.internal.ModuleDiagnosticsCollector;
import com.e1c.g5rt.executor.modules.internal.ModuleInfoService;
import com.e1c.g5rt.executor.modules.internal.RequiredModulePathResolver;

import java.util.HashMap;
import java.util.Map;

/**
 * Класс, содержащий внутреннее состояние IDE.
 */
public class IdeSnapshot {

    /** Storage для executor-модулей. */
    private final ExecutorModuleStorage executorModuleStorage;
    /** Storage для скомпилированных модулей. */
    private final CompiledModuleStorage compiledModuleStorage;
    /** Сервис для получения информации о модулях. */
    private final ModuleInfoService moduleInfoService;
    /** Storage для сред компиляции. */
    private final ModuleCompileEnvironmentStorage moduleCompileEnvironmentStorage;
    /** Хранение диагностики. */
    private final Map<ModulePath, ModuleDiagnosticsCollector> diagnosticStorage;
    /** Граф зависимостей модулей. */
    private final IdeDependencyModuleGraph dependencyGraph;

    /**
     * Конструктор для {@link IdeSnapshot}.
     *
     * @param moduleInfoService сервис информации о модулях
     */
    public IdeSnapshot(ModuleInfoService moduleInfoService) {
        // A snapshot created this way starts with empty storages, an empty diagnostic map and an
        // empty dependency graph.
        executorModuleStorage = new ExecutorModuleStorage();
        compiledModuleStorage = new CompiledModuleStorage();
        this.moduleInfoService = moduleInfoService;
        moduleCompileEnvironmentStorage = new ModuleCompileEnvironmentStorage();
        diagnosticStorage = new HashMap<>();
        dependencyGraph = new IdeDependencyModuleGraph();
    }

    /**
     * Конструктор-копия.
     *
     * @param original оригинальный экземпляр {@code IdeSnapshot}
     * @param dependencyGraph граф зависимостей модулей
     * @param requiredModulePathResolver сервис для определения путей модулей-требований
     */
    public IdeSnapshot(IdeSnapshot original,
        IdeDependencyModuleGraph dependencyGraph,
        RequiredModulePathResolver requiredModulePathResolver)
    {
        executorModuleStorage = new ExecutorModuleStorage(original.executorModuleStorage);
        compiledModuleStorage = new CompiledModuleStorage(original.compiledModuleStorage);
        // The module info service is rebuilt around the given resolver instead of reusing the
        // original's resolver.
        moduleInfoService = new ModuleInfoService(original.moduleInfoService, requiredModulePathResolver);
        moduleCompileEnvironmentStorage =
            new ModuleCompileEnvironmentStorage(original.moduleCompileEnvironmentStorage);
        // This copies the map only. The ModuleDiagnosticsCollector values are the same objects in
        // both snapshots.
        diagnosticStorage = new HashMap<>(original.diagnosticStorage);
        // The graph is not copied from the original. The snapshot uses exactly the object passed
        // in.
        this.dependencyGraph = dependencyGraph;
    }

    /**
     * Возвращает storage для executor-модулей.
     */
    public ExecutorModuleStorage getExecutorModuleStorage() {
        return executorModuleStorage;
    }

    /**
     * Возвращает storage для скомпилированных модулей.
     */
    public CompiledModuleStorage getCompiledModuleStorage() {
        return compiledModuleStorage;
    }

    /**
     * Возвращает сервис для получения информации о модулях.
     */
    public ModuleInfoService getModuleInfoService() {
        return moduleInfoService;
    }

    /**
     * Возвращает modules compile environments storage.
     */
    public ModuleCompileEnvironmentStorage getModuleCompileEnvironmentStorage() {
        return moduleCompileEnvironmentStorage;
    }

    /**
     * Возвращает diagnostic storage.
     */
    public Map<ModulePath, ModuleDiagnosticsCollector> getDiagnosticStorage() {
        // Returns the live map, not a copy. Changes made through it change this snapshot.
        return diagnosticStorage;
    }

    /**
     * Возвращает граф зависимостей модулей.
     */
    public IdeDependencyModuleGraph getDependencyGraph() {
        // Returns the live graph. Its nodes back getKnownModulesByFolder in IdeSupportService.
        return dependencyGraph;
    }
}
