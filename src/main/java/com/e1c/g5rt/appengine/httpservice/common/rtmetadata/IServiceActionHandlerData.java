package com.e1c.g5rt.appengine.httpservice.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;

/**
 * Data required to register action handler in runtime.
 *
 */
@RtMetadata("HttpServiceActionHandlerData")

public interface IServiceActionHandlerData
    extends IRtMetadata
{
    /**
     * Handler template name.
     */
    @RtMetadataField
    public String templateName();

    /**
     * Name of the BSL method handling the action.
     */
    @RtMetadataField
    public String bslMethodName();
}
