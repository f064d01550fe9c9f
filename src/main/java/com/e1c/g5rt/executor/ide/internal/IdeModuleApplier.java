package com.e1c.g5rt.executor.ide.internal;

import com.e1c.g5rt.executor.ide.IIDEOpenModulesProvider;
import com.e1c.g5rt.executor.modules.IModuleSource;
import com.e1c.g5rt.executor.modules.ModulePath;
import com.e1c.g5rt.executor.modules.ModulePathResolver;
import com.e1c.g5rt.executor.modules.internal.ModuleDiagnosticsCollector;
import com.e1c.g5rt.executor.modules.internal.ModuleInfo;
import com.e1c.g5rt.executor.modules.internal.ModuleInfoService;
import com.e1c.g5rt.executor.modules.internal.RequiredModulePathResolver;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.collections.G5Collections;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Применяет изменения модулей к снапшоту IDE:
 * перестраивает граф зависимостей и перекомпилирует затронутые модули.
 */
public class IdeModuleApplier
{

	private final RequiredModulePathResolver requiredModulePathResolver;
	private final IdeModuleSourceProvider moduleSourceProvider;
	private final IIDEOpenModulesProvider openModulesService;
	private final IdeDiagnosticStorage diagnosticStorage;
	private final Set<ModulePath> modulesForReindex;
	private final IdeSnapshot previousSnapshot;
	private final Set<ModulePath> modulesWithInvalidRequirements;
	private final LangAlias language;

	/**
	 * Конструктор.
	 *
	 * @param language язык компилируемых модулей
	 * @param previousSnapshot предыдущий снапшот
	 * @param modulePathResolver резолвер путей модулей
	 * @param moduleSourceProvider поставщик source
	 * @param openModulesService открытые в редакторе модули
	 * @param diagnosticStorage хранилище диагностики
	 * @param modulesForReindex модули для переиндексации
	 * @param newModulesWithInvalidRequirements модули с некорректными зависимостями
	 */
	public IdeModuleApplier(
			LangAlias language, IdeSnapshot previousSnapshot, ModulePathResolver modulePathResolver, IdeModuleSourceProvider moduleSourceProvider,
			IIDEOpenModulesProvider openModulesService, IdeDiagnosticStorage diagnosticStorage, Set<ModulePath> modulesForReindex, Set<ModulePath> newModulesWithInvalidRequirements)
	{
		this.language = language;
		this.previousSnapshot = previousSnapshot;
		this.moduleSourceProvider = moduleSourceProvider;
		this.openModulesService = openModulesService;
		this.diagnosticStorage = diagnosticStorage;
		this.modulesForReindex = modulesForReindex;
		this.requiredModulePathResolver = new RequiredModulePathResolver(modulePathResolver);
		this.modulesWithInvalidRequirements = newModulesWithInvalidRequirements;
	}

	/**
	 * Обновить контекст IDE окружения.
	 *
	 * @param changeList Список изменений
	 * @param deleteList Список удаленных модулей
	 */
	public IdeSnapshot apply(List<ModulePath> changeList, List<ModulePath> deleteList)
	{
		IdeDependencyModuleGraph graph = IdeExecutorMeasurements.doWithMeasurement("buildGraph",
				() -> buildGraph(changeList, deleteList));
		
		IdeSnapshot snapshotData = new IdeSnapshot(previousSnapshot, graph, requiredModulePathResolver);
		IdeModuleCompilationService services = new IdeModuleCompilationService(
				language, snapshotData, moduleSourceProvider, requiredModulePathResolver, modulesWithInvalidRequirements);
		// Build targets come from the new graph, so they reflect the new requirements.
		Deque<ModulePath> pathForBuild = getPathsForBuild(graph, changeList, deleteList);

		// Очистка данных предыдущей компиляции
		for (ModulePath modulePath : G5Collections.concat(pathForBuild, deleteList))
		{
			cleanByModulePath(snapshotData, modulePath);
		}
		// The Supplier overload is used. The returned value is ignored.
		IdeExecutorMeasurements.doWithMeasurement("prepareModuleInfos", () -> {
			prepareModuleInfos(pathForBuild, snapshotData.getModuleInfoService());
			return false;
		});
		Set<ModulePath> compiledModules = new HashSet<>();

		while (!pathForBuild.isEmpty())
		{
			ModulePath modulePath = pathForBuild.pop();
			// compiledModules is also handed to the compilation service, and this check skips
			// anything already marked compiled.
			if (compiledModules.contains(modulePath))
			{
				continue;
			}

			// Requirements are read from the previous snapshot before compiling, so they can be
			// compared afterwards with the new ones.
			List<ModulePath> requiredModules = collectRequiredModules(modulePath, previousSnapshot.getModuleInfoService());
			IdeModulesCompileResult result = services.compileByModuleSource(modulePath, compiledModules);

			// Diagnostics and reindex targets accumulate in the shared structures passed to the
			// constructor.
			diagnosticStorage.update(result.getDiagnostics().getCollectors());
			modulesForReindex.addAll(result.getReindexModulePaths());

			compiledModules.add(modulePath);
			cleanDeprecatedModules(snapshotData, services, modulePath, requiredModules, compiledModules);
		}

		return snapshotData;
	}

