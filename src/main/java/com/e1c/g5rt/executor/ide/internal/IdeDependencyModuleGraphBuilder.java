package com.e1c.g5rt.executor.ide.internal;

import com.e1c.g5rt.executor.modules.GraphHelper;
import com.e1c.g5rt.executor.modules.IModuleSource;
import com.e1c.g5rt.executor.modules.ModulePath;
import com.e1c.g5rt.executor.modules.internal.RequiredModuleExtractor;
import com.e1c.g5rt.executor.modules.internal.RequiredModulePathResolver;
import com.e1c.g5rt.utils.common.io.IOUtils;
import com.google.common.graph.MutableGraph;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Построитель графа зависимостей для модулей.
 */
public class IdeDependencyModuleGraphBuilder
{

	private final IdeDependencyModuleGraph oldGraph;
	private final IdeModuleSourceProvider moduleSourceProvider;
	private final RequiredModulePathResolver requiredModulePathResolver;

	public IdeDependencyModuleGraphBuilder(
			IdeDependencyModuleGraph oldGraph, RequiredModulePathResolver requiredModulePathResolver,
			IdeModuleSourceProvider moduleSourceProvider)
	{
		this.oldGraph = oldGraph;
		this.requiredModulePathResolver = requiredModulePathResolver;
		this.moduleSourceProvider = moduleSourceProvider;
	}

	/**
	 * Построить граф. !!!ВНИМАНИЕ!!! использует существующий граф.
	 *
	 * @param changeList список модулей для добавления/изменения
	 * @param deleteList список модулей для удаления
	 */
	public IdeDependencyModuleGraph build(List<ModulePath> changeList, List<ModulePath> deleteList)
	{
		MutableGraph<ModulePath> graph = buildGraph(changeList, deleteList);
		Map<ModulePath, List<ModulePath>> dependenciesMap = getAllDependencies(graph);

		return new IdeDependencyModuleGraph(graph, dependenciesMap);
	}

	/**
	 * Обновить граф.
	 *
	 * @param changeList список измененных модулей
	 * @param deleteList список удаленных модулей
	 */
	private MutableGraph<ModulePath> buildGraph(List<ModulePath> changeList, List<ModulePath> deleteList)
	{
		// Deletions are applied before additions, so a module in both lists stays. For example,
		// old {A, B} with delete [B] and change [B] gives {A, B}.
		Set<ModulePath> modules = new LinkedHashSet<>(oldGraph.getNodes());
		deleteList.forEach(modules::remove);
		modules.addAll(changeList);

		// The whole graph is rebuilt from every remaining module, not patched. The old graph
		// supplies only the node set.
		return buildInt(modules);
	}

	/**
	 * Построить граф.
	 *
	 * @param modulePaths список путей к модулям
	 */
	private MutableGraph<ModulePath> buildInt(Collection<ModulePath> modulePaths)
	{
		// This set is shared across all roots, so each module's source is read and parsed at most
		// once, and recursion stops on cycles.
		Set<ModulePath> processedModules = new HashSet<>();
		MutableGraph<ModulePath> graph = GraphHelper.createEmptyGraph();
		for (ModulePath modulePath : modulePaths)
		{
			buildByNode(graph, modulePath, processedModules);
		}

		return graph;
	}

	/**
	 * Обработать вершину и ее зависимости в графе.
	 * Рекурсивно вызывается для всех зависимых модулей.
	 *
	 * @param graph текущий граф
	 * @param currentModulePath текущий путь для обработки
	 * @param processedModules уже обработанные модули
	 */
	private void buildByNode(MutableGraph<ModulePath> graph, ModulePath currentModulePath, Set<ModulePath> processedModules)
	{
		if (processedModules.contains(currentModulePath))
		{
			return;
		}

		processedModules.add(currentModulePath);
		// The node is added before its requirements are read, so a module with no requirements
		// still appears in the graph.
		graph.addNode(currentModulePath);

		IModuleSource source = moduleSourceProvider.getByModulePath(currentModulePath);
		String content = IOUtils.readAsString(source.getSource());
		List<ModulePath> requirements = RequiredModuleExtractor.extract(currentModulePath, content, requiredModulePathResolver);
		for (ModulePath requirementPath : requirements)
		{
			// The edge goes from the requiring module to the required one. A required module is
			// pulled into the graph even if it was in deleteList.
			graph.putEdge(currentModulePath, requirementPath);
			buildByNode(graph, requirementPath, processedModules);
		}
	}

