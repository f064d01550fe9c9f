/*
 * Connects the collaboration types to the compile-time environment. getTypesProvider returns the
 * shared collaboration types provider. getMetaObject maps a type spec to the matching compile-time
 * meta-object singleton. The lookup is a chain of equality checks against each type's INSTANCE:
 * the first match wins, and an unlisted type yields null. Each non-null result is a shared
 * INSTANCE, so repeated lookups for one type return the same object rather than a fresh one.
 */
package com.e1c.g5rt.executor.objects.ecs.xbsl.compiletime.api;

import com.e1c.g5rt.appliedobjects.api.ICtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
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
import com.e1c.g5rt.appliedobjects.ecs.common.EcsTypesProvider;
import com.e1c.g5rt.appliedobjects.ecs.common.ExternalCollaborationSystemDescriptionG5Type;
import com.e1c.g5rt.appliedobjects.ecs.common.ExternalCollaborationSystemParameterDescriptionG5Type;
import com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime.CollaborationApplicationCtMetaObject;
import com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime.CollaborationApplicationKeysCtMetaObject;
import com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime.CollaborationApplicationParametersCtMetaObject;
import com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime.CollaborationApplicationsManagementCtMetaObject;
import com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime.CollaborationApplicationsUnionCtMetaObject;
import com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime.CollaborationAttachmentCtMetaObject;
import com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime.CollaborationConversationCtMetaObject;
import com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime.CollaborationIntegrationCtMetaObject;
import com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime.CollaborationMessageCtMetaObject;
import com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime.CollaborationMessageTemplateCtMetaObject;
import com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime.CollaborationUserCtMetaObject;
import com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime.ExternalCollaborationSystemDescriptionCtMetaObject;
import com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime.ExternalCollaborationSystemParameterDescriptionCtMetaObject;
import com.e1c.g5rt.executor.objects.ecs.xbsl.compiletime.CollaborationSystemExecutorCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

/**
 * Has no fields, so a result depends only on the arguments passed and not on earlier calls.
 */
public final class EcsCtBslEnvironmentPart implements ICtEnvironmentPart {

    @Override
    public ITypesProvider getTypesProvider() {
        // Returns the shared provider instance rather than building one per call.
        return EcsTypesProvider.INSTANCE;
    }

    @Override
    public ICompileTimeMetaObject getMetaObject(G5TypeSpec g5Type, G5CompatibilityMode cmptMode) {
        // equals is called on the known INSTANCE rather than on g5Type. A null g5Type therefore
        // fails every test and reaches the null return instead of throwing. This first branch is
        // the only one whose meta-object comes from the executor package; every other branch
        // returns one from the applied-objects package.
        if (CollaborationSystemG5Type.INSTANCE.equals(g5Type)) {
            return CollaborationSystemExecutorCtMetaObject.INSTANCE;

        } else if (CollaborationApplicationG5Type.INSTANCE.equals(g5Type)) {
            return CollaborationApplicationCtMetaObject.INSTANCE;

        } else if (CollaborationApplicationsManagementG5Type.INSTANCE.equals(g5Type)) {
            return CollaborationApplicationsManagementCtMetaObject.INSTANCE;

        } else if (CollaborationApplicationKeysG5Type.INSTANCE.equals(g5Type)) {
            return CollaborationApplicationKeysCtMetaObject.INSTANCE;

        } else if (CollaborationApplicationParametersG5Type.INSTANCE.equals(g5Type)) {
            return CollaborationApplicationParametersCtMetaObject.INSTANCE;

        } else if (CollaborationMessageG5Type.INSTANCE.equals(g5Type)) {
            return CollaborationMessageCtMetaObject.INSTANCE;

        } else if (CollaborationMessageTemplateG5Type.INSTANCE.equals(g5Type)) {
            return CollaborationMessageTemplateCtMetaObject.INSTANCE;
            
        } else if (CollaborationAttachmentG5Type.INSTANCE.equals(g5Type)) {
            return CollaborationAttachmentCtMetaObject.INSTANCE;
            
        } else if (CollaborationConversationG5Type.INSTANCE.equals(g5Type)) {
                return CollaborationConversationCtMetaObject.INSTANCE;
            
        } else if (CollaborationIntegrationG5Type.INSTANCE.equals(g5Type)) {
            return CollaborationIntegrationCtMetaObject.INSTANCE;
            
        } else if (ExternalCollaborationSystemDescriptionG5Type.INSTANCE.equals(g5Type)) {
            return ExternalCollaborationSystemDescriptionCtMetaObject.INSTANCE;

        } else if (ExternalCollaborationSystemParameterDescriptionG5Type.INSTANCE.equals(g5Type)) {
            return ExternalCollaborationSystemParameterDescriptionCtMetaObject.INSTANCE;
            
        } else if (CollaborationApplicationsUnionG5Type.INSTANCE.equals(g5Type)) {
            // Each type needs its own branch in this chain. A type with no branch falls through to
            // the null return even if the types provider knows it.
            return CollaborationApplicationsUnionCtMetaObject.INSTANCE;
        } else if (CollaborationUserG5Type.INSTANCE.equals(g5Type)) {
            // Worked case: for CollaborationUserG5Type.INSTANCE, all thirteen earlier checks fail,
            // and this last branch returns CollaborationUserCtMetaObject.INSTANCE.
            return CollaborationUserCtMetaObject.INSTANCE;
        }
        
        // Reached for any type not matched above, including null. Callers must handle a null
        // result rather than expect an exception.
        return null;
    }
    
    
}
