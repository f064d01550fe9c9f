/*
 * Runtime metadata contract for the self-registration application, carrying a single string path.
 */
package com.e1c.g5rt.appengine.selfmaintenance.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;

@RtMetadata("IUserSelfRegistrationAppRtMetadata")
public interface IUserSelfRegistrationAppRtMetadata
    extends IRtMetadata
{

    /**
     * Fixed location of this metadata, pairing the interface class with the segment
     * "AppUserSelfReg".
     */
    public static final RtMetadataPathWithType<IUserSelfRegistrationAppRtMetadata> PATH
        = new RtMetadataPathWithType<>(IUserSelfRegistrationAppRtMetadata.class, "AppUserSelfReg");

    @RtMetadataField
    String path();

}
