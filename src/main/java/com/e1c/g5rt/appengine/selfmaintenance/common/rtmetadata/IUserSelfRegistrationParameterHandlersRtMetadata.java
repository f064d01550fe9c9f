/*
 * Referenceable runtime metadata for the handlers of a self-registration parameter type, located
 * under the root path "UserSelfRegistrationParameterHandlers".
 */
package com.e1c.g5rt.appengine.selfmaintenance.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.parameter.UserSelfRegistrationParameterG5ProjectType;

@RtMetadata("UserSelfRegistrationParameterHandlersRtMetadata")
public interface IUserSelfRegistrationParameterHandlersRtMetadata
    extends IReferenceableRtMetadata
{

    public static final RtMetadataPath MD_PATH_ROOT =
            new RtMetadataPath("UserSelfRegistrationParameterHandlers");

    /**
     * Builds the per-type location by appending the type's unique id to the root, so each
     * parameter type gets its own child under the shared root.
     */
    public static RtMetadataPath path(UserSelfRegistrationParameterG5ProjectType type)
    {
        return MD_PATH_ROOT.createChildPath(type.getUniqueId());
    }

}
