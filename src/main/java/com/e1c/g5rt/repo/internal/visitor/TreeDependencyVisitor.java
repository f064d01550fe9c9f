/*
 * Wraps another visitor so that each node object reaches it only once per traversal, keyed by
 * identity rather than equals. A stack of flags pairs each enter with its leave, so the two calls
 * must stay balanced.
 */
package com.e1c.g5rt.repo.internal.visitor;

import com.e1c.g5rt.repo.api.graph.IDependencyNode;
import com.e1c.g5rt.repo.api.graph.IDependencyNodeVisitor;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Shows a dependency graph, which may reach one node on several paths or through a cycle, as a
 * tree: each node is handed to the delegate on its first visit only.
 */
public final class TreeDependencyVisitor implements IDependencyNodeVisitor {

    private final IDependencyNodeVisitor visitor;

    private final Map<IDependencyNode, Boolean> visitedNodes = new IdentityHashMap<>();

    /**
     * Marks whether the node entered at each level was new, so that visitLeave knows whether the
     * delegate saw it.
     */
    private final Deque<Boolean> visits = new ArrayDeque<>();

    public TreeDependencyVisitor(IDependencyNodeVisitor visitor) {
        this.visitor = visitor;
    }

    @Override
    public boolean visitEnter(IDependencyNode node) {
        // True when this node object was entered before.
        boolean visited = visitedNodes.put(node, Boolean.TRUE) != null;
        visits.push(visited);
        // A repeated node is neither delegated nor descended into; for a new node the delegate
        // decides whether its children are visited.
        return !visited && visitor.visitEnter(node);
    }

    @Override
    public boolean visitLeave(IDependencyNode node) {
        boolean visited = visits.pop();
        // A skipped node reports true, so the traversal continues; otherwise the delegate's answer
        // is returned.
        return visited || visitor.visitLeave(node);
    }
}
