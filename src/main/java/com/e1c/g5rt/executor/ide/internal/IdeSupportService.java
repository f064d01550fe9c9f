package com.e1c.g5rt.executor.ide.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.executor.compiletime.common.ExecutorModuleType;
import com.e1c.g5rt.executor.compiletime.common.ExecutorNamespaceRegistry;
import com.e1c.g5rt.executor.compiletime.common.ExecutorNamespaceUtils;
import com.e1c.g5rt.executor.ide.IIDEBuildResult;
import com.e1c.g5rt.executor.ide.IIDEOpenModulesProvider;
import com.e1c.g5rt.executor.ide.IIDESourceProvider;
import com.e1c.g5rt.executor.modules.ModulePath;
import com.e1c.g5rt.executor.modules.ModulePathResolver;
import com.e1c.g5rt.executor.modules.internal.ModuleInfoService;
import com.e1c.g5rt.executor.modules.internal.RequiredModulePathResolver;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IGcCtMetaObject;
import com.e1c.g5rt.xbsl.api.ModuleName;
import com.e1c.g5rt.xbsl.compiler.IDiagnostics;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;
import com.e1c.g5rt.xbsl.language.parser.SyntaxError;

import java.net.URI;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Централизованный компилятор G5 для IDE: хранит состояние компиляции, отдаёт UI‑данные, применяет изменения.
 * <p>
 * Состояние сохраняется между обновлениями. При каждой сборке создаётся новый {@link IdeSnapshot}
 * и новый {@link IdeModuleCompilationService}.
 */
public final class IdeSupportService {
    /**
     * Фабрика пространств имён для выполнимых и рантайм языков и фасад для работы с контекстами языков.
     */
    private final INamespaceRegistry namespaceRegistry;

    /** Контекст пространств имён. */
    private final INamespaceContext namespaceContext;

    /** Сервис, предоставляющий информацию об открытых модулях в IDE. */
    private final IIDEOpenModulesProvider openModulesService;

    /** Алиас языка текущего модуля. */
    private final LangAlias language;

    /** Сервис компиляции модулей. */
    private IdeModuleCompilationService compilationService;

    /** Хранение диагностики. */
    private IdeDiagnosticStorage diagnosticStorage;

    /** Модули с неправильной конфигурацией зависимостей. */
    private Set<ModulePath> modulesWithInvalidRequirements = new HashSet<>();

    /** Резолвер пути модуля по его uri. */
    private final ModulePathResolver modulePathResolver;

    /** Поставщик исходного кода модулей. */
    private final IdeModuleSourceProvider moduleSourceProvider;

    /** Внутреннее состояние компилятора. */
    private IdeSnapshot snapshotData;

    /**
     * Резольвер, обрабатывающий пути модулей-требований.
     */
    private final RequiredModulePathResolver requiredModulePathResolver;

    /**
     * Создает сервис поддержки G5 для IDE.
     *
     * @param languageVariant алиас языка
     * @param sourceProvider поставщик исходного кода модулей
     * @param openModulesService сервис, предоставляющий информацию об открытых модулях в IDE
     * @param modulePathResolver резолвер пути модуля по его uri
     */
    public IdeSupportService(
        LangAlias languageVariant,
        IIDESourceProvider sourceProvider,
        IIDEOpenModulesProvider openModulesService,
        ModulePathResolver modulePathResolver)
    {
        // One resolver is shared by the first snapshot's ModuleInfoService and by every
        // compilation service this class creates.
        RequiredModulePathResolver requiredModulePathResolver = new RequiredModulePathResolver(modulePathResolver);
        namespaceContext = ExecutorNamespaceUtils.EXECUTOR_NS_CONTEXT;
        namespaceRegistry = new ExecutorNamespaceRegistry(Collections.emptySet());

        moduleSourceProvider = new IdeModuleSourceProvider(
            sourceProvider
        );

        // The first snapshot is empty. The first compilation service gets its own new set, not the
        // modulesWithInvalidRequirements field, until the first build replaces it.
        snapshotData = new IdeSnapshot(new ModuleInfoService(requiredModulePathResolver));
        compilationService = new IdeModuleCompilationService(
            languageVariant,
            snapshotData,
            moduleSourceProvider,
            requiredModulePathResolver,
            new HashSet<>()
        );

        this.requiredModulePathResolver = requiredModulePathResolver;
        this.openModulesService = openModulesService;
        language = languageVariant;
        diagnosticStorage = new IdeDiagnosticStorage();
        this.modulePathResolver = modulePathResolver;
    }

