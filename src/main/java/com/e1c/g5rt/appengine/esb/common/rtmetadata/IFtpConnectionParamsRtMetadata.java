/*
 * Groups the FTP connection settings shared by FTP sources and destinations: host, port,
 * credentials, timeouts, reconnect behaviour, passive mode, stepwise directory change and
 * file-name encoding. Each setting is a data binding rather than a plain value.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;

@RtMetadata("IFtpConnectionParamsRtMetadata")
public interface IFtpConnectionParamsRtMetadata
    extends IRtMetadata {
    
    /**
     * Every getter here is nullable, so any setting may be left unset and callers must check it
     * before reading.
     */
    @Nullable
    @RtMetadataField
    IDataBindingRtMetadata getHost();

    @Nullable
    @RtMetadataField
    IDataBindingRtMetadata getPort();

    @Nullable
    @RtMetadataField
    IDataBindingRtMetadata getPassword();

    @Nullable
    @RtMetadataField
    IDataBindingRtMetadata getUsername();

    @Nullable
    @RtMetadataField
    IDataBindingRtMetadata getConnectTimeout();

    @Nullable
    @RtMetadataField
    IDataBindingRtMetadata getMaximumReconnectAttempts();

    @Nullable
    @RtMetadataField
    IDataBindingRtMetadata getReconnectDelay();

    @Nullable
    @RtMetadataField
    IDataBindingRtMetadata getTimeout();

    @Nullable
    @RtMetadataField
    IDataBindingRtMetadata getPassiveMode();

    @Nullable
    @RtMetadataField
    IDataBindingRtMetadata getChangeDirectoryStepwise();

    @Nullable
    @RtMetadataField
    IDataBindingRtMetadata getFileNameEncoding();
}
