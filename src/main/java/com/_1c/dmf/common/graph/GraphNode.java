package com._1c.dmf.common.graph;

import com.google.common.base.Preconditions;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Maps;
import com.google.common.collect.SetMultimap;
import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import java8.util.stream.Stream;

/**
 * Представление ориентированного графа. Используется для представления вершины графа.
 *
 * @param <T> - тип, хранящийся в вершине.
 */
public class GraphNode<T>
{
  private final T vertex;
  /**
   * Outgoing targets; a set, so a repeated edge is kept once.
   */
  private final Set<GraphNode<T>> relations = Sets.newHashSet();

  /**
   * Builder для вершин графа.
   *
   * @param <T> - тип вершины
   * @return builder.
   */
  public static <T> GraphBuilder<T> builder()
  {
    return new GraphBuilder<>();
  }

  /**
   * Создание вершины.
   * @param vertex - значение вершины.
   * @param relation - исходящие ребра (ребра, где текущая вершина является from).
   *
   * @return созданная вершина.
   */
  public static <T> GraphNode<T> graphNode(T vertex, Stream<GraphNode<T>> relation)
  {
    GraphNode<T> node = new GraphNode<>(vertex);
    // Consumes the stream; it cannot be reused afterwards.
    relation.forEach(node.relations::add);
    return node;
  }

  /**
   * Private: nodes come only from graphNode or GraphBuilder.build.
   */
  private GraphNode(T vertex)
  {
    this.vertex = vertex;
  }

  /**
   * Значение вершины.
   *
   * @return значение вершины.
   */
  public T getVertex()
  {
    return vertex;
  }

  /**
   * Исходящие ребра текущей вершины (ребра, где текущая вершина является from).
   *
   * @return неизменяемое множество вершин, в которые ведут ребра.
   */
  public Set<GraphNode<T>> getRelations()
  {
    return Collections.unmodifiableSet(relations);
  }

  @Override
  public String toString()
  {
    return vertex.toString();
  }

  @Override
  public boolean equals(Object o)
  {
    if (this == o)
    {
      return true;
    }
    if (!(o instanceof GraphNode))
    {
      return false;
    }

    GraphNode<?> graphNode = (GraphNode<?>) o;

    // Equality also compares outgoing targets as sets, which compares their nodes in turn, so it
    // walks the reachable subgraph.
    if (!vertex.equals(graphNode.vertex))
    {
      return false;
    }
    return relations.equals(graphNode.relations);
  }

  @Override
  public int hashCode()
  {
    int result = vertex.hashCode();
    // Matches equals, but mixes in only the number of targets, so a cycle is not walked.
    result = 31 * result + relations.size();
    return result;
  }

  /**
   * Builder для вершин графа.
   *
   * @param <T> - тип, хранящийся в вершине.
   */
  public static class GraphBuilder<T>
  {
    private final Set<T> vertexes = Sets.newHashSet();
    /**
     * Set multimap: adding the same edge twice keeps one.
     */
    private final SetMultimap<T, T> relations = HashMultimap.create();

    /**
     * Создаем GraphBuilder. Приватный конструктор.
     */
    private GraphBuilder()
    {
    }

    /**
     * Добавить вершину в граф.
     *
     * @param vertex - вершина.
     * @return буилдер.
     */
    public GraphBuilder<T> addVertex(T vertex)
    {
      vertexes.add(vertex);
      return this;
    }

    /**
     * Добавить ребро в граф. Вершины fromVertex и toVertex должны предварительно быть добавлены.
     *
     * @param fromVertex - начальная вершина.
     * @param toVertex - конечная вершина.
     * @return builder.
     */
    public GraphBuilder<T> addRelation(T fromVertex, T toVertex)
    {
      Preconditions.checkNotNull(fromVertex, "fromVertex must not be null");
      Preconditions.checkNotNull(toVertex, "toVertex must not be null");
      // Edges may only join vertices added beforehand; otherwise IllegalArgumentException is
      // thrown.
      Preconditions.checkArgument(vertexes.contains(fromVertex), "graph must contains fromVertex");
      Preconditions.checkArgument(vertexes.contains(toVertex), "graph must contains toVertex");
      relations.put(fromVertex, toVertex);
      return this;
    }

    /**
     * Возвращает все ребра начинающиеся в вершине.
     *
     * @param entity - вершина, которая является началом ребра.
     *
     * @return конечные вершины ребер.
     */
    public Set<T> getRelations(T entity)
    {
      // Live view of this vertex's targets; empty, not null, when it has none.
      return relations.get(entity);
    }

    /**
     * Опеделить граф.
     *
     * @return коллекция вершин.
     */
    public Collection<GraphNode<T>> build()
    {
      // One node per distinct vertex; edges are linked afterwards, so targets are the same
      // instances as the returned nodes.
      Map<T, GraphNode<T>> nodes = Maps.toMap(vertexes, GraphNode::new);
      for (Map.Entry<T, T> entry : relations.entries())
      {
        // Lookups never miss, because addRelation accepted only added vertices.
        nodes.get(entry.getKey()).relations.add(nodes.get(entry.getValue()));
      }
      return nodes.values();
    }
  }
}
