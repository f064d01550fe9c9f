/*
 * Looks up assemblies in the IDE local assembly cache by developer id, project id and version, and
 * wraps a found source files provider as assembly data. Every lookup reports under the shared
 * ide-local repository. A miss and a thrown exception both become an AssemblyNotFoundError, and
 * exceptions are also logged.
 */
package com.e1c.g5rt.appengine.core.repo.internal;

import com.e1c.g5.runtime.core.designtime.espi.ILocalAssemblyCacheSourceFilesProvider;
import com.e1c.g5.runtime.core.designtime.espi.ISourceFilesProvider;
import com.e1c.g5rt.appengine.core.repo.api.SourceFilesProviderAssemblyData;
import com.e1c.g5rt.repo.api.Assembly;
import com.e1c.g5rt.repo.api.repository.IAssemblyRepository;
import com.e1c.g5rt.repo.api.repository.ILocalRepositoryManager;
import com.e1c.g5rt.repo.api.repository.LocalAssemblyRequest;
import com.e1c.g5rt.repo.api.repository.LocalAssemblyResult;
import com.e1c.g5rt.repo.api.resolution.AssemblyNotFoundError;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IDELocalRepositoryManager implements ILocalRepositoryManager
{

	private static final Logger LOGGER = LoggerFactory.getLogger(IDELocalRepositoryManager.class);

	private final ILocalAssemblyCacheSourceFilesProvider localAssemblyProvider;

	public IDELocalRepositoryManager(ILocalAssemblyCacheSourceFilesProvider localAssemblyProvider)
	{
		this.localAssemblyProvider = localAssemblyProvider;
	}

	@Override
	public IAssemblyRepository getRepository()
	{
		return IDELocalRepository.INSTANCE;
	}

	@Override
	public LocalAssemblyResult find(LocalAssemblyRequest request)
	{
		LocalAssemblyResult.Builder builder = LocalAssemblyResult.builder(request);
		Assembly assembly = request.getAssembly();
		try
		{
			ISourceFilesProvider data = localAssemblyProvider.getAssembly(
					assembly.getDeveloperId(),
					assembly.getProjectId(),
					assembly.getVersion());

			// The provider returns null for an absent assembly, which is turned into a not-found
			// error rather than empty data.
			if (data != null)
			{
				builder.setData(new SourceFilesProviderAssemblyData(data));
			}
			else
			{
				builder.addError(new AssemblyNotFoundError(assembly));
			}
		}
		catch (Exception exc)
		{
			// The exception is logged with the assembly coordinates and not rethrown; it yields
			// the same not-found error as a miss, so the result alone cannot tell a failure from
			// an absent assembly.
			LOGGER.error("An exception was thrown while retrieving assembly ''" //$NON-NLS-1$
					+ assembly.getCoords().toString()
					+ "'' from ide local cache.", exc); //$NON-NLS-1$

			builder.addError(new AssemblyNotFoundError(assembly));
		}
		return builder.build();
	}
}
