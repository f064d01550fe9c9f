/*
 * Gives every node that carries a dependency a conflict id. All nodes whose assemblies share the
 * same project id and developer id get the same id, so different versions of one assembly fall
 * into one group. transformGraph first walks the graph depth-first from the given node and creates
 * one ConflictGroup per distinct Key, in the order keys are first met. It then maps each visited
 * node to its group's id and stores that identity-keyed map in the transformation context. The
 * graph is returned unchanged, and nodes without a dependency, such as the root, get no id.
 */
package com.e1c.g5rt.repo.internal.collection;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.repo.api.Assembly;
import com.e1c.g5rt.repo.api.collection.DependencyGraphTransformationContext;
import com.e1c.g5rt.repo.api.collection.IConflictId;
import com.e1c.g5rt.repo.api.collection.IDependencyGraphTransformer;
import com.e1c.g5rt.repo.api.graph.Dependency;
import com.e1c.g5rt.repo.api.graph.IDependencyNode;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A dependency graph transformer that scans the graph for conflicts between dependency nodes, i.e.
 * nodes referring to distinct assembly versions. As a result, a map from graph nodes to conflict id is
 * stored within the transformation context.
 *
 */
public final class ConflictMarker implements IDependencyGraphTransformer {

    private static final Logger LOGGER = LoggerFactory.getLogger(ConflictMarker.class);

    @Override
    public IDependencyNode transformGraph(IDependencyNode node, DependencyGraphTransformationContext context) {
        LOGGER.trace("Transforming dependency graph. ConflictMarker started.");

        State state = new State();

        analyze(state, node);

        Map<IDependencyNode, IConflictId> conflictIds = mark(state);
        context.setConflictIds(conflictIds);

        LOGGER.trace("Conflict ids:");
        for (Map.Entry<IDependencyNode, IConflictId> e : conflictIds.entrySet()) {
            LOGGER.trace("Node: {}, ConflictId: {}", e.getKey(), e.getValue());
        }
        LOGGER.trace("Transforming dependency graph. ConflictMarker finished.");

        return node;
    }

    private void analyze(State state, IDependencyNode node) {
        // Nodes are tracked by identity, so a node reached again through another parent or a cycle
        // is skipped, which also keeps the recursion finite.
        if (state.nodes.put(node, Boolean.TRUE) != null) {
            return;
        }

        Key key = getKey(node);

        if (key != null) {
            // The counter is incremented on every call, even when the key already has a group, so
            // ids are unique but can have gaps: for keys met in preorder X, X, Y, X gets 0 and Y
            // gets 2.
            state.groups.putIfAbsent(key, new ConflictGroup(key, state.counter++));
        }

        for (IDependencyNode child : node.getChildren().items()) {
            analyze(state, child);
        }
    }

    @Nullable
    private Key getKey(IDependencyNode node) {
        Dependency dependency = node.getDependency();

        return (dependency == null) ? null : createKey(dependency.getAssembly());
    }

    private Map<IDependencyNode, IConflictId> mark(State state) {
        Map<IDependencyNode, IConflictId> conflictIds = new IdentityHashMap<>(state.nodes.size());

        for (IDependencyNode node : state.nodes.keySet()) {
            Dependency dependency = node.getDependency();

            if (dependency != null) {
                Key key = createKey(dependency.getAssembly());

                // Every node with a dependency was visited by analyze, and its key got a group
                // there, so this lookup finds a group for it.
                conflictIds.put(node, state.groups.get(key).index);
            }
        }

        return conflictIds;
    }

    static class State {

        int counter = 0;
        Map<IDependencyNode, Boolean> nodes = new IdentityHashMap<>();
        Map<Key, ConflictGroup> groups = new HashMap<>();

    }

    static class ConflictGroup {

        final Key key;
        final IntegerConflictId index;

        ConflictGroup(Key key, int index) {
            this.key = key;
            this.index = new IntegerConflictId(index);
        }

        @Override
        public String toString() {
            return String.valueOf(key);
        }

    }

    /**
     * Equality and hash use only the project id and developer id of the assembly, so two versions
     * of the same assembly give equal keys and land in one conflict group.
     */
    static class Key {

        private final Assembly assembly;

        Key(Assembly assembly) {
            this.assembly = assembly;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Key)) {
                return false;
            }

            Key that = (Key) obj;

            return assembly.getProjectId().equals(that.assembly.getProjectId())
                    && assembly.getDeveloperId().equals(that.assembly.getDeveloperId());
        }

        @Override
        public int hashCode() {
            return Objects.hash(assembly.getProjectId(), assembly.getDeveloperId());
        }

        @Override
        public String toString() {
            return assembly.getDeveloperId() + ":" + assembly.getProjectId();
        }

    }

    private static Key createKey(Assembly assembly) {
        return new Key(assembly);
    }

}
