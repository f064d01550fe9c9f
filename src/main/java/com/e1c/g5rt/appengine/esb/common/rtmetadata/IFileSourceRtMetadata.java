/*
 * Metadata for reading files, adding the action after reading, a name to use after reading,
 * include and exclude masks, a recursive-search flag and the name of a handler for choosing the
 * post-read name.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.esb.api.nodes.FileSource;

@RtMetadata(value = "IFileSourceRtMetadata")
public interface IFileSourceRtMetadata
    extends IFileNodeRtMetadata {

    /**
     * Not marked nullable, unlike the optional bindings below.
     */
    @RtMetadataField
    FileSource.AfterReadAction getAfterReadAction();

    @Nullable
    @RtMetadataField
    IDataBindingRtMetadata getNameAfterRead();

    @Nullable
    @RtMetadataField
    IDataBindingRtMetadata getFileIncludeMask();

    @Nullable
    @RtMetadataField
    IDataBindingRtMetadata getFileExcludeMask();

    @Nullable
    @RtMetadataField
    String getOnAfterReadNameSelection();

    @RtMetadataField
    IDataBindingRtMetadata getSearchDirectoryRecursive();

    @Override
    @Nullable
    default void accept(IRtMetadataVisitor visitor) {
        visitor.visit(this);
    }
}
