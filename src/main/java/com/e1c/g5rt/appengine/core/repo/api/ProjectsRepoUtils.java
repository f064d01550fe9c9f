/*
 * Static helpers that build a RepositoryFacade over the workspace project descriptors and
 * optionally a local assembly cache, then either collect a project's transitive dependency graph
 * into a flat list or resolve it into a ResolveDependencyResult. Resolution goes through
 * processResolveResult, which turns request errors, dependency cycles and per-assembly errors into
 * ProjectRepoError entries. After that, DanglingProjectChecker adds an error for each workspace
 * project the resolved project never reached, but only when nothing else failed. Each call builds
 * a fresh facade, so no state is shared between calls.
 */
package com.e1c.g5rt.appengine.core.repo.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5.runtime.core.designtime.espi.ILocalAssemblyCacheSourceFilesProvider;
import com.e1c.g5rt.appengine.core.repo.internal.AssemblyDescriptorReader;
import com.e1c.g5rt.appengine.core.repo.internal.IDELocalRepositoryManager;
import com.e1c.g5rt.appengine.core.repo.internal.ProjectWorkspaceRepositoryManager;
import com.e1c.g5rt.repo.api.Assembly;
import com.e1c.g5rt.repo.api.AssemblyCoords;
import com.e1c.g5rt.repo.api.IRepositoryError;
import com.e1c.g5rt.repo.api.RepositoryFacade;
import com.e1c.g5rt.repo.api.collection.CollectRequest;
import com.e1c.g5rt.repo.api.collection.CollectResult;
import com.e1c.g5rt.repo.api.graph.Dependency;
import com.e1c.g5rt.repo.api.graph.IDependencyCycle;
import com.e1c.g5rt.repo.api.graph.IDependencyNode;
import com.e1c.g5rt.repo.api.graph.PostorderNodeVisitor;
import com.e1c.g5rt.repo.api.resolution.AssemblyDescriptor;
import com.e1c.g5rt.repo.api.resolution.AssemblyResult;
import com.e1c.g5rt.repo.api.resolution.DependencyRequest;
import com.e1c.g5rt.repo.api.resolution.DependencyResult;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import java8.util.Lists;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * The project repository service.
 *
 */
public class ProjectsRepoUtils
{
    /**
     * All members are static; the private constructor keeps the class from being instantiated.
     */
    private ProjectsRepoUtils()
    {
        // Not usable constructor
    }

    /**
     * Collects dependencies of the project.
     *
     * @param projectDescription project description
     * @param allProjectDescriptions project descriptions of the workspace
     * @return list of assemblies representing all transitive dependencies related to {@code projectDescription},
     *          never null
     */
    public static List<Assembly> collectDependencies(
        AssemblyDescriptor projectDescription,
        Collection<AssemblyDescriptor> allProjectDescriptions)
    {
        // The project's own assembly becomes the root dependency of the collection; the request's
        // second argument is an empty list.
        Dependency dep = Dependency.of(projectDescription.getAssembly());

        CollectRequest collectRequest = new CollectRequest(dep, Lists.of());

        //@formatter:off
        RepositoryFacade repo = createRepositoryFacade(allProjectDescriptions, null, null);

        // The facade used here gets null for both providers, so no local repository is set and the
        // descriptor reader gets no dependencies reader.
        CollectResult collectResult = repo.collectDependencies(collectRequest);
        //@formatter:on

        if (collectResult.getErrors().isEmpty() && collectResult.getRoot() != null)
        {
            // The visitor walks the graph from the root, and the returned list keeps the order in
            // which it reports its nodes.
            PostorderNodeVisitor visitor = new PostorderNodeVisitor();
            collectResult.getRoot().accept(visitor);

            List<Assembly> result = new ArrayList<>();
            for (IDependencyNode node : visitor.getNodes())
            {
                result.add(node.getAssembly());
            }
            return result;
        }
        else
        {
            // Any collection error, or a result with no root, ends here in an
            // IllegalStateException with no message; the collected errors are not passed on to the
            // caller.
            throw new IllegalStateException();
        }
    }

