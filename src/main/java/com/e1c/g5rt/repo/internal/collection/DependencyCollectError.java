/*
 * Builds a repository error for a dependency whose descriptor could not be read. It records the
 * chain of dependencies from the current node stack down to the failing one, together with the
 * underlying errors. The constructor derives both the stored path and the message text from the
 * same node list. In both, nodes that carry no dependency are skipped and the failing dependency
 * is appended last.
 */
package com.e1c.g5rt.repo.internal.collection;

import com.e1c.g5rt.repo.api.Assembly;
import com.e1c.g5rt.repo.api.IRepositoryError;
import com.e1c.g5rt.repo.api.RepositoryErrorBase;
import com.e1c.g5rt.repo.api.graph.Dependency;
import com.e1c.g5rt.repo.api.graph.IDependencyNode;
import com.e1c.g5rt.repo.internal.utils.AssemblyIdUtils;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class DependencyCollectError extends RepositoryErrorBase {

    private final Dependency dependency;
    private final List<Dependency> path;
    private final List<IRepositoryError> nestedErrors;

    /**
     * The nodes list is the resolver's live node stack, from the root to the parent of the failing
     * dependency; it is read only here, while errs is stored as given.
     */
    DependencyCollectError(Dependency dependency, List<IDependencyNode> nodes, List<IRepositoryError> errs) {
        super(createMessage(dependency, nodes, errs));

        this.nestedErrors = errs;
        this.dependency = dependency;
        // Capacity leaves room for every node plus the failing dependency; copying into a new list
        // keeps the stored path fixed when the caller later pushes or pops its stack.
        List<Dependency> path = new ArrayList<>(nodes.size() + 1);
        for (IDependencyNode node : nodes) {
            Dependency dep = node.getDependency();
            if (dep != null) {
                path.add(dep);
            }
        }
        // The failing dependency always ends the path: a stack of a root without a dependency,
        // then A, then B, failing on C, gives the path A, B, C.
        path.add(dependency);
        this.path = path;
    }

    public Dependency getDependency() {
        return dependency;
    }

    @Override
    public Assembly getAssembly() {
        return dependency.getAssembly();
    }

    public List<Dependency> getPath() {
        return path;
    }

    public List<IRepositoryError> getNestedErrors() {
        return nestedErrors;
    }

    /**
     * Builds the same path as the constructor, but as assembly coordinates joined by the path
     * separator, and puts each nested error message on its own line.
     */
    private static String createMessage(Dependency dependency, List<IDependencyNode> nodes,
            List<IRepositoryError> nestedErrors) {
        List<Assembly> assemblies = new ArrayList<>(nodes.size() + 1);
        for (IDependencyNode node : nodes) {
            Dependency d = node.getDependency();
            if (d != null) {
                assemblies.add(d.getAssembly());
            }
        }
        assemblies.add(dependency.getAssembly());

        String path = StreamSupport.stream(assemblies)
                .map(assembly -> assembly.getCoords().toString())
                .collect(Collectors.joining(AssemblyIdUtils.ASSEMBLY_PATH_SEP));

        String reason = StreamSupport.stream(nestedErrors) //
                .map(IRepositoryError::getMessage) //
                .collect(Collectors.joining("\n"));

        // The joined path fills the first placeholder and the joined reasons the second.
        return IMessageList.Messages.dependency_collect_error(path, reason);
    }

}