	/**
	 * Получить все зависимости модулей.
	 * Каждый модуль в графе зависит от вершины, к которой идет ребро.
	 * В списке зависимостей модуля нет модулей с одинаковым именем (FileName).
	 *
	 * @param graph проверяемый граф.
	 * @return зависимости для каждой вершины графа
	 */
	private static Map<ModulePath, List<ModulePath>> getAllDependencies(MutableGraph<ModulePath> graph)
	{
		Map<ModulePath, List<ModulePath>> dependenciesMap = new HashMap<>();
		Map<ModulePath, DependenciesChain> chains = new HashMap<>();

		// Chains are cached in the map and shared between nodes, so each node's chain is built
		// once.
		for (ModulePath node : graph.nodes())
		{
			DependenciesChain chain;
			if (chains.containsKey(node))
			{
				chain = chains.get(node);
			}
			else
			{
				chain = buildDependenciesChain(node, graph, chains);
				chains.put(node, chain);
			}
			dependenciesMap.put(node, new ArrayList<>(chain.dependenciesSet));
		}

		return dependenciesMap;
	}

	/**
	 * Построить цепочку зависимостей модуля, рекурсивно обходя его преемников в графе.
	 *
	 * @param node текущий модуль зависимости
	 * @param graph проверяемый граф
	 * @param chains уже построенные цепочки
	 */
	private static DependenciesChain buildDependenciesChain(
			ModulePath node, MutableGraph<ModulePath> graph, Map<ModulePath, DependenciesChain> chains)
	{

		DependenciesChain chain = new DependenciesChain(node);
		chains.put(node, chain);
		Set<ModulePath> successors = graph.successors(node);

		for (ModulePath successor : successors)
		{
			// A successor whose file name is already in the chain is skipped. The first module
			// with that name, in successor iteration order, wins.
			if (chain.containsName(successor))
			{
				continue;
			}

			DependenciesChain successorChain;
			if (chains.containsKey(successor))
			{
				successorChain = chains.get(successor);
			}
			else
			{
				successorChain = buildDependenciesChain(successor, graph, chains);
				chains.put(successor, successorChain);
			}

			// A successor is rejected when its chain would bring a different module with a file
			// name this chain already holds.
			if (chain.intersects(successorChain))
			{
				continue;
			}

			// The successor is added before its own dependencies, so in the list a module comes
			// before what it requires.
			chain.addDependency(successor);
			chain.join(successorChain);
		}

		return chain;
	}

	private static class DependenciesChain
	{

		private final ModulePath baseModulePath;
		private final Set<ModulePath> dependenciesSet;
		private final Set<String> names;

		DependenciesChain(ModulePath baseModulePath)
		{
			this.baseModulePath = baseModulePath;
			this.dependenciesSet = new LinkedHashSet<>();
			this.names = new LinkedHashSet<>();
		}

		/**
		 * Имеется ли зависимость с таким именем.
		 * Для проверки используется только имя (FileName) модуля.
		 * Это позволяет определить наличие модуля с таким же именем.
		 *
		 * @param modulePath путь к модулю для проверки имени
		 */
		boolean containsName(ModulePath modulePath)
		{
			return names.contains(modulePath.getFileName());
		}

		/**
		 * Есть ли в проверяемой цепочке зависимость с таким же названием,
		 * но другим путем.
		 *
		 * @param chain проверяемая цепочка
		 */
		boolean intersects(DependenciesChain chain)
		{
			// Identical dependency sets cannot conflict, so the name comparison is skipped.
			if (dependenciesSet.size() == chain.dependenciesSet.size() && dependenciesSet.containsAll(chain.dependenciesSet))
			{
				return false;
			}

			// Example: this chain has a/x and the other has b/x. The shared names are {x}, and
			// after removing b/x, {a/x} remains, so the result is true. If the other chain also
			// held a/x, nothing would remain and the result is false.
			Set<String> intersection = new HashSet<>(names);
			intersection.retainAll(chain.names);

			Set<ModulePath> currentModules = dependenciesSet.stream()
					.filter(modulePath -> intersection.contains(modulePath.getFileName()))
					.collect(Collectors.toSet());

			chain.dependenciesSet.stream()
					.filter(modulePath -> intersection.contains(modulePath.getFileName()))
					.forEach(currentModules::remove);

			return !currentModules.isEmpty();
		}

		/**
		 * Добавить зависимость. Если такая зависимость уже есть, то ничего не делать.
		 *
		 * @param dependency добавляемая зависимость
		 */
		void addDependency(ModulePath dependency)
		{
			// The path set and the name set only grow, and they grow together. Names are never
			// removed.
			if (!dependenciesSet.contains(dependency))
			{
				dependenciesSet.add(dependency);
				names.add(dependency.getFileName());
			}
		}

		/**
		 * Добавить все зависимости другой цепочки.
		 *
		 * @param chain добавляемая цепочка.
		 */
		void join(DependenciesChain chain)
		{
			for (ModulePath dependency : chain.dependenciesSet)
			{
				addDependency(dependency);
			}
		}

		@Override
		public String toString()
		{
			return baseModulePath.toString();
		}
	}
}
