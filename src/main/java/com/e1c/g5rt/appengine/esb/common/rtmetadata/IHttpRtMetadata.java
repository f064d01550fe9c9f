/*
 * Runtime metadata for an HTTP node: URI, credentials, method and an ignore-response-code flag as
 * data bindings, plus the name of a request-preparation handler.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;

@RtMetadata(value = "IHttpRtMetadata")
public interface IHttpRtMetadata
    extends INodeRtMetadata {

    @RtMetadataField
    @Nullable
    IDataBindingRtMetadata getUri();

    @RtMetadataField
    @Nullable
    IDataBindingRtMetadata getUsername();

    @RtMetadataField
    @Nullable
    IDataBindingRtMetadata getPassword();

    /**
     * The method and ignore-response-code bindings are not marked nullable, unlike the URI and the
     * credentials.
     */
    @RtMetadataField
    IDataBindingRtMetadata getMethod();

    @RtMetadataField
    IDataBindingRtMetadata getIgnoreResponseCode();

    @Nullable
    @RtMetadataField
    String getOnPrepareRequest();

    @Override
    @Nullable
    default void accept(IRtMetadataVisitor visitor) {
        visitor.visit(this);
    }
}
