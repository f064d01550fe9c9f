/*
 * Static factory for empty directed dependency graphs whose nodes are module paths.
 */
package com.e1c.g5rt.executor.modules;

import com.google.common.graph.ElementOrder;
import com.google.common.graph.GraphBuilder;
import com.google.common.graph.MutableGraph;

/**
 * Вспомогательный класс для работы с графами зависимостей
 */
public final class GraphHelper
{
	private GraphHelper()
	{
	}

	public static MutableGraph<ModulePath> createEmptyGraph()
	{
		// Self-loops are allowed, so an edge from a module to itself can be stored. Stable order
		// keeps incident edges in insertion order.
		return GraphBuilder.directed().allowsSelfLoops(true).incidentEdgeOrder(ElementOrder.stable()).build();
	}
}
