/*
 * Represents a detected cycle as one flat list of dependencies, split at an index into those
 * leading to the cycle entry and those forming the cycle. The factory turns a node stack into that
 * list. When a node carries no dependency, it substitutes one built from the node's assembly. It
 * then appends the dependency that closed the loop.
 */
package com.e1c.g5rt.repo.internal.collection;

import com.e1c.g5rt.repo.api.graph.Dependency;
import com.e1c.g5rt.repo.api.graph.IDependencyCycle;
import com.e1c.g5rt.repo.api.graph.IDependencyNode;
import com.e1c.g5rt.repo.internal.utils.AssemblyIdUtils;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class DependencyCycle implements IDependencyCycle {

    private final List<Dependency> dependencies;
    private final int cycleEntryIndex;

    public static DependencyCycle create(List<IDependencyNode> nodes, int cycleEntryIndex, Dependency dependency) {
        // The first node is skipped when it has no dependency and the cycle does not start at it.
        boolean topCycle = cycleEntryIndex > 0 && nodes.get(0).getDependency() == null;

        // Example: stack [root without dependency, A, B], entry index 1, closing dependency A; the
        // root is dropped, length is 3, the list is [A, B, A] and the entry index becomes 0.
        int length = nodes.size() - (topCycle ? 1 : 0) + 1;
        List<Dependency> dependencies = new ArrayList<>(length);
        for (int i = 0, n = length - 1; i < n; i++) {
            IDependencyNode node = nodes.get(i + (topCycle ? 1 : 0));
            Dependency dep = node.getDependency();
            dependencies.add(dep != null ? dep : Dependency.of(node.getAssembly()));
        }
        dependencies.add(dependency);

        return new DependencyCycle(dependencies, cycleEntryIndex - (topCycle ? 1 : 0));
    }

    private DependencyCycle(List<Dependency> dependencies, int cycleEntryIndex) {
        this.dependencies = dependencies;
        this.cycleEntryIndex = cycleEntryIndex;
    }

    @Override
    public List<Dependency> getPrecedingDependencies() {
        // Empty when the cycle starts at the first kept node.
        return dependencies.subList(0, cycleEntryIndex);
    }

    @Override
    public List<Dependency> getCyclicDependencies() {
        // Includes the closing dependency, so a dependency on the entry project appears at both
        // ends.
        return dependencies.subList(cycleEntryIndex, dependencies.size());
    }

    @Override
    public String toString() {
        // Renders every dependency, including the preceding ones, as coordinates joined by the
        // path separator.
        return StreamSupport.stream(dependencies)
                .map(d -> d.getAssembly().getCoords().toString())
                .collect(Collectors.joining(AssemblyIdUtils.ASSEMBLY_PATH_SEP));
    }

}
