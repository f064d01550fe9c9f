/*
 * Describes one property of an event log event as runtime metadata: its id, name, optional
 * description, required flag, runtime type and optional default value. toEventLogMetadata in
 * IEventLogEventRtMetadata reads only the id, name, description and type.
 */
package com.e1c.g5rt.appengine.eventlog.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;

import java.util.UUID;

@RtMetadata("IEventLogEventPropertyRtMetadata")
public interface IEventLogEventPropertyRtMetadata extends IRtMetadata {

    @RtMetadataField
    UUID getId();

    @RtMetadataField
    Term getName();

    @RtMetadataField
    @Nullable
    IValueRtMetadata getDescription();

    @RtMetadataField
    boolean getRequired();

    /**
     * Must be one of the six keys of EventPropertyTypeConverter.TYPES, otherwise converting the
     * owning event fails.
     */
    @RtMetadataField
    IG5Type getType();

    @Nullable
    @RtMetadataField
    Object getDefaultValue();
}
