package com.e1c.g5rt.executor.ide.internal;

import com.e1c.g5rt.executor.modules.GraphHelper;
import com.e1c.g5rt.executor.modules.ModulePath;
import com.google.common.graph.MutableGraph;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

/**
 * Граф зависимостей модулей.
 */
public final class IdeDependencyModuleGraph
{
	/**
	 * Граф с модулями, вершины которого {@link ModulePath}.
	 * Ребро указывает, что вершина in зависит от вершины out.in -> out
	 */
	private final MutableGraph<ModulePath> graph;

	/**
	 * Структура, содержащая набор зависимостей каждого модуля.
	 */
	private final Map<ModulePath, List<ModulePath>> dependenciesMap;

	public IdeDependencyModuleGraph(MutableGraph<ModulePath> graph, Map<ModulePath, List<ModulePath>> dependenciesMap)
	{
		this.graph = graph;
		this.dependenciesMap = dependenciesMap;
	}

	public IdeDependencyModuleGraph()
	{
		this.graph = GraphHelper.createEmptyGraph();
		this.dependenciesMap = new HashMap<>();
	}

	/**
	 * Получить вершины графа.
	 */
	public Set<ModulePath> getNodes()
	{
		return graph.nodes();
	}

	/**
	 * Получить предков для вершины графа.
	 *
	 * @param node вершина
	 */
	public Set<ModulePath> predecessors(ModulePath node)
	{
		return graph.predecessors(node);
	}

	/**
	 * Получить зависимости для вершины графа.
	 *
	 * @param node вершина
	 */
	public List<ModulePath> getDependencies(ModulePath node)
	{
		// A module with no entry gets an empty list, never null.
		return dependenciesMap.getOrDefault(node, Collections.emptyList());
	}

	/**
	 * Получить всех предков для вершины графа.
	 *
	 * @param moduleGraph проверяемый граф
	 * @param node вершина
	 * @param includeNode включать вершину или нет
	 */
	public static Set<ModulePath> getAllPredecessors(IdeDependencyModuleGraph moduleGraph, ModulePath node, boolean includeNode)
	{
		// This is an explicit-stack depth-first walk, so long dependency chains do not grow the
		// call stack. The visited set also stops it on cycles.
		Stack<ModulePath> stack = new Stack<>();
		Set<ModulePath> isVisited = new HashSet<>();

		stack.push(node);

		while (!stack.isEmpty())
		{
			ModulePath current = stack.pop();
			if (!isVisited.contains(current))
			{
				isVisited.add(current);
				// Guava's predecessors() throws for a node that is not in the graph, so a missing
				// module counts as having no predecessors.
				Set<ModulePath> predecessors = moduleGraph.getNodes().contains(current) ? moduleGraph.predecessors(current) : Collections.emptySet();
				for (ModulePath predecessor : predecessors)
				{
					if (!isVisited.contains(predecessor))
					{
						stack.push(predecessor);
					}
				}
			}
		}
		if (!includeNode)
		{
			// The start node is always in the visited set, so this drops it even when a cycle
			// leads back to it.
			isVisited.remove(node);
		}
		return isVisited;
	}
}
