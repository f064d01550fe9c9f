/*
 * Keeps a graph of module paths, created by GraphHelper, and answers which modules can be reached
 * from a given one. Nodes and edges are added through addNode and putEdge, and
 * getAllRelatedModulePaths walks the graph breadth-first from its start node.
 */
package com.e1c.g5rt.executor.modules.internal;

import com.e1c.g5rt.executor.modules.GraphHelper;
import com.e1c.g5rt.executor.modules.IDependencyModuleGraph;
import com.e1c.g5rt.executor.modules.ModulePath;
import com.google.common.graph.MutableGraph;
import com.google.common.graph.Traverser;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Граф зависимостей от модулей.
 */
public final class DependencyModuleGraph implements IDependencyModuleGraph {

  private final MutableGraph<ModulePath> graph;

  public DependencyModuleGraph() {
    graph = GraphHelper.createEmptyGraph();
  }

  @Override
  public void addNode(ModulePath nodeU) {
    graph.addNode(nodeU);
  }

  @Override
  public void putEdge(ModulePath nodeU, ModulePath nodeV) {
    graph.putEdge(nodeU, nodeV);
  }

  @Override
  public Set<ModulePath> getAllRelatedModulePaths(ModulePath modulePath) {
    // Guava's Traverser rejects a start node that is not in the graph, so an unknown path gets an
    // empty set here instead of an exception.
    if (!graph.nodes().contains(modulePath)) {
      return Collections.emptySet();
    }

    Set<ModulePath> relatedModulePaths = new HashSet<>();
    // The start module itself is in the result. For example, with edges A to B and B to C,
    // starting from A gives {A, B, C}.
    Traverser.forGraph(graph).breadthFirst(modulePath).forEach(relatedModulePaths::add);
    return relatedModulePaths;
  }

}
