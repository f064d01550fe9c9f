/*
 * Resolves each conflict group marked by ConflictMarker to one node and prunes the rest from the
 * graph. Ids are handled in the context's sorted order, and for each one a depth-first walk from
 * the root collects nodes carrying that id as ConflictItems. The walk descends only through the
 * root and through nodes whose ids are already handled or share a cycle with the current one, and
 * it cuts off nodes that lost an earlier conflict. The version selector then picks a winner, the
 * other items are detached from their parents, and the winner is remembered for later walks. If no
 * winner is found, the selector's errors are copied to the context and null is returned.
 */
package com.e1c.g5rt.repo.internal.collection;

import com.e1c.g5rt.repo.api.collection.DependencyGraphTransformationContext;
import com.e1c.g5rt.repo.api.collection.IConflictId;
import com.e1c.g5rt.repo.api.collection.IDependencyGraphTransformer;
import com.e1c.g5rt.repo.api.graph.DependencyNodeChildrenHolder;
import com.e1c.g5rt.repo.api.graph.IDependencyNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A dependency graph transformer that resolves conflicts among dependency nodes.
 *
 * <p><strong>Note:</strong> This class should be used only after having invoked {@link ConflictMarker}.
 *
 */
public class ConflictResolver implements IDependencyGraphTransformer {

    private static final Logger LOGGER = LoggerFactory.getLogger(ConflictResolver.class);

    private final IVersionSelector versionSelector;

    /**
     * Constructor, creates a new instance of resolver with specified selector of versions.
     *
     * @param versionSelector version selector to use when resolving the conflicts, must not be {@code} null
     */
    public ConflictResolver(IVersionSelector versionSelector) {
        this.versionSelector = Objects.requireNonNull(versionSelector, "version selector cannot be null");
    }

    @Override
    public IDependencyNode transformGraph(IDependencyNode node, DependencyGraphTransformationContext context) {
        LOGGER.trace("Transforming dependency graph. ConflictResolver started.");

        List<IConflictId> sortedConflictIds = context.getSortedConflictIds();
        Map<IDependencyNode, IConflictId> conflictIds = context.getConflictIds();
        Collection<Collection<IConflictId>> conflictIdCycles = context.getCyclicConflictIds();

        // Maps each id that lies on a cycle to all ids of every cycle containing it, itself
        // included; for example, cycles {1,2} and {2,3} give 2 → {1,2,3}.
        Map<IConflictId, Collection<IConflictId>> cyclicPredecessors = new HashMap<>();
        for (Collection<IConflictId> cycle : conflictIdCycles) {
            for (IConflictId conflictId : cycle) {
                Collection<IConflictId> predecessors = cyclicPredecessors.computeIfAbsent(conflictId,
                        k -> new HashSet<>());

                predecessors.addAll(cycle);
            }
        }

        // One State serves all conflict ids: resolved winners and the set of ids the walk may pass
        // through accumulate across iterations, while items and depths are reset by prepare.
        State state = new State(node, conflictIds, sortedConflictIds.size(), versionSelector);

        Iterator<IConflictId> it = sortedConflictIds.iterator();
        while (it.hasNext()) {
            IConflictId conflictId = it.next();

            // Adding the cyclic predecessors before the walk lets it pass through nodes of ids on
            // the same cycle, even though those ids are not finished yet.
            state.prepare(conflictId, cyclicPredecessors.get(conflictId));

            gatherConflictItems(node, state);
            state.finish();

            if (!state.items.isEmpty()) {
                ConflictContext ctx = state.conflictCtx;
                // The selector sees the items gathered just now, because the context wraps this
                // same items list through an unmodifiable view.
                state.versionSelector.selectVersion(ctx);

                if (ctx.getWinner() == null) {
                    context.addErrors(ctx.getErrors());

                    LOGGER.trace("Transforming dependency graph. ConflictResolver finished.");
                    return null;
                }

                removeLosers(state);
            }

            // When no items were found, prepare has already reset the winner to null, so nothing
            // is stored for this id and its nodes are never treated as losers later.
            state.saveWinner();

            if (!it.hasNext() && !conflictIdCycles.isEmpty() && state.conflictCtx.getWinner() != null) {
                // after the last conflict id, with cycles present, walk again from the last winner
                // to drop resolved losers from its neighborhood

                IDependencyNode winner = state.conflictCtx.getWinner().getNode();

                // The no-argument prepare leaves the current id null, so this walk collects no
                // items and only prunes children whose resolved winner is another node.
                state.prepare();
                gatherConflictItems(winner, state);
            }
        }

        LOGGER.trace("Transforming dependency graph. ConflictResolver finished.");
        return node;
    }

    /**
     * Returns false only when the node lost an earlier conflict, which tells the caller to remove
     * it from its children; a node with the current id is collected without descending into it.
     */
    private boolean gatherConflictItems(IDependencyNode node, State state) {
        IConflictId conflictId = state.conflictIds.get(node);

        if (state.currentId != null && state.currentId.equals(conflictId)) {
            // found a tentative winner
            state.add(node);
        } else {
            if (state.isLoser(node, conflictId)) {
                return false;
            } else if (state.push(node, conflictId)) {
                for (IDependencyNode child : node.getChildren().items()) {
                    if (!gatherConflictItems(child, state)) {
                        node.getChildren().remove(child);
                    }
                }

                state.pop();
            }
        }

        return true;
    }

