/*
 * Marks metadata for checking an element's contracts, with each entry addressed by its project
 * element's UUID under a single root path.
 */
package com.e1c.g5rt.appengine.core.contracts.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;

import java.util.UUID;

@RtMetadata("ElementContractCheck")
public interface IElementContractCheckerMd extends IReferenceableRtMetadata {

    /**
     * <pre>
     *     /{ElementContractCheck (ROOT)}
     *          /{ProjectElement1.uuid}
     *          /{ProjectElement2.uuid}
     * </pre>
     */
    public static final RtMetadataPath ROOT = new RtMetadataPath("ElementContractCheck");

    /**
     * Builds one child of ROOT per project element, named by UUID.toString(), so equal UUIDs
     * always map to the same path.
     */
    static RtMetadataPath pathForProjectElement(UUID elemId) {
        return ROOT.createChildPath(elemId.toString());
    }
}
