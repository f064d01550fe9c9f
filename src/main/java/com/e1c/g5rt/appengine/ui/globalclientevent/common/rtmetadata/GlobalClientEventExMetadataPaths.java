/*
 * Builds and recognizes runtime metadata paths for global client event metadata, each made as a
 * child of one root path whose segment is "IGlobalClientEventExMetadata".
 */
package com.e1c.g5rt.appengine.ui.globalclientevent.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.types.utils.QName;

/**
 * Paths manager for GlobalClientEvent RT metadata
 *
 */
public final class GlobalClientEventExMetadataPaths {

    static final String EVENT_EX_MD_SUB_FOLDER = "IGlobalClientEventExMetadata";
    static final RtMetadataPath ROOT = new RtMetadataPath(EVENT_EX_MD_SUB_FOLDER);

    public static RtMetadataPath getMetadataPath(QName componentName) {
        return path(componentName);
    }

    public static boolean isGlobalClientEventExRtMetadataPath(RtMetadataPath path) {
        // Both tests must pass, so a path under ROOT with a segment count other than two is
        // rejected.
        return path.isChildOf(ROOT) && path.getSegmentsCount() == 2;
    }

    static RtMetadataPath path(QName typeQName) {
        return ROOT.createChildPath(typeQName.getFullName());
    }
}
