/*
 * Supplies the module's descriptor reader either as a reusable factory object or through the
 * static method the component calls directly. Both paths go through the same null check.
 */
package com.e1c.g5rt.repo.internal.component;

import com.e1c.g5rt.repo.api.IAssemblyDescriptorReader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_AssemblyDescriptorReaderFactory
		implements Factory<IAssemblyDescriptorReader> {
	private final RepositoryModule module;

	public RepositoryModule_AssemblyDescriptorReaderFactory(RepositoryModule module) {
		this.module = module;
	}

	@Override
	public IAssemblyDescriptorReader get() {
		return assemblyDescriptorReader(module);
	}

	public static RepositoryModule_AssemblyDescriptorReaderFactory create(
			RepositoryModule module) {
		return new RepositoryModule_AssemblyDescriptorReaderFactory(module);
	}

	/**
	 * Throws NullPointerException with the given message if the module returns null, so a missing
	 * reader shows up at wiring time.
	 */
	public static IAssemblyDescriptorReader assemblyDescriptorReader(RepositoryModule instance) {
		return Preconditions.checkNotNull(
				instance.assemblyDescriptorReader(),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
