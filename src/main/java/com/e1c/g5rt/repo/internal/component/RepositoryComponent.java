/*
 * Declares the repository component, wired from the repository, collection and resolution modules.
 * Callers get the repository and the assembly resolver from it, and inject accepts a module
 * instance.
 */
package com.e1c.g5rt.repo.internal.component;

import com.e1c.g5rt.repo.api.repository.IRepository;
import com.e1c.g5rt.repo.api.resolution.IAssemblyResolver;
import com.e1c.g5rt.repo.internal.collection.component.CollectionModule;
import com.e1c.g5rt.repo.internal.resolution.component.ResolutionModule;

import dagger.Component;

@Component(modules = {
		RepositoryModule.class, CollectionModule.class, ResolutionModule.class
})
public interface RepositoryComponent {

	void inject(RepositoryModule target);
	
	IRepository repository();
	IAssemblyResolver assemblyResolver();

}
