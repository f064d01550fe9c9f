/*
 * Singleton repository identity with the id "ide-local", which IDELocalRepositoryManager reports
 * for every assembly it serves from the IDE local cache.
 */
package com.e1c.g5rt.appengine.core.repo.internal;

import com.e1c.g5rt.repo.api.repository.IAssemblyRepository;

final class IDELocalRepository implements IAssemblyRepository
{
	static final IDELocalRepository INSTANCE = new IDELocalRepository();

	@Override
	public String getId()
	{
		return "ide-local"; //$NON-NLS-1$
	}
}
