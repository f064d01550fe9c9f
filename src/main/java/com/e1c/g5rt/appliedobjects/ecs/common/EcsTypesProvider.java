/*
 * Gathers the singleton type specs of the collaboration subsystem into one list and exposes it
 * through ITypesProvider. The list is built once, when the class is initialized, from the INSTANCE
 * field of each type class. getTypes returns that same list whatever compatibility mode it is
 * asked for. A new collaboration type becomes visible through this provider only when its INSTANCE
 * is added to TYPES.
 */
package com.e1c.g5rt.appliedobjects.ecs.common;

import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.appliedobjects.ecs.common.exception.CollaborationSystemAccessDeniedExceptionG5Type;
import com.e1c.g5rt.appliedobjects.ecs.common.exception.CollaborationSystemApplicationsUnionExceptionG5Type;
import com.e1c.g5rt.appliedobjects.ecs.common.exception.CollaborationSystemAuthenticationExceptionG5Type;
import com.e1c.g5rt.appliedobjects.ecs.common.exception.CollaborationSystemConnectionExceptionG5Type;
import com.e1c.g5rt.appliedobjects.ecs.common.exception.CollaborationSystemExceptionG5Type;
import com.e1c.g5rt.appliedobjects.ecs.common.exception.CollaborationSystemLimitExceptionG5Type;
import com.e1c.g5rt.appliedobjects.ecs.common.exception.CollaborationSystemObjectExistsExceptionG5Type;
import com.e1c.g5rt.appliedobjects.ecs.common.exception.CollaborationSystemObjectNotFoundExceptionG5Type;
import com.e1c.g5rt.appliedobjects.ecs.common.exception.CollaborationSystemTimeoutExceptionG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.google.common.collect.ImmutableList;

import java.util.Collection;

public final class EcsTypesProvider
    implements ITypesProvider
{

    /**
     * Holds 25 entries: the system type, the application management types, the exception
     * hierarchy, the conversation and message types, the user and matching mode types, the
     * external system descriptions, and the message template. Reading each INSTANCE initializes
     * that class. Guava's builder rejects null elements, so an INSTANCE that is still null at this
     * point, for example through circular class initialization, would make this class fail to
     * initialize. The order of the list follows the order of the add call.
     */
    private static final ImmutableList<G5TypeSpec> TYPES =
        ImmutableList.<G5TypeSpec>builder().add(CollaborationSystemG5Type.INSTANCE,
                                                CollaborationApplicationsManagementG5Type.INSTANCE,
                                                CollaborationApplicationKeysG5Type.INSTANCE,
                                                CollaborationApplicationParametersG5Type.INSTANCE,
                                                CollaborationSystemExceptionG5Type.INSTANCE,
                                                CollaborationSystemConnectionExceptionG5Type.INSTANCE,
                                                CollaborationSystemAuthenticationExceptionG5Type.INSTANCE,
                                                CollaborationSystemAccessDeniedExceptionG5Type.INSTANCE,
                                                CollaborationSystemTimeoutExceptionG5Type.INSTANCE,
                                                CollaborationSystemApplicationsUnionExceptionG5Type.INSTANCE,
                                                CollaborationSystemObjectNotFoundExceptionG5Type.INSTANCE,
                                                CollaborationSystemLimitExceptionG5Type.INSTANCE,
                                                CollaborationSystemObjectExistsExceptionG5Type.INSTANCE,
                                                CollaborationMessageG5Type.INSTANCE,
                                                CollaborationConversationKindG5Type.INSTANCE,
                                                CollaborationConversationG5Type.INSTANCE,
                                                CollaborationAttachmentG5Type.INSTANCE,
                                                CollaborationApplicationG5Type.INSTANCE,
                                                CollaborationApplicationsUnionG5Type.INSTANCE,
                                                CollaborationUserMatchingModeG5Type.INSTANCE,
                                                CollaborationUserG5Type.INSTANCE,
                                                CollaborationIntegrationG5Type.INSTANCE,
                                                ExternalCollaborationSystemDescriptionG5Type.INSTANCE,
                                                ExternalCollaborationSystemParameterDescriptionG5Type.INSTANCE,
                                                CollaborationMessageTemplateG5Type.INSTANCE)
                     .build();

    /**
     * Initialized after TYPES, so the list is already built by the time this INSTANCE exists.
     */
    public static final EcsTypesProvider INSTANCE = new EcsTypesProvider();

    private EcsTypesProvider()
    {
        // do nothing
    }

    @Override
    public Collection<G5TypeSpec> getTypes(G5CompatibilityMode cmptMode)
    {
        // cmptMode is ignored, so every mode gets the same immutable list; calling add or remove
        // on it throws UnsupportedOperationException.
        return TYPES;
    }
}
