/*
 * Serves assembly data for workspace projects from an in-memory map keyed by assembly coordinates,
 * built once from the descriptors passed to the constructor. find looks up an artifact's
 * coordinates and returns the matching descriptor's data, or null when none matches.
 */
package com.e1c.g5rt.appliedobjects.repo.runtime;

import com.e1c.g5rt.repo.api.Assembly;
import com.e1c.g5rt.repo.api.AssemblyCoords;
import com.e1c.g5rt.repo.api.IAssemblyData;
import com.e1c.g5rt.repo.api.repository.IAssemblyRepository;
import com.e1c.g5rt.repo.api.repository.IWorkspaceRepositoryManager;
import com.e1c.g5rt.repo.api.resolution.AssemblyDescriptor;

import java.util.Collection;
import java.util.Map;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

final class WorkspaceProjectsRepositoryManager implements IWorkspaceRepositoryManager {
	
	private Map<AssemblyCoords, AssemblyDescriptor> descriptors;
	private final WorkspaceProjectsRepository repository;
	
	public WorkspaceProjectsRepositoryManager(Collection<AssemblyDescriptor> assemblyProjects) {
		// Collectors.toMap throws IllegalStateException when two descriptors share the same
		// coordinates, so each project's coordinates must be unique.
		descriptors = StreamSupport.stream(assemblyProjects)
				.collect(Collectors.toMap(p -> p.getAssembly().getCoords(), p -> p));
		repository = new WorkspaceProjectsRepository();
	}

	@Override
	public IAssemblyRepository getRepository() {
		return repository;
	}
	
	@Override
	public IAssemblyData find(Assembly artifact) {
		AssemblyDescriptor descr = descriptors.get(artifact.getCoords());
		// A miss returns null rather than throwing, leaving the caller to treat the artifact as
		// absent from the workspace.
		return descr != null ? descr.getAssembly().getData() : null;
	}
}
