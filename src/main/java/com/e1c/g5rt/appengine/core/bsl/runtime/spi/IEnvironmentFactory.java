/*
 * Process-scoped factory that builds a runtime environment part for one environment type from a
 * bundle of runtime services.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.spi;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslModuleInfoResolver;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IProjectTypeProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutProvider;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

@ProcessScope
public interface IEnvironmentFactory
{
	/**
	 * The result is nullable, so callers must handle getting no environment part back.
	 */
	@Nullable
	IBslEnvironmentPart createEnvironment(IEnvironmentType environmentType, IBslRtServices bslRtServices);

	/**
	 * Services handed to createEnvironment: structure layouts, runtime metadata, project types,
	 * module information and the compatibility mode.
	 */
	interface IBslRtServices
	{
		IStructureLayoutProvider structureLayoutProvider();

		IRtMetadataProvider mdProvider();

		IProjectTypeProvider typeProvider();

		IBslModuleInfoResolver.IBslModuleInfoProvider moduleInfoProvider();

		G5CompatibilityMode compatibilityMode();
	}
}
