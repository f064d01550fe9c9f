/*
 * Expands a dependency list into a tree of nodes by depth-first descent, reading each assembly's
 * descriptor at most once and caching the outcome. The node stack holds the path from the root to
 * the node currently receiving children. resolve must push the root first, because process adds
 * children to the stack top and cycle detection scans the stack. Descriptor failures become
 * DependencyCollectError entries and cycles go to the result builder. An assembly whose children
 * were already collected reuses them instead of being descended into again.
 */
package com.e1c.g5rt.repo.internal.collection;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.repo.api.Assembly;
import com.e1c.g5rt.repo.api.IAssemblyDescriptorReader;
import com.e1c.g5rt.repo.api.collection.CollectResult;
import com.e1c.g5rt.repo.api.graph.Dependency;
import com.e1c.g5rt.repo.api.graph.DependencyNodeChildrenHolder;
import com.e1c.g5rt.repo.api.graph.IDependencyNode;
import com.e1c.g5rt.repo.api.resolution.AssemblyDescriptor;
import com.e1c.g5rt.repo.api.resolution.AssemblyDescriptorRequest;
import com.e1c.g5rt.repo.api.resolution.AssemblyDescriptorResult;
import com.e1c.g5rt.repo.internal.graph.DependencyNode;
import com.e1c.g5rt.utils.common.Version;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

final class DependencyResolvingAlgorithm {

    /**
     * Sentinel for cached failures, compared by identity, so a repeat of a failed assembly yields
     * null without reading again or adding the error a second time.
     */
    public static final AssemblyDescriptorResult NO_DESCRIPTOR = AssemblyDescriptorResult
            .builder(new AssemblyDescriptorRequest())
            .build();

    /**
     * Keyed by the requested assembly; both successful and failed reads are cached for the life of
     * this instance.
     */
    private final Map<Assembly, IDescriptor> descriptors = new HashMap<>(256);
    /**
     * Keyed by the descriptor's assembly; maps to the children holder of the first node expanded
     * for it.
     */
    private final Map<Assembly, DependencyNodeChildrenHolder> nodes = new HashMap<>(256);
    /**
     * The top of the stack is the parent for new children; entry 0 is the root node passed to
     * resolve.
     */
    private final Stack<IDependencyNode> nodeStack = new Stack<>();

    private final IAssemblyDescriptorReader descriptorReader;

    DependencyResolvingAlgorithm(IAssemblyDescriptorReader descriptorReader) {
        this.descriptorReader = descriptorReader;
    }

    void resolve(IDependencyNode node, List<Dependency> dependencies, CollectResult.Builder result) {
        nodeStack.push(node);
        process(dependencies, result);
    }

    /**
     * A dependency whose descriptor fails gets no node, while its siblings are still processed.
     */
    private void process(List<Dependency> dependencies, CollectResult.Builder result) {
        for (Dependency dependency : dependencies) {
            AssemblyDescriptorResult adr = resolveAssemblyDescriptor(dependency, result);
            if (adr == null) {
                continue;
            }
            AssemblyDescriptor assemblyDescriptor = adr.getAssemblyDescriptor();
            // Replaces the requested assembly with the one from the descriptor, which may carry
            // updated coordinates.
            Dependency d = Dependency.setAssembly(dependency, assemblyDescriptor.getAssembly());
            Version version = Version.tryParse(d.getAssembly().getVersion());

            IDependencyNode node = nodeStack.peek();

            // Matches by developer and project id only, so a different version of a project
            // already on the path still counts as a cycle.
            int cycleEntryIndex = find(d.getAssembly());
            if (cycleEntryIndex >= 0) {
                // The cycle is recorded with the dependency as requested, not the
                // descriptor-updated one.
                result.addCycle(DependencyCycle.create(nodeStack, cycleEntryIndex, dependency));
                IDependencyNode cycleNode = nodeStack.get(cycleEntryIndex);
                // A cycle back to a node with a dependency gets a child that refers to that node
                // and is not expanded; a cycle back to the root node, which has none, falls
                // through and is expanded like any other child.
                if (cycleNode.getDependency() != null) {
                    IDependencyNode child = DependencyNode.create(version, d, cycleNode);
                    node.getChildren().add(child);
                    continue;
                }
            }

            IDependencyNode child = DependencyNode.create(version, d);
            node.getChildren().add(child);

            // Leaves have no entry in the children cache.
            if (!assemblyDescriptor.getDependencies().isEmpty()) {
                // reuse the children of an assembly that was already expanded
                DependencyNodeChildrenHolder children = nodes.get(d.getAssembly());
                if (children == null) {
                    // Later occurrences of this assembly anywhere in the tree take this holder, so
                    // its subtree is built only once.
                    nodes.put(d.getAssembly(), child.getChildren());
                    nodeStack.push(child);
                    process(assemblyDescriptor.getDependencies(), result);
                    // Popping restores the parent as stack top for the remaining siblings.
                    nodeStack.pop();
                } else {
                    // The new node takes the children already collected for this assembly instead
                    // of descending again.
                    child.setChildren(children);
                }
            }
        }
    }

