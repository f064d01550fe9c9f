/*
 * Collects filter-accepted paths during a depth-first traversal. visitEnter pushes each node onto
 * a path list that visitLeave pops, so every enter, including one that returns false, must be
 * matched by a leave. Results accumulate if the same instance is used for another traversal.
 */
package com.e1c.g5rt.repo.internal.visitor;

import com.e1c.g5rt.repo.api.graph.IDependencyNode;
import com.e1c.g5rt.repo.api.graph.IDependencyNodeFilter;
import com.e1c.g5rt.repo.api.graph.IDependencyNodeVisitor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Records every path from the visited root to a node that the filter accepts. A path lists the
 * nodes from the root to the accepted node, which comes last; the children of an accepted node are
 * not searched, and a node already on the current path is not entered again.
 */
public final class PathRecordingDependencyVisitor implements IDependencyNodeVisitor {

    private final IDependencyNodeFilter filter;

    private final List<List<IDependencyNode>> paths = new ArrayList<>();

    private final List<IDependencyNode> parents = new ArrayList<>();

    public PathRecordingDependencyVisitor(IDependencyNodeFilter filter) {
        this.filter = filter;
    }

    /**
     * @return the recorded paths, in the order they were found
     */
    public List<List<IDependencyNode>> getPaths() {
        return paths;
    }

    @Override
    public boolean visitEnter(IDependencyNode node) {
        // The test uses equals and is linear in the path length.
        boolean cycle = parents.contains(node);
        // Added even on a cycle, so the matching visitLeave has an element to remove.
        parents.add(node);
        if (cycle) {
            return false;
        }
        // The filter sees only the ancestors, as a read-only view without the node itself; for the
        // path A, B, C the filter is asked about C with [A, B].
        if (filter.accept(node, Collections.unmodifiableList(parents.subList(0, parents.size() - 1)))) {
            // Copied, because parents keeps changing as the walk goes on.
            paths.add(new ArrayList<>(parents));
            return false;
        }
        return true;
    }

    @Override
    public boolean visitLeave(IDependencyNode node) {
        parents.remove(parents.size() - 1);
        return true;
    }
}
