/*
 * Answers descriptor requests during dependency resolution. It first looks in the workspace
 * descriptors, keyed by their coordinates. Otherwise it calls the supplied function with wrapped
 * coordinates and converts what comes back. If the function throws, a repository error is
 * recorded; if it returns the undefined value, the result is a not-found error; if it returns
 * null, the result has neither a descriptor nor an error. Any other value must be a
 * G5AssemblyDescriptor, whose libraries become the dependency list.
 */
package com.e1c.g5rt.appliedobjects.repo.runtime;

import com.e1c.g5rt.repo.api.Assembly;
import com.e1c.g5rt.repo.api.AssemblyCoords;
import com.e1c.g5rt.repo.api.IAssemblyDescriptorReader;
import com.e1c.g5rt.repo.api.graph.Dependency;
import com.e1c.g5rt.repo.api.resolution.AssemblyDescriptor;
import com.e1c.g5rt.repo.api.resolution.AssemblyDescriptorRequest;
import com.e1c.g5rt.repo.api.resolution.AssemblyDescriptorResult;
import com.e1c.g5rt.repo.api.resolution.AssemblyNotFoundError;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.vals.func.IG5Func;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

final class AssemblyDescriptorReader implements IAssemblyDescriptorReader {
	private Map<AssemblyCoords, AssemblyDescriptor> workspaceDescriptors;
	private final IG5Func<G5AssemblyCoordinates, Object> assemblyDescriptorSupplier;

	public AssemblyDescriptorReader(Collection<AssemblyDescriptor> workspaceProjects,
			IG5Func<G5AssemblyCoordinates, Object> assemblyDescriptorSupplier) {

		this.assemblyDescriptorSupplier = assemblyDescriptorSupplier;
		// Collecting to a map rejects two workspace projects with the same coordinates by throwing
		// IllegalStateException.
		this.workspaceDescriptors = StreamSupport.stream(workspaceProjects)
				.collect(Collectors.<AssemblyDescriptor, AssemblyCoords, AssemblyDescriptor> toMap(
						p -> p.getAssembly().getCoords(),
						p -> p));
	}

	@Override
	public AssemblyDescriptorResult readAssemblyDescriptor(AssemblyDescriptorRequest assemblyDescriptorRequest) {
		AssemblyDescriptorResult.Builder builder = AssemblyDescriptorResult.builder(assemblyDescriptorRequest);

		Assembly assembly = assemblyDescriptorRequest.getAssembly();

		// Workspace descriptors are checked first, so a local project takes priority over whatever
		// the supplier would return for the same coordinates.
		AssemblyDescriptor descriptor = workspaceDescriptors.get(assembly.getCoords());
		if (descriptor != null) {
			builder.setAssemblyDescriptor(descriptor);
			return builder.build();
		}

		G5AssemblyCoordinates coords = new G5AssemblyCoordinates(assembly.getCoords());

		// The result stays null if the supplier threw; the exception's localized message becomes
		// the error text.
		Object result = null;
		try {
			result = assemblyDescriptorSupplier.eval(coords);
		} catch (Exception exc) {
			builder.addError(new G5RepositoryError(assembly, exc.getLocalizedMessage()));
		}

		if (result != null) {
			if (UndefinedG5Type.VALUE_INSTANCE.equals(result)) {
				builder.addError(new AssemblyNotFoundError(assembly));
			} else {
				// The cast requires the supplier to return a G5AssemblyDescriptor, the undefined
				// value, or null.
				G5AssemblyDescriptor assemblyDescriptor = (G5AssemblyDescriptor)result;
				List<Dependency> dependencies = new ArrayList<>();
				for(G5AssemblyCoordinates dcoord : assemblyDescriptor.getLibraries().asCollection()) {
					dependencies.add(Dependency.of(dcoord.getCoords()));
				}
				// The descriptor is built from the coordinates inside the returned value rather
				// than the requested ones, and it carries no assembly data.
				builder.setAssemblyDescriptor(
						new AssemblyDescriptor(Assembly.of(assemblyDescriptor.getAssembly().getCoords().getCoords()), dependencies));
			}
		}
		return builder.build();
	}
}
