/*
 * Creates the demo compile-time environment part and declares which built-in types it serves.
 * createEnvironment returns an EsbDemoCtEnvironmentPart only for the desktop server and web client
 * environment types, and null for any other. builtinTypesSupported reports the same two demo types
 * that the part resolves, whatever the compatibility mode.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.demo;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.mdd.common.environments.DesktopServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.environments.WebClientEnvironmentType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.esb.common.types.EsbDemoInfoG5Type;
import com.e1c.g5rt.appengine.esb.common.types.EsbDemoInfoProviderG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.Set;

public final class EsbDemoCtEnvironmentPartFactory implements ICtEnvironmentPartFactory {

	@Override
	public ICtEnvironmentPart createEnvironment(final IEnvironmentType environmentType, final IBslCtServices services) {
		// The set is rebuilt on each call; any environment outside these two, including null, gets
		// a null part.
		final Set<IEnvironmentType> possibleEnv = ImmutableSet
			.of(DesktopServerEnvironmentType.INSTANCE, WebClientEnvironmentType.INSTANCE);
		if (!possibleEnv.contains(environmentType)) {
			return null;
		}

		return new EsbDemoCtEnvironmentPart();
	}

	@Override
	public Collection<? extends G5TypeSpec> builtinTypesSupported(final G5CompatibilityMode cmptMode) {
		// Must list the same types that EsbDemoCtEnvironmentPart maps to metaobjects; cmptMode
		// does not change the result.
		return ImmutableList.of(EsbDemoInfoG5Type.INSTANCE, EsbDemoInfoProviderG5Type.INSTANCE);
	}

}
