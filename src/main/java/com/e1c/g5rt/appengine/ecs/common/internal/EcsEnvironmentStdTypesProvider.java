/*
 * Assembles the collaboration system's standard types into one container, grouped by runtime
 * environment. The types taken from EcsTypesProvider are selected by compatibility mode. The four
 * context and web chat singletons, the collaboration system type and its exception type are added
 * whatever the mode. A new container is built on every call.
 */
package com.e1c.g5rt.appengine.ecs.common.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IClientEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.ecs.common.types.CollaborationApplicationRegistrationDataG5Type;
import com.e1c.g5rt.appengine.ecs.common.types.CollaborationConversationContextG5Type;
import com.e1c.g5rt.appengine.ecs.common.types.CollaborationUserContextG5Type;
import com.e1c.g5rt.appengine.ecs.common.types.WebChatG5Type;
import com.e1c.g5rt.appliedobjects.ecs.common.CollaborationSystemG5Type;
import com.e1c.g5rt.appliedobjects.ecs.common.EcsTypesProvider;
import com.e1c.g5rt.appliedobjects.ecs.common.exception.CollaborationSystemExceptionG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

@ProcessScope
public final class EcsEnvironmentStdTypesProvider implements IStdTypesProviderPart {

	@Override
	public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode) {
		// The server environment gets the mode-dependent types plus four fixed singletons. The
		// client environment gets the enumeration and annotation types, the collaboration system
		// type and its exception type. Two addTypes calls can target the same environment, so each
		// environment's types come from several calls.
		return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
				.addTypes(IServerEnvironmentType.class, EcsTypesProvider.INSTANCE.getTypes(cmptMode))
				.addTypes(IServerEnvironmentType.class,
						CollaborationApplicationRegistrationDataG5Type.INSTANCE,
						CollaborationUserContextG5Type.INSTANCE,
						CollaborationConversationContextG5Type.INSTANCE,
						WebChatG5Type.INSTANCE)
				.addTypes(IClientEnvironmentType.class, EcsTypesProvider.INSTANCE.getEnumerationTypes(cmptMode))
				.addTypes(IClientEnvironmentType.class, EcsTypesProvider.INSTANCE.getAnnotationTypes(cmptMode))
				.addTypes(IClientEnvironmentType.class,
						CollaborationSystemG5Type.INSTANCE,
						CollaborationSystemExceptionG5Type.INSTANCE);
	}
}
