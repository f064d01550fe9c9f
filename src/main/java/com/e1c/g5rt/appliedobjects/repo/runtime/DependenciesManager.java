/*
 * Resolves the full dependency graph of one root assembly and reports which external assemblies it
 * needs, along with any errors. Local project descriptors are converted to repository descriptors.
 * These, together with the supplier function, are used to build a repository facade made of a
 * workspace manager, a descriptor reader and a local repository manager. After resolution,
 * repository errors and dependency cycles both become G5 errors. The returned assemblies are the
 * resolved, error-free ones that are not local projects.
 */
package com.e1c.g5rt.appliedobjects.repo.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appliedobjects.repo.common.AssemblyG5Type;
import com.e1c.g5rt.appliedobjects.repo.common.DependenciesG5Type;
import com.e1c.g5rt.appliedobjects.repo.common.DependenciesResolvingErrorG5Type;
import com.e1c.g5rt.repo.api.Assembly;
import com.e1c.g5rt.repo.api.AssemblyCoords;
import com.e1c.g5rt.repo.api.IRepositoryError;
import com.e1c.g5rt.repo.api.RepositoryFacade;
import com.e1c.g5rt.repo.api.collection.CollectRequest;
import com.e1c.g5rt.repo.api.graph.Dependency;
import com.e1c.g5rt.repo.api.graph.IDependencyCycle;
import com.e1c.g5rt.repo.api.resolution.AssemblyDescriptor;
import com.e1c.g5rt.repo.api.resolution.AssemblyResult;
import com.e1c.g5rt.repo.api.resolution.DependencyRequest;
import com.e1c.g5rt.repo.api.resolution.DependencyResult;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.impl.G5ReadableArray;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.types.vals.func.IG5Func;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import java8.util.Lists;

public final class DependenciesManager implements IG5TypeHolder {
	
	public G5DependenciesResolvingResult resolve(
			G5AssemblyCoordinates coords, 
			IG5ReadableArray<G5AssemblyDescriptor> localProjects, 
			IG5Func<G5AssemblyCoordinates, Object> assemblyDescriptorSupplier) {

		// The root of the request is the given coordinates, with an empty list as the second
		// argument.
		DependencyRequest request = new DependencyRequest(
				new CollectRequest(Dependency.of(coords.getCoords()), Lists.of()));

		List<AssemblyDescriptor> localDescriptors = new ArrayList<>();
		Set<AssemblyCoords> localProjectCoords = new HashSet<>();
		for(G5AssemblyDescriptor descriptor : localProjects.asCollection()) {
			List<Dependency> dependencies = new ArrayList<>();
			// Each library listed by a local project becomes a dependency of that project's
			// descriptor.
			for(G5AssemblyCoordinates depAssembly : descriptor.getLibraries()) {
				dependencies.add(Dependency.of(depAssembly.getCoords()));
			}
			AssemblyCoords wsCoords = descriptor.getAssembly().getCoords().getCoords();
			localProjectCoords.add(wsCoords);
			// Missing data is replaced with string id data so that each workspace assembly carries
			// non-null data.
			G5AssemblyData data = descriptor.getAssembly().getData() != null ? descriptor.getAssembly().getData() : new G5StringAssemblyIdData("");
			localDescriptors.add(new AssemblyDescriptor(Assembly.of(wsCoords, data), dependencies));
		}

		RepositoryFacade repo = createRepositoryFacade(localDescriptors, assemblyDescriptorSupplier);
		DependencyResult dependencyResult = repo.resolveDependencies(request);

		List<G5Assembly> resolvedProjects = new ArrayList<>();
		List<G5DependenciesResolvingError> errors = new ArrayList<>();

		// Each error is attributed to its own assembly, or to the request's root when the error
		// names no assembly.
		if (!dependencyResult.getErrors().isEmpty()) {
			CollectRequest collectRequest = dependencyResult.getRequest().getCollectRequest();
			for (IRepositoryError error : dependencyResult.getErrors()) {
				errors.add(createError(error, collectRequest.getRoot().getAssembly()));
			}
		}

		// Each cycle is reported on the last of its preceding dependencies; for preceding
		// dependencies [root, A, B], the error names B. The message text comes from the cycle's
		// toString.
		if (!dependencyResult.getCycles().isEmpty()) {
			for (IDependencyCycle c : dependencyResult.getCycles()) {
				errors.add(new G5DependenciesResolvingError(
						createG5Assembly(
								c.getPrecedingDependencies().get(c.getPrecedingDependencies().size() - 1).getAssembly()),
						IMessageList.Messages.cyclic_dependency_found(c.toString())));
			}
		}

		// Results that have errors are skipped; a result with no errors must be resolved,
		// otherwise IllegalStateException is thrown.
		for (AssemblyResult ar : dependencyResult.getAssemblyResults()) {
			if (!ar.getErrors().isEmpty()) {
				continue;
			}
			if (!ar.isResolved()) {
				throw new IllegalStateException();
			}

			// Local projects are left out, so the list holds only assemblies from outside the
			// workspace; the root is included when it is not a local project.
			if(!localProjectCoords.contains(ar.getAssembly().getCoords())) {
				// The cast requires the assembly's data to be a G5AssemblyData or null.
				resolvedProjects.add(new G5Assembly(new G5AssemblyCoordinates(ar.getAssembly().getCoords()), 
						(G5AssemblyData)ar.getAssembly().getData()));
			}
		}

		return new G5DependenciesResolvingResult(
				G5ReadableArray.wrapItems(AssemblyG5Type.INSTANCE, resolvedProjects), 
				G5ReadableArray.wrapItems(DependenciesResolvingErrorG5Type.INSTANCE, errors));
	}

