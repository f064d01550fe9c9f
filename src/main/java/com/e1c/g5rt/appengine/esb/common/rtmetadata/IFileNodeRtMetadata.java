/*
 * Common runtime metadata for file source and destination nodes: encoding, directory and file name
 * as data bindings, plus the name of a name-selection handler.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;

@RtMetadata(value = "IFileNodeRtMetadata")
public interface IFileNodeRtMetadata
    extends INodeRtMetadata {

    @Nullable
    @RtMetadataField
    IDataBindingRtMetadata getEncoding();

    @Nullable
    @RtMetadataField
    String getOnNameSelection();

    @Nullable
    @RtMetadataField
    IDataBindingRtMetadata getDirectory();

    @Nullable
    @RtMetadataField
    IDataBindingRtMetadata getFileName();

    /**
     * Unlike the other bindings here, this one is not marked nullable, so callers may expect it to
     * be set.
     */
    @RtMetadataField
    IDataBindingRtMetadata getUseFileNameWithoutPath();

}
