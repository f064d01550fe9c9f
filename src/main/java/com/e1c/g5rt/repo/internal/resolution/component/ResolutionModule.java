/*
 * Dagger module binding IAssemblyResolver to AssemblyResolver, so injecting the interface yields
 * that resolver.
 */
package com.e1c.g5rt.repo.internal.resolution.component;

import com.e1c.g5rt.repo.api.resolution.IAssemblyResolver;
import com.e1c.g5rt.repo.internal.resolution.AssemblyResolver;

import dagger.Binds;

@dagger.Module
public interface ResolutionModule {
	
	@Binds
	IAssemblyResolver assemblyResolver(AssemblyResolver instance);
	
}
