/*
 * Binds the dependency collector interface to its concrete class, so the repository component can
 * inject it wherever it is requested.
 */
package com.e1c.g5rt.repo.internal.collection.component;

import com.e1c.g5rt.repo.api.collection.IDependencyCollector;
import com.e1c.g5rt.repo.internal.collection.DependencyCollector;

import dagger.Binds;
import dagger.Module;

@Module
public interface CollectionModule {

	@Binds IDependencyCollector dependencyCollector(DependencyCollector collector);

}
