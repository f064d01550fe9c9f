package com.e1c.g5rt.repo.api.collection;

import com.e1c.g5rt.repo.api.graph.Dependency;
import com.e1c.g5rt.repo.internal.utils.AssemblyIdUtils;

import java.util.Collections;
import java.util.List;

/**
 * Collect dependency request.
 * Keeps track of the root dependency and the dependencies required to build a dependency graph.
 */
public final class CollectRequest {

    private Dependency root;
    /**
     * With only a root given, this stays an empty immutable list. The two-argument constructor
     * stores the caller's list as is.
     */
    private List<Dependency> dependencies = Collections.emptyList();

    public CollectRequest(Dependency root) {
        this.root = root;
    }

    public CollectRequest(Dependency root, List<Dependency> dependencies) {
        this.root = root;
        this.dependencies = dependencies;
    }

    public Dependency getRoot() {
        return root;
    }

    public List<Dependency> getDependencies() {
        return dependencies;
    }

    @Override
    public String toString() {
        // Printed as the root, the path separator and then the dependency list.
        return getRoot() + AssemblyIdUtils.ASSEMBLY_PATH_SEP + getDependencies();
    }
}
