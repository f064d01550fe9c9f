/*
 * Shared runtime metadata for queue source and destination nodes, adding username and password as
 * data bindings to the general node fields.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;

@RtMetadata(value = "IEsbQueueNodeRtMetadata")
public interface IEsbQueueNodeRtMetadata
    extends INodeRtMetadata {

    @RtMetadataField
    IDataBindingRtMetadata getUsername();

    @RtMetadataField
    IDataBindingRtMetadata getPassword();
}
