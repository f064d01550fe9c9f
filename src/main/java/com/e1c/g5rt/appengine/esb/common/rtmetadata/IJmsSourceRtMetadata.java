/*
 * Marks a JMS node that acts as a source and adds the subscription name and client id as nullable
 * data bindings.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;

@RtMetadata(value = "IJmsSourceRtMetadata")
public interface IJmsSourceRtMetadata
    extends IJmsNodeRtMetadata {

    @Nullable
    @RtMetadataField
    IDataBindingRtMetadata getSubscriptionName();

    @Nullable
    @RtMetadataField
    IDataBindingRtMetadata getClientId();

    @Override
    @Nullable
    default void accept(IRtMetadataVisitor visitor) {
        visitor.visit(this);
    }
}