    /**
     * Each item other than the winner, compared by identity, has its node removed from the
     * children of the parent it was reached through.
     */
    private void removeLosers(State state) {
        ConflictItem winner = state.conflictCtx.getWinner();

        for (ConflictItem item : state.items) {
            if (item != winner) {
                item.removeNodeFromParents();
            }
        }
    }

    static final class State {

        IConflictId currentId;

        final Map<IConflictId, IDependencyNode> resolvedIds;

        /**
         * Ids the walk may descend through: ids already finished plus those sharing a cycle with
         * any id handled so far; this set is never cleared.
         */
        final Collection<IConflictId> potentialAncestorIds;

        final Map<IDependencyNode, IConflictId> conflictIds;

        final List<ConflictItem> items = new ArrayList<>();

        /**
         * Smallest path depth at which each children holder was reached in the current walk;
         * finish uses it to compute item depths.
         */
        final Map<DependencyNodeChildrenHolder, Integer> infos = new IdentityHashMap<>();

        final Map<DependencyNodeChildrenHolder, Boolean> stack = new IdentityHashMap<>();

        /**
         * Stack of nodes on the current path, kept in step with parentInfos, which holds their
         * depths; add reads the top entry as the item's parent.
         */
        final List<IDependencyNode> parentNodes = new ArrayList<>();

        final List<Integer> parentInfos = new ArrayList<>();

        final ConflictContext conflictCtx;
        final IVersionSelector versionSelector;

        State(IDependencyNode root, Map<IDependencyNode, IConflictId> conflictIds, int conflictIdCount,
                IVersionSelector versionSelector) {
            this.conflictIds = conflictIds;
            this.potentialAncestorIds = new HashSet<>(conflictIdCount * 2);
            this.resolvedIds = new HashMap<>(conflictIdCount * 2);
            this.conflictCtx = new ConflictContext(root, conflictIds, items);
            this.versionSelector = versionSelector;
        }

        void prepare() {
            currentId = null;

            conflictCtx.setConflictId(null);
            conflictCtx.setWinner(null);

            items.clear();
            infos.clear();
        }

        void prepare(IConflictId conflictId, Collection<IConflictId> cyclicPredecessors) {
            currentId = conflictId;

            conflictCtx.setConflictId(conflictId);
            conflictCtx.setWinner(null);

            items.clear();
            infos.clear();

            if (cyclicPredecessors != null) {
                potentialAncestorIds.addAll(cyclicPredecessors);
            }
        }

        /**
         * Sets each item's depth to one more than the shallowest depth recorded for its parent
         * holder, so an item whose parent was reached at depth 2 gets 3. Neighbouring items with
         * the same holder reuse that value. Afterwards the current id counts as finished for later
         * walks.
         */
        void finish() {
            DependencyNodeChildrenHolder previousParentChildren = null;
            int previousDepth = 0;
            for (int i = items.size() - 1; i >= 0; i--) {
                ConflictItem item = items.get(i);
                if (item.getParentChildren() == previousParentChildren) {
                    item.setDepth(previousDepth);
                } else if (item.getParentChildren() != null && !item.getParentChildren().items().isEmpty()) {
                    previousParentChildren = item.getParentChildren();

                    Integer depth = infos.get(previousParentChildren);
                    previousDepth = depth.intValue() + 1;

                    item.setDepth(previousDepth);
                }
            }

            potentialAncestorIds.add(currentId);
        }

        void saveWinner() {
            if (conflictCtx.getWinner() != null) {
                resolvedIds.put(currentId, conflictCtx.getWinner().getNode());
            }
        }

        boolean isLoser(IDependencyNode node, IConflictId conflictId) {
            IDependencyNode winner = resolvedIds.get(conflictId);

            return winner != null && winner != node;
        }

        boolean push(IDependencyNode node, IConflictId conflictId) {
            if (conflictId == null && node.getDependency() != null) {
                throw new IllegalStateException("Missing conflict id for node " + node);
            }

            // Nodes of ids that are neither finished nor on a shared cycle are not entered, so
            // items are reached only through the root and already handled parts of the graph.
            if (conflictId != null && !potentialAncestorIds.contains(conflictId)) {
                return false;
            }

            DependencyNodeChildrenHolder graphNode = node.getChildren();

            if (stack.put(graphNode, Boolean.TRUE) != null) {
                return false;
            }

            int depth = parentNodes.size();

            // A holder already reached in this walk by another path is not walked again; only its
            // recorded depth is lowered if this path is shorter, for example from 4 to 2.
            Integer nodeDepth = infos.get(graphNode);
            if (nodeDepth != null) {
                if (depth < nodeDepth.intValue()) {
                    infos.put(graphNode, depth);
                }

                stack.remove(graphNode);

                return false;
            }

            nodeDepth = depth;

            infos.put(graphNode, nodeDepth);

            parentInfos.add(nodeDepth);
            parentNodes.add(node);

            return true;
        }

        void pop() {
            int last = parentInfos.size() - 1;
            parentInfos.remove(last);

            IDependencyNode node = parentNodes.remove(last);

            stack.remove(node.getChildren());
        }

        void add(IDependencyNode node) {
            IDependencyNode parent = parent();
            if (parent == null) {
                ConflictItem item = new ConflictItem(node);

                items.add(item);
            } else {
                Integer depth = parentInfos.get(parentInfos.size() - 1);
                if (depth != null) {
                    ConflictItem item = new ConflictItem(parent, node);

                    items.add(item);
                }
            }
        }

        private IDependencyNode parent() {
            int size = parentNodes.size();
            return (size <= 0) ? null : parentNodes.get(size - 1);
        }

    }

}