    /**
     * Resolves dependencies for the project descriptions.
     *
     * @param projectDescriptor project description
     * @param workspaceProjectDescriptors workspace project descriptions
     * @param localAssemblyProvider local assembly provider
     * @param dependenciesReader dependencies reader
     * @return An {@link ResolveDependencyResult} instance at least
     */
    public static ResolveDependencyResult resolveDependencies(
        AssemblyDescriptor projectDescriptor,
        Collection<AssemblyDescriptor> workspaceProjectDescriptors,
        ILocalAssemblyCacheSourceFilesProvider localAssemblyProvider,
        ILocalAssemblyCacheProjectDependenciesReader dependenciesReader)
    {
        DependencyResult dependencyResult = resolve(projectDescriptor, workspaceProjectDescriptors,
            localAssemblyProvider, dependenciesReader);

        // The checker gets the same workspace descriptors the facade was built from, so unreached
        // projects are measured against exactly that set.
        return processResolveResult(dependencyResult, new DanglingProjectChecker(workspaceProjectDescriptors));
    }

    private static DependencyResult resolve(AssemblyDescriptor projectDescription,
        Collection<AssemblyDescriptor> workspaceProjects,
        @Nullable ILocalAssemblyCacheSourceFilesProvider localAssemblyProvider,
        @Nullable ILocalAssemblyCacheProjectDependenciesReader dependenciesReader)
    {
        Assembly assembly = projectDescription.getAssembly();

        Dependency dependency = Dependency.of(assembly);

        CollectRequest collectRequest = new CollectRequest(dependency, Lists.of());

        // processResolveResult later reads this request back through
        // getRequest().getCollectRequest() to find the root assembly for errors that carry none.
        DependencyRequest request = new DependencyRequest(collectRequest);

        RepositoryFacade repo =
            createRepositoryFacade(workspaceProjects, localAssemblyProvider, dependenciesReader);

        return repo.resolveDependencies(request);
    }

    private static RepositoryFacade createRepositoryFacade(
        Collection<AssemblyDescriptor> workspaceProjects,
        @Nullable ILocalAssemblyCacheSourceFilesProvider localAssemblyProvider,
        @Nullable ILocalAssemblyCacheProjectDependenciesReader dependenciesReader)
    {
        // One workspace manager instance is shared by the descriptor reader and the builder, so
        // both see the same project set.
        ProjectWorkspaceRepositoryManager pwr =
            new ProjectWorkspaceRepositoryManager(workspaceProjects);

        AssemblyDescriptorReader assemblyDescriptorReader =
            new AssemblyDescriptorReader(dependenciesReader, pwr);

        @SuppressWarnings("deprecation")
        RepositoryFacade.Builder builder = RepositoryFacade.builder(assemblyDescriptorReader);

        builder.setWorkspaceRepositoryManager(pwr);

        // A local repository is added only when a provider is given; collectDependencies never
        // gives one.
        if (localAssemblyProvider != null)
        {
            builder.setLocalRepo(new IDELocalRepositoryManager(localAssemblyProvider));
        }

        RepositoryFacade repositoryFacade = builder.build();

        // The reader was handed to the builder before the facade existed, and the resolver it
        // needs comes from that facade, so this link can only be made after build().
        assemblyDescriptorReader.setAssemblyResolver(repositoryFacade.assemblyResolver());

        return repositoryFacade;
    }

