package com.e1c.g5rt.repo.internal.collection;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.repo.api.IRepositoryError;
import com.e1c.g5rt.repo.api.collection.IConflictId;
import com.e1c.g5rt.repo.api.graph.IDependencyNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Context of resolving conflicts for a conflicting node. Encapsulates a list of conflict items that contend for the
 * same selected version and provides support for resolving the conflict.
 *
 */
public final class ConflictContext {

    private final IDependencyNode root;
    private final Map<IDependencyNode, IConflictId> conflictIds;
    private final Collection<ConflictItem> items;
    /**
     * Never cleared, so errors from every conflict handled with this context add up here.
     */
    private List<IRepositoryError> errors = new ArrayList<>();
    private IConflictId conflictId;
    @Nullable
    private ConflictItem winner = null;

    /**
     * Constructor, creates a new context for resolving a conflict, using the specified
     * dependency graph and conflict contendants.
     *
     * @param root                      dependency inputs graph being transformed
     * @param conflictIds               map from dependency nodes to conflict ids
     * @param items                     list of conflict items to fill
     */
    public ConflictContext(IDependencyNode root, Map<IDependencyNode, IConflictId> conflictIds,
            Collection<ConflictItem> items) {
        this.root = root;
        this.conflictIds = conflictIds;
        // The view reads through to the caller's list, so clearing and refilling that list shows
        // up here; callers cannot modify it through this view.
        this.items = Collections.unmodifiableCollection(items);
    }

    /**
     * Sets the conflict id of the context, used when resolving conflict.
     *
     * @param conflictId conflict id of the context, {@code} null if the context is reset
     */
    public void setConflictId(@Nullable IConflictId conflictId) {
        this.conflictId = conflictId;
    }

    /**
     * Gets root of the graph being processed.
     *
     * @return root of the graph being processed
     */
    public IDependencyNode getRoot() {
        return root;
    }

    /**
     * Checks whether conflict is included in this context.
     *
     * @param node node to check
     * @return {@code} true if node has correct conflict id, {@code} false otherwise
     */
    public boolean isIncluded(IDependencyNode node) {
        // Throws NullPointerException if no conflict id is set, including after a reset to null.
        // Nodes missing from the map are never included.
        return conflictId.equals(conflictIds.get(node));
    }

    /**
     * Gets list of items that contend to resolve the conflict.
     *
     * @return list of conflict items
     */
    public Collection<ConflictItem> getItems() {
        return items;
    }

    /**
     * Gets the conflict item that won among all potential conflict items.
     *
     * @return conflict item
     */
    @Nullable
    public ConflictItem getWinner() {
        return winner;
    }

    /**
     * Sets the conflict item that won among all potential conflict items.
     *
     * @param winner
     *            conflict item, may be {@code null} if not winner was found
     */
    public void setWinner(@Nullable ConflictItem winner) {
        this.winner = winner;
    }

    /**
     * Adds an error to be reported about the conflict.
     *
     * @param error error to add
     */
    public void addError(IRepositoryError error) {
        errors.add(error);
    }

    /**
     * Gets accumulated errors during the resolution process.
     *
     * @return list of errors
     */
    public List<IRepositoryError> getErrors() {
        // Returns the live list, so additions made through it are kept.
        return errors;
    }

    @Override
    public String toString() {
        return winner + " @  < " + items;
    }

}
