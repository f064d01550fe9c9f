/*
 * Collects the dependency graph for a root assembly. It reads the root's descriptor, merges the
 * request's dependencies over the descriptor's own, resolves them into a node tree, and then
 * optionally passes that tree through a graph transformer. Errors stop the work at two points: a
 * failed root descriptor returns a bare root node, and any resolution error returns the
 * untransformed tree before the transformer runs. Each call creates its own resolving algorithm,
 * so its caches are not carried between calls.
 */
package com.e1c.g5rt.repo.internal.collection;

import com.e1c.g5rt.repo.api.Assembly;
import com.e1c.g5rt.repo.api.IAssemblyDescriptorReader;
import com.e1c.g5rt.repo.api.collection.CollectRequest;
import com.e1c.g5rt.repo.api.collection.CollectResult;
import com.e1c.g5rt.repo.api.collection.DependencyGraphTransformationContext;
import com.e1c.g5rt.repo.api.collection.IDependencyCollector;
import com.e1c.g5rt.repo.api.collection.IDependencyGraphTransformer;
import com.e1c.g5rt.repo.api.graph.Dependency;
import com.e1c.g5rt.repo.api.graph.IDependencyNode;
import com.e1c.g5rt.repo.api.resolution.AssemblyDescriptorRequest;
import com.e1c.g5rt.repo.api.resolution.AssemblyDescriptorResult;
import com.e1c.g5rt.repo.internal.graph.DependencyNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DependencyCollector implements IDependencyCollector {

    private static final Logger LOGGER = LoggerFactory.getLogger(DependencyCollector.class);

    private final IAssemblyDescriptorReader descriptorReader;
    /**
     * May be null, in which case the resolved graph is returned without transformation.
     */
    private final IDependencyGraphTransformer transformer;

    @Inject
    public DependencyCollector(IAssemblyDescriptorReader descriptorReader, IDependencyGraphTransformer transformer) {
        this.descriptorReader = descriptorReader;
        this.transformer = transformer;
    }

    @Override
    public CollectResult collectDependencies(CollectRequest request) {
        CollectResult.Builder resultBuilder = CollectResult.builder(request);
        Dependency root = request.getRoot();
        List<Dependency> dependencies = request.getDependencies();

        LOGGER.trace("Assembly {}. Collecting dependencies",  root.getAssembly());

        AssemblyDescriptorRequest descriptorRequest = new AssemblyDescriptorRequest(root.getAssembly());
        AssemblyDescriptorResult descriptorResult = descriptorReader.readAssemblyDescriptor(descriptorRequest);
        // When the root descriptor cannot be read, the result holds a childless node for the root
        // as requested, plus the reader's errors.
        if (!descriptorResult.getErrors().isEmpty()) {
            LOGGER.trace("Assembly {}. Reading descriptor error {}",  root.getAssembly(), descriptorResult.getErrors());
            IDependencyNode node = DependencyNode.create(root);
            resultBuilder.setRoot(node);
            resultBuilder.addErrors(descriptorResult.getErrors());
            return resultBuilder.build();
        }

        // update coords
        root = Dependency.setAssembly(root, descriptorResult.getAssemblyDescriptor().getAssembly());

        // Request dependencies are dominant, so a request entry overrides a descriptor entry with
        // the same developer and project id whatever their versions.
        dependencies = mergeDeps(dependencies, descriptorResult.getAssemblyDescriptor().getDependencies());

        IDependencyNode node = DependencyNode.create(root);
        resultBuilder.setRoot(node);

        // With no dependencies the root stays a leaf and no descriptor reads beyond the root's
        // happen.
        if (!dependencies.isEmpty()) {
            DependencyResolvingAlgorithm resolveAlgorithm = new DependencyResolvingAlgorithm(descriptorReader);
            resolveAlgorithm.resolve(node, dependencies, resultBuilder);
        }

        // These errors include descriptor failures for any transitive dependency; the partly built
        // tree is returned and the transformer is skipped.
        if (!resultBuilder.getErrors().isEmpty()) {
            LOGGER.trace("Assembly {}. Transforming dependency graph errors: {}", root.getAssembly(), StreamSupport.stream(resultBuilder.getErrors()).map(err -> err.getMessage()).collect(Collectors.joining("\n")));
            return resultBuilder.build();
        }

        if (transformer != null) {
            LOGGER.trace("Assembly {}. Transforming dependency graph started",  root.getAssembly());
            DependencyGraphTransformationContext context = new DependencyGraphTransformationContext();
            IDependencyNode transformedGraph = transformer.transformGraph(node, context);
            // A null graph signals failure: the errors are taken from the context, and the
            // untransformed root stays in the result.
            if (transformedGraph != null) {
                LOGGER.trace("Assembly {}. Transforming dependency graph finished. Root: {}", root.getAssembly(), transformedGraph);
                resultBuilder.setRoot(transformedGraph);
            } else {
                LOGGER.trace("Assembly {}. Transforming dependency graph finished with errors: {}", root.getAssembly(), StreamSupport.stream(context.getErrors()).map(err -> err.getMessage()).collect(Collectors.joining("\n")));
                resultBuilder.addErrors(context.getErrors());
            }
        }

        return resultBuilder.build();
    }

    /**
     * This method merges two dependency lists {@code dominant} and
     * {@code recessive}: in the case of duplicate elements the ones from {@code dominant} win.
     *
     * @param dominant the dominant list
     * @param recessive the recessive list
     * @return the empty list if both input lists are empty, non-empty one if only one of the input lists is empty,
     *     the result of merging lists otherwise
     */
    private static List<Dependency> mergeDeps(List<Dependency> dominant, List<Dependency> recessive) {
        List<Dependency> result;
        if (dominant.isEmpty()) {
            result = recessive;
        } else if (recessive.isEmpty()) {
            result = dominant;
        } else {
            int initialCapacity = dominant.size() + recessive.size();
            result = new ArrayList<>(initialCapacity);
            // Load factor 1.0 with a capacity of both sizes combined avoids rehashing, since the
            // set only ever holds ids from the dominant list.
            Collection<String> ids = new HashSet<>(initialCapacity, 1.0f);
            for (Dependency dependency : dominant) {
                ids.add(getId(dependency.getAssembly()));
                result.add(dependency);
            }
            // Example: dominant [a:x 1.0] and recessive [a:x 2.0, b:y 1.0] give [a:x 1.0, b:y
            // 1.0], with dominant entries first and the surviving recessive ones after them in
            // order.
            for (Dependency dependency : recessive) {
                if (!ids.contains(getId(dependency.getAssembly()))) {
                    result.add(dependency);
                }
            }
        }
        return result;
    }

    /**
     * The key leaves out the version, so two versions of one project count as duplicates.
     */
    private static String getId(Assembly a) {
        return a.getDeveloperId() + ":" + a.getProjectId();
    }

}
