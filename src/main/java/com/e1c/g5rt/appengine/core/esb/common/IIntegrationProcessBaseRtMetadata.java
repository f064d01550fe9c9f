/*
 * Runtime metadata contract for integration processes. It exposes a namespace and a name as
 * metadata fields, and a root metadata path built from the fixed English type name.
 */
package com.e1c.g5rt.appengine.core.esb.common;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;
import com.e1c.g5rt.utils.common.Term;

@RtMetadata("IIntegrationProcessBaseRtMetadata")
public interface IIntegrationProcessBaseRtMetadata extends IReferenceableRtMetadata {
    String INTEGRATION_PROCESS_EN = "IntegrationProcess";

    @RtMetadataField
    String namespace();

    @RtMetadataField
    Term name();

    /**
     * Builds a new path object on each call, always rooted at INTEGRATION_PROCESS_EN.
     */
    static RtMetadataPath root() {
        return new RtMetadataPath(INTEGRATION_PROCESS_EN);
    }

}
