/*
 * Resolves each ECS type to its compile-time meta-object, choosing between server and client
 * versions from the environment type. Collaboration system, conversation context, conversation and
 * web chat are checked first and need the compatibility mode. All other ECS types come from a
 * static map built once and shared by every instance. Any type not covered gets null.
 */
package com.e1c.g5rt.appengine.ecs.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.ecs.common.types.CollaborationApplicationRegistrationDataG5Type;
import com.e1c.g5rt.appengine.ecs.common.types.CollaborationConversationContextG5Type;
import com.e1c.g5rt.appengine.ecs.common.types.WebChatG5Type;
import com.e1c.g5rt.appengine.ecs.xbsl.compiletime.CollaborationApplicationRegistrationDataCtMetaObject;
import com.e1c.g5rt.appengine.ecs.xbsl.compiletime.CollaborationConversationContextCtMetaObject;
import com.e1c.g5rt.appengine.ecs.xbsl.compiletime.CollaborationConversationServerCtMetaObject;
import com.e1c.g5rt.appengine.ecs.xbsl.compiletime.CollaborationSystemClientCtMetaObject;
import com.e1c.g5rt.appengine.ecs.xbsl.compiletime.CollaborationSystemServerCtMetaObject;
import com.e1c.g5rt.appengine.ecs.xbsl.compiletime.WebChatServerCtMetaObject;
import com.e1c.g5rt.appliedobjects.ecs.common.CollaborationApplicationG5Type;
import com.e1c.g5rt.appliedobjects.ecs.common.CollaborationApplicationKeysG5Type;
import com.e1c.g5rt.appliedobjects.ecs.common.CollaborationApplicationParametersG5Type;
import com.e1c.g5rt.appliedobjects.ecs.common.CollaborationApplicationsManagementG5Type;
import com.e1c.g5rt.appliedobjects.ecs.common.CollaborationApplicationsUnionG5Type;
import com.e1c.g5rt.appliedobjects.ecs.common.CollaborationAttachmentG5Type;
import com.e1c.g5rt.appliedobjects.ecs.common.CollaborationConversationG5Type;
import com.e1c.g5rt.appliedobjects.ecs.common.CollaborationIntegrationG5Type;
import com.e1c.g5rt.appliedobjects.ecs.common.CollaborationMessageG5Type;
import com.e1c.g5rt.appliedobjects.ecs.common.CollaborationMessageTemplateG5Type;
import com.e1c.g5rt.appliedobjects.ecs.common.CollaborationSystemG5Type;
import com.e1c.g5rt.appliedobjects.ecs.common.CollaborationUserG5Type;
import com.e1c.g5rt.appliedobjects.ecs.common.ExternalCollaborationSystemDescriptionG5Type;
import com.e1c.g5rt.appliedobjects.ecs.common.ExternalCollaborationSystemParameterDescriptionG5Type;
import com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime.CollaborationApplicationCtMetaObject;
import com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime.CollaborationApplicationKeysCtMetaObject;
import com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime.CollaborationApplicationParametersCtMetaObject;
import com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime.CollaborationApplicationsManagementCtMetaObject;
import com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime.CollaborationApplicationsUnionCtMetaObject;
import com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime.CollaborationAttachmentCtMetaObject;
import com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime.CollaborationIntegrationCtMetaObject;
import com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime.CollaborationMessageCtMetaObject;
import com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime.CollaborationMessageTemplateCtMetaObject;
import com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime.CollaborationUserCtMetaObject;
import com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime.ExternalCollaborationSystemDescriptionCtMetaObject;
import com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime.ExternalCollaborationSystemParameterDescriptionCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.collect.ImmutableMap;

/**
 * Provides the compile-time <code>CtMetaObject</code>s of the ECS types
 * for the current environment.
 */
final class EcsCtEnvironmentPart implements ICtEnvironmentPart {

	/**
	 * The client meta-object for the collaboration system; it needs no compatibility mode, so one
	 * shared object is used.
	 */
	private static final ICompileTimeMetaObject MO_ECS_CLIENT = CollaborationSystemClientCtMetaObject.INSTANCE;
	
