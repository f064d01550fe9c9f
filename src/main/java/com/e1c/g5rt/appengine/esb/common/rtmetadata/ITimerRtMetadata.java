/*
 * Describes a timer node whose period and repeat count are data bindings. accept dispatches it to
 * the timer overload, and ISchemaRtMetadata does not count timers among nodes that store messages.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;

@RtMetadata("ITimerRtMetadata")
public interface ITimerRtMetadata extends INodeRtMetadata {
    @RtMetadataField
    IDataBindingRtMetadata getPeriod();

    @RtMetadataField
    IDataBindingRtMetadata getRepeatCount();

    @Override
    @Nullable
    default void accept(IRtMetadataVisitor visitor) {
        visitor.visit(this);
    }
}
