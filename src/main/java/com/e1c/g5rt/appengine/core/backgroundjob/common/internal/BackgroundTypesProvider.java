/*
 * Supplies the job status enum type to the standard type registry; the core services module binds
 * it into the process-scoped set of type provider parts.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.common.internal;

import com.e1c.g5rt.appengine.core.backgroundjob.common.types.JobStatusG5Type;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import javax.inject.Inject;

/**
 * Предоставляет типы фоновых заданий.
 */
public final class BackgroundTypesProvider implements IStdTypesProviderPart {
	/**
	 * Package-private injectable constructor with no arguments, so the dependency graph can build
	 * it without other bindings.
	 */
	@Inject
	BackgroundTypesProvider() {
	}

	@Override
	public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode) {
		// Builds a fresh container on each call holding only the job status type under the
		// environment type key; the compatibility mode argument is not read, so every mode gets
		// the same type.
		return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
				.addTypes(IEnvironmentType.class, JobStatusG5Type.INSTANCE);
	}
}