    /**
     * Errors are appended in a fixed order: request-level errors, then cycles, then per-assembly
     * errors, then dangling projects.
     */
    private static ResolveDependencyResult processResolveResult(DependencyResult dependencyResult,
        DanglingProjectChecker danglingProjectChecker)
    {
        List<Assembly> resolvedProjects = new ArrayList<>();

        List<ProjectRepoError> errors = new ArrayList<>();

        if (!dependencyResult.getErrors().isEmpty())
        {
            // Set default assembly to root assembly
            CollectRequest request = dependencyResult.getRequest().getCollectRequest();

            // Each error keeps its own assembly when it has one, otherwise it is attributed to the
            // root assembly.
            for (IRepositoryError error : dependencyResult.getErrors())
            {
                errors.add(createError(error, request.getRoot().getAssembly()));
            }
        }

        if (!dependencyResult.getCycles().isEmpty())
        {
            for (IDependencyCycle c : dependencyResult.getCycles())
            {
                // A cycle reached through preceding dependencies is reported on the first of
                // those, with no code; a cycle with no preceding dependencies is reported on its
                // first cyclic dependency with APP_CYCLIC_DEP.
                if (!c.getPrecedingDependencies().isEmpty())
                {
                    errors.add(new ProjectRepoError(
                        c.getPrecedingDependencies().get(0).getAssembly(),
                        IMessageList.Messages.cyclic_dependency_found(c.toString())));
                }
                else
                {
                    errors.add(new ProjectRepoError(c.getCyclicDependencies().get(0).getAssembly(),
                        IMessageList.Messages.cyclic_dependency_found(c.toString()), ProjectRepoError.APP_CYCLIC_DEP));
                }
            }
        }

        for (AssemblyResult ar : dependencyResult.getAssemblyResults())
        {
            // A clean result must carry an assembly with data, or resolution stops with an
            // IllegalStateException; only such assemblies reach resolvedProjects.
            if (ar.getErrors().isEmpty())
            {
                Assembly assembly = ar.getAssembly();
                if (assembly != null && assembly.getData() != null)
                {
                    resolvedProjects.add(assembly);
                }
                else
                {
                    // TODO assert event
                    throw new IllegalStateException();
                }
            }
            else
            {
                for (IRepositoryError error : ar.getErrors())
                {
                    // Failed results are reported per error, falling back to the assembly that was
                    // requested for that result.
                    errors.add(createError(error, ar.getRequest().getAssembly()));
                }
            }
        }

        // A null checker skips the dangling-project pass.
        if (danglingProjectChecker != null)
        {
            danglingProjectChecker.check(dependencyResult, errors);
        }

        return new ResolveDependencyResult(resolvedProjects, errors);
    }

    /**
     * Flags workspace projects that appear in no assembly result of a resolution, by comparing
     * assembly coordinates.
     */
    static class DanglingProjectChecker
    {
        DanglingProjectChecker(Collection<AssemblyDescriptor> projectDescriptors)
        {
            this.projectDescriptors = projectDescriptors;
        }

        public void check(DependencyResult dependencyResult, List<ProjectRepoError> errors)
        {
            // Runs only on an otherwise clean resolution, and it appends to the caller's list
            // rather than returning a new one.
            if (!errors.isEmpty())
            {
                return;
            }

            // Collectors.toMap without a merge function throws if two results share the same
            // coordinates; the key is the requested assembly's coordinates.
            Map<AssemblyCoords, Assembly> assemblies = StreamSupport.stream(dependencyResult.getAssemblyResults())
                .collect(Collectors.toMap(ar -> ar.getRequest().getAssembly().getCoords(), ar -> ar
                    .getRequest().getAssembly()));

            Map<AssemblyCoords, Assembly> allProjects = StreamSupport.stream(projectDescriptors)
                .collect(Collectors.toMap(p -> p.getAssembly().getCoords(), p -> p.getAssembly()));

            // Workspace projects that were not reached from the resolved project
            Sets.SetView<AssemblyCoords> diff = Sets.difference(allProjects.keySet(), assemblies.keySet());

            for (AssemblyCoords coords : diff)
            {
                Assembly assembly = allProjects.get(coords);

                if (assembly == null)
                {
                    assembly = assemblies.get(coords);
                }

                errors.add(new ProjectRepoError(assembly, IMessageList.Messages.dangling_project_found(),
                    ProjectRepoError.DANGLING_DEP));
            }
        }

        private final Collection<AssemblyDescriptor> projectDescriptors;
    }

    /**
     * The converted error keeps the original message but gets no error code.
     */
    private static ProjectRepoError createError(IRepositoryError error, Assembly defAssembly)
    {
        return new ProjectRepoError(error.getAssembly() != null ? error.getAssembly() : defAssembly,
            error.getMessage());
    }
}
