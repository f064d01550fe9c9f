/*
 * Extends file node metadata with write settings: whether a message with a null body is allowed,
 * and what to do when the target file already exists.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.esb.api.nodes.FileDestination;

@RtMetadata("IFileDestinationRtMetadata")
public interface IFileDestinationRtMetadata
    extends IFileNodeRtMetadata {

    @RtMetadataField
    boolean getAllowNullBody();

    /**
     * Nullable, so readers must handle an unset action.
     */
    @Nullable
    @RtMetadataField
    FileDestination.ExistingFileAction getExistingFileAction();

    @Override
    @Nullable
    default void accept(IRtMetadataVisitor visitor) {
        visitor.visit(this);
    }
}