	/**
	 * The same descriptor collection feeds both the workspace manager and the reader, and the same
	 * supplier feeds both the reader and the local repository manager, so the two sources agree.
	 */
	private static RepositoryFacade createRepositoryFacade(Collection<AssemblyDescriptor> workspaceProjects, 
			IG5Func<G5AssemblyCoordinates, Object> localRepoAssemblyDescriptorSupplier) {

		WorkspaceProjectsRepositoryManager pwr = new WorkspaceProjectsRepositoryManager(workspaceProjects);

		AssemblyDescriptorReader assemblyDescriptorReader = new AssemblyDescriptorReader(workspaceProjects, localRepoAssemblyDescriptorSupplier);

		RepositoryFacade.Builder builder = RepositoryFacade.builder(assemblyDescriptorReader);

		builder.setWorkspaceRepositoryManager(pwr);

		G5LocalRepositoryManager localRepositoryManager = new G5LocalRepositoryManager(localRepoAssemblyDescriptorSupplier);
		builder.setLocalRepo(localRepositoryManager);

		return builder.build();
	}
	
	/**
	 * Uses the error's own assembly when there is one, otherwise the given default.
	 */
	private static G5DependenciesResolvingError createError(IRepositoryError error, Assembly defaultAssembly) {
		return new G5DependenciesResolvingError(createG5Assembly(error.getAssembly(), defaultAssembly), error.getMessage());
	}
	
	private static G5Assembly createG5Assembly(Assembly assembly) {
		return new G5Assembly(new G5AssemblyCoordinates(assembly.getCoords()), (G5AssemblyData)assembly.getData());
	}
	
	/**
	 * Falls back to the default assembly when the given one is null.
	 */
	private static G5Assembly createG5Assembly(@Nullable Assembly assembly, Assembly defaultAssembly) {
		return assembly != null ? createG5Assembly(assembly) : createG5Assembly(defaultAssembly);
	}

	@Override
	public IG5Type getG5Type() {
		return DependenciesG5Type.INSTANCE;
	}
}