    /**
     * Применяет изменения в модулях и выполняет их компиляцию.
     *
     * @param changeList список изменённых модулей
     * @param deleteList список удалённых модулей
     * @return результат компиляции всех модулей с данными из IDE.
     */
    public IIDEBuildResult build(List<ModulePath> changeList, List<ModulePath> deleteList) {
        // The build works on copies of the current diagnostics and invalid-requirement set. If
        // apply fails, the published state stays unchanged.
        IdeDiagnosticStorage newDiagnosticStorage = new IdeDiagnosticStorage(diagnosticStorage);
        Set<ModulePath> newModulesWithInvalidRequirements = new HashSet<>(modulesWithInvalidRequirements);
        Set<ModulePath> modulesForReindex = new HashSet<>();
        IdeModuleApplier applier = new IdeModuleApplier(
            language,
            getCompilationService().getSnapshot(),
            modulePathResolver,
            moduleSourceProvider,
            openModulesService,
            newDiagnosticStorage,
            modulesForReindex,
            newModulesWithInvalidRequirements);
        IdeSnapshot newSnapshotData = applier.apply(changeList, deleteList);

        // The four fields are replaced together under the lock on this. The new compilation
        // service receives the same set object now held by modulesWithInvalidRequirements.
        synchronized (this) {
            snapshotData = newSnapshotData;
            diagnosticStorage = newDiagnosticStorage;
            modulesWithInvalidRequirements = newModulesWithInvalidRequirements;
            // Пересоздаем, т.к. имеем более свежее состояние.
            compilationService = new IdeModuleCompilationService(
                language,
                snapshotData,
                moduleSourceProvider,
                requiredModulePathResolver,
                modulesWithInvalidRequirements
            );
        }

        // modulesForReindex holds only what the applier reported during this build.
        return new IDEBuildResult(diagnosticStorage, modulesForReindex);
    }

    /**
     * Выполняет компиляцию в ограниченном режиме (без трансформаций и пр.), только для привязки модуля.
     *
     * @param modulePath путь к модулю
     * @param module модуль
     * @return результат
     */
    public IDiagnostics bindModule(ModulePath modulePath, com.e1c.g5rt.xbsl.language.model.Module module) {
        IdeModuleSource moduleSource = new IdeModuleSource(modulePath, module);
        return getCompilationService().bindIdeModule(modulePath, moduleSource);
    }

    /**
     * Возвращает фабрику пространств имен для выполнимых и рантайм языков и фасад для работы с контекстами языков.
     */
    public INamespaceRegistry getNamespaceRegistry() {
        return namespaceRegistry;
    }

    /**
     * Возвращает пространство имен языка.
     *
     * @param modulePath путь к модулю
     * @return пространство имен
     */
    public INamespaceContext getNamespaceContext(ModulePath modulePath) {
        // The same executor namespace context is returned for every module path.
        return namespaceContext;
    }

    /**
     * Возвращает наименование модуля.
     *
     * @param modulePath путь к модулю
     */
    public ModuleName getModuleName(ModulePath modulePath) {
        return getCompilationService().getModuleName(modulePath);
    }

    /**
     * Возвращает тип-владелец модуля.
     *
     * @param modulePath путь к модулю
     * @return тип
     */
    public IG5Type getModuleOwner(ModulePath modulePath) {
        return getCompilationService().getModuleOwner(modulePath);
    }

    /**
     * Возвращает объект метаданных заданного типа.
     *
     * @param type тип назначения метаданных
     * @return объект метаданных
     */
    public ICompileTimeMetaObject getMetaObject(G5TypeSpec type,
        @Nullable ModulePath modulePath,
        ModuleItem moduleItem)
    {
        return getCompilationService().getMetaObject(type, modulePath, moduleItem);
    }

    /**
     * Возвращает собственный объект метаданных заданного типа.
     *
     * @param type тип назначения метаданных
     * @return объект метаданных
     */
    public ICompileTimeMetaObject getOwnMetaObject(G5TypeSpec type,
        @Nullable ModulePath modulePath,
        ModuleItem moduleItem)
    {
        return getCompilationService().getOwnMetaObject(type, modulePath, moduleItem);
    }

