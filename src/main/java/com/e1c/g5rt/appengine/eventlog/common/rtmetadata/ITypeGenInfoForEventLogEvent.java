/*
 * Type generation info for an event log event, which adds only the flag telling whether the event
 * is an operation.
 */
package com.e1c.g5rt.appengine.eventlog.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;

/**
 * Type generation info for {@link IEventLogEventRtMetadata}.
 */
@RtMetadata("ITypeGenInfoForEventLogEvent")
public interface ITypeGenInfoForEventLogEvent extends ITypeGenInfoForProjectElement {

    /**
     * setFieldByName in the builder addresses this field by the key "isOperation".
     */
    @RtMetadataField
    boolean isOperation();
}
