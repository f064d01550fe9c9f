/*
 * Orders the vertices of a directed graph so that each node comes after the nodes its edges lead
 * to, using depth-first search. topologicalSort starts a search from each node not yet finished
 * and joins the lists that depthFirstSearch returns. Both methods share two sets for the whole
 * run: grey holds the nodes on the current path, and black holds the finished nodes.
 */
package com._1c.dmf.common.graph;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Реализация различных алгоритмов для работы с графами.
 *
 */
public final class Algorithms
{
  private Algorithms()
  {
  }

  /**
   * Топологическая сортировка.
   *
   * @param graph - граф.
   *
   * @return отсортированный список. Для ребра A->B, B будет впереди A.
   */
  public static <T> List<T> topologicalSort(Collection<GraphNode<T>> graph)
  {
    Set<GraphNode<T>> greyNodes = Sets.newHashSet();
    Set<GraphNode<T>> blackNodes = Sets.newHashSet();
    return StreamSupport.stream(graph)
        .filter(vertex -> !blackNodes.contains(vertex))
        .flatMap(vertex -> StreamSupport.stream(depthFirstSearch(vertex, greyNodes, blackNodes)))
        .map(GraphNode::getVertex)
        .collect(Collectors.toList());
  }

  private static <T> List<GraphNode<T>> depthFirstSearch(
      GraphNode<T> node,
      Set<GraphNode<T>> greyNodes,
      Set<GraphNode<T>> blackNodes)
  {
    // A node already on the current path means the graph has a cycle. For A->B->A, the grey set is
    // {A, B} when A is reached again, so the search throws.
    if (greyNodes.contains(node))
    {
      throw new GraphContainsCycleException();
    }
    greyNodes.add(node);

    List<GraphNode<T>> result = Lists.newArrayList();
    for (GraphNode<T> n : node.getRelations())
    {
      if (blackNodes.contains(n))
      {
        continue;
      }
      result.addAll(depthFirstSearch(n, greyNodes, blackNodes));
    }
    // The node leaves the path and is marked finished, so later searches from other starting nodes
    // skip it instead of emitting it twice.
    greyNodes.remove(node);
    blackNodes.add(node);

    // The node is added after all its targets, so for the edge A->B the list is [B, A].
    result.add(node);
    return result;
  }
}