	private void prepareModuleInfos(Deque<ModulePath> modulePaths, ModuleInfoService moduleInfoService)
	{
		// Modules are processed in parallel, so moduleInfoService and the source provider are
		// called concurrently.
		modulePaths.parallelStream()
				.forEach(modulePath -> {
					ModuleInfo moduleInfo = moduleInfoService.getModuleInfo(modulePath);
					IModuleSource source = moduleSourceProvider.getByModulePath(modulePath);
					if (moduleInfo == null)
					{
						moduleInfoService.createModuleInfo(modulePath, source);
					}
					else
					{
						IModuleSource currentSource = moduleInfo.getModuleSource();
						// The info is recreated only when the source differs by equals(). An equal
						// source keeps the existing info.
						if (!currentSource.equals(source))
						{
							moduleInfoService.createModuleInfo(modulePath, source);
						}
					}
				});
	}

	/**
	 * Получить новый граф зависимостей
	 *
	 * @param changeList Список измененных модулей
	 * @param deleteList Список удаленных модулей
	 */
	private IdeDependencyModuleGraph buildGraph(List<ModulePath> changeList, List<ModulePath> deleteList)
	{
		return new IdeDependencyModuleGraphBuilder(previousSnapshot.getDependencyGraph(), requiredModulePathResolver, moduleSourceProvider)
				.build(changeList, deleteList);
	}

	/**
	 * Почистить закэшированные данные для устаревших модулей, которые более не требуются.
	 * Модули, уже скомпилированные за этот проход, модули, от которых зависят другие,
	 * и модули, открытые в редакторе, не очищаются.
	 *
	 * @param snapshotData IDE данные
	 * @param services IDE сервисы
	 * @param modulePath проверяемый модуль
	 * @param requiredModules зависимости модуля до пересборки, чтобы сравнить с новыми.
	 * @param compiledModules уже скомпилированные модули за один проход.
	 */
	private void cleanDeprecatedModules(IdeSnapshot snapshotData, IdeModuleCompilationService services,
			ModulePath modulePath, List<ModulePath> requiredModules, Set<ModulePath> compiledModules)
	{
		// Requirements after compilation are taken from the new snapshot's info service.
		List<ModulePath> currentRequiredModules = collectRequiredModules(modulePath, snapshotData.getModuleInfoService());
		List<ModulePath> deprecatedModules = requiredModules.stream()
				.filter(path -> !currentRequiredModules.contains(path))
				.collect(Collectors.toList());

		deprecatedModules.stream()
				.filter(path -> !compiledModules.contains(path) && services.getDependentModulePaths(path).isEmpty())
				.forEach(path -> {
					if (openModulesService.moduleIsOpen(path.toString()))
					{
						return;
					}
					cleanByModulePath(snapshotData, path);
				});
	}

