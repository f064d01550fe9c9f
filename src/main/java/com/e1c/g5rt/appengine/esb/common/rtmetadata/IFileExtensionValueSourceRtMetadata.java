/*
 * Value-source metadata for a file extension, whose visitor hook narrows the visitor's result to
 * FileExtensionValueSource.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.esb.api.metric.sources.FileExtensionValueSource;

@RtMetadata(value = "IFileExtensionValueSourceRtMetadata")
public interface IFileExtensionValueSourceRtMetadata
    extends IValueSourceRtMetadata {

    @Override
    @Nullable
    default FileExtensionValueSource accept(IValueSourceRtMetadataVisitor visitor) {
        return (FileExtensionValueSource) visitor.visit(this);
    }

}
