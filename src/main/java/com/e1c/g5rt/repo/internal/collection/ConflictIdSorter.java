/*
 * Orders conflict ids so that parents come before children, for use after the marker has assigned
 * ids. The graph is walked once to build an id-to-id edge map and a list of root ids, ids whose
 * parent node has no id. Tarjan's strongly connected components algorithm then runs from the roots
 * and from every other id, and the components are reversed to get parent-first order. The sorted
 * list and the cyclic groups are stored in the transformation context; the graph itself is
 * returned unchanged. The context must already hold the marker's ids.
 */
package com.e1c.g5rt.repo.internal.collection;

import com.e1c.g5rt.repo.api.collection.DependencyGraphTransformationContext;
import com.e1c.g5rt.repo.api.collection.IConflictId;
import com.e1c.g5rt.repo.api.collection.IDependencyGraphTransformer;
import com.e1c.g5rt.repo.api.graph.IDependencyNode;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Deque;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A dependency graph transformer that orders the conflict ids found by {@link ConflictMarker} so
 * that the id of a parent comes before the ids of its children. Ids that depend on each other in
 * a cycle are stored as one cyclic group and placed together in the order.
 *
 * <p><strong>Note:</strong> This class should be used only after having invoked {@link ConflictMarker}.
 */
public final class ConflictIdSorter implements IDependencyGraphTransformer {

    private static final Logger LOGGER = LoggerFactory.getLogger(ConflictIdSorter.class);

    @Override
    public IDependencyNode transformGraph(IDependencyNode node, DependencyGraphTransformationContext context) {
        LOGGER.trace("Transforming dependency graph. ConflictIdSorter started.");

        // Nodes missing from this map have no id; the walk passes through them but they add no
        // vertex.
        Map<IDependencyNode, IConflictId> conflictIds = context.getConflictIds();

        // edges between ids, in the order they are met while walking the graph
        Map<IConflictId, Set<IConflictId>> edges = new LinkedHashMap<>();
        List<IConflictId> roots = new ArrayList<>();
        // Keyed by identity, so each node object is walked once; this ends the walk on cycles and
        // avoids walking shared subgraphs again.
        collectEdges(node, conflictIds, edges, roots, new IdentityHashMap<>());

        Tarjan tarjan = new Tarjan(edges);
        for (IConflictId id : roots) {
            tarjan.visit(id);
        }
        // Reaches ids not reachable from any root. For example, the top node's own id is never put
        // in roots, but it is the first key of edges, so it is visited here; ids already visited
        // return at once.
        for (IConflictId id : edges.keySet()) {
            tarjan.visit(id);
        }

        // Tarjan finds components children first, so the order is reversed.
        List<IConflictId> sorted = new ArrayList<>(edges.size());
        Collection<Collection<IConflictId>> cycles = new ArrayList<>();
        List<List<IConflictId>> components = tarjan.components;
        // For a chain A to B to C, Tarjan closes C first, then B, then A; walking the list
        // backwards yields A, B, C.
        for (int i = components.size() - 1; i >= 0; i--) {
            List<IConflictId> component = components.get(i);
            sorted.addAll(component);
            // A single-id component counts as a cycle only if the id has an edge to itself, which
            // happens when a node and its child carry the same id.
            if (component.size() > 1 || edges.get(component.get(0)).contains(component.get(0))) {
                cycles.add(component);
            }
        }

        context.setSortedConflictIds(sorted);
        context.setCyclicConflictIds(cycles);

        LOGGER.trace("Sorted conflict ids: {}, cycles: {}", sorted, cycles);
        LOGGER.trace("Transforming dependency graph. ConflictIdSorter finished.");
        // Only the context has changed; the node passed in is returned as it is.
        return node;
    }

    private static void collectEdges(IDependencyNode node, Map<IDependencyNode, IConflictId> conflictIds,
            Map<IConflictId, Set<IConflictId>> edges, List<IConflictId> roots, Map<IDependencyNode, Boolean> visited) {
        // put returns the previous value, which is non-null only for a node seen before.
        if (visited.put(node, Boolean.TRUE) != null) {
            return;
        }
        IConflictId id = conflictIds.get(node);
        if (id != null) {
            // Every id met gets an entry, even with no outgoing edges, so edges.get in the sort
            // and in Tarjan never returns null.
            edges.computeIfAbsent(id, k -> new LinkedHashSet<>());
        }
        for (IDependencyNode child : node.getChildren().items()) {
            IConflictId childId = conflictIds.get(child);
            if (childId != null) {
                edges.computeIfAbsent(childId, k -> new LinkedHashSet<>());
                // Edge from the parent node's id to the child's; when the parent has no id, the
                // child id becomes a root instead, kept once and in first-seen order.
                if (id != null) {
                    edges.get(id).add(childId);
                } else if (!roots.contains(childId)) {
                    roots.add(childId);
                }
            }
            collectEdges(child, conflictIds, edges, roots, visited);
        }
    }

    /**
     * Strongly connected components of the id graph, each one listed after the components it
     * leads to.
     */
    private static final class Tarjan {

        /**
         * Every id that appears as a target also has its own key, as collectEdges ensures.
         */
        final Map<IConflictId, Set<IConflictId>> edges;
        /**
         * Discovery number of each visited id; it also serves as the visited set.
         */
        final Map<IConflictId, Integer> index = new HashMap<>();
        /**
         * Smallest discovery number reachable from the id through ids still on the stack.
         */
        final Map<IConflictId, Integer> low = new HashMap<>();
        /**
         * Ids visited but not yet assigned to a component.
         */
        final Deque<IConflictId> stack = new ArrayDeque<>();
        final List<List<IConflictId>> components = new ArrayList<>();

        Tarjan(Map<IConflictId, Set<IConflictId>> edges) {
            this.edges = edges;
        }

        /**
         * Recursive depth-first walk, so the Java call stack grows with the length of the longest
         * id chain.
         */
        void visit(IConflictId id) {
            if (index.containsKey(id)) {
                return;
            }
            // index.size() before the put is the next free number, so numbers run 0, 1, 2 and so
            // on.
            index.put(id, index.size());
            low.put(id, index.get(id));
            stack.push(id);
            for (IConflictId next : edges.get(id)) {
                if (!index.containsKey(next)) {
                    visit(next);
                    low.put(id, Math.min(low.get(id), low.get(next)));
                } else if (stack.contains(next)) {
                    // An edge into an id still on the stack lowers low to that id's number; ids
                    // already closed in another component are ignored.
                    low.put(id, Math.min(low.get(id), index.get(next)));
                }
            }
            // The id is the root of its component when nothing below it reached an earlier open
            // id; popping up to and including it yields the component.
            if (low.get(id).equals(index.get(id))) {
                List<IConflictId> component = new ArrayList<>();
                IConflictId member;
                do {
                    member = stack.pop();
                    // Inserting at the front restores push order, so the component lists its ids
                    // in discovery order.
                    component.add(0, member);
                } while (!member.equals(id));
                components.add(component);
            }
        }
    }
}