	/**
	 * Почистить закэшированные данные для конкретного модуля.
	 *
	 * @param snapshotData IDE данные
	 * @param modulePath путь к модулю
	 */
	private void cleanByModulePath(IdeSnapshot snapshotData, ModulePath modulePath)
	{
		snapshotData.getModuleInfoService().removeModuleInfo(modulePath);
		snapshotData.getExecutorModuleStorage().remove(modulePath);
		snapshotData.getModuleCompileEnvironmentStorage().remove(modulePath);
		snapshotData.getDiagnosticStorage().remove(modulePath);

		// Stored diagnostics are replaced with an empty collector rather than removed, so earlier
		// diagnostics for the module are overwritten.
		diagnosticStorage.update(modulePath, new ModuleDiagnosticsCollector());
		moduleSourceProvider.purgeCache(modulePath);
		requiredModulePathResolver.purgeCache(modulePath);
	}

	/**
	 * Собрать все зависимости.
	 *
	 * @param modulePath проверяемый модуль
	 * @param moduleInfoService сервис для получения информации о модулях
	 */
	private List<ModulePath> collectRequiredModules(ModulePath modulePath, ModuleInfoService moduleInfoService)
	{
		List<ModulePath> requiredModules = new ArrayList<>();
		ModuleInfo moduleInfo = moduleInfoService.getModuleInfo(modulePath);
		if (moduleInfo != null)
		{
			moduleInfo.getModuleRequiredDescriptions()
					.forEach(requiredModuleDescription -> {
						// Requirement descriptions with a null path are left out.
						if (requiredModuleDescription.getPath() != null)
						{
							requiredModules.add(requiredModuleDescription.getPath());
						}
					});
		}

		return requiredModules;
	}

	/**
	 * Вычислить полный список модулей для компиляции.
	 *
	 * @param moduleGraph граф с актуальными зависимостями.
	 * @param changeList список измененных модулей
	 * @param deleteList список удаленных модулей
	 */
	private Deque<ModulePath> getPathsForBuild(IdeDependencyModuleGraph moduleGraph, List<ModulePath> changeList, List<ModulePath> deleteList)
	{
		// Nodes present only in the new graph, such as newly required modules, must be compiled
		// even when no list names them.
		Set<ModulePath> newNodes = new HashSet<>(moduleGraph.getNodes());
		newNodes.removeAll(previousSnapshot.getDependencyGraph().getNodes());
		Set<ModulePath> pathForBuild = new HashSet<>(newNodes);
		deleteList.forEach(pathForBuild::remove);

		Set<ModulePath> processed = new HashSet<>();

		for (ModulePath path : changeList)
		{
			if (processed.contains(path))
			{
				continue;
			}
			processed.add(path);
			pathForBuild.add(path);
			// includeNode is true here, so the changed module and every module that transitively
			// depends on it are rebuilt.
			Set<ModulePath> paths = IdeDependencyModuleGraph.getAllPredecessors(moduleGraph, path, true);
			pathForBuild.addAll(paths);
			// Modules already covered by a changed module's predecessors are not walked again.
			processed.addAll(paths);
		}

		for (ModulePath path : deleteList)
		{
			if (processed.contains(path))
			{
				continue;
			}

			processed.add(path);
			// The deleted module itself is excluded. Predecessors are taken from both graphs
			// because a deleted node may be absent from the new one. For example, if A requires B
			// and B is deleted, the new graph may have no B, and only the old graph yields A.
			Set<ModulePath> paths = IdeDependencyModuleGraph.getAllPredecessors(moduleGraph, path, false);
			pathForBuild.addAll(paths);
			Set<ModulePath> pathsOld = IdeDependencyModuleGraph.getAllPredecessors(previousSnapshot.getDependencyGraph(), path, false);
			pathForBuild.addAll(pathsOld);
		}
		// A deleted module is not built, unless it is also in changeList and so stays.
		deleteList.stream().filter(path -> !changeList.contains(path)).forEach(pathForBuild::remove);
		// Deque order follows HashSet iteration, not dependency order.
		return new ArrayDeque<>(pathForBuild);
	}
}
