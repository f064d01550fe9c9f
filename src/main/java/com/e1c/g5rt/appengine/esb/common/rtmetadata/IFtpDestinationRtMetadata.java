/*
 * Combines file destination metadata with FTP connection settings for writing files over FTP.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;

@RtMetadata("IFtpDestinationRtMetadata")
public interface IFtpDestinationRtMetadata
    extends IFileDestinationRtMetadata, IFtpConnectionParamsRtMetadata {

    @Override
    @Nullable
    default void accept(IRtMetadataVisitor visitor) {
        visitor.visit(this);
    }
}
