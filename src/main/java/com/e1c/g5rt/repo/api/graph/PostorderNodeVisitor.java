package com.e1c.g5rt.repo.api.graph;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * Визитор узлов зависимостей для постфиксного обхода дерева зависимостей. Каждый узел учитывается один раз.
 * </p>
 */
public final class PostorderNodeVisitor
    implements IDependencyNodeVisitor
{
    /**
     * Stack that runs alongside the recursion: each visitEnter pushes one flag and the matching
     * visitLeave pops it.
     */
    private final LinkedList<Boolean> visits;

    private final Map<IDependencyNode, Boolean> visitedNodes;

    private final List<IDependencyNode> nodes;

    /**
     * Создание визитора.
     */
    public PostorderNodeVisitor()
    {
        this.visits = new LinkedList<>();
        // Identity map, so nodes are told apart by reference and not by equals.
        this.visitedNodes = new IdentityHashMap<>();
        this.nodes = new ArrayList<>();
    }

    @Override
    public boolean visitEnter(IDependencyNode node)
    {
        // put returns the previous value, so a non-null return means this node was entered before.
        final boolean visited = this.visitedNodes.put(node, Boolean.TRUE) != null;

        this.visits.push(Boolean.valueOf(visited));

        // Returning false on a repeat stops descent, so a shared subtree is walked once.
        return !visited;
    }

    @Override
    public boolean visitLeave(IDependencyNode node)
    {
        final Boolean visited = this.visits.pop();

        // A repeated node was already added on its first leave and is not added again.
        if (visited.booleanValue())
        {
            return true;
        }

        // Nodes without a dependency are walked through but left out of the result.
        if (node.getDependency() != null)
        {
            this.nodes.add(node);
        }

        return true;
    }

    /**
     * Возвращает узлы в постфиксном порядке обхода
     * 
     * @return Узлы в постфиксном порядке
     */
    public List<IDependencyNode> getNodes()
    {
        // Returns the live list and not a copy.
        return this.nodes;
    }
}
