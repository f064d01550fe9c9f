/*
 * Builds an assembly descriptor, meaning an assembly plus its dependency list, for a request. It
 * first resolves the assembly through an injected resolver. It then takes the dependencies from
 * the workspace manager's preparsed descriptors or, if the assembly is not there, from the local
 * cache dependencies reader. Resolver errors are copied into the result as they are, while missing
 * data or a missing reader each yield one "assembly not found" error. The resolver comes in
 * through a setter after construction, so it must be set before any read: the field starts null
 * and readAssemblyDescriptor uses it without a check.
 */
package com.e1c.g5rt.appengine.core.repo.internal;

import com.e1c.g5rt.appengine.core.repo.api.ILocalAssemblyCacheProjectDependenciesReader;
import com.e1c.g5rt.repo.api.Assembly;
import com.e1c.g5rt.repo.api.IAssemblyDescriptorReader;
import com.e1c.g5rt.repo.api.IRepositoryError;
import com.e1c.g5rt.repo.api.graph.Dependency;
import com.e1c.g5rt.repo.api.repository.IAssemblyRepository;
import com.e1c.g5rt.repo.api.resolution.AssemblyDescriptor;
import com.e1c.g5rt.repo.api.resolution.AssemblyDescriptorError;
import com.e1c.g5rt.repo.api.resolution.AssemblyDescriptorRequest;
import com.e1c.g5rt.repo.api.resolution.AssemblyDescriptorResult;
import com.e1c.g5rt.repo.api.resolution.AssemblyRequest;
import com.e1c.g5rt.repo.api.resolution.AssemblyResult;
import com.e1c.g5rt.repo.api.resolution.IAssemblyResolver;

import java.util.List;

public final class AssemblyDescriptorReader implements IAssemblyDescriptorReader
{

	private final ILocalAssemblyCacheProjectDependenciesReader dependenciesReader;
	private final ProjectWorkspaceRepositoryManager projectWorkspaceRepositoryManager;
	/**
	 * Not final because it is injected after construction; it stays null until setAssemblyResolver
	 * runs.
	 */
	private IAssemblyResolver assemblyResolver;

	public AssemblyDescriptorReader(ILocalAssemblyCacheProjectDependenciesReader dependenciesReader,
			ProjectWorkspaceRepositoryManager projectWorkspaceRepositoryManager)
	{
		this.dependenciesReader = dependenciesReader;
		this.projectWorkspaceRepositoryManager = projectWorkspaceRepositoryManager;
		this.assemblyResolver = null;
	}

	public void setAssemblyResolver(IAssemblyResolver assemblyResolver)
	{
		this.assemblyResolver = assemblyResolver;
	}

	@Override
	public AssemblyDescriptorResult readAssemblyDescriptor(AssemblyDescriptorRequest request)
	{
		AssemblyDescriptorResult.Builder result = AssemblyDescriptorResult.builder(request);
		Assembly assembly = request.getAssembly();

		AssemblyRequest assemblyRequest = new AssemblyRequest(assembly);
		// Requires setAssemblyResolver to have been called, since there is no null check here.
		AssemblyResult assemblyResult = assemblyResolver.resolve(assemblyRequest);

		// Any resolver error ends the read: the errors are copied in order and the result is built
		// with no descriptor or repository set.
		if (!assemblyResult.getErrors().isEmpty())
		{
			for (IRepositoryError err : assemblyResult.getErrors())
			{
				result.addError(err);
			}
			return result.build();
		}

		Assembly resolvedAssembly = assemblyResult.getAssembly();

		// A resolved assembly without data is reported as not found, and the message uses the
		// coordinates of the requested assembly, not the resolved one.
		if (resolvedAssembly.getData() == null)
		{
			result.addError(new AssemblyDescriptorError(request,
					IMessageList.Messages.project_assembly_not_found(assembly.getCoords().toString())));
			return result.build();
		}

		// Работаем с результатом резолвинга, загружаем зависимости
		AssemblyDescriptor description = projectWorkspaceRepositoryManager.getInfo(assembly);
		// The workspace lookup uses the requested assembly's coordinates; on a hit, the cached
		// dependencies are paired with the resolved assembly so the result carries resolved data.
		if (description != null)
		{
			// взяли уже распарсенные зависимости
			fillResult(result, description, resolvedAssembly, assemblyResult.getRepository());
			return result.build();
		}
		else
		{
			// нет в хранилище проектов, читаем зависимости через dependenciesReader
			if (dependenciesReader == null)
			{
				// Without a dependencies reader, an assembly outside the workspace cannot be
				// described, so it gets the same not-found error as missing data.
				result.addError(new AssemblyDescriptorError(request,
						IMessageList.Messages.project_assembly_not_found(assembly.getCoords().toString())));
				return result.build();
			}
			// Dependencies are read from the resolved assembly, and the repository is the one the
			// resolver reported.
			List<Dependency> dependencies = dependenciesReader.read(resolvedAssembly);
			result.setAssemblyDescriptor(new AssemblyDescriptor(resolvedAssembly, dependencies));
			result.setRepository(assemblyResult.getRepository());
			return result.build();
		}
	}

	/**
	 * Creates a fresh descriptor from the given assembly and the cached descriptor's dependency
	 * list, so the cached descriptor's own assembly never reaches the result.
	 */
	private void fillResult(AssemblyDescriptorResult.Builder result, AssemblyDescriptor descriptor, Assembly assembly,
			IAssemblyRepository repository)
	{
		result.setAssemblyDescriptor(new AssemblyDescriptor(assembly, descriptor.getDependencies()));
		result.setRepository(repository);
	}
}