    /**
     * Scans from the top of the stack downward and returns the deepest matching index, or -1 when
     * nothing matches.
     */
    private int find(Assembly otherAssembly) {
        for (int i = nodeStack.size() - 1; i >= 0; i--) {
            IDependencyNode node = nodeStack.get(i);
            Assembly assembly = node.getAssembly();
            if (assembly == null) {
                // stop scanning at a node without an assembly
                return -1;
            }
            if (assembly.getProjectId().equals(otherAssembly.getProjectId())
                    && assembly.getDeveloperId().equals(otherAssembly.getDeveloperId())) {
                return i;
            }
        }
        return -1;
    }

    @Nullable
    private AssemblyDescriptorResult resolveAssemblyDescriptor(Dependency dependency, CollectResult.Builder result) {
        Assembly assembly = dependency.getAssembly();
        AssemblyDescriptorRequest descriptorRequest = new AssemblyDescriptorRequest(assembly);

        // The cache lookup uses the assembly as requested, before any coordinate update from its
        // descriptor.
        IDescriptor descriptor = descriptors.get(assembly);
        if (descriptor != null) {
            AssemblyDescriptorResult adr = descriptor.toResult(descriptorRequest);
            return adr != NO_DESCRIPTOR ? adr : null;
        }
        AssemblyDescriptorResult adr = descriptorReader.readAssemblyDescriptor(descriptorRequest);
        // The error path is built from the current stack, which here ends at the parent of the
        // failing dependency.
        if (!adr.getErrors().isEmpty()) {
            result.addError(new DependencyCollectError(dependency, nodeStack, adr.getErrors()));
            descriptors.put(assembly, BadDescriptor.INSTANCE);
            return null;
        } else {
            // Only the descriptor is kept; each later hit builds a fresh result for the current
            // request.
            descriptors.put(assembly, new GoodDescriptor(adr));
            return adr;
        }
    }

    private interface IDescriptor {

        AssemblyDescriptorResult toResult(AssemblyDescriptorRequest request);

    }

    private static final class GoodDescriptor implements IDescriptor {

        private final AssemblyDescriptor descriptor;

        GoodDescriptor(AssemblyDescriptorResult result) {
            this.descriptor = result.getAssemblyDescriptor();
        }

        @Override
        public AssemblyDescriptorResult toResult(AssemblyDescriptorRequest request) {
            AssemblyDescriptorResult.Builder result = AssemblyDescriptorResult.builder(request);
            // Builds a new descriptor object for each hit, from the cached assembly and dependency
            // list.
            result.setAssemblyDescriptor(new AssemblyDescriptor(descriptor.getAssembly(), descriptor.getDependencies()));
            return result.build();
        }

    }

    private static final class BadDescriptor implements IDescriptor {

        private static final BadDescriptor INSTANCE = new BadDescriptor();

        @Override
        public AssemblyDescriptorResult toResult(AssemblyDescriptorRequest request) {
            return NO_DESCRIPTOR;
        }

    }

}
