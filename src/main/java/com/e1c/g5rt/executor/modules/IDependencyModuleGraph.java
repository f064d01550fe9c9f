/*
 * Dependency graph between module paths that takes nodes and directed edges and answers which
 * paths relate to a given one.
 */
package com.e1c.g5rt.executor.modules;

import java.util.Collections;
import java.util.Set;

/**
 * Граф зависимостей между модулями по их путям
 */
public interface IDependencyModuleGraph
{
	/**
	 * No-op graph: it ignores every node and edge and always returns an empty set of related
	 * paths.
	 */
	IDependencyModuleGraph DUMMY = new IDependencyModuleGraph()
	{
		@Override
		public void addNode(ModulePath node)
		{

		}
	
		@Override
		public void putEdge(ModulePath nodeU, ModulePath nodeV)
		{
	
		}
	
		@Override
		public Set<ModulePath> getAllRelatedModulePaths(ModulePath modulePath)
		{
			return Collections.emptySet();
		}
	};

	void addNode(ModulePath node);
	void putEdge(ModulePath nodeU, ModulePath nodeV);
	Set<ModulePath> getAllRelatedModulePaths(ModulePath modulePath);
	
}
