/*
 * Marks a JMS node that acts as a destination.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;

@RtMetadata(value = "JmsDestination")
public interface IJmsDestinationRtMetadata extends IJmsNodeRtMetadata {

    @Override
    @Nullable
    default void accept(IRtMetadataVisitor visitor){
        visitor.visit(this);
    }
}
