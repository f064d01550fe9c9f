/*
 * Runtime metadata record named ViewMapping that stores one view mapping inside a
 * ViewMappingHolder; SchemaMappingResolver reads these records as children of the root mapping
 * path.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.internal.metadata;

import com.e1c.g5.datalayer.mapping.ViewMapping;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.utils.common.G5Preconditions;

@RtMetadata(ViewMappingMd.MD_NAME)
public interface ViewMappingMd extends IRtMetadata {
    String MD_NAME = "ViewMapping";

    @RtMetadataField
    ViewMappingHolder getViewMappingHolder();

    default ViewMapping getViewMapping() {
        return getViewMappingHolder().getViewMapping();
    }

    /**
     * Wraps the mapping in a new holder and returns a locked record. Two calls with the same
     * mapping therefore give records that are not equal.
     */
    static ViewMappingMd viewMappingMd(ViewMapping view) {
        G5Preconditions.checkArgumentNotNull(view);
        ViewMappingMdBuilder builder = ViewMappingMdBuilder.create();
        builder.setViewMappingHolder(new ViewMappingHolder(view));
        return builder.build();
    }
}
