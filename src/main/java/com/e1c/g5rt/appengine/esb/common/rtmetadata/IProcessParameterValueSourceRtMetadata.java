/*
 * Describes a value source named by a process parameter. accept turns it into a
 * ProcessParameterValueSource through the visitor.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.esb.api.metric.sources.ProcessParameterValueSource;

@RtMetadata("IProcessParameterValueSourceRtMetadata")
public interface IProcessParameterValueSourceRtMetadata extends IValueSourceRtMetadata {
    @RtMetadataField
    String getParameterName();

    /**
     * Passing this selects the visitor's overload for this interface, and the return type is
     * narrowed. The result may still be null.
     */
    @Override
    @Nullable
    default ProcessParameterValueSource accept(IValueSourceRtMetadataVisitor visitor) {
        return visitor.visit(this);
    }
}
