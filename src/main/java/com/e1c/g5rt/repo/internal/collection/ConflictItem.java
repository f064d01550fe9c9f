package com.e1c.g5rt.repo.internal.collection;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.repo.api.Assembly;
import com.e1c.g5rt.repo.api.graph.Dependency;
import com.e1c.g5rt.repo.api.graph.DependencyNodeChildrenHolder;
import com.e1c.g5rt.repo.api.graph.IDependencyNode;

/**
 * Possible conflict item, representing the participation of a node in a conflict. Each conflict item transitively
 * refers to a potential winner of the conflict by its node.
 *
 */
public final class ConflictItem {

    private final DependencyNodeChildrenHolder parentChildren;
    @Nullable
    private final Assembly assembly;
    private final IDependencyNode node;

    /**
     * Stays 0 until the resolver assigns a depth when it finishes gathering items.
     */
    private int depth;

    /**
     * Constructor, creates a new conflict item for the specified graph node.
     *
     * @param node dependency graph node of the item
     */
    public ConflictItem(IDependencyNode node) {
        // A root-level item has no parent holder, so removeNodeFromParents fails on it.
        this.parentChildren = null;
        this.assembly = null;
        this.node = node;
    }

    /**
     * Constructor, creates a new conflict item for the specified parent path and graph node.
     *
     * @param parent common dependency parent node of the specified graph node and potential winning node
     * @param node dependency graph node of the item
     */
    public ConflictItem(IDependencyNode parent, IDependencyNode node) {
        this.parentChildren = parent.getChildren();
        // A parent without a dependency (the graph root) leaves the assembly null. The assembly is
        // only used by toString.
        this.assembly = parent.getDependency() != null ? parent.getDependency().getAssembly() : null;
        this.node = node;
    }

    /**
     * Gets collection of children nodes from a common parent of the graph node and potential winning node.
     *
     * @return children nodes holder, may be {@code} null if there is no dependency parent of the node
     */
    public DependencyNodeChildrenHolder getParentChildren() {
        return parentChildren;
    }

    /**
     * Gets node the conflict item refers to.
     *
     * @return graph node
     */
    public IDependencyNode getNode() {
        return node;
    }

    /**
     * Gets dependency of the graph node.
     *
     * @return dependency of the node, {@code null} if node is dependency root
     */
    @Nullable
    public Dependency getDependency() {
        return node.getDependency();
    }

    /**
     * Gets depth of the conflict item in the dependency graph.
     *
     * @return depth of the conflict item
     */
    public int getDepth() {
        return depth;
    }

    /**
     * Sets depth of the conflict item.
     *
     * @param depth
     *            depth of the conflict item in the dependency graph
     */
    public void setDepth(int depth) {
        this.depth = depth;
    }

    /**
     * Removes node from parent children nodes.
     */
    public void removeNodeFromParents() {
        // Needs an item built with a parent, because parentChildren is null otherwise.
        parentChildren.remove(node);
    }

    @Override
    public String toString() {
        return node + " @ " + depth + " < " + assembly;
    }

}