	/**
	 * Suppliers.memoize builds the map on the first get() and returns the same map afterwards,
	 * even with concurrent callers. None of the four types handled first is a key here.
	 */
	private static final Supplier<ImmutableMap<G5TypeSpec, ICompileTimeMetaObject>> TYPE_META_OBJECTS = 
			Suppliers.memoize( () -> 
	{
		ImmutableMap.Builder<G5TypeSpec, ICompileTimeMetaObject> builder 
				= new ImmutableMap.Builder<>();
		
		// ImmutableMap.Builder.build() throws if any key is put twice, so each type may appear
		// only once in this list.
		builder.put(CollaborationApplicationKeysG5Type.INSTANCE, CollaborationApplicationKeysCtMetaObject.INSTANCE);
		builder.put(CollaborationApplicationParametersG5Type.INSTANCE, CollaborationApplicationParametersCtMetaObject.INSTANCE);
		builder.put(CollaborationMessageG5Type.INSTANCE, CollaborationMessageCtMetaObject.INSTANCE);
		builder.put(CollaborationApplicationsManagementG5Type.INSTANCE, CollaborationApplicationsManagementCtMetaObject.INSTANCE);
		builder.put(CollaborationApplicationRegistrationDataG5Type.INSTANCE, CollaborationApplicationRegistrationDataCtMetaObject.INSTANCE);
		builder.put(CollaborationAttachmentG5Type.INSTANCE, CollaborationAttachmentCtMetaObject.INSTANCE);
		builder.put(CollaborationApplicationsUnionG5Type.INSTANCE, CollaborationApplicationsUnionCtMetaObject.INSTANCE);
		builder.put(CollaborationApplicationG5Type.INSTANCE, CollaborationApplicationCtMetaObject.INSTANCE);
		builder.put(CollaborationUserG5Type.INSTANCE, CollaborationUserCtMetaObject.INSTANCE);
		builder.put(CollaborationIntegrationG5Type.INSTANCE, CollaborationIntegrationCtMetaObject.INSTANCE);
		builder.put(ExternalCollaborationSystemDescriptionG5Type.INSTANCE, ExternalCollaborationSystemDescriptionCtMetaObject.INSTANCE);
		builder.put(ExternalCollaborationSystemParameterDescriptionG5Type.INSTANCE, ExternalCollaborationSystemParameterDescriptionCtMetaObject.INSTANCE);
		builder.put(CollaborationMessageTemplateG5Type.INSTANCE, CollaborationMessageTemplateCtMetaObject.INSTANCE);
		
		ImmutableMap<G5TypeSpec, ICompileTimeMetaObject> map = builder.build();
		return map;
	});
		
	/**
	 * Fixed at construction; it decides the server or client choice for each lookup.
	 */
	private final boolean isServerEnv;
	
	EcsCtEnvironmentPart(IEnvironmentType environmentType) {
		
		// True for any kind of server environment; false otherwise.
		this.isServerEnv = EnvironmentTypes.isAnyServer(environmentType);
	}
	
	@Override
	public ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec type, ICompileEnvironment env) {

		// Read on every call, so the same part answers for whatever compatibility mode the given
		// environment has.
		G5CompatibilityMode cmptMode = env.getCompatibilityMode();
		
		// Matched by reference against the type's singleton instance. Example: on a server this
		// returns CollaborationSystemServerCtMetaObject.get(mode), and on a client it returns
		// MO_ECS_CLIENT.
		if (type == CollaborationSystemG5Type.INSTANCE) {
			
			return isServerEnv ? CollaborationSystemServerCtMetaObject.get(cmptMode): MO_ECS_CLIENT;
		}
		
		// Only servers get a meta-object for the conversation context. On a client the check
		// fails, the type is not in the map either, and the method returns null.
		if (type == CollaborationConversationContextG5Type.INSTANCE && isServerEnv) {
						
			return CollaborationConversationContextCtMetaObject.get(cmptMode);
		}
		
		// The server version is returned in every environment, client included.
		if (type == CollaborationConversationG5Type.INSTANCE) {
			
			return CollaborationConversationServerCtMetaObject.get(cmptMode);
		}
		
		// WebChatServerCtMetaObject.get builds a new object on each call, so two lookups give two
		// separate objects.
		if (type == WebChatG5Type.INSTANCE) {
			
			return WebChatServerCtMetaObject.get(cmptMode);
		}
		
		// Map lookups use equals, unlike the reference checks above.
		if (TYPE_META_OBJECTS.get().containsKey(type)) {
			
			return TYPE_META_OBJECTS.get().get(type);
		}
		
		// Null means this part has no meta-object for the given type.
		return null;
	}
}
