/*
 * Carries the data shared by the transformers of one graph transformation: a conflict id per node,
 * the sorted conflict ids, groups of conflict ids that form cycles, and the collected errors. Each
 * setter adds to what is already stored instead of replacing it. The getters return the live
 * collections, so whatever one step writes, the next step reads.
 */
package com.e1c.g5rt.repo.api.collection;

import com.e1c.g5rt.repo.api.IRepositoryError;
import com.e1c.g5rt.repo.api.graph.IDependencyNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Dependency graph transformation context.
 * Keeps track of additional graph's computed data.
 */
public class DependencyGraphTransformationContext {

    /**
     * Keyed by object identity, so two distinct nodes that are equal by equals still get separate
     * entries.
     */
    private Map<IDependencyNode, IConflictId> conflictIds = new IdentityHashMap<>();
    private List<IConflictId> sortedConflictIds = new ArrayList<>();
    private Collection<Collection<IConflictId>> cyclicConflictIds = new HashSet<>();

    private List<IRepositoryError> errors = new ArrayList<>();

    public Map<IDependencyNode, IConflictId> getConflictIds() {
        return conflictIds;
    }

    public void setConflictIds(Map<IDependencyNode, IConflictId> conflictIds) {
        // Merges into the existing map: entries for nodes already present are overwritten and all
        // others are kept.
        this.conflictIds.putAll(conflictIds);
    }

    public List<IConflictId> getSortedConflictIds() {
        return sortedConflictIds;
    }

    public void setSortedConflictIds(List<IConflictId> sortedConflictIds) {
        // Appends rather than replaces; setting [a, b] and then [c] leaves [a, b, c].
        this.sortedConflictIds.addAll(sortedConflictIds);
    }

    public Collection<Collection<IConflictId>> getCyclicConflictIds() {
        return cyclicConflictIds;
    }

    public void setCyclicConflictIds(Collection<Collection<IConflictId>> cyclicConflictIds) {
        // Added to a HashSet, so a group equal to one already stored is kept only once.
        this.cyclicConflictIds.addAll(cyclicConflictIds);
    }

    public void addErrors(List<IRepositoryError> errs) {
        this.errors.addAll(errs);
    }

    public List<IRepositoryError> getErrors() {
        return this.errors;
    }
}