    /**
     * @return Провайдер форматных описателей типов
     */
    public ITypeSpecByNameProvider getTypeProvider(@Nullable ModulePath modulePath, ModuleItem moduleItem) {
        return getCompilationService().getTypeResolver(modulePath, moduleItem);
    }

    /**
     * Возвращает uri модуля.
     *
     * @param modulePath путь к модулю
     * @param moduleType тип модуля
     * @return uri модуля
     */
    @Nullable
    public URI getModuleUriByType(ModulePath modulePath, ExecutorModuleType moduleType) {
        // The lookup is by module type only. Null is returned when no module of that type is
        // found.
        ModulePath foundPath = getCompilationService().getModulePathByModuleType(null, moduleType);
        if (foundPath != null) {
            return foundPath.getUri();
        }

        return null;
    }

    /**
     * @return все типы
     */
    public Iterable<G5TypeSpec> getAllTypes(@Nullable ModulePath modulePath, ModuleItem moduleItem) {
        // Only the module path is passed on. moduleItem does not affect the result.
        return getCompilationService().getAllTypes(modulePath);
    }

    /**
     * Возвращает глобальный контекст.
     *
     * @return Основной системный контекст
     */
    public IGcCtMetaObject getBslGlobalContext(
        @Nullable ModulePath modulePath,
        ModuleItem moduleItem)
    {
        return getCompilationService().getBslGlobalContext(modulePath, moduleItem);
    }

    /**
     * Возвращает тип модуля-требования.
     *
     * @param modulePath путь к модулю
     * @param requiredPath путь модуля-требования
     * @return тип модуля-требования, если удалось получить
     */
    @Nullable
    public IG5Type getRequiredModuleType(ModulePath modulePath, String requiredPath) {
        return getCompilationService().getRequiredModuleType(modulePath, requiredPath);
    }

    /**
     * Возвращает путь к модулю-требованию.
     *
     * @param modulePath путь к модулю
     * @param requiredPath путь модуля-требования
     * @return путь к модулю, если удалось получить
     */
    public ModulePath getRequiredModuleUri(ModulePath modulePath, String requiredPath) {
        return getCompilationService().getRequiredModuleUri(modulePath, requiredPath);
    }

    /**
     * Возвращает текущий {@link IdeModuleCompilationService}.
     */
    private IdeModuleCompilationService getCompilationService() {
        // Returns whichever service the most recent build published. A later build replaces it
        // without affecting service references that callers already hold.
        return compilationService;
    }

    /**
     * Реализация {@link IIDEBuildResult} для возврата результата компиляции модулей.
     */
    private static class IDEBuildResult implements IIDEBuildResult {

        /** Модули, которые требуют переиндексации. */
        private final Set<ModulePath> modulesForReindex;
        /**  Хранилище диагностики. */
        private final IdeDiagnosticStorage diagnosticStorage;

        /**
         * Each build creates a new IdeDiagnosticStorage, so this result keeps the diagnostics from
         * its own build even after later builds.
         */
        IDEBuildResult(IdeDiagnosticStorage diagnosticStorage, Set<ModulePath> modulesForReindex) {
            this.diagnosticStorage = diagnosticStorage;
            this.modulesForReindex = modulesForReindex;
        }

        @Override
        public Map<ModulePath, IDiagnostics> getDiagnosticsByModules() {
            return diagnosticStorage.getDiagnosticsByModules();
        }

        @Override
        public Map<ModulePath, Collection<SyntaxError>> getSyntaxErrorsByModules() {
            return diagnosticStorage.getSyntaxErrorsByModules();
        }

        @Override
        public Set<ModulePath> getModulesForBuildIndex() {
            return modulesForReindex;
        }
    }

    /**
     * Возвращает набор известных модулей из указанной папки.
     *
     * @param modulePath путь к директории
     * @return набор путей модулей из указанной папки
     */
    public Set<ModulePath> getKnownModulesByFolder(ModulePath modulePath) {
        // Only nodes of the current snapshot's dependency graph are considered, meaning modules
        // known as of the last published build.
        return snapshotData.getDependencyGraph()
            .getNodes()
            .stream()
            .filter(path -> path.startsWith(modulePath))
            .collect(Collectors.toSet());
    }
}
