/*
 * Lists the types the BSL core makes available, grouped by the environment type class each group
 * is registered under. A fresh container is built on each call, and the compatibility mode does
 * not affect the result. Most types go under the general IEnvironmentType key. The two types at
 * the end are registered only under IServerEnvironmentType.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.internal.environment;

import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.AvailableFromClientG5Type;
import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.ContextualG5Type;
import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.EventG5Type;
import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.ExecutionExceptionG5Type;
import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.HandlerG5Type;
import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.NoPermissionExceptionG5Type;
import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.OnClientG5Type;
import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.OnServerG5Type;
import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.SubscriptionG5Type;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.engine.util.BslTypes;
import com.google.common.collect.Sets;

import javax.inject.Inject;

/**
 * Провайдер типов BSL ядра.
 */
@ProcessScope
public final class BslCoreTypesProvider implements IStdTypesProviderPart {

	@Inject
	BslCoreTypesProvider() { }

	/**
	 * The chained addTypes calls fill one container. The first call adds the BSL types that are
	 * not general G5 types, the second adds the listed core types, and the third adds the
	 * server-only types.
	 */
	@Override
	public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode) {
		// Sets.difference keeps only the BSL types that are absent from the general G5 set, so
		// types common to both are left out. For example, if BslTypes has A, B and C and G5Types
		// has B, then only A and C are added here.
		return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
				.addTypes(IEnvironmentType.class,
						Sets.difference(BslTypes.getAllTypes(), G5Types.getAllTypes()))
				.addTypes(IEnvironmentType.class,
						ExecutionExceptionG5Type.INSTANCE,
						OnClientG5Type.INSTANCE,
						OnServerG5Type.INSTANCE,
						AvailableFromClientG5Type.INSTANCE,
						SubscriptionG5Type.INSTANCE,
						ContextualG5Type.INSTANCE,
						HandlerG5Type.INSTANCE)
				.addTypes(IServerEnvironmentType.class,
						NoPermissionExceptionG5Type.INSTANCE,
						EventG5Type.INSTANCE);
	}
}
