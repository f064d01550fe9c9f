/*
 * Combines file source metadata with FTP connection settings and adds a download flag.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;

@RtMetadata(value = "IFtpSourceRtMetadata")
public interface IFtpSourceRtMetadata 
    extends IFileSourceRtMetadata, IFtpConnectionParamsRtMetadata{

    /**
     * Primitive boolean, so it always has a value.
     */
    @RtMetadataField
    boolean getDownload();

    @Override
    @Nullable
    default void accept(IRtMetadataVisitor visitor) {
        visitor.visit(this);
    }
}
