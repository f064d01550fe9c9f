/*
 * Describes a value source identified by a parameter name. accept turns it into a
 * MessageParameterValueSource through the visitor.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.esb.api.metric.sources.MessageParameterValueSource;

@RtMetadata("IMessageParameterValueSourceRtMetadata")
public interface IMessageParameterValueSourceRtMetadata extends IValueSourceRtMetadata {
    @RtMetadataField
    String getParameter();

    /**
     * Passing this selects the visitor's overload for this interface, and the override narrows the
     * result type. The result may still be null.
     */
    @Override
    @Nullable
    default MessageParameterValueSource accept(IValueSourceRtMetadataVisitor visitor) {
        return visitor.visit(this);
    }
}
